/*
 * Lists the child's exams with pull-to-refresh and no paging, and loads the whole list in one
 * request. Tapping an exam opens TranscriptPageFragment in a new activity, but only when the exam
 * is marked as queryable.
 */
package cn.solravia.lib_course_selection.fragment2.ui.exam;

import androidx.annotation.NonNull;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.CommonListFragment;
import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_course_selection.adapter.AsyncListDifferAdapter;
import cn.solravia.lib_course_selection.adapter.model.ExamItem;
import cn.solravia.lib_course_selection.helper.CourseHelper;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;

/***
 * 成绩查询
 */
@Page(name = "成绩查询", anim = CoreAnim.slide)
public class ScoreQueryPageFragment extends CommonListFragment {

    @Override
    public PageConfig getPageConfig() {
        // Load-more is disabled, so each refresh replaces the whole list.
        return new PageConfig()
                .setPageTitle("成绩查询")
                .setPageNoDataStr("暂无考试")
                .setEnableRefresh(true)
                .setEnableLoadMore(false)
                .setCenterLoading(true);
    }


    @NonNull
    @Override
    public AsyncListDifferDelegationAdapter<DiffItem> initAsyncListAdapter() {
        return new AsyncListDifferAdapter(this);
    }

    @Override
    public void loadData(int page, int size) {
        // The request takes no arguments; the page and size parameters are not used.
        CourseHelper.getCourseServer().getChildExamList()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<ArrayList<ExamItem>>() {

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.toast(msg);
                        // A failed request clears the list with null, the same value an empty
                        // result gives.
                        setData(null);
                    }

                    @Override
                    public void onSuccess(ArrayList<ExamItem> model) {
                        if (model != null && model.size() > 0) {
                            // The result is copied into a new list before it is handed to setData.
                            setData(new ArrayList<>(model));
                        } else {
                            setData(null);
                        }
                    }
                });
    }

    @Override
    public void onEvent(int eventType, DiffItem item) {
        if (item instanceof ExamItem) {
            ExamItem examItem = (ExamItem) item;
            // Exams with canQuery false do nothing when tapped.
            if (examItem.canQuery) {
                PageOption.to(TranscriptPageFragment.class)
                        .setAnim(CoreAnim.slide)
                        .setNewActivity(true)
                        .putString("TranscriptID", examItem.examId)
                        .open(this);
            }
        }
    }
}
