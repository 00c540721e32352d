/*
 * Empty subclass of JCommonService, so all its behaviour comes from the JPush base class.
 */
package cn.solravia.lib_course_selection.push;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
