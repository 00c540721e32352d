/*
 * Concrete binding for the collection layout. Only the back arrow and the manage text get click
 * listeners, and each routes through _internalCallbackOnClick to the current ClickProxy. There are
 * no observed fields, so dirty bits come only from setClickProxy (0x1) and invalidateAll (0x2),
 * and executeBindings acts only on 0x2.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;

public class FragmentMyCollectionBindingImpl extends FragmentMyCollectionBinding implements cn.solravia.lib_course_selection.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 3 to 9 are looked up by resource id, while slots 0 to 2 (root, back arrow, manage
        // text) are found by tag.
        sViewsWithIds.put(R.id.layout_toolbar, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.layout_bottom, 5);
        sViewsWithIds.put(R.id.checkBox, 6);
        sViewsWithIds.put(R.id.textView_all, 7);
        sViewsWithIds.put(R.id.textView_delete, 8);
        sViewsWithIds.put(R.id.textView_empty, 9);
    }
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout layoutRoot;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback15;

    public FragmentMyCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMyCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no local fields are observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            );
        this.imageViewBack.setTag(null);
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textViewManage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 2);
        mCallback15 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings tests, so this assignment is what makes the
                // next pass attach the listeners.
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
        if (BR.click == variableId) {
            setClickProxy((cn.solravia.lib_course_selection.fragment.mine.MyCollectionFragment.ClickProxy) variable);
        }
        else {
            // Only the click variable belongs to this layout, so any other id returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickProxy(@Nullable cn.solravia.lib_course_selection.fragment.mine.MyCollectionFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x1 is never tested by executeBindings, so this rebind changes no view. Clicks
            // see the new proxy because dispatch reads mClickProxy at click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation here, so no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Listeners are attached once per full invalidation. checkBox, textViewAll and
        // textViewDelete get none from this class.
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageViewBack.setOnClickListener(mCallback15);
            this.textViewManage.setOnClickListener(mCallback14);
        }
    }
    // dispatches a click by the source id its listener was created with
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        cn.solravia.lib_course_selection.fragment.mine.MyCollectionFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = (clickProxy) != (null);
        // With a null proxy the click is dropped, and ids other than 1 and 2 fall through to
        // default.
        switch (sourceId) {
            case 1:
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.onBack();
                }
                break;
            case 2:
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.onManage();
                }
                break;
            default:
                break;
        }
    }
}
