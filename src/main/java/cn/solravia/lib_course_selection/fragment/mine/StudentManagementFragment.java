/*
 * Lists the account's students as data-bound rows inside a LinearLayout, lets the user make one of
 * them the active student, and opens the add-student and personal-information pages. loadData
 * fetches the list into studentList, and setData rebuilds every row from that field. Tapping a
 * row's change button sends that student's fhId to the server. On success, the returned student
 * becomes the only selected one and moves to the front of the list. It is also saved into the
 * cached user, used as the push alias, and the rows are redrawn. The hasRefreshData flag makes
 * onResume reload only on the first show or after returning from a page that may have changed the
 * list.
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
import cn.solravia.lib_common.entity.Student;
import cn.solravia.lib_common.entity.User;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_common.network.ReqBodyHelper;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.AddStudentFragment2;
import cn.solravia.lib_course_selection.helper.CourseHelper;
import cn.jpush.android.api.JPushInterface;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;

import okhttp3.RequestBody;

@Page
public class StudentManagementFragment extends BaseXPageFragment {

    private LinearLayout linearLayout;
    private TextView textViewAdd;

    /**
     * Last list returned by the server; it stays null until the first load succeeds, and setData
     * draws only from this field.
     */
    private ArrayList<Student> studentList;

    /**
     * Starts true so the first onResume loads; it is set true again just before opening a page
     * whose changes should appear on return.
     */
    private boolean hasRefreshData = true;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_student_management;
    }

    @Override
    public void initViews() {
        linearLayout = (LinearLayout) findViewById(R.id.linearLayout);
        textViewAdd = (TextView) findViewById(R.id.textView_add);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is cleared before loading, so later resumes, such as coming back from the
        // background, skip the network call unless a navigation set it again.
        if (hasRefreshData) {
            hasRefreshData = false;
            loadData();
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();

        findViewById(R.id.imageView_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popToBack();
            }
        });

        textViewAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addStudent();
            }
        });
    }

    private void addStudent() {
        // Caps the account at five students; while the list is still null (not loaded or failed),
        // the add page opens without the check.
        if (studentList != null && studentList.size() >= 5) {
            ToastUtils.toast("最多添加5名学员");
        } else {
            PageOption.to(AddStudentFragment2.class)
                    .setNewActivity(true)
                    .setAnim(CoreAnim.slide)
                    .putInt("PageType", 2)   //添加学员，从学员管理页面跳转
                    .open(this);

            // Set after opening the add page, so the list reloads when the user comes back and
            // shows the new student.
            hasRefreshData = true;
        }
    }

    private void loadData() {
        CourseHelper
                .getCourseServer()
                .getChildrenList()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<ArrayList<Student>>(true) {
                    @Override
                    public void onFailure(String errMsg) {
                        ToastUtils.toast(errMsg);
                    }

                    @Override
                    public void onSuccess(ArrayList<Student> model) {
                        // The answer replaces the whole list, and the rows are rebuilt from it.
                        studentList = model;
                        StudentManagementFragment.this.setData();
                    }
                });
    }

    private void setData() {
        // Old rows are removed before the attachment check, so a late answer for a left page still
        // clears the container.
        linearLayout.removeAllViews();

        // the answer may come after the page was left
        if (!isAdded()) {
            return;
        }
        if (studentList != null) {
            for (Student student : studentList) {
                // attachToRoot is false because the row is added explicitly on the next lines;
                // letting the inflater attach it as well would add the same view twice.
                ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.item_student_management, linearLayout, false);
                binding.setVariable(BR.student, student);

                linearLayout.addView(binding.getRoot());

                View itemView = binding.getRoot();
                itemView.findViewById(R.id.textView_change).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        RequestBody requestBody = ReqBodyHelper
                                .create()
                                .put("fhId", student.fhId)
                                .build();

                        CourseHelper
                                .getCourseServer()
                                .selectChildren(requestBody)
                                .compose(RxSchedulers.applySchedulers())
                                .subscribeWith(new BaseObserver<Student>(true) {
                                    @Override
                                    public void onFailure(String errMsg) {
                                        ToastUtils.toast(errMsg);
                                    }

                                    @Override
                                    public void onSuccess(Student model) {
                                        // Clears the flag on every student so that only one is
                                        // marked selected. This loop's variable shadows the row's
                                        // student only inside the loop; afterwards student again
                                        // means the tapped row.
                                        for (Student student : studentList) {
                                            if (student.selected == 1) {
                                                student.selected = 0;
                                            }
                                        }
                                        model.selected = 1;
                                        student.selected = 1;

                                        // Removes the tapped row's object and puts the server's
                                        // copy first, so the active student is drawn at the top
                                        // with the fresh data.
                                        studentList.remove(student);
                                        studentList.add(0, model);

                                        // Stores the new active student in the globally cached
                                        // user, so other pages that read the cache see the switch.
                                        User user = GlobalCache.getUser();
                                        user.selected = model;
                                        GlobalCache.saveUser(user);

                                        //设置别名
                                        JPushInterface.setAlias(StudentManagementFragment.this.getContext(), 1, model.fhId);

                                        // Redraws all rows so the selected flags and order match
                                        // the updated list.
                                        StudentManagementFragment.this.setData();
                                    }
                                });
                    }
                });

                itemView.findViewById(R.id.selected_layout).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Set before leaving, because edits made on the personal-information page
                        // should appear when this page resumes.
                        hasRefreshData = true;

                        PageOption.to(PersonalInformationFragment.class)
                                .setNewActivity(true)
                                .setAnim(CoreAnim.slide)
                                .open(StudentManagementFragment.this);
                    }
                });
            }
        }
    }
}
