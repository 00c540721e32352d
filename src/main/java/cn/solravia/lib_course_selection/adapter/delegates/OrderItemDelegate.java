/*
 * Binds order rows whose body is lazily inflated from one of two ViewStubs chosen by the order's
 * type. A row's first bind inflates the stub, binds the new view from the inflate listener and
 * caches it in the row's tag; later binds rebind the cached view instead. Both paths set the item
 * and click variables and, for type 0 orders, wire cancel and pay buttons that dispatch
 * CANCEL_ACTION or PAY_ACTION; other types clear those listeners.
 */
package cn.solravia.lib_course_selection.adapter.delegates;

import android.view.View;
import android.view.ViewStub;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.base.ItemEvent;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.OrderItemObj;
import cn.solravia.lib_course_selection.databinding.ItemOrder2Binding;

import java.util.Objects;

public class OrderItemDelegate extends BaseAdapterDelegate {

    /**
     * Event codes passed to dispatchEvent so the receiver can tell a cancel tap (10) from a pay
     * tap (11).
     */
    public static final int CANCEL_ACTION = 10;
    public static final int PAY_ACTION = 11;

    public OrderItemDelegate(ItemEvent itemEvent) {
        super(itemEvent);
    }

    private void onOrderItemClick(final DiffItem diffItem) {
        sendDefaultEvent(diffItem);
    }

    @Override
    public void bindView(final DiffItem diffItem, ViewDataBinding binding, View itemView) {
        super.bindView(diffItem, binding, itemView);

        final OrderItemObj orderItemObj = (OrderItemObj) diffItem;
        Object tagObj = itemView.getTag();
        // 首次绑定时按订单类型加载布局，并把加载出的视图缓存到 tag
        if(tagObj == null) {
            ItemOrder2Binding itemOrder2Binding = (ItemOrder2Binding) binding;

            // viewStub1 is the default, so every type except 5, including 0 and unknown values,
            // inflates viewStub1. The choice is made once per row view, from the first order bound
            // to it.
            ViewStubProxy viewStubProxy = itemOrder2Binding.viewStub1;
            int type = orderItemObj.type;
            if(type == 0) {
                viewStubProxy = itemOrder2Binding.viewStub1;
            } else if(type == 5) {
                viewStubProxy = itemOrder2Binding.viewStub2;
            }

            ViewStub viewStub = viewStubProxy.getViewStub();
            // ViewStubProxy returns null once its stub has been inflated, so this throws
            // NullPointerException at that point.
            Objects.requireNonNull(viewStub);
            // The listener is registered before inflate() because the stub calls it during
            // inflation, binding the new view to this first item.
            viewStub.setOnInflateListener((stub, inflated) -> {
                bindInflatedView(diffItem, orderItemObj, stub, inflated);
            });
            itemView.setTag(viewStub.inflate());
        } else {
            View tagView = (View) tagObj;
            // Reuses the binding already attached to the cached view or creates one; if none
            // results, the row keeps its earlier variables and listeners.
            ViewDataBinding inflatedBinding = DataBindingUtil.bind(tagView);
            if(inflatedBinding != null) {
                inflatedBinding.setVariable(BR.item, diffItem);
                inflatedBinding.setVariable(BR.click, (ItemClick) () -> onOrderItemTap(diffItem));

                bindActionButtons(inflatedBinding.getRoot(), orderItemObj);
            }
        }
    }

    private void onOrderItemTap(DiffItem diffItem) {
        sendDefaultEvent(diffItem);
    }

    private void onCancelClick(OrderItemObj orderItemObj, View v) {
        dispatchEvent(CANCEL_ACTION, orderItemObj);
    }

    private void onPayClick(OrderItemObj orderItemObj, View v) {
        dispatchEvent(PAY_ACTION, orderItemObj);
    }

    private void bindInflatedView(final DiffItem diffItem,
                                  OrderItemObj orderItemObj,
                                  ViewStub stub,
                                  View inflated) {
        ViewDataBinding inflatedBinding = DataBindingUtil.bind(inflated);
        if(inflatedBinding != null) {
            inflatedBinding.setVariable(BR.item, diffItem);

            inflatedBinding.setVariable(BR.click, (ItemClick) () -> onOrderItemClick(diffItem));

            bindActionButtons(inflatedBinding.getRoot(), orderItemObj);
        }
    }

    /**
     * Type 0 orders get cancel and pay listeners only when both buttons exist; other types clear
     * any listeners found, so a recycled view does not keep handlers from an earlier type 0 order.
     */
    private void bindActionButtons(View root, OrderItemObj orderItemObj) {
        if(root != null) {
            if(orderItemObj.type == 0) {
                TextView cancel = root.findViewById(R.id.textView_cancel);
                TextView pay = root.findViewById(R.id.textView_pay);
                if(cancel != null && pay != null) {
                    cancel.setOnClickListener(v -> onCancelClick(orderItemObj, v));
                    pay.setOnClickListener(v -> onPayClick(orderItemObj, v));
                }
            } else {
                TextView cancel = root.findViewById(R.id.textView_cancel);
                TextView pay = root.findViewById(R.id.textView_pay);
                if(cancel != null) {
                    cancel.setOnClickListener(null);
                }
                if(pay != null) {
                    pay.setOnClickListener(null);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order2;
    }

    @Override
    public boolean matchesItem(DiffItem diffItem) {
        return diffItem instanceof OrderItemObj;
    }

}
