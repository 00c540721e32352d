// Stand-in for XRouter (com.xuexiang.xrouter), which no registry serves: only the members this app calls.
package com.xuexiang.xrouter.facade;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.xuexiang.xrouter.launcher.XRouter;

/**
 * One trip to a routed activity.
 */
public final class Postcard {

    private final String mPath;
    private int mEnterAnim = -1;
    private int mExitAnim = -1;

    public Postcard(String path) {
        mPath = path;
    }

    public Postcard withTransition(int enterAnim, int exitAnim) {
        mEnterAnim = enterAnim;
        mExitAnim = exitAnim;
        return this;
    }

    /**
     * Starts the activity of the path; a path with no activity starts nothing.
     */
    public void navigation(Context context) {
        Class<?> clazz = XRouter.getInstance().findRoute(context, mPath);
        if (clazz == null) {
            return;
        }
        Intent intent = new Intent(context, clazz);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        if (context instanceof Activity && mEnterAnim != -1) {
            ((Activity) context).overridePendingTransition(mEnterAnim, mExitAnim);
        }
    }
}
