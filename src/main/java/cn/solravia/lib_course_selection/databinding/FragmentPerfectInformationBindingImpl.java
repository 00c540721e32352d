/*
 * Keeps the fragment_perfect_information views in step with a PerfectInformationViewModel in both
 * directions and sends their clicks to a ClickProxy. Seven LiveData fields of the view model are
 * observed under local ids 0 to 6. A change sets that field's bit in mDirtyFlags, and the next
 * executeBindings reads only values whose bit is set, or when the view-model bit 0x80 or the
 * full-rebind bit 0x200 is set, then writes them to the views. Text typed into the city, grade and
 * name inputs flows back through three inverse listeners into the matching MutableLiveData.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.state.PerfectInformationViewModel;

public class FragmentPerfectInformationBindingImpl extends FragmentPerfectInformationBinding implements cn.solravia.lib_course_selection.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with no binding logic get slots 10 to 16. Slots 0 to 9 hold the views this binding
        // reads or writes.
        sViewsWithIds.put(R.id.textView5, 10);
        sViewsWithIds.put(R.id.textView6, 11);
        sViewsWithIds.put(R.id.textView7, 12);
        sViewsWithIds.put(R.id.view_city_line, 13);
        sViewsWithIds.put(R.id.textView_name, 14);
        sViewsWithIds.put(R.id.textView_grade, 15);
        sViewsWithIds.put(R.id.textView_gender, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;
    @NonNull
    private final android.widget.ImageView maleIcon;
    @NonNull
    private final android.widget.ImageView femaleIcon;
    @NonNull
    private final android.widget.TextView submitLabel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener gradeClickListener;
    @Nullable
    private final android.view.View.OnClickListener femaleClickListener;
    @Nullable
    private final android.view.View.OnClickListener backClickListener;
    @Nullable
    private final android.view.View.OnClickListener submitClickListener;
    @Nullable
    private final android.view.View.OnClickListener cityClickListener;
    @Nullable
    private final android.view.View.OnClickListener maleClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cityChangeListener = new androidx.databinding.InverseBindingListener() {
        // Fires when etCity's text changes and copies that text into viewModel.city. The text is
        // dropped if the view model or its city field is null. setValue runs on the watcher's
        // thread, which is the UI thread that MutableLiveData.setValue requires.
        @Override
        public void onChange() {
            // etCity text -> viewModel.city
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCity);
            // localize variables for thread safety
            cn.solravia.lib_course_selection.state.PerfectInformationViewModel viewModel = FragmentPerfectInformationBindingImpl.this.viewModel;
            // Once city is registered, this write sets bit 0x2 through onCityChanged, so the next
            // pass writes the same text back to etCity.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelCity = viewModel.city;
                if (viewModelCity != null) {
                    viewModelCity.setValue(callbackArg0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener gradeChangeListener = new androidx.databinding.InverseBindingListener() {
        // Follows the same path as the city listener, from etGrade into viewModel.userGrade.
        @Override
        public void onChange() {
            // etGrade text -> viewModel.userGrade
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etGrade);
            // localize variables for thread safety
            cn.solravia.lib_course_selection.state.PerfectInformationViewModel viewModel = FragmentPerfectInformationBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserGrade = viewModel.userGrade;
                if (viewModelUserGrade != null) {
                    viewModelUserGrade.setValue(callbackArg0);
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener nameChangeListener = new androidx.databinding.InverseBindingListener() {
        // Follows the same path, from etName into viewModel.userName. etName gets this watcher but
        // no click listener.
        @Override
        public void onChange() {
            // etName text -> viewModel.userName
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            cn.solravia.lib_course_selection.state.PerfectInformationViewModel viewModel = FragmentPerfectInformationBindingImpl.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUserName = viewModel.userName;
                if (viewModelUserName != null) {
                    viewModelUserName.setValue(callbackArg0);
                }
            }
        }
    };
    // dirty flags: 0x1-0x40 view model live data fields, 0x80 view model, 0x100 click, 0x200 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPerfectInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 17 slots, 0 to 16, matching the indices read below and those in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentPerfectInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed LiveData fields, matching local ids 0 to 6 in
        // onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 7
            , (com.xuexiang.xui.widget.textview.supertextview.SuperButton) bindings[7]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[2]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[5]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[13]
            );
        this.btnSubmit.setTag(null);
        this.etCity.setTag(null);
        this.etGrade.setTag(null);
        this.etName.setTag(null);
        this.imageViewBack.setTag(null);
        // layoutRoot and the three private views are held only here; the base class does not
        // expose them.
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.maleIcon = (android.widget.ImageView) bindings[3];
        this.maleIcon.setTag(null);
        this.femaleIcon = (android.widget.ImageView) bindings[6];
        this.femaleIcon.setTag(null);
        this.submitLabel = (android.widget.TextView) bindings[9];
        this.submitLabel.setTag(null);
        this.textView8.setTag(null);
        setRootTag(root);
        // listeners
        gradeClickListener = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 3);
        femaleClickListener = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 6);
        backClickListener = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 1);
        submitClickListener = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 4);
        cityClickListener = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 2);
        maleClickListener = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 5);
        // Flags a full rebind so the first pass registers the LiveData observers, attaches the
        // listeners and watchers, and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x200 alone is enough, because every mask tested in executeBindings
                // includes 0x200.
                mDirtyFlags = 0x200L;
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
        // Only BR.vm and BR.click are accepted. Any other id returns false.
        if (BR.vm == variableId) {
            setViewModel((cn.solravia.lib_course_selection.state.PerfectInformationViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClick((cn.solravia.lib_course_selection.fragment.PerfectInformationFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.solravia.lib_course_selection.state.PerfectInformationViewModel Vm) {
        this.viewModel = Vm;
        synchronized(this) {
            // 0x80 is part of every value mask from 0x281 to 0x2c0. A new view model therefore
            // re-reads and re-registers all seven fields, but leaves the listeners and watchers as
            // they are.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable cn.solravia.lib_course_selection.fragment.PerfectInformationFragment.ClickProxy Click) {
        this.click = Click;
        synchronized(this) {
            // No branch in executeBindings tests 0x100. The listeners read click when tapped, so a
            // new handler needs no view update.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration, so each cast matches the
        // field registered under that index. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onGenderChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onCityChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onGradeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onSelectCityChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onSelectGradeChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onSubmitEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onGenderChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmGender, int fieldId) {
        // Only a BR._all change marks the field. A true result tells the base class to schedule a
        // rebind, and any other fieldId returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler sets bit 1 << localFieldId, so ids 0 to 6 map to 0x1 through 0x40, and city (id
     * 1) sets 0x2.
     */
    private boolean onCityChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VmCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VmUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onGradeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VmUserGrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectCityChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSelectCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectGradeChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSelectGrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onSubmitEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSubmitEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.solravia.lib_course_selection.fragment.PerfectInformationFragment.ClickProxy click = this.click;
        // Uses the click value read once into the local above. With a null handler every id is
        // ignored, and ids outside 1 to 6 fall to default.
        switch (sourceId) {
            case 1: {
                if (click != null) {
                    click.onBack();
                }
                break;
            }
            case 2: {
                if (click != null) {
                    click.selectCity();
                }
                break;
            }
            case 3: {
                if (click != null) {
                    click.selectGrade();
                }
                break;
            }
            case 4: {
                if (click != null) {
                    click.submit();
                }
                break;
            }
            case 5: {
                if (click != null) {
                    click.selectedMale();
                }
                break;
            }
            case 6: {
                if (click != null) {
                    click.selectedFamale();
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
            // Takes and clears all flags under the lock, so a change arriving during this pass
            // marks a fresh one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals default to false or null. A skipped read leaves its default unused, because each
        // view write below tests the same mask as its read.
        PerfectInformationViewModel viewModel = this.viewModel;
        // viewModel.gender.getValue() == 0
        boolean genderIsZero = false;
        // viewModel.gender.getValue() == 1
        boolean genderIsOne = false;
        String cityValue = null;
        String userNameValue = null;
        String userGradeValue = null;
        // !viewModel.selectCity.getValue()
        boolean selectCityNot = false;
        // !viewModel.selectGrade.getValue()
        boolean selectGradeNot = false;
        boolean submitEnabledValue = false;

        // 0x2ff covers every field bit, the view-model bit and the full-rebind bit, but not 0x100.
        // A change to the click handler alone skips every read.
        if ((dirtyFlags & 0x2ffL) != 0) {
            // Example: a gender-only change gives dirtyFlags 0x1, which matches 0x281 and no other
            // mask. Only this read and the two selected-state writes at the end run.
            if ((dirtyFlags & 0x281L) != 0) {
                LiveData<Integer> viewModelGender = null;
                if (viewModel != null) {
                    viewModelGender = viewModel.gender;
                }
                // Registering again under id 0 moves the observer to the current gender LiveData,
                // or drops it when the view model is null.
                updateLiveDataRegistration(0, viewModelGender);
                // safeUnbox turns null into 0, so an unset gender counts as 0: genderIsZero is
                // true and genderIsOne is false.
                int genderValue = ViewDataBinding.safeUnbox(viewModelGender != null ? viewModelGender.getValue() : null);
                genderIsOne = genderValue == 1;
                genderIsZero = genderValue == 0;
            }
            if ((dirtyFlags & 0x282L) != 0) {
                LiveData<String> viewModelCity = null;
                if (viewModel != null) {
                    viewModelCity = viewModel.city;
                }
                updateLiveDataRegistration(1, viewModelCity);
                // A null city field leaves cityValue null, and etCity is then set to no text.
                if (viewModelCity != null) {
                    cityValue = viewModelCity.getValue();
                }
            }
            if ((dirtyFlags & 0x284L) != 0) {
                LiveData<String> viewModelUserName = null;
                if (viewModel != null) {
                    viewModelUserName = viewModel.userName;
                }
                updateLiveDataRegistration(2, viewModelUserName);
                if (viewModelUserName != null) {
                    userNameValue = viewModelUserName.getValue();
                }
            }
            if ((dirtyFlags & 0x288L) != 0) {
                LiveData<String> viewModelUserGrade = null;
                if (viewModel != null) {
                    viewModelUserGrade = viewModel.userGrade;
                }
                updateLiveDataRegistration(3, viewModelUserGrade);
                if (viewModelUserGrade != null) {
                    userGradeValue = viewModelUserGrade.getValue();
                }
            }
            if ((dirtyFlags & 0x290L) != 0) {
                LiveData<Boolean> viewModelSelectCity = null;
                if (viewModel != null) {
                    viewModelSelectCity = viewModel.selectCity;
                }
                updateLiveDataRegistration(4, viewModelSelectCity);
                // A null or unset selectCity unboxes to false, which makes selectCityNot true.
                selectCityNot = !ViewDataBinding.safeUnbox(viewModelSelectCity != null ? viewModelSelectCity.getValue() : null);
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                LiveData<Boolean> viewModelSelectGrade = null;
                if (viewModel != null) {
                    viewModelSelectGrade = viewModel.selectGrade;
                }
                updateLiveDataRegistration(5, viewModelSelectGrade);
                selectGradeNot = !ViewDataBinding.safeUnbox(viewModelSelectGrade != null ? viewModelSelectGrade.getValue() : null);
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                LiveData<Boolean> viewModelSubmitEnabled = null;
                if (viewModel != null) {
                    viewModelSubmitEnabled = viewModel.submitEnabled;
                }
                updateLiveDataRegistration(6, viewModelSubmitEnabled);
                // Null unboxes to false, so btnSubmit stays disabled until submitEnabled holds
                // true.
                submitEnabledValue = ViewDataBinding.safeUnbox(viewModelSubmitEnabled != null ? viewModelSubmitEnabled.getValue() : null);
            }
        }
        // Tests 0x2c0, not the outer 0x2ff, so the button's enabled state changes only when
        // submitEnabled, the view model or a full rebind is flagged.
        if ((dirtyFlags & 0x2c0L) != 0) {
            this.btnSubmit.setEnabled(submitEnabledValue);
        }
        // Listeners and text watchers are attached only on a full rebind. They read the current
        // click and viewModel when fired, so a later variable change does not need to reattach
        // them.
        if ((dirtyFlags & 0x200L) != 0) {
            this.btnSubmit.setOnClickListener(this.submitClickListener);
            this.etCity.setOnClickListener(this.cityClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityChangeListener);
            this.etGrade.setOnClickListener(this.gradeClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGrade, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, gradeChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameChangeListener);
            this.imageViewBack.setOnClickListener(this.backClickListener);
            // submitLabel receives source id 6 and textView8 receives id 5. Tapping submitLabel
            // calls selectedFamale, and tapping textView8 calls selectedMale.
            this.submitLabel.setOnClickListener(this.femaleClickListener);
            this.textView8.setOnClickListener(this.maleClickListener);
        }
        // Each text write uses the same mask as its read above, so an input whose field did not
        // change keeps the text the user typed.
        if ((dirtyFlags & 0x282L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCity, cityValue);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGrade, userGradeValue);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, userNameValue);
        }
        if ((dirtyFlags & 0x290L) != 0) {
            // maleIcon's image follows selectCity and femaleIcon's follows selectGrade. Each
            // receives the negated flag, so an unset flag passes true.
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setArrowDownImage(this.maleIcon, selectCityNot);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setArrowDownImage(this.femaleIcon, selectGradeNot);
        }
        // Gender 0 marks submitLabel selected and gender 1 marks textView8 selected. Any other
        // value, such as 2, clears both.
        if ((dirtyFlags & 0x281L) != 0) {
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setSelectedState(this.submitLabel, genderIsZero);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setSelectedState(this.textView8, genderIsOne);
        }
    }
}
