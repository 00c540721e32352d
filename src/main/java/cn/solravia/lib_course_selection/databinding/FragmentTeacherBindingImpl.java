/*
 * Binds the teacher detail layout to a Teacher, a TeacherViewModel and a
 * TeacherFragment.ClickProxy. The Teacher's public fields fill four texts, a picture and a course
 * list. The view model's backgroundColor and alpha LiveData are observed in slots 0 and 1 and
 * drive one RelativeLayout's background and the alpha of three views. Setters and LiveData
 * callbacks set bits in mDirtyFlags under the instance lock, and executeBindings consumes them all
 * in one pass. Two click listeners send source ids 1 and 2 into _internalCallbackOnClick, which
 * calls onBack or onShare.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;

public class FragmentTeacherBindingImpl extends FragmentTeacherBinding implements cn.solravia.lib_course_selection.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // scrollView, layout_toolbar and imageView_back have ids but no expressions; they fill
        // slots 12 to 14 of the 15-slot bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.layout_toolbar, 13);
        sViewsWithIds.put(R.id.imageView_back, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView10 and mboundView11 take click listeners and alpha, mboundView9 takes alpha only,
     * mboundView2 to 5 show Teacher texts, and mboundView7 takes the background color.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    /**
     * mCallback9 carries source id 1 (onBack) and mCallback10 carries id 2 (onShare).
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentTeacherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentTeacherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observed fields: backgroundColor in slot 0 and alpha in slot 1. The
        // views passed here come from bindings slots 14, 1, 8, 13, 6 and 12.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ScrollView) bindings[12]
            );
        this.imageViewPic.setTag(null);
        this.imageViewShare.setTag(null);
        this.linearLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback10 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 2);
        mCallback9 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 1);
        // A full invalidation makes the first pass attach the listeners, set the arrow images and
        // read every source.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings, so this single bit runs every
                // block.
                mDirtyFlags = 0x20L;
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
        // Returns false for any BR id other than vm, teacher or click; a value of the wrong type
        // fails at the cast.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setVm((cn.solravia.lib_course_selection.state.TeacherViewModel) variable);
        }
        else if (BR.teacher == variableId) {
            setTeacher((cn.solravia.lib_course_selection.entity.Teacher) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.solravia.lib_course_selection.fragment.TeacherFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable cn.solravia.lib_course_selection.state.TeacherViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // 0x4 is in masks 0x25 and 0x26, so a new view model re-registers and re-reads both
            // LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setTeacher(@Nullable cn.solravia.lib_course_selection.entity.Teacher Teacher) {
        this.mTeacher = Teacher;
        synchronized(this) {
            // 0x8 feeds only the 0x28 block, which re-reads every Teacher field.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.teacher);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable cn.solravia.lib_course_selection.fragment.TeacherFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x10 is in no mask, so a new proxy updates no view; the handlers read mClick when a
            // click happens.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is backgroundColor and slot 1 is alpha; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onBackgroundColorChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onAlphaChanged((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
        }
        return false;
    }
    private boolean onBackgroundColorChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmBackgroundColor, int fieldId) {
        // Only BR._all sets bit 0x1 and returns true; any other fieldId returns false with the
        // flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAlphaChanged(androidx.lifecycle.MutableLiveData<java.lang.Float> VmAlpha, int fieldId) {
        // Same rule as the handler above, but for bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit layout: 0x1 backgroundColor, 0x2 alpha, 0x4 view model, 0x8 teacher, 0x10 click proxy,
     * 0x20 full invalidation. The flags are snapshotted and cleared under the lock, so changes
     * that arrive mid-pass wait for the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what reach the views when a block does not assign them, for example
        // null texts when teacher is null.
        float vmAlphaGetValue = 0;
        java.lang.String teacherName = null;
        java.util.ArrayList<cn.solravia.lib_course_selection.entity.Course> teacherList = null;
        java.lang.String teacherImg = null;
        int vmBackgroundColorGetValue = 0;
        java.lang.String teacherPosition = null;
        java.lang.String teacherIntroduction = null;
        cn.solravia.lib_course_selection.state.TeacherViewModel vm = mVm;
        cn.solravia.lib_course_selection.entity.Teacher teacher = mTeacher;
        java.lang.String teacherDescription = null;
        androidx.lifecycle.LiveData<java.lang.Float> vmAlpha = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmBackgroundColor = null;

        // 0x27 is every bit except teacher (0x8) and click (0x10), so a Teacher-only change skips
        // the LiveData reads.
        if ((dirtyFlags & 0x27L) != 0) {


            if ((dirtyFlags & 0x25L) != 0) {

                    if (vm != null) {
                        // read vm.backgroundColor
                        vmBackgroundColor = vm.backgroundColor;
                    }
                    updateLiveDataRegistration(0, vmBackgroundColor);


                    // safeUnbox turns a missing LiveData or a null value into 0, so the color
                    // adapter then receives 0 rather than throwing.
                    vmBackgroundColorGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmBackgroundColor != null ? vmBackgroundColor.getValue() : null);
            }
            if ((dirtyFlags & 0x26L) != 0) {

                    if (vm != null) {
                        // read vm.alpha
                        vmAlpha = vm.alpha;
                    }
                    updateLiveDataRegistration(1, vmAlpha);


                    // A null vm or an alpha LiveData with no value yields 0f, which leaves
                    // mboundView9, 10 and 11 fully transparent until a value arrives.
                    vmAlphaGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAlpha != null ? vmAlpha.getValue() : null);
            }
        }
        // 0x28 = 0x20 | 0x8. Fields are read only when teacher is non-null; otherwise all six stay
        // null.
        if ((dirtyFlags & 0x28L) != 0) {



                if (teacher != null) {
                    // read teacher.position
                    teacherPosition = teacher.position;
                    // read teacher.name
                    teacherName = teacher.name;
                    // read teacher.teacherImg
                    teacherImg = teacher.teacherImg;
                    // read teacher.list
                    teacherList = teacher.list;
                    // read teacher.description
                    teacherDescription = teacher.description;
                    // read teacher.introduction
                    teacherIntroduction = teacher.introduction;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x20L) != 0) {

            // Listeners are fixed after construction, so they are attached only on a full
            // invalidation.
            this.mboundView10.setOnClickListener(mCallback9);
            this.mboundView11.setOnClickListener(mCallback10);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // View.setAlpha exists only from API level 11, so older builds leave alpha unchanged.
            if(getBuildSdkInt() >= 11) {
                this.mboundView10.setAlpha(vmAlphaGetValue);
                this.mboundView11.setAlpha(vmAlphaGetValue);
                this.mboundView9.setAlpha(vmAlphaGetValue);
            }
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Runs for mask 0x25, that is, an invalidation, a new view model, or a backgroundColor
            // change.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setBackgroundColorValue(this.mboundView7, vmBackgroundColorGetValue);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            // Passes the image string and the course list as read, including null when there is no
            // teacher.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.loadImage(this.imageViewPic, teacherImg);
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setCourseSimpleList(this.linearLayout, teacherList);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, teacherName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, teacherPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, teacherDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, teacherIntroduction);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The argument is a constant, so these two calls run only on a full invalidation.
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setArrowDownImage(this.imageViewShare, true);
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setArrowDownImage(this.mboundView11, true);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId selects the proxy method, and a null proxy means the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.solravia.lib_course_selection.fragment.TeacherFragment.ClickProxy click = mClick;


                // mClick is read once into a local, so a concurrent setClick cannot change the
                // object between the check and the call.
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // click != null
                boolean clickJavaLangObjectNull = false;
                // click
                cn.solravia.lib_course_selection.fragment.TeacherFragment.ClickProxy click = mClick;


                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    // Source id 2, from mCallback10 on mboundView11.
                    click.onShare();
                }
                break;
            }
        }
    }
}
