/*
 * Empty subclass that adds no behaviour to the base activity.
 */
package cn.solravia.lib_course_selection.activity;

import cn.solravia.lib_common.base.BaseActivity;

public class VideoActivity extends BaseActivity {
}
