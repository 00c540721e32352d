/*
 * Fills a course-transfer card from a CourseTransfer. setTransfer, reached through setVariable
 * with BR.item, marks the dirty bits. executeBindings then reads name, list, termName and fhId
 * once and pushes them to the term tag, the nested list layout, the id view's click listener and
 * the name text. The card view is located through an id map; the other bound views are found by
 * binding tag.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_common.binding_adapter.CommonBindingAdapter;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.CourseTransfer;
import cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter;

public class ItemCourseTransferBindingImpl extends ItemCourseTransferBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * card_view is found by its id and stored in slot 5, while slots 0 to 4 come from binding
     * tags, which gives the size 6 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.noober.background.view.BLTextView termView;
    @NonNull
    private final android.widget.LinearLayout listLayout;

    public ItemCourseTransferBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * The card view is not tag-cleared below because it was matched by id rather than by a binding
     * tag.
     */
    private ItemCourseTransferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.termView = (com.noober.background.view.BLTextView) bindings[1];
        this.termView.setTag(null);
        this.listLayout = (android.widget.LinearLayout) bindings[4];
        this.listLayout.setTag(null);
        this.idView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 0x2 instead of OR-ing loses nothing; executeBindings handles bits 0x1 and 0x2 the
     * same way.
     */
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

    /**
     * Any other id returns false and leaves mTransfer unchanged; a non-CourseTransfer object under
     * BR.item makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setTransfer((CourseTransfer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Observers are told under BR.item, the id this layout uses for the transfer, and several
     * calls before the next frame collapse into one bind.
     */
    @Override
    public void setTransfer(@Nullable CourseTransfer Vm) {
        this.mTransfer = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside a CourseTransfer show only after
        // another setTransfer.
        return false;
    }

    /**
     * Flags are copied and cleared under the lock first, so a setTransfer during the bind
     * schedules another pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String TransferName = null;
        CourseTransfer transfer = mTransfer;
        java.util.ArrayList<cn.solravia.lib_course_selection.adapter.model.CourseTransfer.Item> TransferList = null;
        java.lang.String TransferTermName = null;
        java.lang.String TransferFhId = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null transfer, name, list, termName and fhId all stay null and are passed
                // on as null.
                if (transfer != null) {
                    // read Transfer.name
                    TransferName = transfer.name;
                    // read Transfer.list
                    TransferList = transfer.list;
                    // read Transfer.termName
                    TransferTermName = transfer.termName;
                    // read Transfer.fhId
                    TransferFhId = transfer.fhId;
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // fhId drives the click listener on idView, not on the card, and listLayout is
            // refilled from transfer.list on every pass.
            CourseBindingAdapter.setCourseTag(this.termView, TransferTermName);
            CourseBindingAdapter.setCourseTransferList(this.listLayout, TransferList);
            CourseBindingAdapter.setCourseClickListener(this.idView, TransferFhId);
            CommonBindingAdapter.setTextGuarded(this.nameView, TransferName);
        }
    }
    // 0x1: bound variable changed, 0x2: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
