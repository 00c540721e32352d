/*
 * Shows the detail page of one evaluation report. initArgs reads the exam and paper ids, and
 * initViews hands the chart, tag and score views to a ChartHelper before calling loadData.
 * loadData fetches the report, stores it in paperReport, passes it to the helper and fills the
 * view model. When the helper reports a topic change, fillExercise reads that topic from the
 * stored report. The scroll listener fades the title bar and switches the status-bar mode, and
 * starts the bar charts once. initListeners and fillReportData use viewModel directly, so they
 * rely on dataBinding having assigned it first.
 */
package cn.solravia.lib_course_selection.fragment2.ui.exam;

import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import cn.solravia.lib_common.base.BaseObserver;
import cn.solravia.lib_common.base.BaseXPageFragment;
import cn.solravia.lib_common.network.RxSchedulers;
import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.ExamPaperReportDetail;
import cn.solravia.lib_course_selection.entity.ExerciseTypeSource;
import cn.solravia.lib_course_selection.entity.ScoreRange;
import cn.solravia.lib_course_selection.helper.CourseHelper;
import cn.solravia.lib_course_selection.helper.UIHelper;
import cn.solravia.lib_course_selection.state.EvaluationReportDetailViewModel;

import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.internal.FlowLayout;
import com.noober.background.drawable.DrawableCreator;
import com.xuexiang.xpage.annotation.Page;
import com.xuexiang.xui.utils.StatusBarUtils;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.tip.ToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 测评报告详情
 */
@Page
public class EvaluationReportDetailFragment extends BaseXPageFragment {

    /**
     * Bundle keys read by initArgs; EvaluationReportPageFragment fills them when it opens this
     * page.
     */
    public static final String EXAM_ID_ARG = "ExamID";
    public static final String PAPER_ID_ARG = "PaperID";
    /**
     * Both ids stay null when there is no arguments bundle, and are then passed unchanged to the
     * report request.
     */
    private String examId;
    private String paperId;

    //布局
    private ScrollView scrollView;
    /**
     * Kept as a field because every scroll event checks whether this layout is visible.
     */
    private LinearLayout barChartLayout;

    //图表类
    private ChartHelper chartHelper = new ChartHelper();

    //数据对象
    private ExamPaperReportDetail paperReport;
    /**
     * Assigned in dataBinding; only fillExercise checks it for null.
     */
    private EvaluationReportDetailViewModel viewModel;

    //状态
    private boolean chartShown = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_evaluation_report_detail;
    }

    @Override
    public void initArgs() {
        super.initArgs();
        Bundle args = getArguments();
        if (args != null) {
            examId = args.getString(EXAM_ID_ARG);
            paperId = args.getString(PAPER_ID_ARG);
        }
        // Starts with a transparent status bar and dark icons, which matches the fully transparent
        // title bar that the scroll listener sets near the top.
        StatusBarUtils.translucent(getActivity(), 0);
        StatusBarUtils.setStatusBarDarkMode(getActivity());
    }

    @Override
    public void initListeners() {
        // The title bar fades over scroll offsets between 50dp and 150dp, converted to pixels for
        // the current screen.
        final int startY = FHUtils.dpToPx(getContext(), 50.0F);
        final int endY = FHUtils.dpToPx(getContext(), 150.0F);
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // At or above the start offset the bar is fully transparent and the status-bar
                // icons are dark; at or past the end offset the bar is opaque white with light
                // mode.
                if (scrollY <= startY) {
                    StatusBarUtils.setStatusBarDarkMode(getActivity());
                    viewModel.alpha.setValue(0f);
                    viewModel.backgroundColor.setValue(FHUtils.getColor(getContext(), R.color.xui_config_color_transparent));
                } else if (scrollY >= endY) {
                    StatusBarUtils.setStatusBarLightMode(getActivity());
                    viewModel.alpha.setValue(1f);
                    viewModel.backgroundColor.setValue(FHUtils.getColor(getContext(), R.color.color_white_01));
                } else {
                    // Linear position inside the fade band. For example, if startY is 100px and
                    // endY is 300px, a scrollY of 200 gives progress 0.5, a background alpha of
                    // (int) 127.5 = 127, and light mode because progress >= 0.5.
                    float progress = (float) (scrollY - startY) / (float) (endY - startY);
                    viewModel.alpha.setValue(progress);
                    viewModel.backgroundColor.setValue(FHUtils.getColorWithAlpha((int) (255 * progress)));
                    if (progress >= 0.5) {
                        StatusBarUtils.setStatusBarLightMode(getActivity());
                    } else {
                        StatusBarUtils.setStatusBarDarkMode(getActivity());
                    }
                }
                // Runs after the fade logic on every scroll event; the flag makes the visibility
                // check trigger the bar charts only once.
                if (!chartShown && isVisibleInScroll(barChartLayout)) {
                    chartShown = true;
                    chartHelper.showBarCharts();
                    Logger.d("showBarChart-->" + chartShown);
                }
            }
        });
        // Title content starts hidden before any scroll event arrives.
        viewModel.alpha.setValue(0f);
    }

    @Override
    public void initViews() {
        View statusBarView = findViewById(R.id.status_bar_view);
        View statusBarView2 = findViewById(R.id.status_bar_view2);
        // The two placeholder views are sized to the status-bar height because the status bar is
        // translucent and overlays the layout.
        UIHelper.adjustHeightToStatusBar(statusBarView);
        UIHelper.adjustHeightToStatusBar(statusBarView2);
        View view = findViewById(R.id.imageView_back);
        if (view != null) {
            view.setOnClickListener(v -> {
                popToBack();
            });
        }
        //饼图
        PieChart pieChart = findViewById(R.id.chart1);
        // The chart views are bound before any data exists; the report reaches the helper later,
        // through setReportDetail in loadData.
        chartHelper.initPieChart(pieChart);
        FlowLayout flowLayout = findViewById(R.id.flowLayout);
        TextView textView = findViewById(R.id.textView_all);
        chartHelper.bindTagAndExpandViews(flowLayout, textView);
        LinearLayout scoreLayout = findViewById(R.id.linearLayout_score);
        chartHelper.setScoreRangeLayout(scoreLayout);

        //条形图
        barChartLayout = findViewById(R.id.linearLayout_bar_chart);
        chartHelper.setBarChartLayout(barChartLayout);
        HorizontalScrollView scrollView = findViewById(R.id.horizontalScrollView);
        LinearLayout tagLayout = findViewById(R.id.linearLayout_tag);
        chartHelper.bindTagScrollViews(scrollView, tagLayout);
        // The helper passes the selected topic index, and refreshExercise fills that topic's
        // fields from the stored report.
        chartHelper.setTopicChangedListener(current -> {
            refreshExercise(current);
        });

        // A local variable above shadows this field, so the outer ScrollView is assigned only
        // here; loadData runs last so that every view is bound before a result can arrive.
        this.scrollView = findViewById(R.id.scrollView);
        loadData();
    }

    /**
     * 加载测评报告
     */
    private void loadData() {
        CourseHelper.getCourseServer().getExamPaperReportDetail(examId, paperId)
                .compose(RxSchedulers.applySchedulers())
                .subscribeWith(new BaseObserver<ExamPaperReportDetail>(true) {

                    @Override
                    public void onSuccess(ExamPaperReportDetail model) {
                        // The report is stored for fillExercise and given to the chart helper
                        // before the text fields are filled.
                        paperReport = model;
                        chartHelper.setReportDetail(paperReport);
                        fillReportData(model);
                    }

                    @Override
                    public void onFailure(String msg) {
                        // A failed request only shows a toast; paperReport stays null, so later
                        // topic changes return early in fillExercise.
                        ToastUtils.toast(msg);
                    }
                });
    }

    /**
     * 刷新题目
     */
    private void refreshExercise(int current) {
        fillExercise(current);
    }

    /**
     * 填充报告的数据
     *
     * @param report
     */
    private void fillReportData(ExamPaperReportDetail report) {
        // A null report leaves every view-model value as it was.
        if (report == null) return;
        viewModel.title.setValue(report.examPaperReportTitle);
        viewModel.avatar.setValue(report.headImg);
        viewModel.name.setValue(report.childrenName);
        viewModel.phone.setValue(report.phone);
        viewModel.score.setValue(FHUtils.toSimpleString(report.unitScore));
        viewModel.totalScore.setValue(FHUtils.toSimpleString(report.paperScore));
        if (report.abilityTypeSourceList != null) {
            // barChartNumber keeps its previous value when the ability list is null.
            viewModel.barChartNumber.setValue(report.abilityTypeSourceList.size());
        }
        View youColorView = findViewById(R.id.view_you_color);
        if (youColorView != null) {
            List<ScoreRange> scoreRangeList = report.scoreRangeNumList;
            String colorStr = null;
            if (scoreRangeList != null) {
                // The first range marked selected gives the colour of the "you" marker; if none is
                // selected, the marker keeps its background.
                for (ScoreRange scoreRange : scoreRangeList) {
                    if (scoreRange.isSelected) {
                        colorStr = scoreRange.color;
                        break;
                    }
                }
            }
            if (colorStr != null) {
                // the report may come after the page was left
                if (!isAdded()) {
                    // Returning here also skips the totalPeople update below.
                    return;
                }
                Drawable drawable = new DrawableCreator.Builder()
                        .setCornersRadius(FHUtils.dpToPx(getContext(), 10.0F))
                        .setSolidColor(Color.parseColor(colorStr))
                        .build();
                youColorView.setBackground(drawable);
            }
        }
        viewModel.totalPeople.setValue(String.valueOf(report.totalPeopleNumber));
    }

    private void fillExercise(int current) {
        if (viewModel == null || paperReport == null) return;
        // A missing list or an index past its end leaves the topic fields unchanged.
        if (paperReport.exerciseTypeSourceList == null || current >= paperReport.exerciseTypeSourceList.size()) return;
        ExerciseTypeSource exerciseTypeSource = paperReport.exerciseTypeSourceList.get(current);
        viewModel.topicType.setValue(exerciseTypeSource.timu);
        if (exerciseTypeSource.difficulty != null) {
            // topicDifficulty holds the character count of difficulty and keeps its old value when
            // difficulty is null.
            viewModel.topicDifficulty.setValue(exerciseTypeSource.difficulty.length());
        }
        viewModel.topicScore.setValue(exerciseTypeSource.score);
        viewModel.topicYouScore.setValue(exerciseTypeSource.yourScore);
        // Advice for which StringUtils.isEmpty returns true is stored as null rather than as the raw
        // string.
        viewModel.topicAdvise.setValue(StringUtils.isEmpty(exerciseTypeSource.advise) ?
                null : exerciseTypeSource.advise);
    }

    @Override
    public Map<Integer, Object> dataBinding(@NonNull HashMap<Integer, Object> map) {
        // Creates the view model and exposes it to the layout binding under BR.vm.
        viewModel = getViewModel(EvaluationReportDetailViewModel.class);
        map.put(BR.vm, viewModel);
        return super.dataBinding(map);
    }

    /**
     * 判断view是否在scrollView可视范围内
     *
     * @param view
     * @return
     */
    public boolean isVisibleInScroll(View view) {
        // getLocalVisibleRect overwrites the rect that getHitRect filled, and returns true when
        // any part of the view is visible on screen.
        Rect rect = new Rect();
        scrollView.getHitRect(rect);
        return view.getLocalVisibleRect(rect);
    }
}
