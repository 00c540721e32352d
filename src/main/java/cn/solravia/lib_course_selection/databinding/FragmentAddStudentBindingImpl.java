/*
 * Binds the add-student layout to an AddStudentViewModel and an AddStudentFragment.ClickProxy. The
 * constructor finds the views once through mapBindings. After that, a new view model, a new click
 * proxy or a change in any of seven observed LiveData slots sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings then reads only the values behind the set bits and pushes them into
 * the views. Three inverse listeners copy typed text from etCity, etGrade and etName back into
 * nameText, phoneText and idText. Six click listeners, numbered 1 to 6, end in
 * _internalCallbackOnClick, which forwards each click to whatever ClickProxy is current at that
 * moment.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;

/**
 * Implements the click-callback Listener so that this binding can be handed to each of the six
 * OnClickListener objects built in the constructor; _internalCallbackOnClick is the method that
 * interface requires.
 */
public class FragmentAddStudentBindingImpl extends FragmentAddStudentBinding implements cn.solravia.lib_course_selection.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource id of each view that has an id but no binding expression to its slot, 10
     * to 14, in the bindings array; slots 0 to 9 hold the views the constructor wires to
     * expressions.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView7, 10);
        sViewsWithIds.put(R.id.view_city_line, 11);
        sViewsWithIds.put(R.id.textView_name, 12);
        sViewsWithIds.put(R.id.textView_grade, 13);
        sViewsWithIds.put(R.id.textView_gender, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Has no id of its own; executeBindings feeds it the negated saveFailed value through
     * setArrowDownImage.
     */
    @NonNull
    private final android.widget.ImageView mboundView6;
    /**
     * Has no id of its own; it receives click id 6 and is shown selected when selectedIndex is 0.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * The number in each name is the id passed to its OnClickListener and the case it selects in
     * _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener cityInputListener = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change in etCity. It reads the text as a String and stores it in
        // viewModel.nameText. If the view model or nameText is null, the text is dropped and
        // nothing else happens.
        @Override
        public void onChange() {
            // Inverse of viewModel.nameText.getValue()
            //         is viewModel.nameText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCity);
            // localize variables for thread safety
            // viewModel.nameText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameText = null;
            // viewModel
            cn.solravia.lib_course_selection.state.AddStudentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.nameText != null
            boolean viewModelNameTextJavaLangObjectNull1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNameText = viewModel.nameText;

                viewModelNameTextJavaLangObjectNull1 = (viewModelNameText) != (null);
                if (viewModelNameTextJavaLangObjectNull1) {




                    // MutableLiveData.setValue notifies observers at once, including this
                    // binding's slot 1 registration, so bit 0x2 is set and etCity is set again
                    // from nameText on the next pass.
                    viewModelNameText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs on each text change in etGrade and stores the text in viewModel.phoneText. If the view
     * model or phoneText is null, nothing is stored.
     */
    private androidx.databinding.InverseBindingListener gradeInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneText.getValue()
            //         is viewModel.phoneText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etGrade);
            // localize variables for thread safety
            // viewModel.phoneText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneText = null;
            // viewModel
            cn.solravia.lib_course_selection.state.AddStudentViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneText != null
            boolean viewModelPhoneTextJavaLangObjectNull1 = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneText = viewModel.phoneText;

                viewModelPhoneTextJavaLangObjectNull1 = (viewModelPhoneText) != (null);
                if (viewModelPhoneTextJavaLangObjectNull1) {




                    // The write comes back through slot 3 as dirty bit 0x8, which re-sets etGrade
                    // from phoneText.
                    viewModelPhoneText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Runs on each text change in etName and stores the text in viewModel.idText. If the view
     * model or idText is null, nothing is stored.
     */
    private androidx.databinding.InverseBindingListener nameInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.idText.getValue()
            //         is viewModel.idText.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // localize variables for thread safety
            // viewModel.idText
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdText = null;
            // viewModel
            cn.solravia.lib_course_selection.state.AddStudentViewModel viewModel = mViewModel;
            // viewModel.idText != null
            boolean viewModelIdTextJavaLangObjectNull1 = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIdText = viewModel.idText;

                viewModelIdTextJavaLangObjectNull1 = (viewModelIdText) != (null);
                if (viewModelIdTextJavaLangObjectNull1) {




                    // The write comes back through slot 2 as dirty bit 0x4, which re-sets etName
                    // from idText.
                    viewModelIdText.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty bits: 0-6 live data fields, 7 view model, 8 click proxy, 9 full rebind
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the view tree under root into a 15-element array, indices 0 to 14, and
     * uses sViewsWithIds to place the five id-only views at 10 to 14.
     */
    public FragmentAddStudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentAddStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local observable slots; executeBindings registers LiveData in
        // slots 0 through 6.
        super(bindingComponent, root, 7
            , (com.xuexiang.xui.widget.textview.supertextview.SuperButton) bindings[7]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[2]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[5]
            , (com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[11]
            );
        // Clears the tags on the bound views once mapBindings has located them, so no binding tag
        // is left on them.
        this.btnSubmit.setTag(null);
        this.etCity.setTag(null);
        this.etGrade.setTag(null);
        this.etName.setTag(null);
        this.imageViewBack.setTag(null);
        this.imageViewChangeCity.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.textView8.setTag(null);
        // Stores this binding on the root view so that a later lookup from that view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 1);
        mCallback4 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 4);
        mCallback6 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 6);
        mCallback3 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 3);
        mCallback5 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 5);
        mCallback2 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 2);
        // Replaces the initial -1 with the full-rebind bit only; every block in executeBindings
        // tests 0x200, so the first pass sets up all views.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs: any pending bits are dropped, which loses nothing because every
     * mask in executeBindings includes 0x200.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. The bits are cleared only at the start of executeBindings.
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
     * Routes BR.vm and BR.click to their setters and returns false for any other id, so the caller
     * can tell the variable does not belong to this layout. A value of the wrong type fails at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((cn.solravia.lib_course_selection.state.AddStudentViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClickProxy((cn.solravia.lib_course_selection.fragment.AddStudentFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.solravia.lib_course_selection.state.AddStudentViewModel Vm) {
        // The field is written before the flag is raised, so the pass that sees bit 0x80 reads the
        // new view model.
        this.mViewModel = Vm;
        synchronized(this) {
            // Bit 0x80 is part of every per-slot mask, so a new view model causes all seven
            // LiveData fields to be read again and each slot to be registered again.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable cn.solravia.lib_course_selection.fragment.AddStudentFragment.ClickProxy Click) {
        this.mClickProxy = Click;
        synchronized(this) {
            // No test in executeBindings looks at bit 0x100 alone. Click handlers read mClickProxy
            // at click time, so a new proxy takes effect without any view being updated.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number given to updateLiveDataRegistration in executeBindings. The
     * slots are 0 selectedIndex, 1 nameText, 2 idText, 3 phoneText, 4 saveSuccess, 5 saveFailed
     * and 6 loading, and each case sets bit 1 shifted left by its slot. A true return means a
     * rebind is wanted.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onVmGenderChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onVmCityChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onVmUserNameChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onVmUserGradeChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onVmSelectCityChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onVmSelectGradeChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onVmSubmitEnabledChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, the LiveData that executeBindings registers from selectedIndex. Only a BR._all
     * notification, which is how LiveData changes arrive, sets bit 0x1.
     */
    private boolean onVmGenderChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmGender, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, filled from nameText. A change sets 0x2, which re-sets etCity.
     */
    private boolean onVmCityChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VmCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, filled from idText. A change sets 0x4, which re-sets etName.
     */
    private boolean onVmUserNameChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VmUserName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, filled from phoneText. A change sets 0x8, which re-sets etGrade.
     */
    private boolean onVmUserGradeChanged(androidx.lifecycle.MutableLiveData<java.lang.String> VmUserGrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, filled from saveSuccess. A change sets 0x10, which updates the imageViewChangeCity
     * image.
     */
    private boolean onVmSelectCityChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSelectCity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, filled from saveFailed. A change sets 0x20, which updates the mboundView6 image.
     */
    private boolean onVmSelectGradeChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSelectGrade, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, filled from loading. A change sets 0x40, which updates the enabled state of
     * btnSubmit.
     */
    private boolean onVmSubmitEnabledChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmSubmitEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads only the view-model values whose bits are set, registers each LiveData it reads in its
     * slot, and then applies the results to the views in a second series of tests on the same
     * masks.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step. A change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.selectedIndex
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelSelectedIndex = null;
        // viewModel.nameText.getValue()
        java.lang.String viewModelNameTextGetValue = null;
        // viewModel.saveSuccess.getValue()
        java.lang.Boolean viewModelSaveSuccessGetValue = null;
        // viewModel.phoneText
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneText = null;
        // viewModel.idText.getValue()
        java.lang.String viewModelIdTextGetValue = null;
        // viewModel.nameText
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelNameText = null;
        // viewModel.idText
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelIdText = null;
        cn.solravia.lib_course_selection.state.AddStudentViewModel viewModel = mViewModel;
        // viewModel.phoneText.getValue()
        java.lang.String viewModelPhoneTextGetValue = null;
        // viewModel.loading.getValue()
        java.lang.Boolean viewModelLoadingGetValue = null;
        // viewModel.saveFailed.getValue()
        java.lang.Boolean viewModelSaveFailedGetValue = null;
        // Stays 0 when selectedIndex or its value is null, because safeUnbox maps null to 0.
        int viewModelSelectedIndexGetValue = 0;
        // viewModel.loading
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        // viewModel.saveFailed
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSaveFailed = null;
        // viewModel.saveSuccess
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelSaveSuccess = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndexGetValue2 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndexGetValue1 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSaveFailedGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSaveSuccessGetValue = false;

        // 0x2ff covers bits 0 to 7 and bit 9, meaning any slot, the view model or a full rebind.
        // Bit 8 alone, from a new click proxy, skips all reads.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // 0x281 is slot 0, the view model and a full rebind. For example, if selectedIndex
            // holds 1, the flag for 0 is false and the flag for 1 is true. If it holds null, the
            // value unboxes to 0 and only the flag for 0 is true.
            if ((dirtyFlags & 0x281L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedIndex
                        viewModelSelectedIndex = viewModel.selectedIndex;
                    }
                    // Runs even when viewModel is null and so passes null, which leaves slot 0 no
                    // longer tied to the previous view model's LiveData.
                    updateLiveDataRegistration(0, viewModelSelectedIndex);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedIndex.getValue())
                    viewModelSelectedIndexGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedIndex != null ? viewModelSelectedIndex.getValue() : null);
                    // read viewModel.selectedIndex == 0
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndexGetValue2 = (viewModelSelectedIndexGetValue) == (0);
                    // read viewModel.selectedIndex == 1
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndexGetValue1 = (viewModelSelectedIndexGetValue) == (1);
            }
            // nameText feeds etCity.
            if ((dirtyFlags & 0x282L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.nameText
                        viewModelNameText = viewModel.nameText;
                    }
                    updateLiveDataRegistration(1, viewModelNameText);


                    if (viewModelNameText != null) {
                        // read viewModel.nameText.getValue()
                        viewModelNameTextGetValue = viewModelNameText.getValue();
                    }
            }
            // idText feeds etName.
            if ((dirtyFlags & 0x284L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.idText
                        viewModelIdText = viewModel.idText;
                    }
                    updateLiveDataRegistration(2, viewModelIdText);


                    if (viewModelIdText != null) {
                        // read viewModel.idText.getValue()
                        viewModelIdTextGetValue = viewModelIdText.getValue();
                    }
            }
            // phoneText feeds etGrade.
            if ((dirtyFlags & 0x288L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneText
                        viewModelPhoneText = viewModel.phoneText;
                    }
                    updateLiveDataRegistration(3, viewModelPhoneText);


                    if (viewModelPhoneText != null) {
                        // read viewModel.phoneText.getValue()
                        viewModelPhoneTextGetValue = viewModelPhoneText.getValue();
                    }
            }
            // saveSuccess is unboxed and then negated, so null or false gives true and true gives
            // false. The result drives the image on imageViewChangeCity.
            if ((dirtyFlags & 0x290L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.saveSuccess
                        viewModelSaveSuccess = viewModel.saveSuccess;
                    }
                    updateLiveDataRegistration(4, viewModelSaveSuccess);


                    if (viewModelSaveSuccess != null) {
                        // read viewModel.saveSuccess.getValue()
                        viewModelSaveSuccessGetValue = viewModelSaveSuccess.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.saveSuccess.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSaveSuccessGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveSuccessGetValue);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.saveSuccess.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSaveSuccessGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelSaveSuccessGetValue;
            }
            // saveFailed is unboxed and negated the same way; null or false gives true. The result
            // drives the image on mboundView6.
            if ((dirtyFlags & 0x2a0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.saveFailed
                        viewModelSaveFailed = viewModel.saveFailed;
                    }
                    updateLiveDataRegistration(5, viewModelSaveFailed);


                    if (viewModelSaveFailed != null) {
                        // read viewModel.saveFailed.getValue()
                        viewModelSaveFailedGetValue = viewModelSaveFailed.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.saveFailed.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSaveFailedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSaveFailedGetValue);


                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.saveFailed.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSaveFailedGetValue = !androidxDatabindingViewDataBindingSafeUnboxViewModelSaveFailedGetValue;
            }
            // loading is unboxed, so a null value counts as false.
            if ((dirtyFlags & 0x2c0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.loading;
                    }
                    updateLiveDataRegistration(6, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loading.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            // The enabled state is the unboxed loading value as it stands, without negation.
            this.btnSubmit.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGetValue);
        }
        // Runs only on a full rebind. Listeners and text watchers are attached once, and a later
        // setViewModel does not attach them again; the inverse listeners read mViewModel each time
        // they fire.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback4);
            this.etCity.setOnClickListener(mCallback2);
            // Only the inverse listener is passed, so every text change in etCity calls
            // cityInputListener.onChange.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCity, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, cityInputListener);
            this.etGrade.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGrade, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, gradeInputListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameInputListener);
            this.imageViewBack.setOnClickListener(mCallback1);
            this.mboundView9.setOnClickListener(mCallback6);
            this.textView8.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x282L) != 0) {

            // The adapter's setText leaves the view alone when its content is unchanged, which
            // stops the loop between the view and nameText through the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCity, viewModelNameTextGetValue);
        }
        if ((dirtyFlags & 0x288L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGrade, viewModelPhoneTextGetValue);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelIdTextGetValue);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            // Receives the negated saveSuccess from the block above.
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setArrowDownImage(this.imageViewChangeCity, androidxDatabindingViewDataBindingSafeUnboxViewModelSaveSuccessGetValue);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            // Receives the negated saveFailed.
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setArrowDownImage(this.mboundView6, androidxDatabindingViewDataBindingSafeUnboxViewModelSaveFailedGetValue);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // At most one of the two views is selected: mboundView9 when selectedIndex is 0 and
            // textView8 when it is 1. For any other value, such as 2, neither view is selected.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setSelectedState(this.mboundView9, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndexGetValue2);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setSelectedState(this.textView8, androidxDatabindingViewDataBindingSafeUnboxViewModelSelectedIndexGetValue1);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids and their sources: 1 is imageViewBack, which calls onBack; 2 is etCity, which calls
        // selectCity; 3 is etGrade, which calls selectGrade; 4 is btnSubmit, which calls submit; 5
        // is textView8, which calls selectedMale; 6 is mboundView9, which calls selectedFamale.
        // Each case reads mClickProxy at click time, and the click is ignored while it is null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewListeners != null
                boolean viewListenersJavaLangObjectNull = false;
                // viewListeners
                cn.solravia.lib_course_selection.fragment.AddStudentFragment.ClickProxy viewListeners = mClickProxy;



                viewListenersJavaLangObjectNull = (viewListeners) != (null);
                if (viewListenersJavaLangObjectNull) {


                    viewListeners.onBack();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewListeners != null
                boolean viewListenersJavaLangObjectNull = false;
                // viewListeners
                cn.solravia.lib_course_selection.fragment.AddStudentFragment.ClickProxy viewListeners = mClickProxy;



                viewListenersJavaLangObjectNull = (viewListeners) != (null);
                if (viewListenersJavaLangObjectNull) {


                    viewListeners.submit();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewListeners != null
                boolean viewListenersJavaLangObjectNull = false;
                // viewListeners
                cn.solravia.lib_course_selection.fragment.AddStudentFragment.ClickProxy viewListeners = mClickProxy;



                viewListenersJavaLangObjectNull = (viewListeners) != (null);
                if (viewListenersJavaLangObjectNull) {


                    viewListeners.selectedFamale();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewListeners != null
                boolean viewListenersJavaLangObjectNull = false;
                // viewListeners
                cn.solravia.lib_course_selection.fragment.AddStudentFragment.ClickProxy viewListeners = mClickProxy;



                viewListenersJavaLangObjectNull = (viewListeners) != (null);
                if (viewListenersJavaLangObjectNull) {


                    viewListeners.selectGrade();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewListeners != null
                boolean viewListenersJavaLangObjectNull = false;
                // viewListeners
                cn.solravia.lib_course_selection.fragment.AddStudentFragment.ClickProxy viewListeners = mClickProxy;



                viewListenersJavaLangObjectNull = (viewListeners) != (null);
                if (viewListenersJavaLangObjectNull) {


                    viewListeners.selectedMale();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewListeners != null
                boolean viewListenersJavaLangObjectNull = false;
                // viewListeners
                cn.solravia.lib_course_selection.fragment.AddStudentFragment.ClickProxy viewListeners = mClickProxy;



                viewListenersJavaLangObjectNull = (viewListeners) != (null);
                if (viewListenersJavaLangObjectNull) {


                    viewListeners.selectCity();
                }
                break;
            }
        }
    }
}
