/*
 * Binds the teacher page header from item_teacher_page_header; a tap on the relativeLayout_video
 * area goes through onVideoClick to dispatchEvent with VIDEO_ACTION and the header item.
 */
package cn.solravia.lib_course_selection.adapter.delegates;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_common.base.DiffItem;
import cn.solravia.lib_common.base.ItemEvent;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.TeacherPageHeader;

public class TeacherPageHeaderDelegate extends BaseAdapterDelegate {

    /**
     * The value 10 is also used as an event code by other delegates, so a receiver relies on the
     * item passed with it to know the source.
     */
    public static final int VIDEO_ACTION = 10;

    public TeacherPageHeaderDelegate(ItemEvent itemEvent) {
        super(itemEvent);
    }

    @Override
    public void bindView(DiffItem diffItem, ViewDataBinding binding, View itemView) {
        super.bindView(diffItem, binding, itemView);

        View videoView = itemView.findViewById(R.id.relativeLayout_video);
        // Without relativeLayout_video the header binds with no video click.
        if(videoView != null) {
            videoView.setOnClickListener(view -> onVideoClick(diffItem, view));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_teacher_page_header;
    }

    @Override
    public boolean matchesItem(DiffItem diffItem) {
        return diffItem instanceof TeacherPageHeader;
    }

    private void onVideoClick(DiffItem diffItem, View v) {
        dispatchEvent(VIDEO_ACTION, diffItem);
    }

}
