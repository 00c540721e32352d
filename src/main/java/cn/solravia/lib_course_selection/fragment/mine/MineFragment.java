/*
 * Builds the "mine" page, which binds a ClickProxy and a MineViewModel into the layout through
 * data binding. Most click handlers run checkLogin and then open their target page in a new
 * activity. refreshData runs on each resume and on a StudentChanged event. It fills the avatar,
 * name and grade only when the cached User instance has changed, always updates the unread flag,
 * and calls loadData. loadData fetches the renewal activity shown in the banner, and when more
 * than a day has passed since the last success it reloads the selected student's details and saves
 * them back to GlobalCache.
 */
package cn.solravia.lib_course_selection.fragment.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.solravia.lib_common.App;
import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.entity.Student;
import cn.solravia.lib_common.entity.User;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.RenewActivity;
import cn.solravia.lib_course_selection.event.MessageEvent;
import cn.solravia.lib_course_selection.fragment.CampusListFragment;
import cn.solravia.lib_course_selection.fragment.SubjectCourseListFragment;
import cn.solravia.lib_course_selection.fragment2.ui.adjust_class.AdjustClassFragment;
import cn.solravia.lib_course_selection.fragment2.ui.exam.ScoreQueryPageFragment;
import cn.solravia.lib_course_selection.fragment2.ui.order.MyOrderPageFragment;
import cn.solravia.lib_course_selection.helper.CourseHelper;
import cn.solravia.lib_course_selection.state.MineViewModel;

import com.tencent.mmkv.MMKV;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xutil.common.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Page(name = "我的", anim = CoreAnim.none)
public class MineFragment extends BaseXPageFragment {

    private RelativeLayout layout_activity;
    private TextView textView_activity_title;
    private TextView textView_button;
    private RenewActivity renewActivity;
    /**
     * Starting with a new User rather than null makes the first refreshData comparison fail even
     * when the cache returns null. The view model fields are therefore always set on the first
     * resume.
     */
    private User currentUser = new User(); //实例化为空，因为有可能user为空
    /**
     * Assigned inside dataBinding; refreshData dereferences it, so dataBinding must have run
     * before the first onResume or event.
     */
    private MineViewModel viewModel;

    /**
     * MMKV key holding the epoch-millisecond time of the last successful student refresh.
     */
    public static final String KEY_STUDENT_REFRESH_DATA_TIME = "StudentRefreshTime";

    @Override
    public Map<Integer, Object> dataBinding(@NonNull HashMap<Integer, Object> dataMap) {
        // These are the layout's click and vm variables. The assignment inside put also stores the
        // view model in the field.
        dataMap.put(BR.click, new ClickProxy());
        dataMap.put(BR.vm, viewModel = getViewModel(MineViewModel.class));
        return super.dataBinding(dataMap);
    }

    /**
     * Handlers the layout calls through the click variable. All of them except callPhone and xufei
     * pass their navigation to checkLogin as a Runnable.
     */
    public class ClickProxy {
        public void openNews() {
            checkLogin(new Runnable() {
                @Override
                public void run() {
                    // Opens by page name; the string matches the @Page name of
                    // MessageCenterFragment.
                    PageOption.to("消息中心")
                            .setNewActivity(true)
                            .setAnim(CoreAnim.slide)
                            .open(MineFragment.this);
                }
            });
        }

        public void setting() {
            checkLogin(new Runnable() {
                @Override
                public void run() {
                    PageOption.to(SettingFragment.class)
                            .setNewActivity(true)
                            .setAnim(CoreAnim.slide)
                            .open(MineFragment.this);
                }
            });
        }

        public void userDetail() {
            checkLogin(new Runnable() {
                @Override
                public void run() {
                    PageOption.to(PersonalInformationFragment.class)
                            .setNewActivity(true)
                            .setAnim(CoreAnim.slide)
                            .open(MineFragment.this);
                }
            });
        }

        public void callPhone() {
            // This one opens CampusListFragment without any login check.
            PageOption.to(CampusListFragment.class)
                    .setNewActivity(true)
                    .setAnim(CoreAnim.slide)
                    .open(MineFragment.this);

        }

        public void myOrder() {
            checkLogin(new Runnable() {
                @Override
                public void run() {
                    PageOption.to(MyOrderPageFragment.class)
                            .setNewActivity(true)
                            .setAnim(CoreAnim.slide)
                            .open(MineFragment.this);
                }
            });
        }

        public void tiaozuo() {
            checkLogin(new Runnable() {
                @Override
                public void run() {
                    PageOption.to(SitDownFragment.class)
                            .setNewActivity(true)
                            .setAnim(CoreAnim.slide)
                            .open(MineFragment.this);
                }
            });
        }

        public void tiaoke() {
            checkLogin(new Runnable() {
                @Override
                public void run() {
                    PageOption.to(AdjustClassFragment.class)
                            .setNewActivity(true)
                            .setAnim(CoreAnim.slide)
                            .open(MineFragment.this);
                }
            });
        }

        public void login() {
            // Passes no follow-up action, so only the login check runs.
            checkLogin(null);
        }

        public void bindingUser() {
            checkLogin(new Runnable() {
                @Override
                public void run() {
                    PageOption.to(StudentManagementFragment.class)
                            .setNewActivity(true)
                            .setAnim(CoreAnim.slide)
                            .open(MineFragment.this);
                }
            });
        }

        public void changeClass() {
            checkLogin(new Runnable() {
                @Override
                public void run() {
                    PageOption.to(ChangeClassesFragment.class)
                            .setNewActivity(true)
                            .setAnim(CoreAnim.slide)
                            .open(MineFragment.this);
                }
            });
        }

        public void purchaseOrder() {
            checkLogin(new Runnable() {
                @Override
                public void run() {
                    PageOption.to("购课单")
                            .setNewActivity(true)
                            .setAnim(CoreAnim.slide)
                            .open(MineFragment.this);
                }
            });
        }

        public void resultInquiry() {
            checkLogin(new Runnable() {
                @Override
                public void run() {
                    PageOption.to(ScoreQueryPageFragment.class)
                            .setNewActivity(true)
                            .setAnim(CoreAnim.slide)
                            .open(MineFragment.this);
                }
            });
        }

        public void feedback() {
            checkLogin(new Runnable() {
                @Override
                public void run() {
                    PageOption.to(FeedbackFragment.class)
                            .setNewActivity(true)
                            .setAnim(CoreAnim.slide)
                            .open(MineFragment.this);
                }
            });
        }

        public void coupon() {
            checkLogin(new Runnable() {
                @Override
                public void run() {
                    PageOption.to("优惠券")
                            .setNewActivity(true)
                            .setAnim(CoreAnim.slide)
                            .open(MineFragment.this);
                }
            });
        }

        public void myFavorites() {
            checkLogin(new Runnable() {
                @Override
                public void run() {
                    PageOption.to("我的收藏")
                            .setNewActivity(true)
                            .setAnim(CoreAnim.slide)
                            .open(MineFragment.this);
                }
            });
        }

        public void xufei() {
            // Does nothing until getRenewActivity has succeeded. Type 1 passes the grade id under
            // "GradeId", and any other type uses "GradeID"; the keys differ in case.
            if (renewActivity != null) {
                String id = renewActivity.gradeId;
                if (renewActivity.type == 1) {
                    PageOption.to(XuFeiCourseFragment.class)
                            .setNewActivity(true)
                            .setAnim(CoreAnim.slide)
                            .putString("GradeId", id)
                            .open(MineFragment.this);
                } else {
                    PageOption.to(SubjectCourseListFragment.class)
                            .setNewActivity(true)
                            .setAnim(CoreAnim.slide)
                            .putString("GradeID", id)
                            .open(MineFragment.this);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initViews() {
        // In debug mode only, a TimesClickListener built with 5 on the test view opens the page
        // named "TagsFragment".
        if (App.isDebugMode()) {
            View view = findViewById(R.id.textView_test);
            if (view != null) {
                view.setOnClickListener(new FHUtils.TimesClickListener(5) {
                    @Override
                    public void onTimesClick(View v) {
                        PageOption.to("TagsFragment")
                                .setNewActivity(true)
                                .setAnim(CoreAnim.slide)
                                .open(MineFragment.this);
                    }
                });
            }
        }


        layout_activity = findViewById(R.id.layout_activity);
        textView_activity_title = findViewById(R.id.textView_activity_title);
        textView_button = findViewById(R.id.textView_button);
        // The banner stays hidden until setData decides to show it.
        layout_activity.setVisibility(View.GONE);
    }

    /**
     * Runs on every refreshData, so the renewal activity is fetched again on each resume and
     * student change.
     */
    private void loadData() {
        //获取续费活动
        CourseHelper.getCourseServer().getRenewActivity()
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<RenewActivity>() {
                    @Override
                    public void onSuccess(RenewActivity model) {
                        renewActivity = model;
                        // A failed request keeps the previous renewActivity and the banner as it
                        // was.
                        setData();
                    }

                    @Override
                    public void onFailure(String msg) {

                    }
                });

        //当前学员信息可能修改过，重新拉一次数据
        //一天去拉一次
        MMKV kv = MMKV.defaultMMKV();
        // The default of 0 makes the very first check pass, because any current time minus 0
        // exceeds a day.
        long lasttime = kv.decodeLong(KEY_STUDENT_REFRESH_DATA_TIME, 0L);
        long currentTime = System.currentTimeMillis();
        // 24*60*60*1000 = 86,400,000 ms, which fits in an int before the comparison widens it to
        // long. Example: last saved at T and resumed at T+90,000,000 triggers a refresh, while
        // T+80,000,000 does not.
        if (currentTime - lasttime > 24 * 60 * 60 * 1000) {
            // This local variable shadows the field, so the check reads the cache, not the user
            // last shown on screen.
            User currentUser = GlobalCache.getUser();
            if (currentUser != null && currentUser.selected != null) {
                // The final copy lets the callback update this same User object.
                final User user = currentUser;
                String studentId = currentUser.selected.fhId;
                if (!StringUtils.isEmpty(studentId)) {
                    CourseHelper.getCourseServer().getChildrenInfo(studentId)
                            .compose(RxSchedulers.applySchedulers())
                            .subscribeWith(new BaseObserver<Student>(true) {
                                @Override
                                public void onSuccess(Student model) {
                                    if (model != null) {
                                        //更新学员信息和时间
                                        user.selected = model;
                                        GlobalCache.saveUser(user);
                                        // Only a non-null success stores the time, so a failed or
                                        // empty reply is retried on the next resume. The stored
                                        // value is the time taken before the request was sent.
                                        kv.encode(KEY_STUDENT_REFRESH_DATA_TIME, currentTime);
                                    }
                                }

                                @Override
                                public void onFailure(String msg) {

                                }
                            });
                }
            }
        }
    }

    private void setData() {
        // With no activity, or an activity without button text, the banner is hidden.
        if (renewActivity == null || renewActivity.button == null) {
            layout_activity.setVisibility(View.GONE);
        } else {
            layout_activity.setVisibility(View.VISIBLE);
            textView_activity_title.setText(renewActivity.title);
            textView_button.setText(renewActivity.button);

            // ready is true only for type 1 with an empty gradeId. Example: type 1 with gradeId ""
            // gives true, type 1 with a gradeId gives false, and type 2 gives false.
            if (renewActivity.type == 1 && StringUtils.isEmpty(renewActivity.gradeId)) {
                GlobalCache.ready = true;
            } else {
                GlobalCache.ready = false;
            }

            // This overrides the VISIBLE set above, so the banner stays shown only for type 1.
            if (renewActivity.type == 1) {
                layout_activity.setVisibility(View.VISIBLE);
            } else {
                layout_activity.setVisibility(View.GONE);
            }

        }

    }

    /**
     * A student change refreshes on the main thread, since the handler updates the view model.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(MessageEvent.StudentChanged event) {
        refreshData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and removed in onDestroy, so events still arrive while the
        // fragment is paused or hidden.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        refreshData();
    }

    private void refreshData() {

        User user = GlobalCache.getUser();
        // The comparison is by reference, so only a different User instance refills the fields;
        // that change also clears GlobalCache.flagO. Example: "X" and "Y" for areaName and
        // gradeName give the grade line "X Y".
        if (currentUser != user) {
            currentUser = user;
            GlobalCache.flagO = false;

            if (user != null && user.selected != null) {
                viewModel.userAvatar.setValue(user.selected.headImg);
                viewModel.userName.setValue(currentUser.selected.name);
                viewModel.userGrade.setValue(currentUser.selected.areaName + " " + currentUser.selected.gradeName);
            } else {
                viewModel.userAvatar.setValue(null);
                viewModel.userName.setValue(null);
                viewModel.userGrade.setValue(null);
            }
        }
        // Updated on every refresh whatever the user. It reads the cache into which
        // MessageCenterFragment.setData writes the unread total.
        viewModel.hasUnreadMessage.setValue(GlobalCache.hasUnreadMessages());
        loadData();
    }

}
