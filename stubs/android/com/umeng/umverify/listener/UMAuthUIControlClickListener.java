// Stand-in for the Umeng one-click login SDK (com.umeng.umverify), which no registry serves: only the members this app calls.
package com.umeng.umverify.listener;

import android.content.Context;

/**
 * Told about taps on the auth page's own controls; code names the control.
 */
public interface UMAuthUIControlClickListener {

    void onClick(String code, Context context, String jsonObj);
}
