package cn.solravia.lib_course_selection.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.internal.FlowLayout;

/**
 * Flow of the search history tags (the hot tags use the plain FlowLayout beside it).
 */
public class HistoryTagsFlowLayout extends FlowLayout {

    public HistoryTagsFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
