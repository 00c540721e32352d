/*
 * Lets the user pick one replacement course from courses that share the subject, campus and term
 * of the course passed in, then posts the pick and closes. initArgs reads that course from the
 * arguments, and initViews wires the buttons and starts loadData. The reply builds a new
 * BindingAdapter whose rows act as single-choice checkboxes through the shared selectedCourse
 * field. A confirm tap with a selection posts a MessageEvent.XuFeiChangeCourse on the default
 * EventBus before leaving.
 */
package cn.solravia.lib_course_selection.fragment.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.BindingAdapter;
import cn.solravia.lib_course_selection.adapter.BindingViewHolder;
import cn.solravia.lib_course_selection.entity.Course;
import cn.solravia.lib_course_selection.entity.CourseList;
import cn.solravia.lib_course_selection.event.MessageEvent;
import cn.solravia.lib_course_selection.helper.CourseHelper;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xutil.resource.ResUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

@Page
public class ChangeCourseFragment2 extends BaseXPageFragment {

    /**
     * Argument key for the Serializable Course that is being replaced.
     */
    public static final String CHANGE_COURSE = "ChangeCourse";

    private RecyclerView recyclerView;
    private Course changeCourse;
    private ArrayList<Course> courseList;

    private BindingAdapter bindingAdapter;
    /**
     * The single chosen course, or null. Each row's checked state is derived from it, so at most
     * one row shows as selected.
     */
    private Course selectedCourse;

    private void loadData() {
        HashMap<String, String> map = new HashMap<>();
        // Without a course to replace, the request goes out with no filters at all.
        if (changeCourse != null) {
            map.put("subject", changeCourse.subjectId);
            map.put("campus", changeCourse.campusId);
            map.put("term", changeCourse.termId);
            map.put("needTextbook", "1");
        }
        // Called with the fixed arguments 1 and 100, so the request is identical each time for the
        // same filters.
        CourseHelper.getCourseServer().getCourseList(1, 100, map)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<CourseList>(true) {
                    @Override
                    public void onSuccess(CourseList model) {
                        courseList = model.list;
                        setData();
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });
    }

    private void setData() {
        // A new adapter is built on each reply. Rows read selectedCourse at bind time, so they
        // show the current choice whenever they are rebound.
        bindingAdapter = new BindingAdapter<Course>(courseList) {

            @Override
            public int getItemLayoutId(int viewType) {
                return R.layout.item_lianbao_change_course;
            }

            @Override
            public void bindData(@NonNull BindingViewHolder holder, int position, Course item) {
                holder.getBinding().setVariable(BR.course, item);

                CheckBox checkBox = holder.itemView.findViewById(R.id.checkBox);
                TextView textView_select = holder.itemView.findViewById(R.id.textView_select);

                // Matching uses Course.equals, and each rebind sets every row's box and label from
                // this comparison.
                if (item.equals(selectedCourse)) {
                    checkBox.setChecked(true);
                    textView_select.setText("已选");
                    textView_select.setTextColor(ResUtils.getColor(R.color.color_red_01));
                } else {
                    checkBox.setChecked(false);
                    textView_select.setText("选择");
                    textView_select.setTextColor(ResUtils.getColor(R.color.color_gray_03));
                }

                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Reacts only to taps. setChecked in bindData on a recycled row can fire
                        // the listener left from that row's previous item, and this check keeps
                        // such calls from changing the selection.
                        if (buttonView.isPressed()) {
                            if (isChecked) {
                                selectedCourse = item;
                                textView_select.setText("已选");
                                textView_select.setTextColor(ResUtils.getColor(R.color.color_red_01));
                            } else {
                                selectedCourse = null;
                                textView_select.setText("选择");
                                textView_select.setTextColor(ResUtils.getColor(R.color.color_gray_03));
                            }
                            // Rebinds all rows so that any previously checked row is unchecked,
                            // which keeps the choice single.
                            bindingAdapter.notifyDataSetChanged();
                        }
                    }
                });
            }
        };
        recyclerView.setAdapter(bindingAdapter);
    }

    @Override
    public Map<Integer, Object> dataBinding(@NonNull HashMap<Integer, Object> dataMap) {
        // Gives the page layout's course variable an empty Course before the base class binds the
        // map.
        dataMap.put(BR.course, new Course());
        return super.dataBinding(dataMap);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_course2;
    }

    @Override
    public void initArgs() {
        super.initArgs();
        Bundle bundle = getArguments();
        if (bundle != null) {
            changeCourse = (Course) bundle.getSerializable(CHANGE_COURSE);
        }
    }

    @Override
    public void initViews() {
        findViewById(R.id.textView_conform).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A confirm tap with nothing chosen is ignored, and the page stays open.
                if (selectedCourse != null) {
                    EventBus.getDefault().post(new MessageEvent.XuFeiChangeCourse(selectedCourse));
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

        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);

        loadData();
    }
}
