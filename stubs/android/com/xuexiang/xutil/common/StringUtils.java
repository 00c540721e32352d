// Stand-in for XUtil (com.xuexiang.xutil), which no registry serves: only the members this app calls.
package com.xuexiang.xutil.common;

public final class StringUtils {

    private StringUtils() {
    }

    /**
     * True for null or "".
     */
    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
