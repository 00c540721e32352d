// Stand-in for XOrmlite (com.xuexiang.xormlite), which no registry serves: only the members this app calls.
package com.xuexiang.xormlite.logs;

import android.util.Log;

public class DBLog {
    private static final String TAG = "XOrmlite";

    public static void i(String message) {
        Log.i(TAG, message);
    }

    public static void e(Throwable throwable) {
        Log.e(TAG, throwable.getMessage(), throwable);
    }
}
