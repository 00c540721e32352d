package cn.solravia.lib_course_selection.util;

import java.math.BigDecimal;

/**
 * Money sums in decimal: each float is taken by its printed value, so 0.1 + 0.2 gives 0.3.
 */
public class ArithUtil {

    public static float add(float v1, float v2) {
        return new BigDecimal(Float.toString(v1)).add(new BigDecimal(Float.toString(v2))).floatValue();
    }

    public static float subtract(float v1, float v2) {
        return new BigDecimal(Float.toString(v1)).subtract(new BigDecimal(Float.toString(v2))).floatValue();
    }
}
