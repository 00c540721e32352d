/*
 * Shows the user's class-transfer records: initViews hides the empty label, wires the back button
 * and calls loadData, which fetches the records from the course server and, on success, stores
 * them and calls setData to build one bound row per record.
 */
package cn.solravia.lib_course_selection.fragment.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.SwitchCourse;
import cn.solravia.lib_course_selection.helper.CourseHelper;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;

@Page
public class ShiftRecordFragment extends BaseXPageFragment {
    private ArrayList<SwitchCourse> switchCourses;
    private LinearLayout linearLayout;
    private TextView textView_empty;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shift_record;
    }

    @Override
    public void initViews() {
        linearLayout = findViewById(R.id.linearLayout);
        textView_empty = findViewById(R.id.textView_empty);
        textView_empty.setVisibility(View.GONE);
        findViewById(R.id.imageView_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popToBack();
            }
        });
        loadData();
    }

    private void loadData() {
        CourseHelper.getCourseServer().getSwitchCourseRecords()
                .compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<ArrayList<SwitchCourse>>(true) {
            @Override
            public void onFailure(String message) {
                ToastUtils.toast(message);
            }

            @Override
            public void onSuccess(ArrayList<SwitchCourse> list) {
                switchCourses = list;
                setData();
            }
        });
    }

    private void setData() {
        // Rows are rebuilt from scratch on each call, so calling it again never duplicates them.
        linearLayout.removeAllViews();
        if (switchCourses != null && switchCourses.size() > 0) {
            textView_empty.setVisibility(View.GONE);
            for (SwitchCourse course : switchCourses) {
                // Inflated with attachToRoot false and then added by hand, so the row gets layout
                // params from the container without being attached twice.
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(linearLayout.getContext()),
                    R.layout.item_shift_record, linearLayout, false);
                linearLayout.addView(binding.getRoot());
                binding.setVariable(BR.course1, course.oldCourse);
                binding.setVariable(BR.course2, course.newCourse);
                // The time is followed by a fixed suffix, e.g. a changeTime of 10:00 becomes
                // "10:00 转班成功".
                binding.setVariable(BR.change_time, course.changeTime + " 转班成功");
            }
        } else {
            textView_empty.setVisibility(View.VISIBLE);
        }
    }
}
