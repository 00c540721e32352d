/*
 * Passes messages to Android debug logging only while the static enabled flag is set; it is false
 * by default.
 */
package com.zaaach.audioplayerhelper;

import android.util.Log;

public class ALog {

    public static boolean enabled;

    public static void log(String tag, String msg) {
        if(enabled){
            Log.d(tag, msg);
        }
    }
}
