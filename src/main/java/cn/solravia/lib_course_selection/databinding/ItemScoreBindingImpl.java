/*
 * Binds one ExerciseCategorySource to a row of twelve views: three BLLinearLayout sections, of
 * which the item's type picks the visible one, plus text views for the category name and float
 * scores. setItem or setVariable stores the item, sets dirty bit 0x1 and requests a rebind, and
 * invalidateAll sets bit 0x2. executeBindings later takes and clears those bits and pushes the
 * values through CommonBindingAdapter. mDirtyFlags is the only state the setters and the binding
 * pass share, and every access to it is synchronized on this.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_common.binding_adapter.CommonBindingAdapter;
import cn.solravia.lib_course_selection.BR;

public class ItemScoreBindingImpl extends ItemScoreBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.noober.background.view.BLLinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final com.noober.background.view.BLLinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final com.noober.background.view.BLLinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ItemScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 12 bound views of the tree into an array indexed by binding
        // slot; both lookup tables are null because no view is reached by id or through an
        // included layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each view's tag is cleared once it has been collected into bindings, so no binding
        // marker stays on the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.noober.background.view.BLLinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.noober.background.view.BLLinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.noober.background.view.BLLinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even if setItem is never called; with a
        // null item that pass shows the defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced; 0x2 still matches the
                // 0x3 mask in executeBindings, so a full pass runs with whatever mItem holds.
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
        // Only BR.vm is accepted; other ids return false so the caller knows the variable was not
        // taken. A value of the wrong type fails the cast with ClassCastException.
        if (BR.vm == variableId) {
            setItem((cn.solravia.lib_course_selection.entity.ExerciseCategorySource) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.solravia.lib_course_selection.entity.ExerciseCategorySource Vm) {
        this.mItem = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        // Schedules executeBindings rather than running it now, so several setter calls before the
        // next frame collapse into one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a field
        // change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a setItem arriving during this
            // pass sets fresh bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemExerciseCategoryNm = null;
        float yourScore = 0f;
        float score = 0f;
        float avgScore = 0f;
        boolean isTypeOne = false;
        boolean isTypeZero = false;
        int itemType = 0;
        boolean isTypeTwo = false;
        cn.solravia.lib_course_selection.entity.ExerciseCategorySource item = mItem;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item every local keeps its default: name null, all scores 0f and
                // type 0, so isTypeZero is true and only mboundView1 becomes visible.
                if (item != null) {
                    // read item.exerciseCategoryNm
                    itemExerciseCategoryNm = item.exerciseCategoryNm;
                    // read item.score
                    score = item.score;
                    // read item.yourScore
                    yourScore = item.yourScore;
                    // read item.type
                    itemType = item.type;
                    // read item.avgScore
                    avgScore = item.avgScore;
                }


                // read item.type == 1
                isTypeOne = (itemType) == (1);
                // read item.type == 0
                isTypeZero = (itemType) == (0);
                // read item.type == 2
                isTypeTwo = (itemType) == (2);
        }
        // Example: type 2 shows mboundView7 and hides mboundView1 and mboundView2; any type other
        // than 0, 1 or 2 hides all three sections, while all texts are still written.
        if ((dirtyFlags & 0x3L) != 0) {
            CommonBindingAdapter.setVisible(this.mboundView1, isTypeZero);
            CommonBindingAdapter.setTextFloat(this.mboundView10, yourScore);
            CommonBindingAdapter.setTextFloat(this.mboundView11, avgScore);
            CommonBindingAdapter.setVisible(this.mboundView2, isTypeOne);
            CommonBindingAdapter.setTextGuarded(this.mboundView3, itemExerciseCategoryNm);
            CommonBindingAdapter.setTextFloat(this.mboundView4, score);
            CommonBindingAdapter.setTextFloat(this.mboundView5, yourScore);
            CommonBindingAdapter.setTextFloat(this.mboundView6, avgScore);
            CommonBindingAdapter.setVisible(this.mboundView7, isTypeTwo);
            CommonBindingAdapter.setTextGuarded(this.mboundView8, itemExerciseCategoryNm);
            CommonBindingAdapter.setTextFloat(this.mboundView9, score);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
