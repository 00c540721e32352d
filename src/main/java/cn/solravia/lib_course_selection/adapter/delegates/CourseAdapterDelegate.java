/*
 * Binds CourseItem rows whose body lives in one of three ViewStubs of item_selecte_course, chosen
 * by the item's layoutStyle. On the first bind of a row view the chosen stub is inflated, its
 * binding gets the item and a click callback, and the inflated view is saved as the row's tag.
 * Later binds of that row rebind the tagged view with the new item instead of inflating again, and
 * every click sends the default event with the item.
 */
package cn.solravia.lib_course_selection.adapter.delegates;

import android.view.View;
import android.view.ViewStub;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.base.ItemEvent;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.CourseItem;
import cn.solravia.lib_course_selection.databinding.ItemSelecteCourseBinding;

/**
 * 课程Item
 */
public class CourseAdapterDelegate extends BaseAdapterDelegate {

    public CourseAdapterDelegate(ItemEvent itemEvent) {
        super(itemEvent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_selecte_course;
    }

    @Override
    public boolean matchesItem(DiffItem item) {
        return item instanceof  CourseItem;
    }

    /**
     * 绑定View
     *
     * @param diffItem
     */
    @Override
    public void bindView(DiffItem diffItem, ViewDataBinding binding, View itemView) {
        Object tag = itemView.getTag();

        // A null tag means this row view has not inflated a stub yet.
        if (tag == null) {

            CourseItem courseItem = (CourseItem) diffItem;
            ItemSelecteCourseBinding selecteCourseBinding = (ItemSelecteCourseBinding) binding;

            // viewStub1 is the fallback, so layoutStyle 0, 1 or any value outside 0 to 3 uses the
            // first stub.
            ViewStubProxy stubProxy = selecteCourseBinding.viewStub1;

            if (courseItem.layoutStyle == 0 || courseItem.layoutStyle == 1) {
                stubProxy = selecteCourseBinding.viewStub1;
            } else if (courseItem.layoutStyle == 2) {
                stubProxy = selecteCourseBinding.viewStub2;
            } else if (courseItem.layoutStyle == 3) {
                stubProxy = selecteCourseBinding.viewStub3;
            }

            // The listener is set before inflate so the new view's binding receives item and click
            // as soon as it exists.
            stubProxy.getViewStub().setOnInflateListener(new ViewStub.OnInflateListener() {

                /**
                 * 发送项目事件
                 * @param diffItem
                 */
                private void sendItemEvent(DiffItem diffItem) {
                    sendDefaultEvent(diffItem);
                }

                @Override
                public void onInflate(ViewStub stub, View inflated) {
                    ViewDataBinding inflateBinding = DataBindingUtil.bind(inflated);
                    inflateBinding.setVariable(BR.item, diffItem);
                    inflateBinding.setVariable(BR.click, (ItemClick) ()->sendItemEvent(diffItem));
                }
            });

            View inflateView = stubProxy.getViewStub().inflate();
            // Later binds skip inflation, so the stub chosen here stays for this row view even if
            // a later item has a different layoutStyle.
            itemView.setTag(inflateView);

        } else {
            // Gets the binding for the previously inflated view and gives it the current item and
            // a fresh click callback.
            ViewDataBinding bind = DataBindingUtil.bind((View) tag);
            bind.setVariable(BR.item, diffItem);
            bind.setVariable(BR.click, (ItemClick) ()->onItemClick(diffItem));
        }

    }

    /**
     * 点击
     *
     * @param diffItem
     */
    private void onItemClick(DiffItem diffItem) {
        sendDefaultEvent(diffItem);
    }
}
