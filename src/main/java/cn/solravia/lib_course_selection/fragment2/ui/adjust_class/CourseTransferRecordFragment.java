/*
 * Shows the list of past class adjustments. loadData fetches them in one request with load-more
 * disabled and hands a copy of a non-empty result to the list. An empty or null result is passed
 * on as null. A failed request only calls finishLoad for the page and shows no error.
 */
package cn.solravia.lib_course_selection.fragment2.ui.adjust_class;

import androidx.annotation.NonNull;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.CommonListFragment;
import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_course_selection.adapter.AsyncListDifferAdapter;
import cn.solravia.lib_course_selection.adapter.model.CourseTransfer;
import cn.solravia.lib_course_selection.helper.CourseHelper;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.enums.CoreAnim;

import java.util.ArrayList;

@Page(name = "调课记录", anim = CoreAnim.slide)
public class CourseTransferRecordFragment extends CommonListFragment {
    @Override
    public PageConfig getPageConfig() {
        return new PageConfig()
                .setPageTitle("调课记录")
                .setEnableLoadMore(false)
                .setEnableRefresh(true)
                .setPageRightStr(null)
                .setPageNoDataStr("暂无记录");
    }

    @NonNull
    @Override
    public AsyncListDifferDelegationAdapter<DiffItem> initAsyncListAdapter() {
        return new AsyncListDifferAdapter(this);
    }

    @Override
    public void loadData(int page, int pageCount) {
        CourseHelper.getCourseServer().getAdjustList()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<ArrayList<CourseTransfer>>() {

                    @Override
                    public void onSuccess(ArrayList<CourseTransfer> model) {
                        // Treats an empty list the same as a null one.
                        if (model != null && model.size() > 0) {
                            setData(page, new ArrayList<>(model));
                        } else {
                            setData(page, null);
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // The error message is not shown here, unlike on the adjust-class list.
                        finishLoad(page);
                    }
                });
    }
}
