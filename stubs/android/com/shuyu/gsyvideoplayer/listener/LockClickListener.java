// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), which no registry serves: only the members this app calls.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

/**
 * Told when the fullscreen lock is switched.
 */
public interface LockClickListener {

    void onClick(View view, boolean lock);
}
