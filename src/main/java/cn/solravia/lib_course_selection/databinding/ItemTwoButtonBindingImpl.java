/*
 * Binds a two-button list item to a click proxy. The constructor finds the root view, two
 * clickable containers and four id-only views. It wraps each container in a numbered click
 * callback and schedules a first binding. executeBindings attaches those callbacks only when the
 * full-invalidate bit is set. Each click then comes back into _internalCallbackOnClick with its
 * number, which reads the current proxy at that moment. Setters and executeBindings share
 * mDirtyFlags under the object lock.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;

public class ItemTwoButtonBindingImpl extends ItemTwoButtonBinding implements cn.solravia.lib_course_selection.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to fixed slots 3 to 6 of the bindings array; slots 0 to 2 hold the
        // tagged containers, which is why mapBindings is given a size of 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView_jingpin, 3);
        sViewsWithIds.put(R.id.textView_jingpin, 4);
        sViewsWithIds.put(R.id.imageView_yiduiyi, 5);
        sViewsWithIds.put(R.id.textView_yiduiyi, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.noober.background.view.BLRelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemTwoButtonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemTwoButtonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.noober.background.view.BLRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Links the root view back to this binding so the binding can be found from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback2 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 2);
        mCallback1 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them. 0x4 is the only bit executeBindings
                // tests, so a full invalidation is what attaches the click listeners.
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
        if (BR.item == variableId) {
            setItem((cn.solravia.lib_course_selection.adapter.model.TwoButtonItem) variable);
        }
        else if (BR.click == variableId) {
            setClickProxy((cn.solravia.lib_course_selection.adapter.delegates.TwoButtonDelegate.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.solravia.lib_course_selection.adapter.model.TwoButtonItem Vm) {
        this.mItem = Vm;
    }
    @Override
    public void setClickProxy(@Nullable cn.solravia.lib_course_selection.adapter.delegates.TwoButtonDelegate.ClickProxy Click) {
        this.mClickProxy = Click;
        synchronized(this) {
            // Sets bit 0x2, which executeBindings never tests, so a new proxy does not reattach
            // listeners; it doesn't need to, because clicks read mClickProxy when they happen.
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
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Id 1 comes from mCallback1 on mboundView1 and id 2 from mCallback2 on mboundView2; any
        // other id falls through and does nothing.
        switch(sourceId) {
            case 1: {
                cn.solravia.lib_course_selection.adapter.delegates.TwoButtonDelegate.ClickProxy clickProxy = this.mClickProxy;
                // With a null proxy the click is ignored.
                boolean clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.onFirstButtonClick();
                }
                break;
            }
            case 2: {
                cn.solravia.lib_course_selection.adapter.delegates.TwoButtonDelegate.ClickProxy clickProxy = this.mClickProxy;
                boolean clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.onSecondButtonClick();
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a setter running during this pass
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listeners; for example, flags of 0x2 from
        // setClickProxy alone give 0x2 & 0x4 = 0 and skip this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): clickProxy
        flag 2 (0x4L): null
    flag mapping end*/
}
