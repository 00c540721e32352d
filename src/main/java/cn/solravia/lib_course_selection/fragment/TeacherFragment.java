/*
 * Shows one teacher's detail page. The teacher id arrives in the fragment arguments, a network
 * request fills the data-bound layout, and a share action passes the loaded teacher to
 * Share2WXHelper. The layout is bound to a TeacherViewModel and a ClickProxy. The top bar's look
 * is driven by the view model's alpha and backgroundColor values, which the scroll listener
 * recomputes on each scroll event. initArgs must store teacherId and inflateView must create the
 * binding and view model before initViews starts the load, because initViews uses both without
 * checks.
 */
package cn.solravia.lib_course_selection.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.Teacher;
import cn.solravia.lib_course_selection.helper.CourseHelper;
import cn.solravia.lib_course_selection.helper.Share2WXHelper;
import cn.solravia.lib_course_selection.state.TeacherViewModel;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.base.XPageFragment;
import com.xuexiang.xpage.utils.TitleBar;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.common.logger.Logger;

/**
 * 老师详情
 */
@Page
public class TeacherFragment extends XPageFragment {

    /**
     * Argument key under which callers put the teacher id string that initArgs reads.
     */
    public static final String TEACHER_ID = "TeacherId";

    private String teacherId;
    private TeacherViewModel teacherViewModel;
    /**
     * Null until the detail request succeeds, so a share tap does nothing before then.
     */
    private Teacher currentTeacher;
    private ViewDataBinding binding;
    private ImageView imageViewPic;
    private ScrollView scrollView;
    private LinearLayout linearLayout;

    public class ClickProxy {
        public void onBack() {
            popToBack();
        }

        public void onShare() {
            if (currentTeacher != null) {
                // Passes the path pattern with its %s slot together with the teacher's fhId, name
                // and image; any formatting and sending happen inside Share2WXHelper.
                Share2WXHelper.shareWithThumb(getActivity(), "pages/teacherDetail/index?id=%s", currentTeacher.fhId, currentTeacher.name, currentTeacher.teacherImg);
            }
        }
    }

    private void loadData() {
        // teacherId is sent as stored and may be null if no arguments were given. Failures are
        // ignored, so currentTeacher stays null and the teacher variable stays unset.
        CourseHelper.getCourseServer().getTeacherDetail(teacherId)
            .compose(RxSchedulers.applySchedulers())
            .subscribeWith(new BaseObserver<Teacher>() {
                @Override
                public void onSuccess(Teacher model) {
                    currentTeacher = model;
                    binding.setVariable(BR.teacher, currentTeacher);
                    // Makes the layout show the new teacher at once instead of waiting for the
                    // next frame.
                    binding.executePendingBindings();
                }

                @Override
                public void onFailure(String msg) { }
            });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher;
    }

    @Override
    public View inflateView(LayoutInflater inflater, ViewGroup container) {
        // NewInstanceFactory builds the view model with its no-argument constructor, and the view
        // model is scoped to this fragment's own store.
        teacherViewModel = new ViewModelProvider(this, new ViewModelProvider.NewInstanceFactory()).get(TeacherViewModel.class);
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        // Needed so the LiveData fields in the view model (alpha, backgroundColor) update the layout while
        // this fragment is active.
        binding.setLifecycleOwner(this);
        binding.setVariable(BR.vm, teacherViewModel);
        binding.setVariable(BR.click, new ClickProxy());
        return binding.getRoot();
    }

    @Override
    public void initArgs() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.teacherId = bundle.getString(TEACHER_ID);
        }
    }

    @Override
    public TitleBar initTitleBar() {
        // Supplies no TitleBar; the top bar's look comes only from the alpha and backgroundColor
        // values that the scroll listener sets.
        return null;
    }

    @Override
    public void initViews() {
        StatusBarUtils.initStatusBarStyle(getActivity(), false, Color.WHITE);

        imageViewPic = (ImageView) findViewById(R.id.imageView_pic);
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        linearLayout = (LinearLayout) findViewById(R.id.linearLayout);

        // Both thresholds are absolute scroll offsets in pixels, not a start and a length: the
        // fade runs from 50 dp to 150 dp of scroll, a band 100 dp wide.
        final int startChange = FHUtils.dpToPx(getContext(), 50f);
        final int changeLength = FHUtils.dpToPx(getContext(), 150f);
        // fade the title bar in while scrolling from startChange to changeLength
        scrollView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            Logger.i("onScrollChange:" + scrollY + "###" + oldScrollY);
            if (scrollY <= startChange) {
                teacherViewModel.alpha.setValue(0f);
                teacherViewModel.backgroundColor.setValue(FHUtils.getColor(getContext(), R.color.xui_config_color_transparent));
            } else if (scrollY >= changeLength) {
                teacherViewModel.alpha.setValue(1f);
                teacherViewModel.backgroundColor.setValue(FHUtils.getColor(getContext(), R.color.color_white_01));
            } else {
                // Position inside the fade band, strictly between 0 and 1 in this branch. Example
                // at 2 px per dp: startChange is 100 and changeLength is 300, so scrollY 200 gives
                // (200 - 100) / (300 - 100) = 0.5. Alpha is then 0.5, and the background alpha is
                // (int) 127.5 = 127.
                float rating = (float) (scrollY - startChange) / (float) (changeLength - startChange);
                teacherViewModel.alpha.setValue(rating);

                int alpha = (int) (rating * 255);
                teacherViewModel.backgroundColor.setValue(FHUtils.getColorWithAlpha(alpha));
            }
        });

        // Starts transparent before any scroll event arrives. Only alpha is seeded here; backgroundColor
        // keeps its initial value until the first scroll.
        teacherViewModel.alpha.setValue(0f);
        // Runs after inflateView has created the binding, so the success callback can write into
        // it.
        loadData();
    }

    @Override
    public void initListeners() { }
}
