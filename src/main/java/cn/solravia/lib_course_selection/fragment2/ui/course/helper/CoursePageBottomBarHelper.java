/*
 * Drives the bottom action bar of a course page. initBottomBar inflates a data-bound layout into
 * the container, and setCourseDetail later stores the loaded detail and rebuilds the bar's
 * ViewConfig. buildViewConfig picks button labels and visibility from the UI mode, the page type
 * and the header status, and records its choice in buttonState. ClickProxy.onBottomButtonClick
 * reads that state to route a tap to a teacher call, the teacher Wx sheet, a LianBao page, order
 * confirmation or a transfer flow. Pages open through PageOption from the hosting fragment, and
 * order and cart actions first pass fragment.checkLogin.
 */
package cn.solravia.lib_course_selection.fragment2.ui.course.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.event.LKeys;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_common.network.ReqBodyHelper;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.CoursePageHeader;
import cn.solravia.lib_course_selection.entity.Course;
import cn.solravia.lib_course_selection.fragment.ConfirmOrderFragment;
import cn.solravia.lib_course_selection.fragment.LianBaoFragment;
import cn.solravia.lib_course_selection.fragment.mine.ConfirmTransferFragment;
import cn.solravia.lib_course_selection.fragment.mine.GouKeDanFragment;
import cn.solravia.lib_course_selection.fragment.mine.XuFeiCourseFragment;
import cn.solravia.lib_course_selection.helper.CourseHelper;
import cn.solravia.lib_course_selection.helper.DialogHelper;
import cn.solravia.lib_course_selection.helper.UIHelper;
import cn.solravia.lib_course_selection.http.data.CourseDetailData;
import cn.solravia.lib_course_selection.popup.BottomEditText;
import cn.solravia.lib_course_selection.popup.BottomSheetTeacherWx;

import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;

import okhttp3.RequestBody;

/**
 * 课程页面底部控制
 */
public class CoursePageBottomBarHelper {
    public static final String PAGE_TYPE_KEY = "CoursePageType";
    public static final int TYPE_TRANSFER_COURSE = 1000;//调课
    public static final int TYPE_TRANSFER_CLASS = 1001;//转班

    /**
     * Selects what onBottomButtonClick does: 0 confirms the order, 1 shows the teacher Wx sheet, 2
     * opens LianBao type 2, 3 calls the teacher and 10 runs a transfer. Only buildViewConfig sets
     * it.
     */
    public int buttonState = 0;
    /**
     * Gates onRequestNumberClick, which requests the cart count only while this is 0.
     * buildViewConfig resets it to 0 on each rebuild.
     */
    public int loadState = 0;

    private BaseXPageFragment fragment;
    private ViewGroup container;
    private ViewDataBinding binding;
    private TextView numberView;
    private String courseId;

    /**
     * coursePageHeader is the same object as courseDetail.course. It is kept under its header type
     * for the status checks in buildViewConfig.
     */
    private CourseDetailData courseDetail;
    private CoursePageHeader coursePageHeader;

    //0=正常访问课程， 1000=调课，1001=转班
    public int pageType = 0;

    /**
     * The fragment supplies the context and login checks, and is the origin of every page opened.
     * The container receives the inflated bar.
     */
    public CoursePageBottomBarHelper(BaseXPageFragment fragment, ViewGroup container) {
        this.fragment = fragment;
        this.container = container;
    }

    /**
     * Builds a fresh config on each call and resets buttonState and loadState, so the latest
     * detail and pageType decide the result. Both buttons start hidden, and outside bold mode no
     * branch makes them visible again.
     */
    private ViewConfig buildViewConfig() {
        ViewConfig viewConfig = new ViewConfig();
        //默认按钮文字：加入购课单，报名课程
        viewConfig.secondButtonVisible = false;
        viewConfig.firstButtonVisible = false;
        viewConfig.firstButtonText = "加入购课单";
        viewConfig.secondButtonText = "报名课程";

        loadState = 0;
        buttonState = 0;

        // Bold mode takes precedence over pageType. Status 2 shows only the first button with no
        // text; any other status shows both, with the consult label on the second. Both cases map
        // to state 3, so a tap calls the teacher.
        if (UIHelper.boldEnabled) {
            if (coursePageHeader != null && coursePageHeader.status == 2) {
                viewConfig.secondButtonVisible = false;
                viewConfig.firstButtonVisible = true;
                viewConfig.firstButtonText = null;
                viewConfig.secondButtonText = null;
                buttonState = 3;
                return viewConfig;
            } else {
                viewConfig.firstButtonVisible = true;
                viewConfig.secondButtonVisible = true;
                viewConfig.firstButtonText = null;
                viewConfig.secondButtonText = "咨询报名";
                buttonState = 3;
                return viewConfig;
            }
        }

        // Transfer pages ignore the header status. State 10 sends a tap to transferCourse, which
        // picks the class or course flow from pageType.
        if (pageType == TYPE_TRANSFER_COURSE) {//调课
            viewConfig.firstButtonText = null;
            viewConfig.secondButtonText = "调入此课程";

            buttonState = 10;//调课

        } else if (pageType == TYPE_TRANSFER_CLASS) {
            viewConfig.firstButtonText = null;
            viewConfig.secondButtonText = "转入该班级";

            buttonState = 10;//转班

        } else if (coursePageHeader != null) {
            //status 为 2 时按钮：添加管理老师
            if (coursePageHeader.status == 2) {
                viewConfig.firstButtonText = null;
                viewConfig.secondButtonText = "添加管理老师";
                buttonState = 1;
            } else if (courseDetail.activity != null) {
                viewConfig.firstButtonText = null;
                viewConfig.secondButtonText = courseDetail.buttonName;//报名按钮

                String endTime = FHUtils.formatDateToMonthDay(courseDetail.activity.endTime);
                viewConfig.activityText = getContext().getString(R.string.course_detail_activity_tag, courseDetail.buttonName, endTime);

                buttonState = 2;

            }
        }

        // Before any detail is set, buttonState stays 0 and a click goes to the confirm order
        // path, which does nothing until the detail arrives.
        return viewConfig;
    }

    /**
     * Must run before setCourseDetail, whose refresh writes to binding. Binds ClickProxy as the
     * click target and a default ViewConfig that shows both buttons with no text until the detail
     * arrives. The cart badge starts hidden.
     */
    public void initBottomBar(int pageType) {
        this.pageType = pageType;

        binding = DataBindingUtil.inflate(
                LayoutInflater.from(container.getContext()),
                R.layout.item_course_page_bottom_view,
                container,
                false
        );
        binding.setVariable(BR.click, new ClickProxy());
        binding.setVariable(BR.vm, new ViewConfig());

        View view = binding.getRoot();
        container.addView(view);

        numberView = view.findViewById(R.id.textView_number);
        numberView.setVisibility(View.GONE);
    }

    /**
     * Shows loading, then sends the course fhId to addShopping and reads the reply as the new cart
     * count. A reply that cannot be parsed falls back to 0, which hides the badge. The count is
     * also posted on the shoppingCartNum bus key for other observers of that key.
     */
    private void fetchNumber() {
        FHUtils.showLoading(500);

        RequestBody requestBody = ReqBodyHelper.create().put("fhId", courseDetail.course.fhId).build();
        CourseHelper.getCourseServer().addShopping(requestBody).compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<String>() {
                    @Override
                    public void onFailure(String errMsg) {
                        ToastUtils.toast(errMsg);
                    }

                    @Override
                    public void onSuccess(String model) {
                        int number = 0;

                        try {
                            number = Integer.parseInt(model);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        setBadgeNumber(CoursePageBottomBarHelper.this, number);

                        LiveEventBus.get(LKeys.shoppingCartNum).post(number);

                    }
                });
    }

    /**
     * A positive count shows its number. Zero or less keeps the text but hides the view with
     * INVISIBLE, so it still holds its layout space, unlike the GONE set in initBottomBar. Does
     * nothing before initBottomBar.
     */
    private void updateBadge(int number) {
        if (numberView != null) {
            if (number > 0) {
                numberView.setVisibility(View.VISIBLE);
                numberView.setText(String.valueOf(number));
            } else {
                numberView.setText(String.valueOf(number));
                numberView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The two LianBao openers differ only in the LianBaoType extra. Both read courseDetail.course,
     * so their callers check it first.
     */
    private void openLianBaoTypeOne() {
        PageOption.to(LianBaoFragment.class)
                .setNewActivity(true)
                .setAnim(CoreAnim.slide)
                .putInt("LianBaoType", 1)
                .putString("COURSE_ID", this.courseId)
                .putString("TERM_ID", this.courseDetail.course.termId)
                .open(this.fragment);
    }

    private void openLianBaoTypeTwo() {
        PageOption.to(LianBaoFragment.class)
                .setNewActivity(true)
                .setAnim(CoreAnim.slide)
                .putInt("LianBaoType", 2)
                .putString("COURSE_ID", this.courseId)
                .putString("TERM_ID", this.courseDetail.course.termId)
                .open(this.fragment);
    }

    /**
     * The order page takes a list of course ids; here the list holds only this course's fhId.
     */
    private void openConfirmOrder() {
        if (courseDetail == null || courseDetail.course == null) return;

        ArrayList<String> courseIds = new ArrayList<>();
        courseIds.add(courseDetail.course.fhId);

        PageOption.to(ConfirmOrderFragment.class)
                .setNewActivity(true)
                .putSerializable("CourseIds", courseIds)
                .setAnim(CoreAnim.slide)
                .open(fragment);

    }

    /**
     * Replacing the vm variable lets data binding redraw the buttons from the new config.
     */
    private void refreshViewConfig() {
        binding.setVariable(BR.vm, buildViewConfig());
    }

    /**
     * 获取页面实例
     */
    public static BaseXPageFragment getFragment(CoursePageBottomBarHelper helper) {
        // These static accessors let ClickProxy and the anonymous Runnables reach the helper's
        // private fields.
        return helper.fragment;
    }

    /**
     * 获取课程详情
     */
    public static CourseDetailData getCourseDetail(CoursePageBottomBarHelper helper) {
        return helper.courseDetail;
    }

    /**
     * 设置数量徽标
     */
    public static void setBadgeNumber(CoursePageBottomBarHelper helper, int number) {
        helper.updateBadge(number);
    }

    /**
     * 显示老师微信二维码弹窗
     */
    public void showTeacherWx() {
        if (courseDetail == null || courseDetail.course == null) return;

        // The sheet opens only when the detail carries a grade teacher image; otherwise the tap
        // does nothing.
        if (courseDetail.course.gradeTeacher != null && courseDetail.course.gradeTeacher.image != null)
            new BottomSheetTeacherWx(getContext(), courseDetail.course.gradeTeacher.image).show();
    }

    /**
     * 登录后请求并更新购课单数量
     */
    public void requestNumberAfterLogin() {
        if (courseDetail == null || courseDetail.course == null) return;

        // checkLogin takes fetchNumber as its callback, so the cart request is sent only for a
        // logged-in user.
        this.fragment.checkLogin(this::fetchNumber);
    }

    /**
     * 调课或者转班
     */
    public void transferCourse() {
        if (courseDetail == null || courseDetail.course == null) return;

        //将课程数据转换为 Course 对象
        String json = new Gson().toJson(courseDetail.course);
        Course obj = new Gson().fromJson(json, Course.class);

        // Class transfer opens a confirmation page with the Course, and course transfer shows an
        // edit sheet in the activity. Any other pageType does nothing.
        if (pageType == TYPE_TRANSFER_CLASS) {//转班
            PageOption.to(ConfirmTransferFragment.class)
                    .setNewActivity(true)
                    .setAnim(CoreAnim.slide)
                    .putSerializable("CourseObj", obj)
                    .open(fragment);

        } else if (pageType == TYPE_TRANSFER_COURSE) {//调课
            new BottomEditText(fragment.getActivity(), obj).show();
        }
    }

    /**
     * 打开 LianBao 页面（类型2），需要时先弹出选择对话框
     */
    public void onLianBaoTypeTwoClick() {
        if (courseDetail == null || courseDetail.course == null) return;

        // When GlobalCache.ready is set, a choice dialog first offers the LianBao page or the
        // XuFeiCourse page. Otherwise LianBao opens directly.
        if (GlobalCache.ready) {
            DialogHelper.showChoiceDialog(null, null, null,
                    () -> openLianBaoTypeTwo(),
                    new Runnable() {
                        @Override
                        public void run() {
                            PageOption.to(XuFeiCourseFragment.class)
                                    .setNewActivity(true)
                                    .setAnim(CoreAnim.slide)
                                    .open(getFragment(CoursePageBottomBarHelper.this));
                        }
                    });
        } else {
            openLianBaoTypeTwo();
        }
    }

    /**
     * 打开 LianBao 页面（类型1），需要时先弹出选择对话框
     */
    public void onLianBaoTypeOneClick() {
        if (courseDetail == null || courseDetail.course == null) return;

        // Same flow as onLianBaoTypeTwoClick, but with LianBao type 1.
        if (GlobalCache.ready) {
            DialogHelper.showChoiceDialog(null, null, null,
                    () -> openLianBaoTypeOne(),
                    new Runnable() {
                        @Override
                        public void run() {
                            PageOption.to(XuFeiCourseFragment.class)
                                    .setNewActivity(true)
                                    .setAnim(CoreAnim.slide)
                                    .open(getFragment(CoursePageBottomBarHelper.this));
                        }
                    });
        } else {
            openLianBaoTypeOne();
        }
    }

    /**
     * 登录后打开确认订单页面
     */
    public void onConfirmOrderClick() {
        // openConfirmOrder checks the detail again, so a tap made before loading passes the login
        // check and then stops.
        this.fragment.checkLogin(this::openConfirmOrder);
    }

    /**
     * 设置课程详情
     */
    public void setCourseDetail(CourseDetailData courseDetail) {
        // A null detail, or one without a course, is stored, but courseId, the header and the bar
        // keep their previous values.
        this.courseDetail = courseDetail;
        if (courseDetail != null && courseDetail.course != null) {
            this.courseId = courseDetail.course.fhId;
            this.coursePageHeader = courseDetail.course;

            refreshViewConfig();
        }
    }

    public Context getContext() {
        return this.fragment.getContext();
    }

    /**
     * Bound as vm in the bottom layout. The field defaults show both buttons, which is what
     * initBottomBar displays; buildViewConfig starts from hidden instead.
     */
    public static class ViewConfig {
        public boolean firstButtonVisible = true;
        public boolean secondButtonVisible = true;

        public String firstButtonText;
        public String secondButtonText;
        public String activityText;
    }

    /**
     * Bound as click. Its methods are called from the layout and read the helper's state at the
     * moment of the tap.
     */
    public class ClickProxy {

        public void onGouKeDanClick() {
            CoursePageBottomBarHelper.getFragment(CoursePageBottomBarHelper.this)
                    .checkLogin(this::openGouKeDanPage);
        }

        private void openGouKeDanPage() {
            PageOption.to(GouKeDanFragment.class)
                    .setAnim(CoreAnim.slide)
                    .setNewActivity(true)
                    .open(getFragment(CoursePageBottomBarHelper.this));

        }

        public void callTeacher() {
            // The phone number is taken from the course, so a tap made without a loaded course is
            // ignored.
            if (getCourseDetail(CoursePageBottomBarHelper.this) == null
                    || getCourseDetail(CoursePageBottomBarHelper.this).course == null) return;

            CourseHelper.callPhone(
                    getFragment(CoursePageBottomBarHelper.this),
                    getCourseDetail(CoursePageBottomBarHelper.this).course.telephone
            );
        }

        public void onRequestNumberClick() {
            if (loadState == 0) {
                requestNumberAfterLogin();
            }
        }

        public void onBottomButtonClick() {
            // Example: a normal page whose header has status 2 gets buttonState 1, so a tap opens
            // the teacher Wx sheet. An unknown state does nothing.
            switch (buttonState) {
                case 1://显示讲师微信二维码
                    showTeacherWx();
                    break;

                case 2://活动报名
                    onLianBaoTypeTwoClick();
                    break;

                case 3://打电话
                    callTeacher();
                    break;

                case 0://确认订单
                    onConfirmOrderClick();
                    break;

                case 10://调课或者转班
                    transferCourse();
                    break;

                default:
                    break;
            }
        }
    }
}
