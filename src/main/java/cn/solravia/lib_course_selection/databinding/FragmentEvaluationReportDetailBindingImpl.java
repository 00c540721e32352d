/*
 * Binds an EvaluationReportDetailViewModel to the views of an evaluation-report layout, pushing
 * fifteen LiveData values into text, visibility, alpha, background colour, star and image
 * adapters. The constructor resolves views into a bindings array, keeps the ones this class alone
 * writes, and calls invalidateAll so the first pass binds everything. Each LiveData observer
 * reports through onFieldChange, which ORs one bit into mDirtyFlags; setViewModel and
 * invalidateAll set their own bits. executeBindings then takes and clears those bits under the
 * object lock, re-reads only the LiveData whose bits are set, re-registers their observers and
 * hands the values to the binding adapters.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cn.solravia.lib_common.binding_adapter.CommonBindingAdapter;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter;
import cn.solravia.lib_course_selection.state.EvaluationReportDetailViewModel;

public class FragmentEvaluationReportDetailBindingImpl extends FragmentEvaluationReportDetailBinding  {

    /**
     * Stays null because the layout has no included layouts; it is passed to mapBindings together
     * with sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        // Maps view ids to their slot in the bindings array; ids fill slots 18 to 35, while slots
        // 0 to 17 hold the bound views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 18);
        sViewsWithIds.put(R.id.imageView_cover, 19);
        sViewsWithIds.put(R.id.status_bar_view2, 20);
        sViewsWithIds.put(R.id.layout_user, 21);
        sViewsWithIds.put(R.id.layout_chart1_title, 22);
        sViewsWithIds.put(R.id.textView01, 23);
        sViewsWithIds.put(R.id.view_you_color, 24);
        sViewsWithIds.put(R.id.layout_chart1, 25);
        sViewsWithIds.put(R.id.chart1, 26);
        sViewsWithIds.put(R.id.flowLayout, 27);
        sViewsWithIds.put(R.id.textView_all, 28);
        sViewsWithIds.put(R.id.linearLayout_score, 29);
        sViewsWithIds.put(R.id.layout_right, 30);
        sViewsWithIds.put(R.id.linearLayout_bar_chart, 31);
        sViewsWithIds.put(R.id.horizontalScrollView, 32);
        sViewsWithIds.put(R.id.linearLayout_tag, 33);
        sViewsWithIds.put(R.id.status_bar_view, 34);
        sViewsWithIds.put(R.id.imageView_back2, 35);
    }
    /**
     * Views written by executeBindings but not exposed by the superclass; each comes from the
     * bindings slot matching its number, except mView28, which comes from slot 16.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final com.noober.background.view.BLLinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mView28;
    @NonNull
    private final android.widget.TextView textViewScore;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView textViewTeacherName;
    @NonNull
    private final android.widget.TextView textViewTime;
    @NonNull
    private final android.widget.TextView textViewType;
    @NonNull
    private final android.widget.TextView textViewTypeCode;
    @NonNull
    private final android.widget.TextView textViewTypeScore;
    @NonNull
    private final android.widget.TextView textViewUserName;

    public FragmentEvaluationReportDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 36 slots, one for each view index
        // used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludedLayouts, sViewsWithIds));
    }
    private FragmentEvaluationReportDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the number of observed LiveData fields, matching local field ids 0 to 14 in
        // onFieldChange and updateLiveDataRegistration; the other arguments are the views the
        // superclass exposes, cast from their slots.
        super(bindingComponent, root, 15
            , (com.github.mikephil.charting.charts.PieChart) bindings[26]
            , (com.google.android.material.internal.FlowLayout) bindings[27]
            , (android.widget.HorizontalScrollView) bindings[32]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[15]
            , (com.noober.background.view.BLRelativeLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[33]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[2]
            , (android.widget.ScrollView) bindings[18]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (com.noober.background.view.BLView) bindings[24]
            );
        // Tags on bound views are only needed by mapBindings, so each is reset to null once its
        // view has been cast out of its slot.
        this.imageViewBack.setTag(null);
        this.layoutToolbar.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.noober.background.view.BLLinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mView28 = (android.widget.TextView) bindings[16];
        this.mView28.setTag(null);
        this.textViewScore = (android.widget.TextView) bindings[3];
        this.textViewScore.setTag(null);
        this.textViewTeacherName = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.textViewTeacherName.setTag(null);
        this.textViewTime = (android.widget.TextView) bindings[5];
        this.textViewTime.setTag(null);
        this.textViewType = (android.widget.TextView) bindings[6];
        this.textViewType.setTag(null);
        this.textViewTypeCode = (android.widget.TextView) bindings[7];
        this.textViewTypeCode.setTag(null);
        this.textViewTypeScore = (android.widget.TextView) bindings[8];
        this.textViewTypeScore.setTag(null);
        this.textViewUserName = (android.widget.TextView) bindings[9];
        this.textViewUserName.setTag(null);
        this.avatarImage.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-rebind bit and asks for
        // the first bind.
        invalidateAll();
    }

    /**
     * Marks a full rebind: bit 16 (0x10000) is part of every mask tested in executeBindings, so
     * all fifteen values are re-read and re-applied.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any single-field bits already pending, because
                // the full-rebind bit selects every block anyway.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set; the check runs under the same lock the
     * writers use.
     */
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
     * Only BR.vm is accepted; any other id returns false so the caller knows this layout has no
     * such variable, and the object is ignored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            // A value that is not an EvaluationReportDetailViewModel fails here with a
            // ClassCastException.
            setViewModel((cn.solravia.lib_course_selection.state.EvaluationReportDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swapping the model sets bit 15 (0x8000), which every executeBindings mask includes, so each
     * LiveData is fetched again from the new model and its observer moved there; a null model
     * binds every view to its default value.
     */
    @Override
    public void setViewModel(@Nullable cn.solravia.lib_course_selection.state.EvaluationReportDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Notifies listeners of the vm property before the rebind is requested.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    /**
     * Routes a change from the observer registered under localFieldId to the handler that sets
     * that field's dirty bit; the ids are the ones passed to updateLiveDataRegistration. Returning
     * true asks ViewDataBinding to schedule a rebind, and an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTopicType((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTopicDifficulty((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmScore((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmAvatar((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmBarChartNumber((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmAlpha((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 6 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmTotalPeople((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeVmTotalScore((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeVmTopicScore((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 11 :
                return onChangeVmTopicYouScore((androidx.lifecycle.MutableLiveData<java.lang.Float>) object, fieldId);
            case 12 :
                return onChangeVmPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmBackgroundColor((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeVmTopicAdvise((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 (0x1) for topicType. Only a BR._all notification counts; other field ids return
     * false, so no rebind is requested. Each handler below follows the same pattern with the next
     * bit, up to bit 14 (0x4000) for topicAdvise.
     */
    private boolean onChangeVmTopicType(androidx.lifecycle.MutableLiveData<java.lang.String> VmTopicType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTopicDifficulty(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmTopicDifficulty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmScore(androidx.lifecycle.MutableLiveData<java.lang.String> VmScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAvatar(androidx.lifecycle.MutableLiveData<java.lang.String> VmAvatar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBarChartNumber(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmBarChartNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAlpha(androidx.lifecycle.MutableLiveData<java.lang.Float> VmAlpha, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTitle(androidx.lifecycle.MutableLiveData<java.lang.String> VmTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalPeople(androidx.lifecycle.MutableLiveData<java.lang.String> VmTotalPeople, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalScore(androidx.lifecycle.MutableLiveData<java.lang.String> VmTotalScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTopicScore(androidx.lifecycle.MutableLiveData<java.lang.Float> VmTopicScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTopicYouScore(androidx.lifecycle.MutableLiveData<java.lang.Float> VmTopicYouScore, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmPhone(androidx.lifecycle.MutableLiveData<java.lang.String> VmPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBackgroundColor(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTopicAdvise(androidx.lifecycle.MutableLiveData<java.lang.String> VmTopicAdvise, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving while views are being
        // updated sets a fresh bit for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model field once so the whole pass works on a single instance.
        EvaluationReportDetailViewModel vm = mViewModel;
        // Defaults kept when a value is not re-read or its LiveData is null: null for strings,
        // zero for numbers, false for flags.
        java.lang.String vmTopicTypeGetValue = null;
        int vmTopicDifficultyUnbox = 0;
        java.lang.String vmScoreGetValue = null;
        java.lang.String vmAvatarGetValue = null;
        boolean vmBarChartNumberMoreThan4 = false;
        float vmAlphaUnbox = 0.0f;
        java.lang.String vmNameGetValue = null;
        java.lang.String vmTitleGetValue = null;
        java.lang.String vmTotalPeopleGetValue = null;
        java.lang.String vmTotalScoreGetValue = null;
        float vmTopicScoreUnbox = 0.0f;
        float vmTopicYouScoreUnbox = 0.0f;
        java.lang.String vmPhoneGetValue = null;
        int vmBackgroundColorUnbox = 0;
        java.lang.String vmTopicAdviseGetValue = null;
        boolean vmTopicAdviseNonNull = false;

        // 0x1ffff covers bits 0 to 16; each block below tests its own field bit together with the
        // model bit 0x8000 and the full-rebind bit 0x10000. Example: if only topicDifficulty
        // changed, dirtyFlags is 0x2, so 0x2 & 0x18002 is non-zero and only that block and its
        // matching setter run.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            if ((dirtyFlags & 0x18001L) != 0) {
                LiveData<java.lang.String> vmTopicType = null;
                if (vm != null) {
                    vmTopicType = vm.topicType;
                }
                // Registers an observer on the current LiveData under id 0, replacing the one on a
                // previous model's LiveData; a null argument only removes the old one. Skipping
                // this after a model swap would leave changes on the new model unseen.
                updateLiveDataRegistration(0, vmTopicType);
                if (vmTopicType != null) {
                    vmTopicTypeGetValue = vmTopicType.getValue();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                LiveData<java.lang.Integer> vmTopicDifficulty = null;
                if (vm != null) {
                    vmTopicDifficulty = vm.topicDifficulty;
                }
                updateLiveDataRegistration(1, vmTopicDifficulty);
                // safeUnbox turns a null Integer into 0, so a missing model or unset value binds
                // zero stars.
                vmTopicDifficultyUnbox = ViewDataBinding.safeUnbox(vmTopicDifficulty != null ? vmTopicDifficulty.getValue() : null);
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                LiveData<java.lang.String> vmScore = null;
                if (vm != null) {
                    vmScore = vm.score;
                }
                updateLiveDataRegistration(2, vmScore);
                if (vmScore != null) {
                    vmScoreGetValue = vmScore.getValue();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                LiveData<java.lang.String> vmAvatar = null;
                if (vm != null) {
                    vmAvatar = vm.avatar;
                }
                updateLiveDataRegistration(3, vmAvatar);
                if (vmAvatar != null) {
                    vmAvatarGetValue = vmAvatar.getValue();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                LiveData<java.lang.Integer> vmBarChartNumber = null;
                if (vm != null) {
                    vmBarChartNumber = vm.barChartNumber;
                }
                updateLiveDataRegistration(4, vmBarChartNumber);
                // True only for values above 4: 5 gives true, 4 gives false, and null unboxes to
                // 0, giving false.
                vmBarChartNumberMoreThan4 = ViewDataBinding.safeUnbox(vmBarChartNumber != null ? vmBarChartNumber.getValue() : null) > 4;
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                LiveData<java.lang.Float> vmAlpha = null;
                if (vm != null) {
                    vmAlpha = vm.alpha;
                }
                updateLiveDataRegistration(5, vmAlpha);
                // A null alpha unboxes to 0.0f, which makes both faded views fully transparent.
                vmAlphaUnbox = ViewDataBinding.safeUnbox(vmAlpha != null ? vmAlpha.getValue() : null);
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                LiveData<java.lang.String> vmName = null;
                if (vm != null) {
                    vmName = vm.name;
                }
                updateLiveDataRegistration(6, vmName);
                if (vmName != null) {
                    vmNameGetValue = vmName.getValue();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                LiveData<java.lang.String> vmTitle = null;
                if (vm != null) {
                    vmTitle = vm.title;
                }
                updateLiveDataRegistration(7, vmTitle);
                if (vmTitle != null) {
                    vmTitleGetValue = vmTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                LiveData<java.lang.String> vmTotalPeople = null;
                if (vm != null) {
                    vmTotalPeople = vm.totalPeople;
                }
                updateLiveDataRegistration(8, vmTotalPeople);
                if (vmTotalPeople != null) {
                    vmTotalPeopleGetValue = vmTotalPeople.getValue();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                LiveData<java.lang.String> vmTotalScore = null;
                if (vm != null) {
                    vmTotalScore = vm.totalScore;
                }
                updateLiveDataRegistration(9, vmTotalScore);
                if (vmTotalScore != null) {
                    vmTotalScoreGetValue = vmTotalScore.getValue();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                LiveData<java.lang.Float> vmTopicScore = null;
                if (vm != null) {
                    vmTopicScore = vm.topicScore;
                }
                updateLiveDataRegistration(10, vmTopicScore);
                vmTopicScoreUnbox = ViewDataBinding.safeUnbox(vmTopicScore != null ? vmTopicScore.getValue() : null);
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                LiveData<java.lang.Float> vmTopicYouScore = null;
                if (vm != null) {
                    vmTopicYouScore = vm.topicYouScore;
                }
                updateLiveDataRegistration(11, vmTopicYouScore);
                vmTopicYouScoreUnbox = ViewDataBinding.safeUnbox(vmTopicYouScore != null ? vmTopicYouScore.getValue() : null);
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                LiveData<java.lang.String> vmPhone = null;
                if (vm != null) {
                    vmPhone = vm.phone;
                }
                updateLiveDataRegistration(12, vmPhone);
                if (vmPhone != null) {
                    vmPhoneGetValue = vmPhone.getValue();
                }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                LiveData<java.lang.Integer> vmBackgroundColor = null;
                if (vm != null) {
                    vmBackgroundColor = vm.backgroundColor;
                }
                updateLiveDataRegistration(13, vmBackgroundColor);
                vmBackgroundColorUnbox = ViewDataBinding.safeUnbox(vmBackgroundColor != null ? vmBackgroundColor.getValue() : null);
            }
            if ((dirtyFlags & 0x1c000L) != 0) {
                LiveData<java.lang.String> vmTopicAdvise = null;
                if (vm != null) {
                    vmTopicAdvise = vm.topicAdvise;
                }
                updateLiveDataRegistration(14, vmTopicAdvise);
                if (vmTopicAdvise != null) {
                    vmTopicAdviseGetValue = vmTopicAdvise.getValue();
                }
                // Tests the value rather than the LiveData, so a LiveData that exists but holds no
                // value still hides the advice views.
                vmTopicAdviseNonNull = vmTopicAdviseGetValue != null;
            }
        }

        // View.setAlpha exists only from API 11, so the call is skipped on older build SDKs; the
        // same alpha goes to imageViewBack and mView28.
        if (((dirtyFlags & 0x18020L) != 0) && (ViewDataBinding.getBuildSdkInt() >= 11)) {
            this.imageViewBack.setAlpha(vmAlphaUnbox);
            this.mView28.setAlpha(vmAlphaUnbox);
        }
        // Each setter uses the same mask as the block that computed its value, so a view is never
        // written with a default left from a block that did not run.
        if ((dirtyFlags & 0x1a000L) != 0) {
            CommonBindingAdapter.setBackgroundColorValue(this.layoutToolbar, vmBackgroundColorUnbox);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            CommonBindingAdapter.setTextGuarded(this.mboundView1, vmTitleGetValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            CourseBindingAdapter.setStars(this.mboundView10, vmTopicDifficultyUnbox);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            CommonBindingAdapter.setTextFloat(this.mboundView11, vmTopicScoreUnbox);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            CommonBindingAdapter.setTextFloat(this.mboundView12, vmTopicYouScoreUnbox);
        }
        // Both advice views are shown only when topicAdvise holds a value; the text is still set
        // while they are hidden.
        if ((dirtyFlags & 0x1c000L) != 0) {
            CommonBindingAdapter.setVisible(this.mboundView13, vmTopicAdviseNonNull);
            CommonBindingAdapter.setVisible(this.mboundView14, vmTopicAdviseNonNull);
            CommonBindingAdapter.setTextGuarded(this.mboundView14, vmTopicAdviseGetValue);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            // Views get values under other names: textViewScore shows name, textViewTeacherName
            // phone, textViewTime score, textViewType totalScore, textViewTypeCode totalPeople and
            // textViewUserName topicType.
            CommonBindingAdapter.setTextGuarded(this.textViewScore, vmNameGetValue);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            CommonBindingAdapter.setTextGuarded(this.textViewTeacherName, vmPhoneGetValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            CommonBindingAdapter.setTextGuarded(this.textViewTime, vmScoreGetValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            CommonBindingAdapter.setTextGuarded(this.textViewType, vmTotalScoreGetValue);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            CommonBindingAdapter.setTextGuarded(this.textViewTypeCode, vmTotalPeopleGetValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            CommonBindingAdapter.setVisible(this.textViewTypeScore, vmBarChartNumberMoreThan4);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            CommonBindingAdapter.setTextGuarded(this.textViewUserName, vmTopicTypeGetValue);
        }
        // The avatar string goes to CommonBindingAdapter.loadImage as read, null included.
        if ((dirtyFlags & 0x18008L) != 0) {
            CommonBindingAdapter.loadImage(this.avatarImage, vmAvatarGetValue);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x10000. Bits
     * 0 to 14 follow the local field ids in onFieldChange, bit 15 marks a new view model and bit
     * 16 a full rebind.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.conclusion
        flag 1 (0x2L): vm.total
        flag 2 (0x4L): vm.comment
        flag 3 (0x8L): vm.courseName
        flag 4 (0x10L): vm.rank
        flag 5 (0x20L): vm.averageScore
        flag 6 (0x40L): vm.semester
        flag 7 (0x80L): vm.studentName
        flag 8 (0x100L): vm.title
        flag 9 (0x200L): vm.date
        flag 10 (0x400L): vm.gpa
        flag 11 (0x800L): vm.credit
        flag 12 (0x1000L): vm.teacherName
        flag 13 (0x2000L): vm.score
        flag 14 (0x4000L): vm.summary
        flag 15 (0x8000L): vm
        flag 16 (0x10000L): null
        flag mapping end*/
}
