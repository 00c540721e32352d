/*
 * Builds an exam-report screen from an ExamPaperReportDetail. Callers first hand over their views
 * through the init, set and bind methods, then call setReportDetail, which stores the report and
 * fills a pie chart of score ranges, a collapsible grid of score-range items, category score rows,
 * ability bar rows and a horizontal strip of knowledge-point tags. Each render method returns
 * early when its target view was never bound. Ability bars are created flat and only grow when
 * showBarCharts runs later, reading the BarChartObj list that renderAbilityChart filled. Tag
 * selection is reported through TopicChanged.
 */
package cn.solravia.lib_course_selection.fragment2.ui.exam;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.AbilityTypeSource;
import cn.solravia.lib_course_selection.entity.ExamPaperReportDetail;
import cn.solravia.lib_course_selection.entity.ExerciseCategorySource;
import cn.solravia.lib_course_selection.entity.ScoreRange;
import cn.solravia.lib_course_selection.view.ViewWrapper;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.google.android.material.internal.FlowLayout;
import com.noober.background.drawable.DrawableCreator;
import com.xuexiang.xpage.core.CoreConfig;
import com.xuexiang.xutil.common.StringUtils;
import com.xuexiang.xutil.common.logger.Logger;

import java.util.ArrayList;

public class ChartHelper {

    private PieChart pieChart;
    private LinearLayout barChartLayout;
    private LinearLayout tagLayout;
    private TextView selectedTagView;
    private TopicChanged topicChangedListener;
    private HorizontalScrollView tagScrollView;
    private FlowLayout tagFlowLayout;
    private LinearLayout scoreRangeLayout;
    private TextView expandButton;
    private ExamPaperReportDetail reportDetail;
    /**
     * Filled by renderAbilityChart and read by showBarCharts, so the bars can be drawn in one pass
     * and animated in a later one.
     */
    private ArrayList<BarChartObj> barChartObjs = new ArrayList<>();

    /**
     * Toggled by the expand button's click handler; it is not reset by setReportDetail, so a new
     * report keeps the current expanded or collapsed state.
     */
    private boolean expanded = false;
    /**
     * Only compared with 4 in renderExpandButton; with 6 the expand button is shown.
     */
    private int expandThreshold = 6;

    /**
     * Rebuilds the score-range grid. The size check runs after clearing, so an empty report leaves
     * the grid empty. Each item is half of the screen width minus 50dp; for example, a 1080px
     * screen at 3x density gives (1080 - 150) / 2 = 465px.
     */
    private void refreshScoreRanges(boolean isShowAll) {
        tagFlowLayout.removeAllViews();
        if (reportDetail == null || reportDetail.scoreRangeNumList == null || reportDetail.scoreRangeNumList.size() == 0) {
            return;
        }
        int itemCnt = 0;
        for (ScoreRange scoreRange : reportDetail.scoreRangeNumList) {
            View rootView = View.inflate(tagFlowLayout.getContext(), R.layout.item_fraction, null);
            tagFlowLayout.addView(rootView);
            int itemWidth = (FHUtils.getScreenWidth(tagFlowLayout.getContext()) - FHUtils.dpToPx(tagFlowLayout.getContext(), 50)) / 2;
            rootView.setLayoutParams(new ViewGroup.LayoutParams(itemWidth, ViewGroup.LayoutParams.WRAP_CONTENT));
            View viewColor = rootView.findViewById(R.id.view_color);
            TextView tvName = rootView.findViewById(R.id.textView_name);
            // The colour swatch gets 4dp rounded corners and is filled with the range's own colour
            // string.
            viewColor.setBackground(new DrawableCreator.Builder().setCornersRadius(FHUtils.dpToPx(CoreConfig.getContext(), 4)).setSolidColor(Color.parseColor(scoreRange.color)).build());
            // The label combines the range name, the number of people and the proportion with a
            // percent sign, using the score_range string resource.
            tvName.setText(tagFlowLayout.getContext().getString(R.string.score_range, scoreRange.scoreRangeName, String.valueOf(scoreRange.numberOfPeople), FHUtils.toSimpleString(scoreRange.proportion) + "%"));

            // The check runs after the item is added, so a collapsed grid holds four items:
            // itemCnt is 0, 1 and 2 for the first three, and the fourth is added with itemCnt at 3
            // before the loop breaks.
            if (!isShowAll && itemCnt == 3) {
                break;
            }
            itemCnt++;
        }
    }

    /**
     * Counts the text up from 0 to value through the ViewWrapper "ratio" property, over 1s after a
     * 0.5s delay; without animation the final text is set at once.
     */
    public void showPercentText(TextView textView, int value, boolean hasAnimation) {
        if (hasAnimation) {
            ObjectAnimator objectAnim01 = ObjectAnimator.ofInt(new ViewWrapper(textView), "ratio", 0, value);
            objectAnim01.setDuration(1000);
            objectAnim01.setStartDelay(500);
            objectAnim01.start();
            objectAnim01.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // A cancelled count-up still ends on the final percentage instead of an
                    // intermediate number.
                    textView.setText(value + "%");
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        } else {
            textView.setText(value + "%");
        }

    }

    public void animateBarHeight(View target, int value, boolean hasAnimation) {
        // The full bar is 150dp, scaled by value as a percentage. Multiplying before dividing
        // keeps integer precision; for example, value 60 at 3x density gives 450 * 60 / 100 =
        // 270px.
        final int height = FHUtils.dpToPx(target.getContext(), 150) * value / 100;
        if (hasAnimation) {
            // The animation starts from 5px, the same placeholder height renderAbilityChart gives
            // each bar.
            ObjectAnimator objectAnim01 = ObjectAnimator.ofInt(new ViewWrapper(target), "height", 5, height);
            objectAnim01.setDuration(1000);
            objectAnim01.setStartDelay(500);
            objectAnim01.start();
            objectAnim01.addListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {

                }

                @Override
                public void onAnimationCancel(Animator animation) {
                    // On cancel the bar jumps to its final height so it is never left partly
                    // grown.
                    target.getLayoutParams().height = height;
                    target.requestLayout();
                }

                @Override
                public void onAnimationRepeat(Animator animation) {

                }
            });
        } else {
            target.getLayoutParams().height = height;
            target.requestLayout();
        }
    }

    public void setBarChartLayout(LinearLayout linearLayoutBarChart) {
        barChartLayout = linearLayoutBarChart;
    }

    public void initPieChart(PieChart pieChart) {
        // The reference is stored even when it is null, so renderPieChart later skips the chart
        // instead of drawing into a missing view.
        this.pieChart = pieChart;
        if (pieChart == null) {
            return;
        }
        int width = FHUtils.getScreenWidth(pieChart.getContext());
        // The chart keeps a 1.875:1 aspect ratio of the screen width; for example, 1080px wide
        // gives 576px high.
        int height = (int) (width / 1.875f);

        //修改容器高度适应屏幕
        pieChart.getLayoutParams().height = height;
        pieChart.requestLayout();

        pieChart.setUsePercentValues(true);
        pieChart.getDescription().setEnabled(false);
        pieChart.setExtraOffsets(5, 10, 5, 5);

        pieChart.setDragDecelerationFrictionCoef(0.95f);

        // This replaces the offsets set above, so only the 20-unit left and right padding stays in
        // effect.
        pieChart.setExtraOffsets(20.f, 0.f, 20.f, 0.f);

        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleColor(Color.WHITE);

        pieChart.setTransparentCircleColor(Color.WHITE);
        pieChart.setTransparentCircleAlpha(110);

        pieChart.setHoleRadius(58f);
        pieChart.setTransparentCircleRadius(61f);

        pieChart.setDrawCenterText(false);

        pieChart.setRotationAngle(0);
        // 触摸旋转
        pieChart.setRotationEnabled(false);
        // Tapping does not highlight slices, so the only highlight is the one renderPieChart sets
        // for the selected range.
        pieChart.setHighlightPerTapEnabled(false);
        // This overrides the earlier angle of 0, so the first slice starts at the top of the
        // chart.
        pieChart.setRotationAngle(270);

        // The entry animation starts here, before any data is set.
        pieChart.animateY(1400, Easing.EaseInOutQuad);
        Legend l = pieChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        // The legend stays hidden; the grid items built by refreshScoreRanges list the ranges with
        // their colours instead.
        l.setEnabled(false);
    }

    public void bindTagAndExpandViews(FlowLayout tagFlowLayout, TextView expandButton) {
        this.tagFlowLayout = tagFlowLayout;
        this.expandButton = expandButton;
    }

    public void setScoreRangeLayout(LinearLayout scoreRangeLayout) {
        this.scoreRangeLayout = scoreRangeLayout;
    }

    public void bindTagScrollViews(HorizontalScrollView scrollView, LinearLayout linearLayoutTag) {
        tagScrollView = scrollView;
        tagLayout = linearLayoutTag;
    }

    /**
     * Adds one row per ability type, with "0%" text and 5px bars. Each row's views and rates are
     * saved in barChartObjs for showBarCharts.
     */
    public void renderAbilityChart() {
        if (barChartLayout == null) {
            return;
        }
        barChartLayout.removeAllViews();
        // Clearing the list keeps showBarCharts from animating rows removed by an earlier render.
        barChartObjs.clear();
        for (AbilityTypeSource abilityTypeSource : reportDetail.abilityTypeSourceList) {
            View rootView = DataBindingUtil.inflate(LayoutInflater.from(barChartLayout.getContext()), R.layout.item_ability_chart, barChartLayout, false).getRoot();
            barChartLayout.addView(rootView);

            TextView currentRateText = rootView.findViewById(R.id.textView01);
            TextView avgRateText = rootView.findViewById(R.id.textView02);
            View currentRateBar = rootView.findViewById(R.id.viewBarChart01);
            View avgRateBar = rootView.findViewById(R.id.viewBarChart02);
            TextView tvName = rootView.findViewById(R.id.textView_name);

            currentRateText.setText("0%");
            avgRateText.setText("0%");
            currentRateBar.getLayoutParams().height = 5;
            avgRateBar.getLayoutParams().height = 5;

            BarChartObj barChartObj = new BarChartObj();
            barChartObjs.add(barChartObj);
            barChartObj.yourRateText = currentRateText;
            barChartObj.avgRateText = avgRateText;
            barChartObj.yourRateBar = currentRateBar;
            barChartObj.avgRateBar = avgRateBar;
            tvName.setText(abilityTypeSource.abilityTypeNm);
            barChartObj.yourRate = abilityTypeSource.yourGetSCoreRate;
            barChartObj.avgRate = abilityTypeSource.avgGetSCoreRate;
        }
    }

    /**
     * Walks the score ranges in reverse and skips ranges with no people. pieIndex counts only the
     * slices actually added, so selectedIndex matches the entry index. For example, with five
     * ranges where indices 4 and 3 are empty and index 1 is selected, index 2 becomes slice 0 and
     * index 1 becomes slice 1.
     */
    public void renderPieChart() {
        if (pieChart == null || reportDetail.scoreRangeNumList == null || reportDetail.scoreRangeNumList.size() == 0) {
            return;
        }
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        int selectedIndex = -1;
        int pieIndex = 0;

        // 逆向
        for (int i = reportDetail.scoreRangeNumList.size() - 1; i >= 0; i--) {
            ScoreRange scoreRange = reportDetail.scoreRangeNumList.get(i);
            if (scoreRange.numberOfPeople == 0) {
                continue;
            }
            String valueLabel = FHUtils.toSimpleString(scoreRange.proportion) + "%";
            String itemLabel = "";
            // Only the selected range's slice gets a text label; the others get an empty label.
            if (scoreRange.isSelected) {
                itemLabel = FHUtils.toSimpleString(scoreRange.proportion) + "%";
            }
            // 图表展示，至少为1%
            float proportion = scoreRange.numberOfPeople / (float) reportDetail.totalPeopleNumber;
            if (proportion < 0.01) {
                proportion = 0.01f;
            }
            entries.add(new PieEntry(proportion, itemLabel, scoreRange));
            // Only colour strings that contain '#' are parsed and added to the slice colours.
            if (!StringUtils.isEmpty(scoreRange.color)
                    && scoreRange.color.contains("#")) {
                colors.add(Color.parseColor(scoreRange.color));
            }

            if (scoreRange.isSelected) {
                selectedIndex = pieIndex;
            }
            pieIndex++;
        }

        PieDataSet dataSet = new PieDataSet(entries, "Lable");

        dataSet.setSliceSpace(2f);
        dataSet.setSelectionShift(5f);
        dataSet.setColors(colors);

        dataSet.setValueLinePart1OffsetPercentage(80f);
        dataSet.setValueLinePart1Length(.2f);
        dataSet.setValueLinePart2Length(.4f);

        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);


        PieData data = new PieData(dataSet);
        data.setValueFormatter(new MyPercentFormatter(pieChart));
        data.setValueTextSize(9f);
        data.setDrawValues(true);
        data.setValueTextColor(Color.parseColor("#7C8EA6"));

        pieChart.setData(data);

        //默认选中当前所在的分数段
        if (selectedIndex != -1) {
            // Highlights slice selectedIndex in data set 0; passing false means no selection
            // listener is notified.
            Highlight highlight = new Highlight(selectedIndex, 0, 0);
            highlight.setDataIndex(0);
            pieChart.highlightValue(highlight, false);
        }

        pieChart.invalidate();
    }

    /**
     * The order matters: the pie chart and grid first, then category rows, ability rows and tags.
     * A null report returns without clearing views drawn earlier.
     */
    public void setReportDetail(ExamPaperReportDetail examPaperReportDetail) {
        reportDetail = examPaperReportDetail;
        if (reportDetail == null) {
            return;
        }

        renderPieChart();

        renderExpandButton();

        renderScoreItems();

        renderAbilityChart();

        renderTagList();
    }

    /**
     * Shows or hides the button, registers the toggle handler, then draws the grid in the current
     * state. The handler swaps the label between "collapse" and "view all" and switches the arrow
     * icon.
     */
    public void renderExpandButton() {
        if (tagFlowLayout == null || expandButton == null) {
            return;
        }

        if (expandThreshold > 4) {
            expandButton.setVisibility(View.VISIBLE);
        } else {
            expandButton.setVisibility(View.INVISIBLE);
        }

        expandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                refreshScoreRanges(expanded);
                if (expanded) {
                    expandButton.setText("收起");
                    expandButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_arrow_right_up, 0);
                } else {
                    expandButton.setText("查看全部");
                    expandButton.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.mipmap.icon_arrow_right_down, 0);
                }
            }
        });

        refreshScoreRanges(expanded);
    }

    /**
     * Puts a type-0 item first, then the categories with types alternating 1 and 2, each bound to
     * item_score as the "vm" variable. For example, three categories give types 0, 1, 2, 1. The
     * type is written onto the report's own category objects.
     */
    public void renderScoreItems() {
        if (scoreRangeLayout == null) {
            return;
        }
        scoreRangeLayout.removeAllViews();
        ArrayList<ExerciseCategorySource> data = new ArrayList<>();
        ExerciseCategorySource categorySource = new ExerciseCategorySource();
        categorySource.type = 0;
        data.add(categorySource);
        int cnt = 0;
        for (ExerciseCategorySource categorySource1 : reportDetail.exerciseCategorySourceList) {
            categorySource1.type = cnt % 2 == 0 ? 1 : 2;
            data.add(categorySource1);
            cnt++;
        }

        for (ExerciseCategorySource categorySource1 : data) {
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(scoreRangeLayout.getContext()), R.layout.item_score, scoreRangeLayout, false);
            binding.setVariable(BR.vm, categorySource1);
            scoreRangeLayout.addView(binding.getRoot());
        }
    }

    /**
     * Adds one tag per exercise type. The first tag is selected during rendering and
     * selectedTagView tracks the current tag for single selection.
     */
    public void renderTagList() {
        if (tagLayout == null) {
            return;
        }
        tagLayout.removeAllViews();
        if (reportDetail.exerciseTypeSourceList != null && reportDetail.exerciseTypeSourceList.size() > 0) {
            for (int i = 0; i < reportDetail.exerciseTypeSourceList.size(); i++) {
                View view = View.inflate(tagLayout.getContext(), R.layout.item_tag_fx, null);
                TextView tagView = view.findViewById(R.id.textView);
                if (i == 0) {
                    tagView.setSelected(true);
                    selectedTagView = tagView;
                    // This callback fires during rendering, so the listener has to be set before
                    // setReportDetail to receive the initial selection of 0.
                    if (topicChangedListener != null) {
                        topicChangedListener.onTopicSelected(0);
                    }
                }
                tagView.setText(reportDetail.exerciseTypeSourceList.get(i).knowledgePoint);
                int pos = i;
                tagView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Clears the previous selection before marking the tapped tag, so only one
                        // tag looks selected.
                        if (selectedTagView != null && selectedTagView != tagView) {
                            selectedTagView.setSelected(false);
                        }
                        tagView.setSelected(true);
                        selectedTagView = tagView;

                        if (topicChangedListener != null) {
                            topicChangedListener.onTopicSelected(pos);
                        }
                        //使点击的选项滚动到中间位置
                        int scrollWidth = tagScrollView.getWidth();
                        // Centres the tapped tag in the viewport. For example, a tag at left 600
                        // and width 200 in a 1000px-wide scroll view scrolls to 600 + 100 - 500 =
                        // 200.
                        int scrollX = view.getLeft() + view.getWidth() / 2 - scrollWidth / 2;
                        tagScrollView.smoothScrollTo(scrollX, 0);
                    }
                });
                tagLayout.addView(view);
            }
        }
    }

    public void setTopicChangedListener(TopicChanged topicChangedListener) {
        this.topicChangedListener = topicChangedListener;
    }

    /**
     * Must run after renderAbilityChart. The first five rows (cnt 0 to 4) animate their bars and
     * percentages; later rows jump straight to their final values.
     */
    public void showBarCharts() {
        int cnt = 0;
        Logger.d("showBarChart-->" + barChartObjs.size());
        for (BarChartObj barChartObj : barChartObjs) {
            boolean animate = cnt <= 4;
            animateBarHeight(barChartObj.yourRateBar, barChartObj.yourRate, animate);
            animateBarHeight(barChartObj.avgRateBar, barChartObj.avgRate, animate);
            showPercentText(barChartObj.yourRateText, barChartObj.yourRate, animate);
            showPercentText(barChartObj.avgRateText, barChartObj.avgRate, animate);
            cnt++;
        }
    }

    /**
     * pos is an index into the report's exerciseTypeSourceList.
     */
    public interface TopicChanged {
        void onTopicSelected(int pos);
    }

    /**
     * Keeps one ability row's views and its two rates between renderAbilityChart and
     * showBarCharts. The rates are treated as percentages when bar heights are scaled.
     */
    public static class BarChartObj {
        public TextView yourRateText;
        public TextView avgRateText;
        public View yourRateBar;
        public View avgRateBar;
        public int yourRate;
        public int avgRate;
    }
}
