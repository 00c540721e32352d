/*
 * Concrete binding for fragment_change_course2. It finds the three id-bearing views under a
 * RelativeLayout root and keeps the Course it is given. No view depends on a variable or
 * observable, so a binding pass only clears the dirty bits. setCourse only stores the value, which
 * is then available through getCourse.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;

public class FragmentChangeCourse2BindingImpl extends FragmentChangeCourse2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Every view this binding exposes is reached through its resource id, at slots 1 to 3;
        // slot 0 is the root.
        sViewsWithIds.put(R.id.imageView_back, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.textView_conform, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    // bit 1 (0x2) marks a full rebind
    private long mDirtyFlags = -1L;
    public FragmentChangeCourse2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-element array, with index 0 as the RelativeLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentChangeCourse2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing here is observed for changes.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can be found again from that view.
        setRootTag(root);
        // Leaves the full-rebind bit set, so hasPendingBindings is true until executeBindings
        // first runs.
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
        // Accepts only BR.course and returns false for any other id.
        boolean variableSet = true;
        if (BR.course == variableId) {
            setCourse((cn.solravia.lib_course_selection.entity.Course) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(@Nullable cn.solravia.lib_course_selection.entity.Course Course) {
        // Sets no dirty bit and requests no rebind, because no view reads the course.
        this.mCourse = Course;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no fields are registered.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the bits; the layout has no expression to evaluate.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
