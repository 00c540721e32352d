/*
 * Activity with no screen of its own: once the base onCreate has run, it finishes immediately.
 */
package cn.solravia.lib_course_selection.activity;

import android.os.Bundle;

import cn.solravia.lib_common.base.BaseActivity;

public class TransitionActivity extends BaseActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
