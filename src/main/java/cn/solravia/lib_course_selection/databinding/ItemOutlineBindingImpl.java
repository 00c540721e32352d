/*
 * Binds one OutlineItem to a row. setOutlineItem or setVariable stores the item and raises bit 0x1
 * of mDirtyFlags, invalidateAll raises bit 0x2, and both request a rebind. executeBindings then
 * takes and clears those bits under the lock, reads the item's fields once and pushes them through
 * CommonBindingAdapter and CourseBindingAdapter into the views that the constructor took from
 * mapBindings. The item is read as plain fields, so a change inside an OutlineItem appears only
 * after setOutlineItem or invalidateAll is called again.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;

public class ItemOutlineBindingImpl extends ItemOutlineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here have ids but no bound expressions. They take slots 8 to 10, after the
        // bound views in slots 0 to 7, in the 11-slot array that mapBindings fills, and they go to
        // the superclass without being touched again.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_body, 8);
        sViewsWithIds.put(R.id.linearLayout, 9);
        sViewsWithIds.put(R.id.expand_collapse, 10);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public ItemOutlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns one object per slot. The private
        // constructor casts each slot, so a layout whose views no longer match these slot types
        // fails with ClassCastException here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemOutlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[10]
            , (cn.solravia.lib_course_selection.view.ExpandableTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.expandTextView.setTag(null);
        this.expandableText.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewContent.setTag(null);
        this.textViewLeft.setTag(null);
        this.textViewName.setTag(null);
        this.textViewTime2.setTag(null);
        this.textViewVideo.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones, and invalidateAll
        // replaces that with 0x2 before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because bit 0x2 alone already makes
                // executeBindings refresh every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted and any other id returns false. A value of the wrong type
        // throws ClassCastException in the cast.
        if (BR.item == variableId) {
            setOutlineItem((cn.solravia.lib_course_selection.adapter.model.OutlineItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOutlineItem(@Nullable cn.solravia.lib_course_selection.adapter.model.OutlineItem OutlineItem) {
        // If a set lands after executeBindings has taken its snapshot, bit 0x1 is raised again and
        // another pass follows, so the newest item is always bound in the end.
        this.mOutlineItem = OutlineItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a set that arrives during this pass
            // raises its own bit instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.solravia.lib_course_selection.adapter.model.OutlineItem OutlineItem = mOutlineItem;
        java.lang.String OutlineItemTimeStr = null;
        java.lang.String OutlineItemName = null;
        java.util.ArrayList<java.lang.String> OutlineItemChildren = null;
        boolean outlineItemChildrenNonNull = false;
        int outlineItemStatus = 0;
        boolean OutlineItemStatusEqualOne = false;
        boolean OutlineItemName_NonNull = false;
        int OutlineItemHasVideo = 0;
        boolean OutlineItemHasVideoEqualOne = false;
        java.lang.String OutlineItemTitle = null;

        // Bit 0x1 (new item) and bit 0x2 (invalidateAll) both lead to the same full refresh.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every value keeps its default. A null name hides
                // expandTextView, null children hide textViewContent, status 0 leaves the gray
                // color off, and hasVideo 0 hides textViewVideo.
                if (OutlineItem != null) {
                    // read OutlineItem.timeStr
                    OutlineItemTimeStr = OutlineItem.timeStr;
                    // read OutlineItem.name
                    OutlineItemName = OutlineItem.name;
                    // read OutlineItem.children
                    OutlineItemChildren = OutlineItem.children;
                    // read OutlineItem.status
                    outlineItemStatus = OutlineItem.status;
                    // read OutlineItem.name != null
                    OutlineItemName_NonNull = (OutlineItemName) != (null);
                    // read OutlineItem.title
                    OutlineItemTitle = OutlineItem.title;
                    // read OutlineItem.hasVideo
                    OutlineItemHasVideo = OutlineItem.hasVideo;
                }


                // read OutlineItem.children != null
                outlineItemChildrenNonNull = (OutlineItemChildren) != (null);
                // read OutlineItem.status == 1
                OutlineItemStatusEqualOne = (outlineItemStatus) == (1);
                // read OutlineItem.hasVideo == 1
                OutlineItemHasVideoEqualOne = (OutlineItemHasVideo) == (1);
        }
        // Example: status 1, hasVideo 2 and children null gray the text of expandableText,
        // textViewContent, textViewLeft and textViewName. textViewVideo is hidden because only a
        // value of exactly 1 shows it, and textViewContent is hidden. The name feeds both
        // expandTextView and textViewName.
        if ((dirtyFlags & 0x3L) != 0) {

            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.expandTextView, OutlineItemName_NonNull);
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setExpandableText(this.expandTextView, OutlineItemName);
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setGrayTextColor(this.expandableText, OutlineItemStatusEqualOne);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.textViewContent, outlineItemChildrenNonNull);
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setOutlineContent(this.textViewContent, OutlineItemChildren);
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setGrayTextColor(this.textViewContent, OutlineItemStatusEqualOne);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewLeft, OutlineItemTitle);
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setGrayTextColor(this.textViewLeft, OutlineItemStatusEqualOne);
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setGrayTextColor(this.textViewName, OutlineItemStatusEqualOne);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewName, OutlineItemName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewTime2, OutlineItemTimeStr);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.textViewVideo, OutlineItemHasVideoEqualOne);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
