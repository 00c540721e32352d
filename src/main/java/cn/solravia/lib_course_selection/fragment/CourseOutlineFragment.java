/*
 * Shows a course's outline as a paged list with pull-to-refresh and load-more. initViews finds the
 * views, attaches the adapter and loads page 1. initListeners then installs the header, footer and
 * listeners on refreshLayout, which must already be assigned by initViews. startPage is shared
 * state: refresh resets it to 1, load-more increments it before the request, and a failure rolls
 * it back. setData either replaces or extends outlineList and pushes the whole list to the
 * adapter.
 */
package cn.solravia.lib_course_selection.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.CourseOutlineAdapter;
import cn.solravia.lib_course_selection.entity.CourseOutline;
import cn.solravia.lib_course_selection.helper.CourseHelper;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.utils.TitleBar;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;

@Page
public class CourseOutlineFragment extends XPageFragment {
    private RefreshLayout refreshLayout;

    /**
     * Page numbers are 1-based. pageSize also serves as the threshold for a full page in setData.
     */
    private int startPage = 1;
    private int pageSize = 20;

    /**
     * Accumulates outlines across pages; cleared whenever page 1 arrives.
     */
    private ArrayList<CourseOutline.Outline> outlineList = new ArrayList<>();

    private String courseId;
    private RecyclerView recyclerView;
    private CourseOutlineAdapter courseOutlineAdapter;

    public class ClickProxy {
        public void onBack() {
            popToBack();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_outline;
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated through data binding and ClickProxy is bound as BR.click. The
        // lifecycle owner lets bound LiveData update the views.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        binding.setLifecycleOwner(this);
        binding.setVariable(BR.click, new ClickProxy());
        return binding.getRoot();
    }

    @Override
    public TitleBar initTitleBar() {
        return null;
    }

    @Override
    public void initArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // This literal key equals CourseDetailFragment.COURSE_ID, so both pages read the same
            // argument.
            courseId = bundle.getString("CourseID");
        }
    }

    @Override
    public void initListeners() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                startPage = 1;
                loadData();
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and onFailure undoes it.
                startPage++;
                loadData();
            }
        });

    }

    @Override
    public void initViews() {
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);

        refreshLayout = (RefreshLayout) findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        courseOutlineAdapter = new CourseOutlineAdapter();
        recyclerView.setAdapter(courseOutlineAdapter);
        loadData();
    }

    private void loadData() {
        CourseHelper.getCourseServer().getCourseOutline(
                courseId, startPage, pageSize
        ).compose(RxSchedulers.applySchedulers()).subscribeWith(
                new BaseObserver<ArrayList<CourseOutline.Outline>>() {
                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.toast(msg);
                        // Rolling back keeps retries on the same page. For example, if page 3
                        // fails, startPage returns to 2 and the next load-more asks for 3 again.
                        if (startPage > 1) {
                            startPage--;
                            refreshLayout.finishLoadMore();
                        } else {
                            refreshLayout.finishRefresh();
                        }
                    }

                    @Override
                    public void onSuccess(ArrayList<CourseOutline.Outline> outlines) {
                        setData(outlines);
                    }
                }
        );
    }

    private void setData(ArrayList<CourseOutline.Outline> outlines) {
        // A null result or fewer than pageSize items (for example 12 of 20) turns off further
        // load-more. Exactly 20 items leaves it on, so one more, possibly empty, request can
        // follow.
        if (outlines == null || outlines.size() < pageSize) {
            refreshLayout.setNoMoreData(true);
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // The refresh or load-more indicator that started this request is the one finished here.
        if (startPage > 1) {
            refreshLayout.finishLoadMore();
        } else {
            refreshLayout.finishRefresh();
        }

        // Page 1 replaces the old list, while later pages append to it.
        if (startPage == 1) {
            outlineList.clear();
        }

        if (outlines != null) {
            outlineList.addAll(outlines);
        }

        // The adapter receives the same accumulated list and redraws all rows.
        courseOutlineAdapter.setOutlines(outlineList);
        courseOutlineAdapter.notifyDataSetChanged();
    }

}
