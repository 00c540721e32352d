// Stand-in for the China UMS pay SDK (com.chinaums.pppay), which no registry serves: only the members this app calls.
package com.chinaums.pppay.unify;

import android.content.Context;
import android.util.Log;

/**
 * No payment app is reached here: a request is logged and the order stays unpaid, which the app
 * learns from its server when it checks the order.
 */
public class UnifyPayPlugin {

    private static final String TAG = "UnifyPayPlugin";

    private static UnifyPayPlugin instance;

    private UnifyPayPlugin() {
    }

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) {
            instance = new UnifyPayPlugin();
        }
        return instance;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        Log.i(TAG, "pay request on channel " + request.payChannel + " not sent: no payment app, the order stays unpaid");
    }
}
