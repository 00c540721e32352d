// Stand-in for the UnionPay payment SDK (com.unionpay), which no registry serves: only the members this app calls.
package com.unionpay;

import android.content.Context;
import android.util.Log;

/**
 * No payment app is reached here: a payment is logged and the order stays unpaid, which the app
 * learns from its server when it checks the order.
 */
public class UPPayAssistEx {

    private static final String TAG = "UPPayAssistEx";

    /**
     * tn is the order's transaction number; mode "00" is the production environment.
     */
    public static void startPay(Context context, String spId, String sysProvider, String tn, String mode) {
        Log.i(TAG, "pay " + tn + " (mode " + mode + ") not started: no payment app, the order stays unpaid");
    }
}
