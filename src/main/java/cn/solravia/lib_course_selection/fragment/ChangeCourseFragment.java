/*
 * Lets the user pick one replacement course from a server list and reports the choice back through
 * EventBus. initArgs reads the original courses, a type code and an optional subject id, and
 * initViews binds the first course as the header. loadData builds a filter from the second course
 * and the subject id, then setData inflates one checkable row per returned course. The checkbox
 * listeners share lastCheckBox, lastTextView and selectedCourse, so at most one row shows as
 * chosen. The confirm button posts that course with the type and leaves the page.
 */
package cn.solravia.lib_course_selection.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.Course;
import cn.solravia.lib_course_selection.entity.CourseList;
import cn.solravia.lib_course_selection.event.MessageEvent;
import cn.solravia.lib_course_selection.helper.CourseHelper;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.resource.ResUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 连报
 */
@Page
public class ChangeCourseFragment extends BaseXPageFragment {

    /**
     * Argument key for a Serializable ArrayList of Course. Index 0 is bound as the header, and
     * index 1 supplies the term tag and the campus, term and subject filters, so the list is used
     * only when it holds two or more entries.
     */
    public final static String SELECTED_COURSE = "SelectedCourse";
    /**
     * Argument key for an int that is only carried back unchanged in the ChangeCourse event; it
     * defaults to 0.
     */
    public final static String CHANGE_COURSE_TYPE = "ChangeCourseType";
    /**
     * Argument key for a subject id that takes precedence over courses.get(1).subjectId, both in
     * the request filter and when it is written onto every returned course.
     */
    public static final String SUBJECT_ID = "SUBJECT_ID";

    /**
     * Checkbox and label of the row currently marked chosen, kept so that choosing another row can
     * uncheck and relabel it.
     */
    private CheckBox lastCheckBox;
    private TextView lastTextView;

    private ArrayList<Course> courses;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_course;
    }

    private LinearLayout linearLayout;
    private TextView textView_tag;
    private String subjectId;

    @Override
    public void initArgs() {
        super.initArgs();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Unchecked cast; when the key is absent this is null and every later size check skips
            // the course-based setup.
            courses = (ArrayList<Course>) bundle.getSerializable(SELECTED_COURSE);
            type = bundle.getInt(CHANGE_COURSE_TYPE, 0);
            subjectId = bundle.getString(SUBJECT_ID);
        }
    }

    @Override
    public Map<Integer, Object> dataBinding(@NonNull HashMap<Integer, Object> dataMap) {
        // Binds an empty Course first so the layout has a value before initViews replaces it with
        // courses.get(0).
        dataMap.put(BR.course, new Course());
        return super.dataBinding(dataMap);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void initViews() {
        linearLayout = findViewById(R.id.linearLayout_body);
        textView_tag = findViewById(R.id.textView_tag);
        // Index 1 is read below, so fewer than two courses leave the tag text and the bound empty
        // Course unchanged.
        if (courses != null && courses.size() > 1) {
            if (courses.get(1).termName != null) {
                // Takes only the first character of the term name and appends "季课", so a term name
                // starting with "秋" becomes "秋季课".
                String term = courses.get(1).termName.charAt(0) + "季课";
                textView_tag.setText(term);
            }
            getBinding().setVariable(BR.course, courses.get(0));
        }
        findViewById(R.id.textView_conform).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm does nothing until a row is checked, and unchecking that row sets
                // selectedCourse back to null.
                if (selectedCourse != null) {
                    EventBus.getDefault().post(new MessageEvent.ChangeCourse(selectedCourse, type));
                    popToBack();
                }
            }
        });

        findViewById(R.id.imageView_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popToBack();
            }
        });

        loadData();
    }

    /**
     * Without two courses filterMap stays empty, so the request is unfiltered. filterMap is a
     * field that is never cleared, so a repeated call overwrites the same keys. The request always
     * asks for page 1 with 100 items.
     */
    private void loadData() {
        if (courses != null && courses.size() > 1) {
            if (!StringUtils.isEmpty(subjectId)) {
                filterMap.put("subject", subjectId);
            } else {
                if (courses.get(1).subjectId != null) {
                    filterMap.put("subject", courses.get(1).subjectId);
                }
            }
            // Campus and term are put even when null, while subject is added only when one of its
            // two sources is present.
            filterMap.put("campus", courses.get(1).campusId);
            filterMap.put("term", courses.get(1).termId);
            filterMap.put("needTextbook", "1");
        }
        CourseHelper.getCourseServer().getCourseList(1, 100, filterMap)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<CourseList>(true) {
                    // Failures are ignored, so the body stays without rows.
                    @Override
                    public void onFailure(String msg) {

                    }

                    @Override
                    public void onSuccess(CourseList model) {
                        // setData appends rows to linearLayout without removing any, so a second
                        // success would add a duplicate set.
                        courseList = model.list;
                        setData();
                    }
                });
    }

    private ArrayList<Course> courseList;

    @SuppressLint("SetTextI18n")
    private void setData() {
        if (courseList != null && courseList.size() > 0) {
            for (Course course : courseList) {
                // Uses the same subject precedence as loadData, so the Course sent on confirm
                // carries the subject it was searched under.
                if (!StringUtils.isEmpty(subjectId)) {
                    course.subjectId = subjectId;
                } else if (courses != null && courses.size() > 1) {
                    course.subjectId = courses.get(1).subjectId;
                }
                LayoutInflater inflater = LayoutInflater.from(linearLayout.getContext());
                // Inflated with attachToParent false and then added explicitly with addView.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_lianbao_change_course, linearLayout, false);
                binding.setVariable(BR.course, course);
                View view = binding.getRoot();
                linearLayout.addView(view);

                final CheckBox checkBox = view.findViewById(R.id.checkBox);
                final TextView textView = view.findViewById(R.id.textView_select);
                // selectedCourse is still null on the first build, so every row starts as "选择";
                // the match only matters if rows are rebuilt after a choice.
                if (selectedCourse != null && selectedCourse.equals(course)) {
                    textView.setText("已选");
                    textView.setTextColor(ResUtils.getColor(R.color.color_red_01));
                } else {
                    textView.setText("选择");
                    textView.setTextColor(ResUtils.getColor(R.color.color_gray_03));
                }

                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton v, boolean isChecked) {
                        // Only presses by the user count. The setChecked(false) call on the
                        // previous box also fires that box's listener, and this check keeps that
                        // programmatic change from running the clearing branch.
                        if (v.isPressed()) {
                            if (isChecked) {
                                if (lastCheckBox != null && lastTextView != null) {
                                    // Unchecks and relabels the previously chosen row before this
                                    // row becomes the chosen one.
                                    lastCheckBox.setChecked(false);
                                    lastTextView.setText("选择");
                                    lastTextView.setTextColor(ResUtils.getColor(R.color.color_gray_03));
                                }
                                textView.setText("已选");
                                textView.setTextColor(ResUtils.getColor(R.color.color_red_01));
                                lastCheckBox = checkBox;
                                lastTextView = textView;

                                selectedCourse = course;
                            } else {
                                // Unchecking the chosen row clears the selection and the
                                // remembered row, so the next check has nothing to undo.
                                selectedCourse = null;
                                lastCheckBox = null;
                                lastTextView = null;

                                textView.setText("选择");
                                textView.setTextColor(ResUtils.getColor(R.color.color_gray_03));
                            }
                        }
                    }
                });
            }
        }
    }


    /**
     * Set and cleared only by the row checkbox listeners and read by the confirm button.
     */
    private Course selectedCourse;
    private int type;
    private HashMap<String, String> filterMap = new HashMap<>();
}
