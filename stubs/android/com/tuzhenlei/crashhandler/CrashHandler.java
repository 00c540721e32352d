// Stand-in for CrashHandler (com.tuzhenlei.crashhandler), which no registry serves: only the members this app calls.
package com.tuzhenlei.crashhandler;

import android.content.Context;
import android.util.Log;

/**
 * Logs an uncaught exception, with the crash tip, then hands it to the handler that was in place
 * before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "CrashHandler";

    private static final CrashHandler instance = new CrashHandler();
    private static String crashTip;

    private boolean debug;
    private Thread.UncaughtExceptionHandler previousHandler;

    private CrashHandler() {
    }

    public static CrashHandler getInstance() {
        return instance;
    }

    /**
     * In debug mode the whole stack trace is logged; otherwise the exception without its stack.
     */
    public void init(Context context, boolean debug) {
        this.debug = debug;
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            previousHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    /**
     * The message logged with every crash.
     */
    public static void setCrashTip(String tip) {
        crashTip = tip;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        if (debug) {
            Log.e(TAG, crashTip + " (" + thread.getName() + ")", throwable);
        } else {
            Log.e(TAG, crashTip + ": " + throwable);
        }
        if (previousHandler != null) {
            previousHandler.uncaughtException(thread, throwable);
        }
    }
}
