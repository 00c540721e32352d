/*
 * Implements the transcript page binding by observing seven LiveData fields of the view model and
 * copying their values into the layout's views. A 64-bit dirty mask, guarded by the object lock,
 * records what changed. setViewModel, the per-field listeners reached through onFieldChange and
 * invalidateAll each set bits. executeBindings snapshots and clears the mask, rereads each field
 * whose own bit or a model-wide bit is set, re-registers its observer, and then updates only the
 * views tied to those bits. Construction maps the inflated views, clears their tags and
 * invalidates everything, so the first pass fills every view.
 */
package cn.solravia.lib_course_selection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;

public class FragmentTranscriptPageBindingImpl extends FragmentTranscriptPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. sViewsWithIds places the five id views that
        // executeBindings never writes to in fixed slots 9 to 13 of the bindings array, after
        // slots 0 to 8, which hold the root and the bound views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.status_bar_view2, 10);
        sViewsWithIds.put(R.id.textView_button, 11);
        sViewsWithIds.put(R.id.status_bar_view, 12);
        sViewsWithIds.put(R.id.imageView_back2, 13);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView textViewContent;
    @NonNull
    private final android.widget.LinearLayout layoutSubjectScores;
    @NonNull
    private final android.widget.LinearLayout layoutUserRanking;
    @NonNull
    private final android.widget.TextView textViewSummary;
    @NonNull
    private final android.widget.TextView textViewRankingHeader;

    public FragmentTranscriptPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 14 entries covering slots 0
        // to 13. The private constructor casts each slot to its view type, so the slot numbers
        // here, in the static block and in the layout must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTranscriptPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 7 gives one observer slot per LiveData field. The slots are
        // numbered 0 to 6, as in onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 7
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ScrollView) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[10]
            , (com.noober.background.view.BLTextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Each view found through its layout tag (slots 0 to 8) has that tag cleared once it is
        // mapped. The five id-only views in sViewsWithIds keep theirs.
        this.imageViewBack.setTag(null);
        this.layoutToolbar.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewContent = (android.widget.TextView) bindings[1];
        this.textViewContent.setTag(null);
        this.layoutSubjectScores = (android.widget.LinearLayout) bindings[3];
        this.layoutSubjectScores.setTag(null);
        this.layoutUserRanking = (android.widget.LinearLayout) bindings[4];
        this.layoutUserRanking.setTag(null);
        this.textViewSummary = (android.widget.TextView) bindings[5];
        this.textViewSummary.setTag(null);
        this.textViewRankingHeader = (android.widget.TextView) bindings[7];
        this.textViewRankingHeader.setTag(null);
        this.textViewTitle.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial mask with bit 8 alone. Every read mask in
        // executeBindings includes bit 8, so the first pass reads and binds all seven fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing is enough here, because bit 8 by itself already
                // selects every branch that any earlier bit could have selected.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bit 8 from invalidateAll. Only
            // executeBindings brings the mask back to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable id is accepted. Any other id leaves the binding untouched and
        // returns false, so the caller can tell the variable does not belong to this layout.
        if (BR.vm == variableId) {
            setViewModel((cn.solravia.lib_course_selection.state.TranscriptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.solravia.lib_course_selection.state.TranscriptViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 7 makes the next executeBindings reread all seven fields from the new model and
            // re-register each slot against its LiveData. If the model is null, every value stays
            // null and every unboxed number stays zero.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, and slot n maps to bit 1
        // << n. For example, slot 4 (summary) sets 0x10. An id outside 0 to 6 is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onVmTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onVmUserRankingChanged((androidx.lifecycle.MutableLiveData<java.util.ArrayList<cn.solravia.lib_course_selection.entity.KVObj>>) object, fieldId);
            case 2 :
                return onVmContentChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onVmBackgroundColorChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onVmSummaryChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onVmAlphaChanged((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 6 :
                return onVmSubjectScoreChanged((androidx.lifecycle.MutableLiveData<java.util.ArrayList<cn.solravia.lib_course_selection.entity.SubjectScore>>) object, fieldId);
        }
        return false;
    }
    private boolean onVmTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        // Only a fieldId of BR._all sets the bit. Any other id returns false and requests no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmUserRankingChanged(androidx.lifecycle.MutableLiveData<java.util.ArrayList<cn.solravia.lib_course_selection.entity.KVObj>> VmUserRanking, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmContentChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VmContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmBackgroundColorChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmSummaryChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VmSummary, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmAlphaChanged(androidx.lifecycle.MutableLiveData<java.lang.Float> VmAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onVmSubjectScoreChanged(androidx.lifecycle.MutableLiveData<java.util.ArrayList<cn.solravia.lib_course_selection.entity.SubjectScore>> VmSubjectScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The mask is copied and zeroed under the lock. A change reported while the views are
        // being updated therefore sets fresh bits that survive for the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or zero and keeps that default for any branch not taken, or
        // when vmObj is null. Each write in the second half uses the same mask as the read that
        // produced its value, so no unread default reaches a view.
        java.lang.String vmTitleGetValue = null;
        java.util.ArrayList<cn.solravia.lib_course_selection.entity.KVObj> vmUserRankingGetValue = null;
        java.lang.String vmContentGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Float> vmAlpha = null;
        androidx.lifecycle.LiveData<java.util.ArrayList<cn.solravia.lib_course_selection.entity.KVObj>> vmUserRanking = null;
        androidx.lifecycle.LiveData<java.lang.String> vmSummary = null;
        float vmAlphaSafeUnbox = 0f;
        java.lang.String vmSummaryGetValue = null;
        androidx.lifecycle.LiveData<java.util.ArrayList<cn.solravia.lib_course_selection.entity.SubjectScore>> vmSubjectScore = null;
        androidx.lifecycle.LiveData<java.lang.String> vmContent = null;
        cn.solravia.lib_course_selection.state.TranscriptViewModel vmObj = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> vmTitle = null;
        java.util.ArrayList<cn.solravia.lib_course_selection.entity.SubjectScore> vmSubjectScoreGetValue = null;
        java.lang.Integer vmBackgroundColorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Integer> vmBackgroundColor = null;
        java.lang.Float vmAlphaGetValue = null;
        int vmBackgroundColorSafeUnbox = 0;

        // 0x1ff covers bits 0 to 8. If none of them is set, the read phase is skipped, and since
        // every write mask lies inside 0x1ff, no view changes either.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x181 = bit 0 (title) + bit 7 (model) + bit 8 (all). The masks 0x182 through
            // 0x1c0 follow the same pattern for slots 1-6.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vmObj != null) {
                        vmTitle = vmObj.title;
                    }
                    // Registration runs even when vmTitle is null, which drops the observer left
                    // from an earlier model instead of keeping it attached.
                    updateLiveDataRegistration(0, vmTitle);

                    if (vmTitle != null) {
                        vmTitleGetValue = vmTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (vmObj != null) {
                        vmUserRanking = vmObj.userRanking;
                    }
                    updateLiveDataRegistration(1, vmUserRanking);

                    if (vmUserRanking != null) {
                        vmUserRankingGetValue = vmUserRanking.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vmObj != null) {
                        vmContent = vmObj.content;
                    }
                    updateLiveDataRegistration(2, vmContent);

                    if (vmContent != null) {
                        vmContentGetValue = vmContent.getValue();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vmObj != null) {
                        vmBackgroundColor = vmObj.backgroundColor;
                    }
                    updateLiveDataRegistration(3, vmBackgroundColor);

                    if (vmBackgroundColor != null) {
                        vmBackgroundColorGetValue = vmBackgroundColor.getValue();
                    }

                    // safeUnbox turns a null Integer into 0, so a missing backgroundColor still yields an
                    // int.
                    vmBackgroundColorSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmBackgroundColorGetValue);
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vmObj != null) {
                        vmSummary = vmObj.summary;
                    }
                    updateLiveDataRegistration(4, vmSummary);

                    if (vmSummary != null) {
                        vmSummaryGetValue = vmSummary.getValue();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vmObj != null) {
                        vmAlpha = vmObj.alpha;
                    }
                    updateLiveDataRegistration(5, vmAlpha);

                    if (vmAlpha != null) {
                        vmAlphaGetValue = vmAlpha.getValue();
                    }

                    // A null Float becomes 0f, so without an alpha value the back image and the
                    // ranking header become fully transparent.
                    vmAlphaSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmAlphaGetValue);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vmObj != null) {
                        vmSubjectScore = vmObj.subjectScore;
                    }
                    updateLiveDataRegistration(6, vmSubjectScore);

                    if (vmSubjectScore != null) {
                        vmSubjectScoreGetValue = vmSubjectScore.getValue();
                    }
            }
        }
        // A content change alone sets only 0x4. Of the writes below, only this one then runs, and
        // the other views keep what they showed.
        if ((dirtyFlags & 0x184L) != 0) {

            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewContent, vmContentGetValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Alpha is applied only when getBuildSdkInt() reports 11 or higher. Below that, both
            // views keep the alpha from the layout.
            if(getBuildSdkInt() >= 11) {
                this.imageViewBack.setAlpha(vmAlphaSafeUnbox);
                this.textViewRankingHeader.setAlpha(vmAlphaSafeUnbox);
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {

            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setBackgroundColorValue(this.layoutToolbar, vmBackgroundColorSafeUnbox);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewSummary, vmSummaryGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setUserRankingViews(this.layoutSubjectScores, vmUserRankingGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setSubjectScores(this.layoutUserRanking, vmSubjectScoreGetValue);
        }
        // The title is written last, but each write uses values read in the first half, so the
        // order of these writes does not change the result.
        if ((dirtyFlags & 0x181L) != 0) {

            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewTitle, vmTitleGetValue);
        }
    }
    // bits 0-6: the view model's live data fields, bit 7: the view model, bit 8: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
