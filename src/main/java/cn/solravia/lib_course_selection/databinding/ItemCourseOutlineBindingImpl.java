/*
 * Fills the nine views of a course-outline row from one CourseOutline.Outline item. setOutline
 * stores the item, raises bit 0 of the dirty flags, notifies BR.item observers and requests a
 * rebind; invalidateAll raises bit 1. executeBindings takes and clears the flags under the object
 * lock and reads status, name, children, timeStr and title once. From these it derives null checks
 * and a flag for status equal to 1. Those values drive visibility, guarded text and gray coloring
 * through CommonBindingAdapter and CourseBindingAdapter, applied whenever either bit is set.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;

public class ItemCourseOutlineBindingImpl extends ItemCourseOutlineBinding {

        @Nullable
        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds;
        static {
            // Views that have ids but no binding expressions are found by id: the linear layout
            // goes to slot 8 and the expand/collapse button to slot 9, after the tagged slots 0 to
            // 7.
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(R.id.linearLayout, 8);
            sViewsWithIds.put(R.id.expand_collapse, 9);
        }
        @NonNull
        private final android.widget.RelativeLayout mboundView0;

        public ItemCourseOutlineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // Ten slots hold the root at 0, the seven tagged views at 1 to 7 and the two id-only
            // views at 8 and 9.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
        }
        private ItemCourseOutlineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[9]
            , (cn.solravia.lib_course_selection.view.ExpandableTextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[7]
            );
            // Only tagged views have their mapBindings tags cleared. The slot 8 layout and the
            // slot 9 button were matched by id, so they are left as they are.
            this.descriptionText.setTag(null);
            this.statusBadge.setTag(null);
            this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.childrenView.setTag(null);
            this.titleView.setTag(null);
            this.nameView.setTag(null);
            this.startTimeView.setTag(null);
            this.endTimeView.setTag(null);
            setRootTag(root);
            // Marks a full rebind, so the first executeBindings fills every view even if no item
            // is ever set.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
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
            // Any other variable id returns false, and a value of another type fails the cast.
            if (BR.item == variableId) {
                setOutline((cn.solravia.lib_course_selection.entity.CourseOutline.Outline) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

        @Override
        public void setOutline(@Nullable cn.solravia.lib_course_selection.entity.CourseOutline.Outline Outline) {
            this.outline = Outline;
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
            // Snapshot and clear under the lock, so a setOutline that arrives during a pass raises
            // bits for the next pass.
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            int outlineStatus = 0;
            java.lang.String outlineName = null;
            java.util.ArrayList<java.lang.String> outlineChildren = null;
            java.lang.String outlineTimeStr = null;
            java.lang.String outlineTitle = null;
            boolean outlineNameNotNull = false;
            boolean outlineChildrenNotNull = false;
            boolean outlineStatusNotEq1 = false;
            boolean outlineStatusEq1 = false;
            cn.solravia.lib_course_selection.entity.CourseOutline.Outline outline = this.outline;

            if ((dirtyFlags & 0x3L) != 0) {
                // With a null outline the defaults stay: status 0 and null strings. The
                // description and children views are hidden, nothing is grayed and the start-time
                // view is shown.
                if (outline != null) {
                    outlineStatus = outline.status;
                    outlineName = outline.name;
                    outlineChildren = outline.children;
                    outlineTimeStr = outline.timeStr;
                    outlineTitle = outline.title;
                }

                // Example: status 1 grays the badge, children, title and name texts, shows the
                // end-time view and hides the start-time view. Status 2 does the reverse and
                // leaves the colors normal. Both time views get the same timeStr text.
                outlineStatusNotEq1 = (outlineStatus) != (1);
                outlineStatusEq1 = (outlineStatus) == (1);
                outlineNameNotNull = (outlineName) != (null);
                outlineChildrenNotNull = (outlineChildren) != (null);
            }
            if ((dirtyFlags & 0x3L) != 0) {
                // The description view shows the outline name, the same string as the name view,
                // and is hidden when that name is null.
                cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.descriptionText, outlineNameNotNull);
                cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setExpandableText(this.descriptionText, outlineName);
                cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setGrayTextColor(this.statusBadge, outlineStatusEq1);
                cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.childrenView, outlineChildrenNotNull);
                cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setOutlineContent(this.childrenView, outlineChildren);
                cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setGrayTextColor(this.childrenView, outlineStatusEq1);
                cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.titleView, outlineTitle);
                cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setGrayTextColor(this.titleView, outlineStatusEq1);
                cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setGrayTextColor(this.nameView, outlineStatusEq1);
                cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.nameView, outlineName);
                cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.startTimeView, outlineStatusNotEq1);
                cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.startTimeView, outlineTimeStr);
                cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.endTimeView, outlineStatusEq1);
                cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.endTimeView, outlineTimeStr);
            }
        }
        // bit 0 (0x1L): outline changed, bit 1 (0x2L): full rebind
        private  long mDirtyFlags = 0xffffffffffffffffL;
}
