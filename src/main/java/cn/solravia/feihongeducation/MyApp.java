/*
 * Application startup: runs the base App setup, then LibInit.preInitUmeng.
 */
package cn.solravia.feihongeducation;

import cn.solravia.feihongeducation.utils.LibInit;
import cn.solravia.lib_common.App;

public class MyApp extends App {

    @Override
    public void onCreate() {
        super.onCreate();

        LibInit.preInitUmeng(this);

    }

}
