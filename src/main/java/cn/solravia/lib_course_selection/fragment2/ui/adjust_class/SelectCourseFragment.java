/*
 * Last step of the adjustment: lists the courses the user can move into for a given course and
 * lesson outline. initArgs copies the course and outline from the arguments into static fields.
 * initViews adds a filter bar for term, subject and difficulty above the list. loadData requests
 * the adjustable courses by course id and outline id plus any chosen filters. Tapping a course
 * stores its outline in the static selectedOutline and opens the course page through PageHelper,
 * and an adjustClassSuccess event finishes the activity.
 */
package cn.solravia.lib_course_selection.fragment2.ui.adjust_class;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.CommonListFragment;
import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.event.LKeys;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.adapter.AsyncListDifferAdapter;
import cn.solravia.lib_course_selection.adapter.model.CourseItem;
import cn.solravia.lib_course_selection.entity.Course;
import cn.solravia.lib_course_selection.entity.CourseOutline;
import cn.solravia.lib_course_selection.helper.CourseFilterHelper;
import cn.solravia.lib_course_selection.helper.CourseHelper;
import cn.solravia.lib_course_selection.helper.PageHelper;

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xuexiang.xpage.annotation.Page;

import java.util.ArrayList;
import java.util.HashMap;

@Page
public class SelectCourseFragment extends CommonListFragment {
    @Override
    public PageConfig getPageConfig() {
        return new PageConfig()
                .setPageTitle(null)
                .setPageRightStr(null)
                .setEnableRefresh(true)
                .setEnableLoadMore(false);
    }

    @Override
    public void initArgs() {
        super.initArgs();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // course and courseOutline are static. Each new instance overwrites them from its
            // arguments, and only the onDestroy of the instance that set them last clears them.
            course = (Course) bundle.getSerializable(ARG_COURSE);
            courseOutline = (CourseOutline.Outline) bundle.getSerializable(ARG_COURSE_OUTLINE);
            argsOwner = this;
        }
    }

    @NonNull
    @Override
    public AsyncListDifferDelegationAdapter<DiffItem> initAsyncListAdapter() {
        return new AsyncListDifferAdapter(this);
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Closes this page's activity once an adjustment succeeds.
        LiveEventBus.get(LKeys.adjustClassSuccess, Integer.class).observe(this, integer -> getActivity().finish());
    }

    @Override
    public void initViews() {
        super.initViews();
        LinearLayout linearLayout = new LinearLayout(getContext());
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // 15dp, converted to pixels for the current screen density.
        layoutParams.topMargin = FHUtils.dpToPx(getContext(), 15.0F);
        linearLayout.setLayoutParams(layoutParams);
        frameLayout_top.addView(linearLayout);
        CourseFilterHelper courseFilterHelper = new CourseFilterHelper(getContext(), linearLayout);
        ArrayList<String> filterTypes = new ArrayList<>();
        // These three keys choose which filters CourseFilterHelper builds into the bar.
        filterTypes.add("term");
        filterTypes.add("subject");
        filterTypes.add("difficulty");
        courseFilterHelper.setFilterTypes(filterTypes);
        courseFilterHelper.setFilterCallBack(new CourseFilterHelper.FilterCallBack() {
            @Override
            public void onFilter(HashMap<String, String> params) {
                // Keeps the chosen filters for loadData to merge in, then calls autoRefresh to
                // request the list again.
                filterParams = params;
                autoRefresh();
            }
        });
        // Filter options depend on both the course and the outline, so initArgs must already have
        // set both.
        courseFilterHelper.loadCoursesByOutline(course.fhId, courseOutline.fhId);
    }

    @Override
    public void loadData(int page, int pageSize) {
        HashMap<String, String> params = new HashMap<>();
        params.put("courseId", String.valueOf(course.fhId));
        // putAll runs after these two keys, so a filter with the key courseId or outlineId would
        // replace them.
        params.put("outlineId", String.valueOf(courseOutline.fhId));
        if (filterParams != null) {
            params.putAll(filterParams);
        }
        CourseHelper.getCourseServer().getAdjustCourseList(params)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<ArrayList<CourseItem>>() {
                    @Override
                    public void onSuccess(ArrayList<CourseItem> model) {
                        if (model != null && model.size() > 0) {
                            for (CourseItem item : model) {
                                // Every returned item gets layoutStyle 3 before it reaches the
                                // list.
                                item.layoutStyle = 3;
                            }
                            setData(page, new ArrayList<>(model));
                        } else {
                            setData(page, null);
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        // A failure ends the load for this page without showing a message.
                        finishLoad(page);
                    }
                });
    }

    private HashMap<String, String> filterParams;
    public static final String ARG_COURSE = "CourseObj";
    public static final String ARG_COURSE_OUTLINE = "CourseOutline";

    /**
     * Set on every row tap; unlike course and courseOutline, onDestroy does not clear it.
     */
    public static CourseOutline.Outline selectedOutline;//选中课程的课次

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static fields shared by all instances, if this instance set them last.
        if (argsOwner == this) {
            course = null;
            courseOutline = null;
            argsOwner = null;
        }
    }

    /**
     * The instance whose arguments last wrote course and courseOutline; onDestroy compares against
     * it.
     */
    private static SelectCourseFragment argsOwner;

    /**
     * Static, so every instance reads whichever course the latest initArgs stored.
     */
    public static Course course;
    public static CourseOutline.Outline courseOutline;

    @Override
    public void onEvent(int eventType, DiffItem model) {
        CourseItem courseItem = (CourseItem) model;
        if (courseItem != null) {
            // Takes the outline carried by the tapped row.
            selectedOutline = courseItem.appCourseOutline;
        }
        // Opens the course by the row's item id.
        PageHelper.openCourseTypeOne(this, model.getItemId());
    }
}
