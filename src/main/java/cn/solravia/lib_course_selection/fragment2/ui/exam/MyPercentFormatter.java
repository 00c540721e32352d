/*
 * Formats pie chart values as percentages and drops a trailing ".0". When it is built with a chart
 * that uses percent values, the label for an entry carrying a ScoreRange shows the range name if
 * it is the selected one, otherwise the range's own proportion.
 */
package cn.solravia.lib_course_selection.fragment2.ui.exam;

import cn.solravia.lib_common.utils.FHUtils;
import cn.solravia.lib_course_selection.entity.ScoreRange;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

import java.text.DecimalFormat;

/**
 * 百分比数据格式化类
 */
public class MyPercentFormatter extends ValueFormatter {

    private PieChart pieChart;
    /**
     * Formats with one decimal place and thousands grouping, so 1234.56 becomes "1,234.6".
     */
    public DecimalFormat decimalFormat = new DecimalFormat("###,###,##0.0");

    @Override
    public String getFormattedValue(float value) {
        String result = decimalFormat.format(value) + "%";
        // For example, 12.0 formats to "12.0%" and becomes "12%", while 12.5 stays "12.5%".
        if (result.contains(".0")) {
            result = result.replace(".0", "");
        }
        return result;
    }

    @Override
    public String getPieLabel(float value, PieEntry pieEntry) {
        // Without a chart, or when isUsePercentValuesEnabled() is false, the label is the bare number with no "%".
        if (pieChart == null || !pieChart.isUsePercentValuesEnabled()) {
            return decimalFormat.format(value);
        }
        // Entries whose data is not a ScoreRange fall back to the percentage text of their value.
        Object date = pieEntry.getData();
        if (date instanceof ScoreRange) {
            ScoreRange scoreRange = (ScoreRange) date;
            if (scoreRange.isSelected) {
                return "你所在" + scoreRange.scoreRangeName; //标签提示
            } else {
                // Shows the range's stored proportion, not the value the chart passed in.
                return FHUtils.toSimpleString(scoreRange.proportion) + "%";
            }
        }
        return getFormattedValue(value);
    }

    public MyPercentFormatter() {
    }

    /**
     * Percent labels need the chart; the no-argument constructor leaves it null, so labels are
     * plain numbers.
     */
    public MyPercentFormatter(PieChart pieChart) {
        this();
        this.pieChart = pieChart;
    }
}
