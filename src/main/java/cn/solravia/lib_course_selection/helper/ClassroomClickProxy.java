/*
 * Handles the clicks of a classroom screen on behalf of a BaseXPageFragment. It opens the class
 * schedule and message center behind a login check, goes back, and switches the current student.
 * showPopup builds a popup, loadStudents fetches the students from the course server, and
 * showStudentList fills the popup and shows it under the anchor. Picking another student calls
 * requestChangeStudent, which saves the returned student as the user's selection, sets it as the
 * JPush alias and posts a StudentChanged event. The callback and calendar view must be set before
 * openClassSchedule can open the schedule.
 */
package cn.solravia.lib_course_selection.helper;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.entity.Student;
import cn.solravia.lib_common.entity.User;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_common.network.ReqBodyHelper;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.event.MessageEvent;
import cn.solravia.lib_course_selection.fragment.ClassScheduleFragment;
import cn.solravia.lib_course_selection.view.WhitePopup;
import cn.jpush.android.api.JPushInterface;

import com.bumptech.glide.Glide;
import com.haibin.calendarview.CalendarView;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class ClassroomClickProxy {
    private BaseXPageFragment fragment;
    private CallBack callBack;
    private CalendarView calendarView;

    private ArrayList<Student> students;
    private WhitePopup popup;
    private LinearLayout container;
    private View anchorView;
    /**
     * Check mark of the row currently shown as selected, kept so that a new choice can hide it. It
     * is null when no listed student is selected.
     */
    private ImageView checkedImage;

    public ClassroomClickProxy(BaseXPageFragment fragment) {
        this.fragment = fragment;
    }

    public void ensureLogin() {
        // Runs the fragment's login check with no follow-up action.
        fragment.checkLogin(null);
    }

    public void openClassSchedule() {
        fragment.checkLogin(new Runnable() {
            @Override
            public void run() {
                // Without a callback the schedule has no outline times, so nothing opens.
                if (callBack != null) {
                    // Opens in a new activity with the selected calendar day and the outline times
                    // passed as serializable arguments under these keys.
                    PageOption.to(ClassScheduleFragment.class)
                            .setAnim(CoreAnim.slide)
                            .setNewActivity(true)
                            .putSerializable("SelectedCalendar", calendarView.getSelectedCalendar())
                            .putSerializable("OutlineTime", callBack.getOutlineTime())
                            .open(fragment);
                }
            }
        });
    }

    public void openMessageCenter() {
        fragment.checkLogin(new Runnable() {
            @Override
            public void run() {
                PageOption.to("消息中心")
                        .setNewActivity(true)
                        .setAnim(CoreAnim.slide)
                        .open(fragment);
            }
        });
    }

    public void goBack() {
        fragment.popToBack();
    }

    private void requestChangeStudent(String fhId) {
        RequestBody requestBody = ReqBodyHelper.create().put("fhId", fhId).build();
        CourseHelper.getCourseServer().selectChildren(requestBody)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<Student>(true) {
                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.toast(msg);
                    }

                    @Override
                    public void onSuccess(Student result) {
                        // The returned student is marked selected before it replaces the user's
                        // selection and is saved.
                        result.selected = 1;
                        User user = GlobalCache.getUser();
                        user.selected = result;
                        GlobalCache.saveUser(user);
                        // Sets the JPush alias to the new student's fhId with sequence 1, so the
                        // alias matches the new selection.
                        JPushInterface.setAlias(fragment.getContext(), 1, result.fhId);
                        EventBus.getDefault().post(new MessageEvent.StudentChanged());
                    }
                });
    }

    public void setCalendarView(CalendarView calendarView) {
        this.calendarView = calendarView;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    private void loadStudents() {
        CourseHelper.getCourseServer().getChildrenList()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<ArrayList<Student>>(true) {
                    @Override
                    public void onFailure(String msg) {
                        ToastUtils.toast(msg);
                    }

                    @Override
                    public void onSuccess(ArrayList<Student> result) {
                        // The fetched list replaces any earlier one before the popup is filled.
                        students = result;
                        showStudentList();
                    }
                });
    }

    private void showStudentList() {
        // A null list leaves the popup unshown.
        if (students != null) {
            for (Student student : students) {
                View view = View.inflate(fragment.getContext(), R.layout.item_student_small, null);
                // Rows go into the container of the current popup. showPopup creates a fresh popup
                // and container each time, so rows do not pile up across opens.
                container.addView(view);

                RadiusImageView headImg = view.findViewById(R.id.riv_avatar);
                TextView textViewName = view.findViewById(R.id.textView_name);
                final ImageView checked = view.findViewById(R.id.imageView_checked);

                Glide.with(fragment.getContext()).load(student.headImg).into(headImg);
                textViewName.setText(student.name);

                // Selected == 1 marks the current student, and its check mark is remembered in
                // checkedImage.
                if (student.selected == 1) {
                    checked.setVisibility(View.VISIBLE);
                    checkedImage = checked;
                } else {
                    checked.setVisibility(View.INVISIBLE);
                }

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the current student only closes the popup and sends no request.
                        if (student.selected == 1) {
                            popup.dismiss();
                            return;
                        }

                        // The check mark moves to the tapped row right away, before the server
                        // replies.
                        if (checkedImage != null) {
                            checkedImage.setVisibility(View.INVISIBLE);
                        }

                        checkedImage = checked;
                        checkedImage.setVisibility(View.VISIBLE);
                        popup.dismiss();
                        requestChangeStudent(student.fhId);
                    }
                });
            }

            // Shown only after all rows are added, below the anchor that showPopup stored.
            popup.showDown(anchorView);
        }
    }

    /**
     * The anchor is stored because the popup is shown later, once the student list arrives
     * asynchronously.
     */
    public void showPopup(View anchor) {
        anchorView = anchor;
        popup = new WhitePopup(fragment.getContext());
        View view = View.inflate(fragment.getContext(), R.layout.item_popup_white, null);
        popup.setContentView(view);
        container = view.findViewById(R.id.linearLayout);
        loadStudents();
    }

    /**
     * Supplies the outline times passed to the class schedule page.
     */
    public interface CallBack {
        ArrayList<String> getOutlineTime();
    }
}
