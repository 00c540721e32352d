/*
 * Writes one SubjectScore into a row of three text views: the subject name, the paper's total
 * score and the score. setSubjectScore stores the value, raises bit 0x1 and notifies BR.item. When
 * bit 0x1 or the invalidate bit 0x2 is set, executeBindings clears the flags under the lock, reads
 * the three fields and passes them to the common text adapters. A null score gives a null name and
 * 0f for both numbers.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_course_selection.BR;

public class ItemSubjectScoreBindingImpl extends ItemSubjectScoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so every slot is filled from tagged views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView subjectNameText;
    @NonNull
    private final android.widget.TextView paperScoreText;

    public ItemSubjectScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout in slot 0 and the three text views in slots 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSubjectScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subjectNameText = (android.widget.TextView) bindings[1];
        this.subjectNameText.setTag(null);
        this.paperScoreText = (android.widget.TextView) bindings[2];
        this.paperScoreText.setTag(null);
        // valueText is the superclass field, and its tag is cleared like those of the private
        // views.
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks invalidate-all. Because the 0x3 masks include it, the first bind
                // after construction runs the full read and write.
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
        // The variable id is BR.item, not one named after subjectScore. Binding through any other id
        // returns false.
        if (BR.item == variableId) {
            setSubjectScore((cn.solravia.lib_course_selection.entity.SubjectScore) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubjectScore(@Nullable cn.solravia.lib_course_selection.entity.SubjectScore SubjectScore) {
        // The score is stored before bit 0x1 is raised, so the next bind reads it. BR.item is
        // notified to match the id that setVariable accepts.
        this.mSubjectScore = SubjectScore;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes are ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock lets a setter call made during the bind
            // trigger another pass.
            mDirtyFlags = 0;
        }
        // The floats start at 0f, so a null score passes 0f for both numbers to setTextFloat.
        float subjectScorePaperTotalScore = 0f;
        float subjectScoreScore = 0f;
        java.lang.String subjectScoreSubjectNm = null;
        cn.solravia.lib_course_selection.entity.SubjectScore subjectScore = mSubjectScore;

        if ((dirtyFlags & 0x3L) != 0) {



                if (subjectScore != null) {
                    // read subjectScore.paperTotalScore
                    subjectScorePaperTotalScore = subjectScore.paperTotalScore;
                    // read subjectScore.score
                    subjectScoreScore = subjectScore.score;
                    // read subjectScore.subjectNm
                    subjectScoreSubjectNm = subjectScore.subjectNm;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.subjectNameText, subjectScoreSubjectNm);
            // paperTotalScore and score go through setTextFloat, and the subject name goes through
            // setTextGuarded.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextFloat(this.paperScoreText, subjectScorePaperTotalScore);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextFloat(this.valueText, subjectScoreScore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subjectScore
    flag mapping end*/
}
