/*
 * Shows one exam report: initArgs reads the transcript id from the arguments, initViews wires the
 * back and report buttons and then calls loadData, and the fetched report is copied into the
 * TranscriptViewModel that dataBinding creates and shares with the layout under BR.vm. The
 * listener set in initListeners fades a top bar in between 50dp and 150dp of scroll and switches
 * the status bar icon mode. initListeners uses scrollView, which only initViews assigns, so
 * initViews must run first.
 */
package cn.solravia.lib_course_selection.fragment2.ui.exam;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.ExamReport;
import cn.solravia.lib_course_selection.helper.CourseHelper;
import cn.solravia.lib_course_selection.helper.UIHelper;
import cn.solravia.lib_course_selection.state.TranscriptViewModel;

import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xpage.core.PageOption;
import com.xuexiang.xpage.enums.CoreAnim;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.HashMap;
import java.util.Map;

@Page
public class TranscriptPageFragment extends BaseXPageFragment {
    /**
     * Arguments key for the transcript id; initArgs reads it and it is forwarded again as
     * "PageID".
     */
    public static final String TRANSCRIPT_ID_KEY = "TranscriptID";
    /**
     * 学生成绩内容界面显示
     */
    private ScrollView scrollView;

    /**
     * Stays null when there are no arguments or the key is absent, and is passed as-is to
     * getExamReport.
     */
    private String transcriptId;
    private TranscriptViewModel viewModel;

    @Override
    public Map<Integer, Object> dataBinding(@NonNull HashMap<Integer, Object> dataMap) {
        // Assigns viewModel while registering it, so the layout and this fragment write to the
        // same instance.
        dataMap.put(BR.vm, viewModel = getViewModel(TranscriptViewModel.class));
        return super.dataBinding(dataMap);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_transcript_page;
    }

    /**
     * 初始化参数
     */
    @Override
    public void initArgs() {
        super.initArgs();
        Bundle bundle = getArguments();
        if (bundle != null) {
            transcriptId = bundle.getString(TRANSCRIPT_ID_KEY);
        }
        // Starts with a translucent status bar in dark mode, matching the fully transparent bar at
        // scroll 0.
        StatusBarUtils.translucent(getActivity(), 0);
        StatusBarUtils.setStatusBarDarkMode(getActivity());
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Both thresholds are converted to pixels once, so the fade band follows screen density.
        final int topOffset = FHUtils.dpToPx(getContext(), 50);
        final int bottomOffset = FHUtils.dpToPx(getContext(), 150);
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                Logger.i("onScrollChange:" + scrollY + "###" + oldScrollY);
                // alpha goes from 0 to 1 and backgroundColor is the bar's colour. Both
                // ends are set exactly, so a scroll that jumps past the band still lands on a
                // clean state.
                if (scrollY <= topOffset) {
                    StatusBarUtils.setStatusBarDarkMode(getActivity());
                    getTranscriptViewModel(TranscriptPageFragment.this).alpha.setValue(0.0f);
                    getTranscriptViewModel(TranscriptPageFragment.this).backgroundColor.setValue(FHUtils.getColor(getContext(), R.color.xui_config_color_transparent));
                } else if (scrollY >= bottomOffset) {
                    StatusBarUtils.setStatusBarLightMode(getActivity());
                    getTranscriptViewModel(TranscriptPageFragment.this).alpha.setValue(1.0f);
                    getTranscriptViewModel(TranscriptPageFragment.this).backgroundColor.setValue(FHUtils.getColor(getContext(), R.color.color_white_01));
                } else {
                    // Worked example at density 1: topOffset 50, bottomOffset 150, scrollY 100
                    // gives (100-50)/100 = 0.5.
                    float alpha = (float) (scrollY - topOffset) / (bottomOffset - topOffset);
                    getTranscriptViewModel(TranscriptPageFragment.this).alpha.setValue(alpha);
                    // The same fraction becomes an 8-bit alpha, so 0.5 gives (int)127.5 = 127.
                    getTranscriptViewModel(TranscriptPageFragment.this).backgroundColor.setValue(FHUtils.getColorWithAlpha((int) (255.f * alpha)));
                    // Status bar icons flip at the midpoint of the band, the point where the bar
                    // is half opaque.
                    if (alpha >= 0.5) {
                        StatusBarUtils.setStatusBarLightMode(getActivity());
                    } else {
                        StatusBarUtils.setStatusBarDarkMode(getActivity());
                    }
                }
            }
        });
        // Sets a transparent start before any scroll event arrives.
        viewModel.alpha.setValue(0.0f);
    }

    /**
     * 初始化控件，关于状态栏，界面展示内容
     */
    @Override
    public void initViews() {
        View statusBarView = findViewById(R.id.status_bar_view);
        View statusBarView2 = findViewById(R.id.status_bar_view2);
        UIHelper.adjustHeightToStatusBar(statusBarView);
        UIHelper.adjustHeightToStatusBar(statusBarView2);
        scrollView = (ScrollView) findViewById(R.id.scrollView);

        View backView = findViewById(R.id.imageView_back);
        if (backView != null) {
            backView.setOnClickListener(v -> {
                popToBack();
            });
        }

        View buttonView = findViewById(R.id.textView_button);
        if (buttonView != null) {
            buttonView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PageOption.to(EvaluationReportPageFragment.class)
                            .setAnim(CoreAnim.slide)
                            .setNewActivity(true)
                            .putString("PageID", getTranscriptId(TranscriptPageFragment.this))
                            .open(TranscriptPageFragment.this);
                }
            });
        }
        // Uses transcriptId, so initArgs must already have set it.
        loadData();
    }

    /**
     * 学生报告数据加载
     */
    private void loadData() {
        CourseHelper.getCourseServer().getExamReport(transcriptId)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<ExamReport>(true) {
                    @Override
                    public void onSuccess(ExamReport model) {
                        applyReport(TranscriptPageFragment.this, model);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // On failure only a toast appears, and the view model keeps whatever it
                        // held before.
                        ToastUtils.toast(msg);
                    }
                });
    }

    private void bindReport(ExamReport examReport) {
        // A null report leaves every view model value unchanged.
        if (examReport == null) {
            return;
        }
        // The mapping crosses names: the report title feeds content, and examName feeds title.
        viewModel.content.setValue(examReport.title);
        viewModel.title.setValue(examReport.examName);
        viewModel.summary.setValue(examReport.ending);
        viewModel.userRanking.setValue(examReport.baseInfoList);
        viewModel.subjectScore.setValue(examReport.subjectScoreList);
    }

    /**
     * These static helpers let the anonymous listeners reach instance state through an explicit
     * fragment reference.
     */
    private static String getTranscriptId(TranscriptPageFragment fragment) {
        return fragment.transcriptId;
    }

    private static TranscriptViewModel getTranscriptViewModel(TranscriptPageFragment fragment) {
        return fragment.viewModel;
    }

    private static void applyReport(TranscriptPageFragment fragment, ExamReport report) {
        fragment.bindReport(report);
    }
}
