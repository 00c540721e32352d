/*
 * Lists the evaluation reports for the page id received as an argument. Each refresh loads the
 * whole list in one request, because paging is off. Tapping a report opens
 * EvaluationReportDetailFragment in a new activity with that report's exam id and paper id.
 */
package cn.solravia.lib_course_selection.fragment2.ui.exam;

import android.os.Bundle;

import androidx.annotation.NonNull;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.CommonListFragment;
import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_course_selection.adapter.AsyncListDifferAdapter;
import cn.solravia.lib_course_selection.adapter.model.EvaluationItem;
import cn.solravia.lib_course_selection.helper.CourseHelper;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;

/**
 * 历史测评页面
 */
@Page
public class EvaluationReportPageFragment extends CommonListFragment {

    /**
     * Key of the id that loadData passes to getExamPaperReportList.
     */
    public static final String PAGE_ID_ARG = "PageID";
    private String pageId;

    @Override
    public PageConfig getPageConfig() {
        // Load-more is disabled, so loadData is only reached through refresh and ignores its page
        // and size parameters.
        return new PageConfig()
                .setPageTitle("测评报告")
                .setPageNoDataStr("暂无测评报告")
                .setEnableRefresh(true)
                .setEnableLoadMore(false)
                .setCenterLoading(true);
    }

    @Override
    public void initArgs() {
        super.initArgs();
        Bundle args = getArguments();
        if (args != null) {
            pageId = args.getString(PAGE_ID_ARG);
        }
    }

    @NonNull
    @Override
    public AsyncListDifferDelegationAdapter<DiffItem> initAsyncListAdapter() {
        return new AsyncListDifferAdapter(this);
    }

    @Override
    public void loadData(int page, int size) {
        // pageId is null when the page was opened without arguments; it is sent to the request
        // unchanged.
        CourseHelper.getCourseServer().getExamPaperReportList(pageId)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<ArrayList<EvaluationItem>>() {

                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.toast(msg);
                        // A failed request clears the list with null, the same value an empty
                        // result gives.
                        setData(null);
                    }

                    @Override
                    public void onSuccess(ArrayList<EvaluationItem> model) {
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
        // Taps on items of other types do nothing.
        if (item instanceof EvaluationItem) {
            EvaluationItem examItem = (EvaluationItem) item;
            PageOption.to(EvaluationReportDetailFragment.class)
                    .setAnim(CoreAnim.slide)
                    .setNewActivity(true)
                    .putString(EvaluationReportDetailFragment.EXAM_ID_ARG, examItem.examId)
                    .putString(EvaluationReportDetailFragment.PAPER_ID_ARG, examItem.examPaperId)
                    .open(this);
        }
    }
}
