/*
 * Connects the payment-success layout to a click handler. The constructor takes the views out of
 * the inflated hierarchy, wraps four click ids in listeners that all call back into
 * _internalCallbackOnClick, and asks for a first binding pass. executeBindings does work only when
 * the full-rebind flag 0x2 is set: it attaches the listeners and calls
 * CourseBindingAdapter.setShareVisible with true on the code layout and the open button. setClick
 * stores the handler in mClick, which the callback reads at the moment of each click.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter;

public class FragmentPaymentSuccessBindingImpl extends FragmentPaymentSuccessBinding implements cn.solravia.lib_course_selection.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding logic are mapped from their ids to slots 6 to 9 of the bindings
        // array. The views this class touches sit in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView_status, 6);
        sViewsWithIds.put(R.id.textView_tip, 7);
        sViewsWithIds.put(R.id.layout_orcode, 8);
        sViewsWithIds.put(R.id.imageView_qrcode, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout layoutRoot;
    @NonNull
    private final com.noober.background.view.BLTextView checkOrderButton;
    @NonNull
    private final com.noober.background.view.BLTextView myClassButton;
    @NonNull
    private final android.widget.RelativeLayout orCodeLayout;
    @NonNull
    private final com.noober.background.view.BLTextView openWxButton;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener myClassListener;
    @Nullable
    private final android.view.View.OnClickListener openWxListener;
    @Nullable
    private final android.view.View.OnClickListener onBackListener;
    @Nullable
    private final android.view.View.OnClickListener checkOrderListener;
    // dirty flags: 0x1 click changed, 0x2 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPaymentSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, one slot per indexed view, and the private
        // constructor reads that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentPaymentSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (com.noober.background.view.BLRelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Each view taken from slots 0 to 5 has its tag cleared after lookup. The root instead
        // receives the binding's own tag through setRootTag.
        this.imageViewBack.setTag(null);
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.checkOrderButton = (com.noober.background.view.BLTextView) bindings[2];
        this.checkOrderButton.setTag(null);
        this.myClassButton = (com.noober.background.view.BLTextView) bindings[3];
        this.myClassButton.setTag(null);
        this.orCodeLayout = (android.widget.RelativeLayout) bindings[4];
        this.orCodeLayout.setTag(null);
        this.openWxButton = (com.noober.background.view.BLTextView) bindings[5];
        this.openWxButton.setTag(null);
        setRootTag(root);
        // listeners
        myClassListener = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 3);
        openWxListener = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 4);
        onBackListener = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 1);
        checkOrderListener = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 2);
        // Marks a full rebind so the first executeBindings attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, because a full rebind covers everything and
                // any pending 0x1 bit is no longer needed.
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
        // Only BR.click is accepted. Any other id returns false, telling the caller the variable
        // does not belong to this layout.
        if (BR.click == variableId) {
            setClick((cn.solravia.lib_course_selection.fragment.PaymentSuccessfulFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable cn.solravia.lib_course_selection.fragment.PaymentSuccessfulFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // Sets 0x1, which executeBindings never tests, so a new handler alone changes no
            // views. The listeners already forward to whatever mClick holds when the view is
            // tapped.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout observes no fields, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.solravia.lib_course_selection.fragment.PaymentSuccessfulFragment.ClickProxy click = this.mClick;
        // mClick is read once into a local so that a concurrent setClick cannot change it between
        // the null check and the call. A null handler turns every click into a no-op, and unknown
        // ids fall to default.
        switch (sourceId) {
            case 1: {
                if (click != null) {
                    click.onBack();
                }
                break;
            }
            case 2: {
                if (click != null) {
                    click.checkOrder();
                }
                break;
            }
            case 3: {
                if (click != null) {
                    click.myClass();
                }
                break;
            }
            case 4: {
                if (click != null) {
                    click.openWx();
                }
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock, so a change made while this pass runs
            // marks a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: dirtyFlags 0x1 from setClick alone fails this test and the pass does nothing.
        // 0x2 from invalidateAll passes it.
        if ((dirtyFlags & 0x2L) != 0) {
            this.imageViewBack.setOnClickListener(onBackListener);
            this.checkOrderButton.setOnClickListener(checkOrderListener);
            this.myClassButton.setOnClickListener(myClassListener);
            // Both share views are set visible with a constant TRUE, and nothing in this binding
            // switches them off.
            CourseBindingAdapter.setShareVisible(this.orCodeLayout, Boolean.TRUE);
            CourseBindingAdapter.setShareVisible(this.openWxButton, Boolean.TRUE);
            this.openWxButton.setOnClickListener(openWxListener);
        }
    }
}
