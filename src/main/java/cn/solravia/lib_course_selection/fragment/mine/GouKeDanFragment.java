/*
 * Shows the user's course cart. It fetches the cart from the course server, can put a header row
 * built from the returned activity in front of the orders, and binds them into a RecyclerView. Row
 * checkboxes and the select-all box toggle each order's checked flag. Every selection change runs
 * refreshPageStatus, which picks a bundle coupon for the checked rows and then rewrites the
 * ViewModel's confirm text, total, reduction and select-all state. ClickProxy, bound as the
 * layout's click variable, switches edit mode, opens order confirmation with the checked ids, or
 * deletes checked rows on the server; needRefresh and GlobalCache.refreshShoppingCart make
 * onResume reload.
 */
package cn.solravia.lib_course_selection.fragment.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_common.network.ReqBodyHelper;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.BindingAdapter;
import cn.solravia.lib_course_selection.adapter.BindingViewHolder;
import cn.solravia.lib_course_selection.entity.Coupon;
import cn.solravia.lib_course_selection.entity.PurchaseOrder;
import cn.solravia.lib_course_selection.entity.ShoppingList;
import cn.solravia.lib_course_selection.fragment.ConfirmOrderFragment;
import cn.solravia.lib_course_selection.fragment.SubjectCourseListFragment;
import cn.solravia.lib_course_selection.helper.CourseHelper;
import cn.solravia.lib_course_selection.state.GouKeDanViewModel;
import cn.solravia.lib_course_selection.util.ArithUtil;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Set;

import okhttp3.RequestBody;

/**
 * 采购单
 */
@Page(name = "购课单")
public class GouKeDanFragment extends BaseXPageFragment {

    /**
     * Marker stored in the header row's fhId. getItemViewType, isEnableItem and the empty check
     * use it to tell the header from real orders, so no real order id may equal it.
     */
    private static final String HEADER_VIEW = "headerView";
    private RecyclerView recyclerView;
    /**
     * Activity from the latest response with a non-null model. While it is non-null, setAdapter
     * puts a header row in front of the orders; a null model keeps the previous value.
     */
    public ShoppingList.Activity activity;
    private BindingAdapter<PurchaseOrder> bindingAdapter;
    private GouKeDanViewModel gouKeDanViewModel;
    /**
     * True in edit mode, where the confirm button deletes the checked rows instead of settling
     * them.
     */
    private boolean isEdit = false;
    /**
     * Set when a load fails or the user leaves for the course list, so the next onResume reloads
     * the cart.
     */
    private boolean needRefresh = false;

    private CheckBox checkBox;
    private ArrayList<PurchaseOrder> purchaseOrders = new ArrayList<>();
    private ArrayList<Coupon> couponList;
    /**
     * Header row of the current adapter, whose bundle discount fields lianbaoDiscount fills in;
     * null while there is no activity.
     */
    private PurchaseOrder headerOrder;
    /**
     * Coupon picked for the current selection, reset and recomputed on each refreshPageStatus and
     * read by totalPrice and totalReduced.
     */
    private Coupon lianbaoCoupon = null;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_goukedan;
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        gouKeDanViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(GouKeDanViewModel.class);
        ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        dataBinding.setLifecycleOwner(this);
        dataBinding.setVariable(BR.vm, gouKeDanViewModel);
        // The layout calls the ClickProxy methods through this click variable.
        dataBinding.setVariable(BR.click, new ClickProxy());
        return dataBinding.getRoot();
    }

    @Override
    public void initListeners() {
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed filters out the programmatic setChecked in updateAllCheckedBox, which would
                // otherwise select or clear every row.
                if (buttonView.isPressed()) {
                    for (PurchaseOrder purchaseOrder : purchaseOrders) {
                        // The header row and rows whose isCheckBoxEnable is false keep their
                        // checked value.
                        if (isEnableItem(purchaseOrder))
                            purchaseOrder.checked = isChecked ? 1 : 0;
                    }
                    recyclerView.getAdapter().notifyDataSetChanged();
                    refreshPageStatus(false);
                }
            }
        });
    }

    @Override
    public void initViews() {
        recyclerView = findViewById(R.id.recyclerView);
        checkBox = findViewById(R.id.checkBox);
        // Runs before any data arrives, so the manage label and a zero-count confirm text show at
        // once; with the list still empty it also sets isEmpty true.
        refreshPageStatus(true);
        loadData();
    }

    private void loadData() {
        CourseHelper.getCourseServer().getShoppingList().compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<ShoppingList>(true) {
                    @Override
                    public void onSuccess(ShoppingList model) {
                        // Clearing first also drops the old header row, since setAdapter inserts a
                        // fresh one.
                        purchaseOrders.clear();
                        if (model != null) activity = model.activity;
                        if (model == null || model.list == null || model.list.size() <= 0) {
                            // isEmpty true is the empty-list state, matching refreshPageStatus.
                            gouKeDanViewModel.isEmpty.setValue(true);
                        } else {
                            couponList = model.coupon;
                            gouKeDanViewModel.isEmpty.setValue(false);
                            purchaseOrders.addAll(model.list);
                        }
                        // The adapter and header row are rebuilt on every successful load.
                        setAdapter();
                        // the answer may come after the page was left
                        if (!isAdded()) {
                            return;
                        }
                        refreshPageStatus(false);
                    }

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.toast(msg);
                        // Leaves the old list in place and retries on the next onResume.
                        needRefresh = true;
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh || GlobalCache.refreshShoppingCart) {
            // Both flags are cleared before loading, so a failing load sets needRefresh again and
            // is retried.
            GlobalCache.refreshShoppingCart = false;
            needRefresh = false;
            loadData();
        }
    }

    private void setAdapter() {
        if (activity != null) {
            headerOrder = new PurchaseOrder();
            purchaseOrders.add(0, headerOrder);
            headerOrder.fhId = HEADER_VIEW;
            // checked 0 keeps the header out of counts, ids and sums; select-all never changes it
            // because isEnableItem rejects it.
            headerOrder.checked = 0;
            headerOrder.lianbaoName = activity.title1;
            headerOrder.lianbaoTime = activity.description;
            headerOrder.lianbaoAboutUrl = activity.link;
        }

        bindingAdapter = new BindingAdapter<PurchaseOrder>(purchaseOrders) {

            @Override
            public int getItemLayoutId(int viewType) {
                // View type 1 is the header row and 0 an order row, as returned by getItemViewType
                // below.
                if (viewType == 1) {
                    return R.layout.item_goukedan_header;
                }
                return R.layout.item_purchase_order2;
            }

            @Override
            public int getItemViewType(int position) {
                PurchaseOrder item = getItem(position);
                if (HEADER_VIEW.equals(item.fhId)) {
                    return 1;
                }
                return 0;
            }

            @Override
            public void bindData(@NonNull BindingViewHolder holder, int position, PurchaseOrder item) {
                super.bindData(holder, position, item);
                if (getItemViewType(position) == 0) {
                    CheckBox checkBox = holder.itemView.findViewById(R.id.checkBox);
                    // The listener is replaced on every bind, so a recycled checkbox updates the
                    // item now bound to it; isPressed ignores the checked state set while binding.
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (buttonView.isPressed()) {
                                item.checked = isChecked ? 1 : 0;
                                refreshPageStatus(false);
                            }
                        }
                    });
                }
            }
        };
        recyclerView.setAdapter(bindingAdapter);
    }

    private void refreshPageStatus(boolean isManageChange) {
        // With isManageChange true both the manage label and the confirm label are reset;
        // otherwise only a non-edit confirm label is refreshed, so edit mode keeps the delete
        // text.
        if (isManageChange) {
            String manager = getString(isEdit ? R.string.complete : R.string.manage);
            gouKeDanViewModel.manage.setValue(manager);
            String confirm = getString(R.string.delete);
            gouKeDanViewModel.confirm.setValue(isEdit ? confirm : getConfirmStr());
        } else {
            if (!isEdit) {
                String confirm = getConfirmStr();
                gouKeDanViewModel.confirm.setValue(confirm);
            }
        }
        // A list holding only the header row also counts as empty. This method only ever sets
        // isEmpty true; loadData sets it false.
        boolean empty = purchaseOrders == null || purchaseOrders.size() == 0;
        if (!empty) {
            if (purchaseOrders.size() == 1 && HEADER_VIEW.equals(purchaseOrders.get(0).fhId)) {
                empty = true;
            }
        }
        if (empty) {
            gouKeDanViewModel.isEmpty.setValue(true);
        }

        // Must run before totalPrice and totalReduced, which read the lianbaoCoupon it picks.
        lianbaoDiscount();
        gouKeDanViewModel.totalDiscount.setValue(totalPrice());//总价
        gouKeDanViewModel.reduced.setValue(totalReduced());//减免
        // Runs last, after the rows' checked flags have settled.
        updateAllCheckedBox();
    }

    public class ClickProxy {

        public void onConfirm() {
            // Counts checked rows across the whole list; the header is never checked, so it is
            // never counted.
            int count = getConfirmNumber();
            if (isEdit) {
                if (count == 0) {
                    ToastUtils.toast(R.string.delete_empty_tip);
                } else {
                    String tip = getString(R.string.delete_confirm, count);
                    String cancel = getString(R.string.delete_confirm_cancel);
                    String delete = getString(R.string.delete_confirm_delete);
                    // Deletion happens only when the user confirms the dialog.
                    FHUtils.showConfirmDialog(getContext(), null, tip, cancel, delete, () -> {
                        deleteSelectedCourse();
                    });
                }
                return;
            }
            if (count == 0) {
                ToastUtils.toast(R.string.settlement_empty_tip);
                return;
            }

            // Hands over the fhIds of all checked rows and marks the order as coming from the
            // cart.
            PageOption.to(ConfirmOrderFragment.class)
                    .setNewActivity(true)
                    .putSerializable("CourseIds", getSelectIds())
                    .putBoolean("IsFromShoppingCart", true)
                    .setAnim(CoreAnim.slide)
                    .open(GouKeDanFragment.this);
        }

        public void goCourseList() {
            // Makes the cart reload when the user returns from the course list.
            needRefresh = true;
            PageOption.to(SubjectCourseListFragment.class).setNewActivity(true).setAnim(CoreAnim.slide).open(GouKeDanFragment.this);
        }

        public void onManage() {
            isEdit = !isEdit;
            gouKeDanViewModel.success.setValue(isEdit);
            for (PurchaseOrder purchaseOrder : purchaseOrders) {
                purchaseOrder.isEdit = isEdit;
                if (!isEdit) {
                    // Leaving edit mode clears the checked flag of status 1 rows, so they drop out
                    // of the settlement count, ids and totals.
                    if (purchaseOrder.status == 1 && purchaseOrder.checked == 1) {
                        purchaseOrder.checked = 0;
                    }
                }
            }
            // Rebinds every row so each shows its new isEdit value.
            recyclerView.getAdapter().notifyDataSetChanged();
            refreshPageStatus(true);
        }

        public void onBack() {
            popToBack();
        }
    }

    /**
     * 获取已选择的课
     */
    private ArrayList<String> getSelectIds() {
        ArrayList<String> ids = new ArrayList<>();
        for (PurchaseOrder purchaseOrder : purchaseOrders) {
            if (purchaseOrder.checked == 1) ids.add(purchaseOrder.fhId);
        }
        return ids;
    }

    private ArrayList<PurchaseOrder> getSelectList() {
        ArrayList<PurchaseOrder> list = new ArrayList<>();
        for (PurchaseOrder purchaseOrder : purchaseOrders) {
            if (purchaseOrder.checked == 1) list.add(purchaseOrder);
        }
        return list;
    }

    private int getConfirmNumber() {
        int number = 0;
        for (PurchaseOrder purchaseOrder : purchaseOrders) {
            if (purchaseOrder.checked == 1) number++;
        }
        return number;
    }

    /**
     * Sums couponPrice over checked rows plus the bundle coupon's price. For example, rows with 10
     * and 5 and a coupon of 20 give 35, formatted with reduced2.
     */
    private String totalReduced() {
        float reduced = 0f;
        for (PurchaseOrder purchaseOrder : purchaseOrders) {
            if (purchaseOrder.checked == 1) reduced = ArithUtil.add(reduced, purchaseOrder.couponPrice);
        }
        if (lianbaoCoupon != null) {
            reduced = ArithUtil.add(reduced, lianbaoCoupon.price);
        }
        // A zero reduction yields null instead of a formatted string.
        if (reduced == 0f) return null;
        return getString(R.string.reduced2, FHUtils.toSimpleString(reduced));
    }

    private void updateAllCheckedBox() {
        // all becomes false at the first enabled unchecked row; some records that an enabled
        // checked row was seen.
        boolean all = true;
        boolean some = false;
        for (PurchaseOrder purchaseOrder : purchaseOrders) {
            if (!isEnableItem(purchaseOrder)) {
                continue;
            }
            if (purchaseOrder.checked == 0) {
                all = false;
                break;
            }
            if (purchaseOrder.checked == 1) {
                some = true;
            }
        }
        // With no enabled rows, some stays false and the box shows unchecked.
        checkBox.setChecked(all && some);
    }

    private boolean isEnableItem(PurchaseOrder purchaseOrder) {
        return purchaseOrder != null && !HEADER_VIEW.equals(purchaseOrder.fhId) && purchaseOrder.isCheckBoxEnable();
    }

    /**
     * Sums totalPrice over checked rows, then subtracts the bundle coupon and floors at 0. For
     * example, 100 + 80 with a coupon of 200 gives 0, shown after the ￥ sign.
     */
    private String totalPrice() {
        float totalPrice = 0f;
        for (PurchaseOrder purchaseOrder : purchaseOrders) {
            if (purchaseOrder.checked == 1) {
                totalPrice = ArithUtil.add(totalPrice, purchaseOrder.totalPrice);
            }
        }
        if (lianbaoCoupon != null) {
            totalPrice = ArithUtil.subtract(totalPrice, lianbaoCoupon.price);
            if (totalPrice < 0) {
                totalPrice = 0;
            }
        }
        return "￥" + FHUtils.toSimpleString(totalPrice);
    }

    private String getConfirmStr() {
        return getString(R.string.confirm, getConfirmNumber());
    }

    private void lianbaoDiscount() {
        // Reset first, so no coupon stays applied when the selection no longer qualifies or there
        // are no coupons.
        lianbaoCoupon = null;
        ArrayList<PurchaseOrder> orders = getSelectList();
        if (couponList == null || couponList.size() == 0) {
            return;
        }
        // Groups the checked orders' termIds by subjectId; the number of keys is the count of
        // distinct subjects selected.
        HashMap<String, ArrayList<String>> countMap = new HashMap<>();
        for (PurchaseOrder order : orders) {
            if (order.checked == 1) {
                ArrayList<String> termIds = countMap.get(order.subjectId);
                if (termIds == null) {
                    termIds = new ArrayList<>();
                    countMap.put(order.subjectId, termIds);
                }
                termIds.add(order.termId);
            }
        }
        // Sorts the shared couponList in place by subjectNum, largest first, so the first coupon
        // that qualifies is the one needing the most subjects.
        Collections.sort(couponList, new Comparator<Coupon>() {
            @Override
            public int compare(Coupon coupon, Coupon t1) {
                return t1.subjectNum - coupon.subjectNum;
            }
        });
        int subjectNum = countMap.keySet().size();
        for (Coupon coupon : couponList) {
            // Only type 1 coupons whose subjectNum does not exceed the distinct subjects selected
            // are tried.
            if (coupon.type != 1 || subjectNum < coupon.subjectNum) {
                continue;
            }
            int canUse = 0;
            Set<String> keySet = countMap.keySet();
            for (String subjectId : keySet) {
                ArrayList<String> termIds = countMap.get(subjectId);
                // The coupon's required terms are a comma-separated list of term ids.
                String[] termArray = coupon.termIds.split(",");
                // a subject counts only if it has every term the coupon requires
                boolean containsAll = true;
                for (String termId : termArray) {
                    if (!termIds.contains(termId)) {
                        containsAll = false;
                        break;
                    }
                }
                if (containsAll) {
                    canUse++;
                }
            }
            // Example: subject A has terms t1 and t2, subject B only t1. A coupon needing 2
            // subjects with "t1,t2" gets canUse 1 and is skipped; a later one needing 1 subject
            // with "t1" gets canUse 2 and is chosen.
            if (canUse >= coupon.subjectNum) {
                lianbaoCoupon = coupon;
                break;
            }
        }

        //链报优惠信息
        if (headerOrder != null) {
            // Copies the chosen coupon's name and price into the header row, or clears them, and
            // rebinds so the header shows the result.
            if (lianbaoCoupon != null) {
                headerOrder.lianbaoDiscount = lianbaoCoupon.name;
                headerOrder.lianbaoDiscountValue = getString(R.string.reduced_yuan, FHUtils.toSimpleString(lianbaoCoupon.price));
            } else {
                headerOrder.lianbaoDiscount = null;
                headerOrder.lianbaoDiscountValue = null;
            }
            bindingAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Deletes all checked rows on the server in one request, sending their fhIds as courseIds.
     */
    private void deleteSelectedCourse() {
        ArrayList<String> ids = new ArrayList<>();
        ArrayList<PurchaseOrder> removes = new ArrayList<>();
        for (PurchaseOrder purchaseOrder : purchaseOrders) {
            if (purchaseOrder.checked == 1) {
                removes.add(purchaseOrder);
                ids.add(purchaseOrder.fhId);
            }
        }
        RequestBody body = ReqBodyHelper.create().put("courseIds", ids).build();
        CourseHelper.getCourseServer().deleteShopping(body).compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<String>(true) {

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.toast(msg);
                    }

                    @Override
                    public void onSuccess(String model) {
                        // On success the rows are removed locally instead of reloading the cart;
                        // on failure only a toast shows and the list stays unchanged.
                        purchaseOrders.removeAll(removes);
                        bindingAdapter.refresh(purchaseOrders);
                        // Recomputes coupon, totals and labels, and sets isEmpty when only the
                        // header row remains.
                        refreshPageStatus(false);
                    }
                });
    }

}
