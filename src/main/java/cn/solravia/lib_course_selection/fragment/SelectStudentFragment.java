/*
 * Lists the students of the cached user and lets one be chosen as the active student. initViews
 * inflates one row per student, showing avatar, name and grade. A tap stores the choice in the
 * cached user and sends the student's fhId to the server through selectChildren. On success,
 * navigation is handed to CheckUser.redirectToMain; on failure a toast shows the message.
 */
package cn.solravia.lib_course_selection.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.entity.Student;
import cn.solravia.lib_common.entity.User;
import cn.solravia.lib_common.global.CheckUser;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_common.network.ReqBodyHelper;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.helper.CourseHelper;

import com.bumptech.glide.Glide;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.utils.TitleBar;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xui.widget.imageview.RadiusImageView;
import com.xuexiang.xutil.tip.ToastUtils;

import okhttp3.RequestBody;

@Page(name = "SelectStudentFragment")
public class SelectStudentFragment extends XPageFragment {
    private LinearLayout linearLayout;

    @Override
    public TitleBar initTitleBar() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_student;
    }

    @Override
    public void initViews() {
        StatusBarUtils.initStatusBarStyle(getActivity(),false, Color.WHITE);
        linearLayout = findViewById(R.id.linearLayout);

        // With no cached user the list stays empty, and only the back button works.
        User user = GlobalCache.getUser();
        if (user != null) {
            for (Student student : user.list) {
                View item = View.inflate(getContext(), R.layout.item_student, null);
                linearLayout.addView(item);

                RadiusImageView imageView = item.findViewById(R.id.riv_avatar);
                TextView textViewName = item.findViewById(R.id.textView_name);
                TextView textViewGrade = item.findViewById(R.id.textView_grade);

                // Glide loads the avatar from the student's headImg into the rounded image view
                // without blocking the loop.
                Glide.with(getContext()).load(student.headImg).into(imageView);
                textViewName.setText(student.name);
                // The grade name is shown in brackets next to the name.
                textViewGrade.setText("("+student.gradeName+")");

                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The choice is written into the cached user before the request is sent,
                        // so it stays saved even when the server call fails and only the toast
                        // appears.
                        user.selected = student;
                        GlobalCache.saveUser(user);
                        // The request body carries only the student's fhId.
                        RequestBody body = ReqBodyHelper.create()
                                .put("fhId", student.fhId)
                                .build();
                        CourseHelper.getCourseServer().selectChildren(body)
                                .compose(RxSchedulers.applySchedulers())
                                .subscribeWith(new BaseObserver<Student>(true) {
                                    @Override
                                    public void onSuccess(Student model) {
                                        // Leaving for the main page happens only after the server
                                        // accepts the choice.
                                        CheckUser.redirectToMain(SelectStudentFragment.this);
                                    }

                                    @Override
                                    public void onFailure(String msg) {
                                        ToastUtils.toast(msg);
                                    }
                                });
                    }
                });
            }
        }
    }

    @Override
    public void initListeners() {
        View back = findViewById(R.id.image_view_back);
        // The null check allows a layout that has no back image.
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popToBack();
                }
            });
        }
    }
}
