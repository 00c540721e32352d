/*
 * Course detail screen: it reads the course id, the change-class flag and the page type from the
 * arguments, then builds a CourseDetailHelper bound to the root view and the view model and
 * reloads it on every resume. ClickProxy is bound into the layout and turns clicks into page
 * openings, dialogs or an add-to-cart request. courseDetailViewModel is set in dataBinding and
 * used by initViews, so dataBinding must run first. courseDetailHelper only exists after
 * initViews, and every click handler and onResume depend on it. A CLOSE_PAGE bus event finishes
 * the hosting activity.
 */
package cn.solravia.lib_course_selection.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.global.GlobalCache;
import cn.solravia.lib_common.network.ReqBodyHelper;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.Course;
import cn.solravia.lib_course_selection.entity.Teacher;
import cn.solravia.lib_common.event.LKeys;
import cn.solravia.lib_course_selection.fragment.mine.ConfirmTransferFragment;
import cn.solravia.lib_course_selection.fragment.mine.GouKeDanFragment;
import cn.solravia.lib_course_selection.fragment.mine.XuFeiCourseFragment;
import cn.solravia.lib_course_selection.helper.CourseDetailHelper;
import cn.solravia.lib_course_selection.helper.CourseHelper;
import cn.solravia.lib_course_selection.helper.DialogHelper;
import cn.solravia.lib_course_selection.helper.UIHelper;
import cn.solravia.lib_course_selection.popup.BottomEditText;
import cn.solravia.lib_course_selection.popup.BottomSheetTeacherWx;
import cn.solravia.lib_course_selection.state.CourseDetailViewModel;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * 描述: 课程详情页面
 */
@Page
public class CourseDetailFragment extends BaseXPageFragment {
    /**
     * Read from the arguments; passed to the helper, sent as fhId when adding to the cart, and
     * forwarded to the LianBao and confirm-order pages.
     */
    private String courseId;

    /**
     * Starts false and is passed as the default to getBoolean, so it stays false when the argument
     * is absent.
     */
    private boolean isChangeClass = false;
    /**
     * Argument keys read by initArgs; callers must put their values under these exact strings.
     */
    public static final String COURSE_CHANGE_CLASS = "ChangeClass";
    public static final String COURSE_ID = "CourseID";
    public static final String COURSE_PAGE_TYPE = "CoursePageType";
    /**
     * Becomes 0 when the key is absent; only the ADJUST_CLASS value changes behaviour.
     */
    private int pageType;

    /**
     * Created in initViews, so it is null before that; clicks and onResume dereference it.
     */
    private CourseDetailHelper courseDetailHelper;
    private CourseDetailViewModel courseDetailViewModel;

    /**
     * When pageType equals this value, initViews forces the action button visible with its own
     * text and buttonClick opens BottomEditText.
     */
    public static final int ADJUST_CLASS = 1001;

    public class ClickProxy {
        public void onBack() {
            popToBack();
        }

        /**
         * If GlobalCache.ready, a two-choice dialog opens: the first choice opens LianBaoFragment
         * with type 2 and the second opens XuFeiCourseFragment. Otherwise type 2 opens directly.
         * Nothing happens while the current course is null, because its termId is required.
         */
        public void coldSpringCouplets() {
            if (GlobalCache.ready) {
                DialogHelper.showChoiceDialog(
                        null, null, null,
                        () -> openLianBaoTypeTwo(),
                        new Runnable() {
                            @Override
                            public void run() {
                                PageOption.to(XuFeiCourseFragment.class)
                                        .setNewActivity(true).setAnim(CoreAnim.slide).open(CourseDetailFragment.this);
                            }
                        }
                );
            } else {
                Course course = courseDetailHelper.getCurrentCourse();
                if (course != null) {
                    PageOption.to(LianBaoFragment.class)
                            .setNewActivity(true)
                            .setAnim(CoreAnim.slide)
                            .putInt("LianBaoType", 2)
                            .putString("COURSE_ID", courseId)
                            .putString("TERM_ID", course.termId)
                            .open(CourseDetailFragment.this);
                }
            }
        }

        /**
         * Mirrors coldSpringCouplets but uses LianBaoType 1.
         */
        public void registrationPeriod() {
            if (GlobalCache.ready) {
                DialogHelper.showChoiceDialog(
                        null, null, null,
                        () -> openLianBaoTypeOne(),
                        new Runnable() {
                            @Override
                            public void run() {
                                PageOption.to(XuFeiCourseFragment.class)
                                        .setNewActivity(true).setAnim(CoreAnim.slide).open(CourseDetailFragment.this);
                            }
                        }
                );
            } else {
                Course course = courseDetailHelper.getCurrentCourse();
                if (course != null) {
                    PageOption.to(LianBaoFragment.class)
                            .setNewActivity(true)
                            .setAnim(CoreAnim.slide)
                            .putInt("LianBaoType", 1)
                            .putString("COURSE_ID", courseId)
                            .putString("TERM_ID", course.termId)
                            .open(CourseDetailFragment.this);
                }
            }
        }

        // 联报的第一种类型
        private void openLianBaoTypeOne() {
            // The current course supplies TERM_ID; a null course skips navigation without any
            // message.
            Course course = courseDetailHelper.getCurrentCourse();
            if (course != null) {
                PageOption.to(LianBaoFragment.class)
                        .setNewActivity(true)
                        .setAnim(CoreAnim.slide)
                        .putInt("LianBaoType", 1)
                        .putString("COURSE_ID", courseId)
                        .putString("TERM_ID", course.termId)
                        .open(CourseDetailFragment.this);
            }
        }

        // 联报的第二种类型
        private void openLianBaoTypeTwo() {
            Course course = courseDetailHelper.getCurrentCourse();
            if (course != null) {
                PageOption.to(LianBaoFragment.class)
                        .setNewActivity(true)
                        .setAnim(CoreAnim.slide)
                        .putInt("LianBaoType", 2)
                        .putString("COURSE_ID", courseId)
                        .putString("TERM_ID", course.termId)
                        .open(CourseDetailFragment.this);
            }
        }

        public void callPhone() {
            courseDetailHelper.bindFragment(CourseDetailFragment.this);
        }

        public void onShare() {
            courseDetailHelper.shareCourse(getActivity());
        }

        /**
         * The order-page opener is handed to checkLogin, which decides whether it runs.
         */
        public void signUpForACourse() {
            checkLogin(() -> openConfirmOrderPage());
        }

        /**
         * 加入购课单
         */
        public void addToShoppingCart() {
            checkLogin(() -> {
                submitAddToCart();
            });
        }

        public void shoppingCart() {
            checkLogin(() -> {
                openGouKeDanPage();
            });
        }

        /**
         * isChangeClass is checked first, so a page with both the flag and ADJUST_CLASS opens
         * ConfirmTransferFragment. With neither, the click does nothing.
         */
        public void buttonClick() {
            if (isChangeClass) {
                Course course = courseDetailHelper.getCurrentCourse();
                PageOption.to(ConfirmTransferFragment.class)
                        .setNewActivity(true).setAnim(CoreAnim.slide)
                        .putSerializable("CourseObj", course).open(CourseDetailFragment.this);
            } else if (pageType == ADJUST_CLASS) {
                new BottomEditText(
                        getActivity(), courseDetailHelper.getCurrentCourse())
                        .show();
            }
        }

        public void addTeacherWx() {
            Course course = courseDetailHelper.getCurrentCourse();
            if (course != null) {
                Teacher teacher = course.gradeTeacher;
                // The WeChat-style sheet is only shown when both the grade teacher and its image
                // are present.
                if (teacher != null && teacher.image != null) {
                    BottomSheetTeacherWx bottomSheetTeacherWx = new BottomSheetTeacherWx(getContext(), course.gradeTeacher.image);
                    bottomSheetTeacherWx.show();
                }
            }
        }

        // 提交加入购课单
        private void submitAddToCart() {
            // Rapid repeated taps return here without sending another request.
            if (!FHUtils.isNotFastClick()) return;
            RequestBody body = ReqBodyHelper.create().put("fhId", courseId).build();
            CourseHelper.getCourseServer().addShopping(body).compose(RxSchedulers.applySchedulers()).subscribeWith(new BaseObserver<String>() {
                @Override
                public void onFailure(String msg) {
                    ToastUtils.toast(msg);
                }

                @Override
                public void onSuccess(String s) {
                    // The success body is read as the new cart count. A non-numeric body such as
                    // "abc" fails parsing, is logged, and leaves the count at 0.
                    int quantity = 0;
                    try {
                        quantity = Integer.parseInt(s);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The count goes both to this page's view model and onto the shoppingCartNum
                    // bus, so other observers get the same number.
                    courseDetailViewModel.shoppingCartNum.setValue(quantity);
                    LiveEventBus.get(LKeys.shoppingCartNum).post(quantity);
                }
            });
        }

        private void openConfirmOrderPage() {
            // ConfirmOrderFragment expects a list of ids, so this single course is wrapped in a
            // one-element list.
            ArrayList<String> courseIds = new ArrayList<>();
            courseIds.add(courseId);
            PageOption.to(ConfirmOrderFragment.class)
                    .setNewActivity(true)
                    .putSerializable("CourseIds", courseIds)
                    .setAnim(CoreAnim.slide)
                    .open(CourseDetailFragment.this);
        }

        private void openGouKeDanPage() {
            PageOption.to(GouKeDanFragment.class)
                    .setAnim(CoreAnim.slide)
                    .setNewActivity(true)
                    .open(CourseDetailFragment.this);
        }
    }

    @Override
    public Map<Integer, Object> dataBinding(@NonNull HashMap<Integer, Object> dataBinding) {
        // BR.click and BR.vm must match the layout's variable names. The view model obtained here
        // is the one initViews later writes to.
        dataBinding.put(BR.click, new ClickProxy());
        courseDetailViewModel = getViewModel(CourseDetailViewModel.class);
        dataBinding.put(BR.vm, courseDetailViewModel);
        return super.dataBinding(dataBinding);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_course_detail;
    }

    @Override
    public void initArgs() {
        super.initArgs();
        Bundle bundle = getArguments();
        if (bundle != null) {
            courseId = bundle.getString(COURSE_ID);
            isChangeClass = bundle.getBoolean(COURSE_CHANGE_CLASS, isChangeClass);
            pageType = bundle.getInt(COURSE_PAGE_TYPE);
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // The observer is tied to this fragment's lifecycle. Any Integer posted on CLOSE_PAGE
        // finishes the activity.
        LiveEventBus.get(LKeys.CLOSE_PAGE, Integer.class).observe(this, (item) -> finishPage(item));
    }

    @Override
    public void initViews() {
        // The id must be set before bind, because the helper loads using it later in onResume.
        courseDetailHelper = new CourseDetailHelper();
        courseDetailHelper.setCourseId(courseId);
        courseDetailHelper.bind(getRootView(), courseDetailViewModel);
        // showButton first follows isChangeClass, and the ADJUST_CLASS branch then overrides it.
        // If both apply, the button text ends up as the adjust text.
        courseDetailViewModel.showButton.setValue(isChangeClass);
        if (isChangeClass) {
            courseDetailViewModel.buttonText.setValue("转入该班级");
        }
        if (pageType == ADJUST_CLASS) {
            courseDetailViewModel.showButton.setValue(true);
            courseDetailViewModel.buttonText.setValue("调入此课程");
        }

        TextView textView_zixun = (TextView) findViewById(R.id.textView_zixun);
        View layout_bottom = findViewById(R.id.layout_bottom);
        View layout_activity = findViewById(R.id.layout_activity);
        // When the bottom layout exists and UIHelper.boldEnabled is set, the bottom bar and
        // activity area are hidden and only the zixun text shows. Otherwise the zixun text is
        // hidden.
        if (layout_bottom != null && UIHelper.boldEnabled) {
            layout_bottom.setVisibility(View.GONE);
            layout_activity.setVisibility(View.GONE);
            textView_zixun.setVisibility(View.VISIBLE);
        } else {
            textView_zixun.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including after returning from pages opened here, so course data
        // is fetched again each time.
        courseDetailHelper.loadData();
    }

    /**
     * The posted value is ignored, and the whole host activity is finished rather than just
     * popping this fragment.
     */
    private void finishPage(Integer item) {
        getActivity().finish();
    }

}
