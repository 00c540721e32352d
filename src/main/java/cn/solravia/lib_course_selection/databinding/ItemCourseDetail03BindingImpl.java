/*
 * Binds a CourseOutline item to a row made of a root RelativeLayout, a title TextView and an
 * outline LinearLayout. Setting the item raises bit 0 of a dirty-flag word and asks for a rebind,
 * while invalidateAll raises bit 1. executeBindings later takes and clears the flags under the
 * object lock and pushes values through CourseBindingAdapter. The picture list is applied again
 * whenever either bit is set, but the share-visibility calls run only on a full rebind.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_course_selection.BR;

public class ItemCourseDetail03BindingImpl extends ItemCourseDetail03Binding {

        @Nullable
        private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds = null;
        @NonNull
        private final android.widget.RelativeLayout mboundView0;

        public ItemCourseDetail03BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // mapBindings walks the inflated tree and fills a three-slot array: slot 0 is the
            // root, 1 the title view and 2 the outline layout. No view is found by id, because
            // sViewsWithIds is null.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        }
        private ItemCourseDetail03BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
            // Clears the tags that mapBindings used to find these views; setRootTag then lets the
            // binding be looked up from the root view.
            this.outlineLayout.setTag(null);
            this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
            this.mboundView0.setTag(null);
            this.titleView.setTag(null);
            setRootTag(root);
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
            if (BR.item == variableId) {
                setCourseOutline((cn.solravia.lib_course_selection.entity.CourseOutline) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

        @Override
        public void setCourseOutline(@Nullable cn.solravia.lib_course_selection.entity.CourseOutline CourseOutline) {
            this.mCourseOutline = CourseOutline;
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
                // Copying and zeroing under the lock means a setter that runs during this pass
                // raises bits for the next pass instead of losing them. Example: a
                // setCourseOutline right after construction leaves 0x3, so both branches run; a
                // later one leaves 0x1 and refreshes only the pictures. A null item passes a null
                // picture list.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            java.util.ArrayList<java.lang.String> courseOutlinePicture = null;
            cn.solravia.lib_course_selection.entity.CourseOutline courseOutline = this.mCourseOutline;

            if ((dirtyFlags & 0x3L) != 0) {
                if (courseOutline != null) {
                    // read courseOutline.picture
                    courseOutlinePicture = courseOutline.picture;
                }
            }
            if ((dirtyFlags & 0x2L) != 0) {
                cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setShareVisible(this.outlineLayout, true);
                cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setShareVisible(this.titleView, true);
            }
            if ((dirtyFlags & 0x3L) != 0) {
                cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setCourseDetailImages(this.outlineLayout, courseOutlinePicture);
            }
        }
        // bit 0 (0x1L): courseOutline changed, bit 1 (0x2L): full rebind
        private  long mDirtyFlags = 0xffffffffffffffffL;
}
