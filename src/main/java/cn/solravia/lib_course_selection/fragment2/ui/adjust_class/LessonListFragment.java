/*
 * Second step of the adjustment: lists the lessons of the Course passed in ARG_COURSE and lets the
 * user pick one. initArgs reads the course, and initViews adds a bottom confirm button that stays
 * disabled until a lesson is selected. loadData fetches the lessons for the course's fhId, and
 * onEvent toggles the selection. Confirm converts the chosen lesson to a CourseOutline.Outline and
 * opens SelectCourseFragment in a new activity with both the course and the outline. The activity
 * finishes on adjustClassSuccess.
 */
package cn.solravia.lib_course_selection.fragment2.ui.adjust_class;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.CommonListFragment;
import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.event.LKeys;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.AsyncListDifferAdapter;
import cn.solravia.lib_course_selection.adapter.model.LessonItem;
import cn.solravia.lib_course_selection.entity.Course;
import cn.solravia.lib_course_selection.entity.CourseOutline;
import cn.solravia.lib_course_selection.helper.CourseHelper;

import com.google.gson.Gson;
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.noober.background.view.BLButton;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;

import java.util.ArrayList;

@Page
public class LessonListFragment extends CommonListFragment {
    public static final String ARG_COURSE = "CourseObj";
    private Course course;
    private BLButton confirmButton;

    @Override
    public PageConfig getPageConfig() {
        return new PageConfig()
                .setPageTitle("请选择课次")
                .setCenterLoading(true)
                .setEnableRefresh(true)
                .setEnableLoadMore(false);
    }

    @Override
    public void initArgs() {
        super.initArgs();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Without arguments, course stays null, yet loadData needs course.fhId.
            this.course = (Course) bundle.getSerializable(ARG_COURSE);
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
        // Closes the activity this page was opened in once an adjustment succeeds further along
        // the flow.
        LiveEventBus.get(LKeys.adjustClassSuccess, Integer.class).observe(this, integer -> getActivity().finish());
    }

    @Override
    public void initViews() {
        super.initViews();
        View view = View.inflate(getContext(), R.layout.include_bottom_button, null);
        frameLayout_bottom.addView(view);
        confirmButton = view.findViewById(R.id.button);
        // Stays disabled until onEvent records a selection.
        confirmButton.setEnabled(false);
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CourseOutline.Outline outline = null;
                try {
                    Gson gson = new Gson();
                    // The JSON round trip copies matching fields from the selected lesson into an
                    // Outline; if it throws, outline stays null and is still passed on.
                    outline = gson.fromJson(gson.toJson(selectedLesson), CourseOutline.Outline.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                PageOption.to(SelectCourseFragment.class)
                        .setNewActivity(true)
                        .setAnim(CoreAnim.slide)
                        .putSerializable(SelectCourseFragment.ARG_COURSE, course)
                        .putSerializable(SelectCourseFragment.ARG_COURSE_OUTLINE, outline)
                        .open(LessonListFragment.this);
            }
        });
    }

    @Override
    public void loadData(int page, int pageSize) {
        // A refresh clears the selection, because the reloaded rows replace the ones it pointed
        // to; the null check skips the reset if the button has not been created yet.
        if (page == 1 && confirmButton != null) {
            selectedLesson = null;
            confirmButton.setEnabled(false);
        }
        CourseHelper.getCourseServer().getOutlineDateList(course.fhId)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<ArrayList<LessonItem>>() {

                    @Override
                    public void onSuccess(ArrayList<LessonItem> model) {
                        if (model != null && model.size() > 0) {
                            // Keeps the fetched list so that onEvent can change selection flags on
                            // the same objects; an empty result leaves the previous lessonItems in
                            // place.
                            lessonItems = model;
                            setData(page, new ArrayList<>(lessonItems));
                        } else {
                            setData(page, null);
                        }
                    }

                    @Override
                    public void onFailure(String errorMsg) {
                        finishLoad(page);
                    }
                });
    }

    @Override
    public void onEvent(int eventType, DiffItem model) {
       LessonItem lessonItem = (LessonItem) model;
        // Tapping the selected lesson again deselects it; otherwise the tapped lesson becomes the
        // selection.
        if (lessonItem.equals(selectedLesson)) {
            selectedLesson = null;
        } else {
            selectedLesson = lessonItem;
        }

        if (lessonItems != null) {
            // position is the running position, previousIndex is the previously selected row and
            // selectedIndex is the newly selected row. -1 means none. For example, moving the
            // selection from row 2 to row 5 refreshes rows 2 and 5.
            int position = 0, previousIndex = -1, selectedIndex = -1;
            for (LessonItem item : lessonItems) {
                if (item.isSelected) {
                    previousIndex = position;
                }
                // Each flag is recomputed from selectedLesson, which clears the flag on every item
                // that is not equal to it.
                item.isSelected = item.equals(selectedLesson);
                if (item.isSelected) {
                    selectedIndex = position;
                }
                position++;
            }
            // Always page 1, because the whole list is resubmitted.
            setData(1, new ArrayList<>(lessonItems));
            if (previousIndex != -1) {
                // The flags were changed on objects the adapter already holds, so the two affected
                // rows are refreshed explicitly.
                getAdapter().notifyItemChanged(previousIndex);
            }

            if (selectedIndex != -1) {
                getAdapter().notifyItemChanged(selectedIndex);
            }
        }
        // Confirm is enabled only while a lesson is selected.
        confirmButton.setEnabled(selectedLesson != null);
    }

    //课表所有数据
    private ArrayList<LessonItem> lessonItems;
    //选中课次
    private LessonItem selectedLesson;
}
