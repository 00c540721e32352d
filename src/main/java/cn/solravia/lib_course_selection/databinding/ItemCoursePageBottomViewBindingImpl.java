/*
 * Drives the course page bottom bar. setViewConfig and setClickProxy each store their variable,
 * set a dirty bit and request a rebind. executeBindings pushes ViewConfig texts and flags into the
 * views and, on a full redraw only, installs four click listeners. Each listener is built with
 * this binding and a source id from 1 to 4, and _internalCallbackOnClick switches on that id to
 * call the matching ClickProxy method. The dirty bits are shared under synchronized(this), and the
 * handlers read clickProxy when a click happens, so changing the proxy needs no view update.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;

public class ItemCoursePageBottomViewBindingImpl extends ItemCoursePageBottomViewBinding implements cn.solravia.lib_course_selection.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views at indices 7 to 11 have ids but no binding expressions, so they are located by id and
     * handed to the base class; indices 0 to 6 are located by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bottom_layout, 7);
        sViewsWithIds.put(R.id.view_bottom_line, 8);
        sViewsWithIds.put(R.id.layout_bottom, 9);
        sViewsWithIds.put(R.id.imageView_shopcart, 10);
        sViewsWithIds.put(R.id.textView_number, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    /**
     * Each of the four listener fields is created once in the constructor and attached to its view
     * only when bit 0x4 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;

    public ItemCoursePageBottomViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 12-slot array, indices 0 to 11, combining the tagged views with
        // the five id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemCoursePageBottomViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0; indices 7, 10, 1, 9, 3, 4, 11 and 8 fill bottomLayout,
        // imageViewShopcart, layoutActivity, layoutBottom, layoutPhone, layoutShopcart,
        // textViewNumber and viewBottomLine in the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[8]
            );
        // Tags are cleared only on the views indexed 0 to 6, the ones found by binding tag.
        this.layoutActivity.setTag(null);
        this.layoutPhone.setTag(null);
        this.layoutShopcart.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 4);
        mCallback10 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 2);
        mCallback13 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 3);
        mCallback11 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone triggers a full pass, because it lies inside the 0x5 mask that rebinds
                // the ViewConfig views and is also the listener bit.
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
        boolean variableSet = true;
        // Callers must use BR.vm for the ViewConfig and BR.click for the ClickProxy; any other id
        // returns false.
        if (BR.vm == variableId) {
            setViewConfig((cn.solravia.lib_course_selection.fragment2.ui.course.helper.CoursePageBottomBarHelper.ViewConfig) variable);
        }
        else if (BR.click == variableId) {
            setClickProxy((cn.solravia.lib_course_selection.fragment2.ui.course.helper.CoursePageBottomBarHelper.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewConfig(@Nullable cn.solravia.lib_course_selection.fragment2.ui.course.helper.CoursePageBottomBarHelper.ViewConfig viewConfig) {
        this.viewConfig = viewConfig;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    /**
     * Bit 0x2 lies outside both masks tested in executeBindings, so a new proxy changes no view
     * and takes effect at the next click.
     */
    @Override
    public void setClickProxy(@Nullable cn.solravia.lib_course_selection.fragment2.ui.course.helper.CoursePageBottomBarHelper.ClickProxy clickProxy) {
        this.clickProxy = clickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so a setter running during this pass
        // schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewConfigSecondButtonVisible = false;
        java.lang.String viewConfigFirstButtonText = null;
        boolean viewConfigSecondButtonTextNull = false;
        java.lang.String viewConfigSecondButtonText = null;
        boolean viewConfigFirstButtonVisible = false;
        boolean viewConfigActivityTextNotNull = false;
        java.lang.String viewConfigActivityText = null;
        cn.solravia.lib_course_selection.fragment2.ui.course.helper.CoursePageBottomBarHelper.ViewConfig viewConfig = this.viewConfig;
        boolean viewConfigFirstButtonTextNull = false;

        // Mask 0x5 means a viewConfig change or a full redraw; a change to clickProxy alone skips
        // every view update.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null viewConfig leaves the texts null and both button flags false, which makes
                // activityTextNotNull false and both button-text-null flags true.
                if (viewConfig != null) {
                    // read viewConfig.secondButtonText
                    viewConfigSecondButtonText = viewConfig.secondButtonText;
                    // read viewConfig.activityText
                    viewConfigActivityText = viewConfig.activityText;
                    // read viewConfig.secondButtonVisible
                    viewConfigSecondButtonVisible = viewConfig.secondButtonVisible;
                    // read viewConfig.firstButtonText
                    viewConfigFirstButtonText = viewConfig.firstButtonText;
                    // read viewConfig.firstButtonVisible
                    viewConfigFirstButtonVisible = viewConfig.firstButtonVisible;
                }


                // read viewConfig.secondButtonText == null
                viewConfigSecondButtonTextNull = (viewConfigSecondButtonText) == (null);
                // read viewConfig.activityText != null
                viewConfigActivityTextNotNull = (viewConfigActivityText) != (null);
                // read viewConfig.firstButtonText == null
                viewConfigFirstButtonTextNull = (viewConfigFirstButtonText) == (null);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // layoutActivity gets whether activityText is non-null and mboundView2 gets the text
            // itself; activityText "Sale" passes true and "Sale", while null passes false and
            // null.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.layoutActivity, viewConfigActivityTextNotNull);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setInvisible(this.layoutPhone, viewConfigFirstButtonVisible);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setInvisible(this.layoutShopcart, viewConfigSecondButtonVisible);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.mboundView2, viewConfigActivityText);
            // Each button text view gets its is-null flag through setInvisible and its text
            // through setTextGuarded, while layoutPhone and layoutShopcart receive
            // firstButtonVisible and secondButtonVisible.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setInvisible(this.mboundView5, viewConfigFirstButtonTextNull);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.mboundView5, viewConfigFirstButtonText);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setInvisible(this.mboundView6, viewConfigSecondButtonTextNull);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.mboundView6, viewConfigSecondButtonText);
        }
        // Listeners are attached only on a full redraw, since the listener fields never change
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutPhone.setOnClickListener(mCallback11);
            this.layoutShopcart.setOnClickListener(mCallback10);
            this.mboundView5.setOnClickListener(mCallback13);
            this.mboundView6.setOnClickListener(mCallback12);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number each listener was built with: 1 is layoutPhone to callTeacher, 2
        // is layoutShopcart to onGouKeDanClick, 3 is mboundView5 to onRequestNumberClick and 4 is
        // mboundView6 to onBottomButtonClick. With no proxy set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickProxy
                cn.solravia.lib_course_selection.fragment2.ui.course.helper.CoursePageBottomBarHelper.ClickProxy clickProxy = this.clickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.callTeacher();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickProxy
                cn.solravia.lib_course_selection.fragment2.ui.course.helper.CoursePageBottomBarHelper.ClickProxy clickProxy = this.clickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.onGouKeDanClick();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickProxy
                cn.solravia.lib_course_selection.fragment2.ui.course.helper.CoursePageBottomBarHelper.ClickProxy clickProxy = this.clickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.onRequestNumberClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickProxy
                cn.solravia.lib_course_selection.fragment2.ui.course.helper.CoursePageBottomBarHelper.ClickProxy clickProxy = this.clickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {


                    clickProxy.onBottomButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewConfig
        flag 1 (0x2L): clickProxy
        flag 2 (0x4L): listeners
    flag mapping end*/
}
