/*
 * Shows a teacher profile page. A single request fetches the teacher header, which also carries
 * that teacher's courses. The private setData() rebuilds the list with the header first and the
 * courses after it, and sets the toolbar title to the teacher's name. The share button and the
 * video action both read from the fetched header. Tapping a course opens its course page.
 */
package cn.solravia.lib_course_selection.fragment2.ui.course;

import android.os.Bundle;

import androidx.annotation.NonNull;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.CommonListFragment;
import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_course_selection.activity.VideoPlayerActivity;
import cn.solravia.lib_course_selection.adapter.AsyncListDifferAdapter;
import cn.solravia.lib_course_selection.adapter.delegates.TeacherPageHeaderDelegate;
import cn.solravia.lib_course_selection.adapter.model.CourseItem;
import cn.solravia.lib_course_selection.adapter.model.TeacherPageHeader;
import cn.solravia.lib_course_selection.fragment2.ui.course.helper.TeacherPageToolbarHelper;
import cn.solravia.lib_course_selection.helper.CourseHelper;
import cn.solravia.lib_course_selection.helper.PageHelper;
import cn.solravia.lib_course_selection.helper.Share2WXHelper;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 教师页面
 */
@Page
public class TeacherPageFragment extends CommonListFragment {
    public static final String TEACHER_ID_ARG = "TeacherId";
    /**
     * Reused across loads: it is cleared and refilled each time, never replaced.
     */
    private List<DiffItem> dataList = new ArrayList<>();
    private TeacherPageToolbarHelper toolbarHelper = new TeacherPageToolbarHelper();
    /**
     * Null until the request succeeds. Until then the share click does nothing.
     */
    private TeacherPageHeader teacherHeader;
    private String teacherId;

    @Override
    public PageConfig getPageConfig() {
        return new PageConfig()
                .setEnableRefresh(false)
                .setEnableLoadMore(false)
                .setCenterLoading(true)
                .setHideToolbar(true)
                .setEnableOverScroll(false)
                .setPageSize(10);
    }

    @Override
    public void initArgs() {
        super.initArgs();

        Bundle arguments = getArguments();
        if (arguments != null) {
            teacherId = arguments.getString(TEACHER_ID_ARG);
        }
    }

    @NonNull
    @Override
    public AsyncListDifferDelegationAdapter<DiffItem> initAsyncListAdapter() {
        return new AsyncListDifferAdapter(this);
    }

    @Override
    public void initViews() {
        super.initViews();

        toolbarHelper.setListener(new TeacherPageToolbarHelper.ToolbarListener() {
            @Override
            public void onShareClick() {
                if (teacherHeader != null) {
                    Share2WXHelper.shareWithThumb(getActivity(), "pages/teacherDetail/index?id=%s", teacherHeader.fhId, teacherHeader.name, teacherHeader.teacherImg);
                }
            }

            @Override
            public void onBackClick() {
                popToBack();
            }
        });
        // Attached after the listener is set, so the toolbar is wired before it joins the layout.
        toolbarHelper.attachToolbar(rootLayout, recyclerView);
    }

    @Override
    public void loadData(int page, int pageSize) {
        // page and pageSize are ignored. Each call requests the whole header, including its course
        // list.
        CourseHelper.getCourseServer().getTeacherHeader(teacherId)
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(new BaseObserver<TeacherPageHeader>() {
                @Override
                public void onFailure(String msg) {
                    ToastUtils.toast(msg);
                    // On failure teacherHeader keeps any previous value, while the list itself
                    // gets null.
                    setData(null);
                }

                @Override
                public void onSuccess(TeacherPageHeader teacherPageHeader) {
                    teacherHeader = teacherPageHeader;
                    // Calls the private no-argument setData, not the inherited setData(List).
                    setData();
                }
            });
    }

    @Override
    public void onEvent(int eventType, DiffItem item) {
        // Handles every event itself, without calling super.onEvent. A course row opens that
        // course by its item id.
        if (item instanceof CourseItem) {
            PageHelper.openCourse(this, item.getItemId());
        } else if (item instanceof TeacherPageHeader) {
            // 10: 播放教师视频
            if (eventType == TeacherPageHeaderDelegate.VIDEO_ACTION) {
                // Only VIDEO_ACTION events on the header play a video. Other header events are
                // ignored.
                TeacherPageHeader header = (TeacherPageHeader) item;
                String path = header.videoUrl;
                String cover = header.videoImg;
                VideoPlayerActivity.startWithCover(getActivity(), path, cover);
            }
        }
    }

    private void setData() {
        dataList.clear();
        // With no header, an empty list is passed to setData and the toolbar title stays
        // unchanged.
        if (teacherHeader != null) {
            toolbarHelper.setTitle(teacherHeader.name);
            dataList.add(teacherHeader);

            if (teacherHeader.list != null && teacherHeader.list.size() > 0) {
                for (CourseItem courseItem : teacherHeader.list) {
                    // Course rows on this page use layoutStyle 2, where the course page uses 1.
                    courseItem.layoutStyle = 2;
                }
                dataList.addAll(teacherHeader.list);
            }
        }
        setData(dataList);

        // The same list instance is refilled, so a full redraw is forced after it is set.
        getAdapter().notifyDataSetChanged();
    }
}
