// Stand-in for the JPush client SDK (cn.jpush.android), which no registry serves: only the members this app calls.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service the app subclasses so the SDK can run in its process. Nothing connects to it here.
 */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
