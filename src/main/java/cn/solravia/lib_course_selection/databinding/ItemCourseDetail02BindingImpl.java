/*
 * Fills the course-outline item: the outline entries go into outlineLayout through
 * CourseBindingAdapter.setOutlineList, and the course schedule text goes into mboundView1. A click
 * on moreView is passed to ClickProxy.openCourseOutline. The two setters mark dirty bits and
 * request a rebind. executeBindings takes a snapshot of the bits and clears them under the lock,
 * then writes only what those bits cover. The first pass is forced by invalidateAll in the
 * constructor.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;

/**
 * Acts as the click Listener for its single callback object, id 1.
 */
@SuppressWarnings("deprecation")
public class ItemCourseDetail02BindingImpl extends ItemCourseDetail02Binding implements cn.solravia.lib_course_selection.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // titleView has no binding tag, so it is found by id and stored in slot 4. For the same
        // reason its tag is not cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView_title, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // 0x1 courseOutline, 0x2 clickProxy, 0x4 all views
    private long mDirtyFlags = -1L;

    public ItemCourseDetail02BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: 0 to 3 from binding tags and 4 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemCourseDetail02BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 to 4 become the superclass's public views, and 0 and 1 are kept privately. The
        // callback must exist before invalidateAll, because the full-refresh pass attaches it to
        // moreView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.outlineLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.moreView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sets every bit needed for the next pass to write the outline, the schedule
                // text and the click listener.
                mDirtyFlags = 0x4L;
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
        // BR.item carries the CourseOutline here. An unknown id returns false, and a value of the
        // wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setCourseOutline((cn.solravia.lib_course_selection.entity.CourseOutline) variable);
        }
        else if (BR.click == variableId) {
            setClickProxy((cn.solravia.lib_course_selection.adapter.RecyclerViewAdapter.ClickProxy) variable);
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
    public void setClickProxy(@Nullable cn.solravia.lib_course_selection.adapter.RecyclerViewAdapter.ClickProxy ClickProxy) {
        // Bit 0x2 is not tested by any block in executeBindings. The proxy is only read when
        // moreView is clicked.
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside the outline object only show after
        // setCourseOutline is called again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing here means a setter called during this pass causes a further pass rather
            // than being lost.
            mDirtyFlags = 0;
        }
        java.util.ArrayList<cn.solravia.lib_course_selection.entity.CourseOutline.Outline> courseOutlineOutline = null;
        cn.solravia.lib_course_selection.entity.CourseOutline courseOutline = mCourseOutline;
        java.lang.String courseOutlineCourseSchedule = null;

        // 0x5 covers both an outline change (0x1) and a full refresh (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // A null courseOutline passes null to both setOutlineList and setText.
                if (courseOutline != null) {
                    // read courseOutline.outline
                    courseOutlineOutline = courseOutline.outline;
                    // read courseOutline.courseSchedule
                    courseOutlineCourseSchedule = courseOutline.courseSchedule;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setOutlineList(this.outlineLayout, courseOutlineOutline);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, courseOutlineCourseSchedule);
        }
        // The listener is attached only on a full refresh, because mCallback1 never changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.moreView.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // clickProxy
        cn.solravia.lib_course_selection.adapter.RecyclerViewAdapter.ClickProxy clickProxy = mClickProxy;


        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {




            // clickProxy.openCourseOutline()
            clickProxy.openCourseOutline();
        }
    }
}
