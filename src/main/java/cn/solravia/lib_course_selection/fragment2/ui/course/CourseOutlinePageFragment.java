/*
 * Shows a paged list of outline entries for one course and opens a video list page when an entry
 * that has video is tapped. The base list fragment calls loadData with a page number and the page
 * size of 20, and each page is fetched from the course server with the course id taken from the
 * page arguments. A successful result is handed to setData as a new list, and a failure shows the
 * message and passes null instead.
 */
package cn.solravia.lib_course_selection.fragment2.ui.course;

import android.os.Bundle;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.CommonListFragment;
import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_course_selection.activity.VideoActivity;
import cn.solravia.lib_course_selection.adapter.AsyncListDifferAdapter;
import cn.solravia.lib_course_selection.adapter.model.OutlineItem;
import cn.solravia.lib_course_selection.fragment2.ui.course.video.CourseVideoListPageFragment;
import cn.solravia.lib_course_selection.helper.CourseHelper;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;

/**
 * 课程大纲
 */
@Page
public class CourseOutlinePageFragment extends CommonListFragment {
    /**
     * Read once in initArgs under the key "CourseID". It stays null when there are no arguments,
     * and that null is passed unchanged to getOutlineList.
     */
    private String courseId;

    @Override
    public PageConfig getPageConfig() {
        return new PageConfig()
                .setPageTitle("课程大纲")
                .setEnableRefresh(true)
                .setEnableLoadMore(true)
                .setCenterLoading(true)
                .setEnableOverScroll(false)
                .setPageSize(20);
    }

    @Override
    public void initArgs() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            courseId = arguments.getString("CourseID");
        }
    }

    @Override
    public AsyncListDifferDelegationAdapter<DiffItem> initAsyncListAdapter() {
        return new AsyncListDifferAdapter(this);
    }

    @Override
    public void loadData(int page, final int pageSize) {
        CourseHelper.getCourseServer().getOutlineList(courseId, page, pageSize)
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(new BaseObserver<ArrayList<OutlineItem>>() {
                @Override
                public void onFailure(String msg) {
                    ToastUtils.toast(msg);
                    // The failure path still calls setData, with null, after showing the server
                    // message.
                    setData(null);
                }

                @Override
                public void onSuccess(ArrayList<OutlineItem> list) {
                    // Copies the returned list into a new ArrayList before handing it to setData.
                    setData(new ArrayList<>(list));
                }
            });
    }

    @Override
    public void onEvent(int eventType, DiffItem item) {
        // Base handling runs first for every event, whatever the item type.
        super.onEvent(eventType, item);

        if (item instanceof OutlineItem) {
            // Only outline entries whose hasVideo is exactly 1 navigate. They open
            // CourseVideoListPageFragment in a new VideoActivity and pass the item id as
            // "OutlineID".
            if (((OutlineItem)item).hasVideo == 1) {
                PageOption.to(CourseVideoListPageFragment.class).setNewActivity(true, VideoActivity.class)
                        .setAnim(CoreAnim.slide)
                        .putSerializable("OutlineID", item.getItemId())
                        .open(this);
            }
        }
    }
}
