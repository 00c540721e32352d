/*
 * Connects the course detail layout to a CourseDetailViewModel and a
 * CourseDetailFragment.ClickProxy. Setters and LiveData callbacks only OR bits into mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits and re-reads only the
 * LiveData whose own bit, the view-model bit or the full-invalidate bit is set. It re-registers
 * observers on those LiveData and pushes their values into the views through CommonBindingAdapter
 * and CourseBindingAdapter. Clicks on twelve views reach OnClickListener instances carrying ids 1
 * to 12, which call _internalCallbackOnClick; that method forwards to whichever click proxy is set
 * at the moment of the click.
 */
package cn.solravia.lib_course_selection.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.lib_common.binding_adapter.CommonBindingAdapter;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter;
import cn.solravia.lib_course_selection.fragment.CourseDetailFragment;
import cn.solravia.lib_course_selection.generated.callback.OnClickListener;
import cn.solravia.lib_course_selection.state.CourseDetailViewModel;

import com.google.android.material.tabs.TabLayout;

/**
 * Concrete binding: it owns the dirty-bit state and the click dispatch, while the base class holds
 * the shared views, mViewModel and mClickProxy.
 */
public class FragmentCourseDetailBindingImpl extends FragmentCourseDetailBinding implements cn.solravia.lib_course_selection.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id and placed in slots 24 to 30, after the
        // bound slots 0 to 23. The private constructor reads them back from exactly these slots,
        // so both places must agree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 24);
        sViewsWithIds.put(R.id.layout_toolbar, 25);
        sViewsWithIds.put(R.id.layout_activity, 26);
        sViewsWithIds.put(R.id.bottom_layout, 27);
        sViewsWithIds.put(R.id.view_bottom_line, 28);
        sViewsWithIds.put(R.id.layout_bottom, 29);
        sViewsWithIds.put(R.id.imageView_shopcart, 30);
    }
    /**
     * Root of the layout, taken from slot 0. The other mboundView fields hold bound views the base
     * class does not expose, each named after its slot index.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView22;
    @NonNull
    private final android.widget.TextView mboundView23;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    @NonNull
    private final android.view.View mboundView7;
    @NonNull
    private final android.widget.RelativeLayout mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Each of these is built once in the constructor and attached only on a full invalidate. Each
     * one forwards to _internalCallbackOnClick with its number as the source id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    // 1 (true) invalidate flag for each bindable field
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree and fills a 31-slot array (indices 0 to 30), then hands
     * the array to the private constructor.
     */
    public FragmentCourseDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private FragmentCourseDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 11 is the count of observable local fields, matching LiveData slots 0 to 10
        // registered in executeBindings. Each cast picks a base-class view out of its slot, so a
        // slot change here must also match the layout and sViewsWithIds.
        super(bindingComponent, root, 11
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.FrameLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[28]
            );
        // Each located view has its tag cleared, because mapping used that tag to find it and the
        // tag is then left free for other use.
        this.backImage.setTag(null);
        this.shareImage.setTag(null);
        this.infoLayout.setTag(null);
        this.actionLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.LinearLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tabLayout.setTag(null);
        this.titleText.setTag(null);
        this.priceText.setTag(null);
        this.footerLayout.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback4 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 4);
        // Every id given here must match a case in the switch of _internalCallbackOnClick, or that
        // click does nothing.
        mCallback12 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 12);
        mCallback8 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 8);
        mCallback5 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 5);
        mCallback1 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 1);
        mCallback9 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 9);
        mCallback6 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 6);
        mCallback2 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 2);
        mCallback10 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 10);
        mCallback7 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 7);
        mCallback3 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 3);
        mCallback11 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 11);
        // Sets the full-invalidate bit and schedules the first executeBindings, which attaches the
        // listeners and reads every LiveData.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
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
        if (BR.vm == variableId) {
            setViewModel((cn.solravia.lib_course_selection.state.CourseDetailViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClickProxy((cn.solravia.lib_course_selection.fragment.CourseDetailFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.solravia.lib_course_selection.state.CourseDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Announces the vm change to callbacks on this binding; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable cn.solravia.lib_course_selection.fragment.CourseDetailFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId____, Object object, int fieldId) {
        switch (localFieldId____) {
            case 0 :
                return onChangeViewModelAddressLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCollectCountLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDetailVisibleLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelEnrollCountLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelHasCollectLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelIsRegistrationEndLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelOutlineTitleLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelPriceLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelTitleLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelTrainingTimeLiveData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelUiPagerIndexLiveData((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAddressLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAddressLiveData, int fieldId) {
        // Only a whole-value change (BR._all), which is how LiveData updates arrive, marks the
        // field dirty. Returning true lets the base class schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 marks viewModel.shareIcon, registered under id 1, whose value becomes shareImage's
     * image resource.
     */
    private boolean onChangeViewModelCollectCountLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelCollectCountLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 marks viewModel.titleBarShown (id 2), which drives mboundView3, mboundView7 and
     * tabLayout.
     */
    private boolean onChangeViewModelDetailVisibleLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelDetailVisibleLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 marks viewModel.shoppingCartNum (id 3), shown in titleText.
     */
    private boolean onChangeViewModelEnrollCountLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelEnrollCountLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 marks viewModel.backIcon (id 4), used as backImage's image resource.
     */
    private boolean onChangeViewModelHasCollectLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelHasCollectLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 marks viewModel.courseClosed (id 5), which toggles seven views.
     */
    private boolean onChangeViewModelIsRegistrationEndLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsRegistrationEndLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 marks viewModel.activityTag (id 6), which feeds mboundView8 and mboundView9.
     */
    private boolean onChangeViewModelOutlineTitleLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelOutlineTitleLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 marks viewModel.hasActivity (id 7), combined with showButton for mboundView14 and
     * mboundView18.
     */
    private boolean onChangeViewModelPriceLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelPriceLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 marks viewModel.buttonName (id 8), the text of mboundView20.
     */
    private boolean onChangeViewModelTitleLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitleLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 marks viewModel.showButton (id 9), used alone for mboundView22 and combined with
     * hasActivity.
     */
    private boolean onChangeViewModelTrainingTimeLiveData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTrainingTimeLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 marks viewModel.titleBarColor (id 10), the footer's background colour.
     */
    private boolean onChangeViewModelUiPagerIndexLiveData(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUiPagerIndexLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit layout: 0x1 to 0x400 are LiveData ids 0 to 10, 0x800 is the view model, 0x1000 the click
     * proxy and 0x2000 a full invalidate. Bits 0x4000 to 0x20000 live only in the local copy and
     * record which way hasActivity went. Each block tests its own bit plus 0x2800, so flags of
     * exactly 0x10 re-read only backIcon and rewrite only backImage.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock. A change arriving while views are being
        // updated then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once for the whole pass. When it is null, every LiveData below is null, its
        // observer is dropped, and the views get null, or 0 and false from safeUnbox.
        cn.solravia.lib_course_selection.state.CourseDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelAddressLiveDataGetValue = null;
        int viewModelCollectCountLiveData = 0;
        boolean viewModelDetailVisibleLiveDataBoolean = false;
        int viewModelEnrollCountLiveDataInt0 = 0;
        boolean viewModelEnrollCountLiveDataValue1 = false;
        int viewModelHasCollectLiveData = 0;
        boolean viewModelIsRegistrationEndLiveDataBoolean = false;
        boolean viewModelIsRegistrationEndLiveDataViewModelIsRegistrationEndLiveDataBoolean = false;
        java.lang.String viewModelOutlineTitleLiveDataGetValue = null;
        boolean viewModelOutlineTitleLiveDataNotNull = false;
        boolean viewModelPriceLiveDataViewModelPriceLiveDataGetValue = false;
        boolean booleanValuePriceLiveDataNot = false;
        java.lang.String viewModelTitleLiveDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelTrainingTimeLiveData = null;
        java.lang.Boolean viewModelTrainingTimeLiveDataGetValue = null;
        boolean viewModelTrainingTimeLiveDataViewModelTrainingTimeLiveDataGetValue = false;
        int viewModelUiPagerIndexLiveD = 0;

        // 0x2fff covers everything except the click-proxy bit, so setting only the proxy skips
        // every read.
        if ((dirtyFlags & 0x2fffL) != 0) {


            if ((dirtyFlags & 0x2801L) != 0) {


                    // read viewModel.buttonText
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelAddressLiveData = ((viewModel != null) ? (viewModel.buttonText) : (null));

                    // Registering under id 0 moves the observer to this LiveData, or removes it
                    // for null, so its later changes come back as onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelAddressLiveData);


                    // read viewModel.buttonText.getValue()
                    viewModelAddressLiveDataGetValue = ((viewModelAddressLiveData != null) ? (viewModelAddressLiveData.getValue()) : (null));
            }
            // shareIcon unboxes to 0 when the LiveData or its value is null.
            if ((dirtyFlags & 0x2802L) != 0) {


                    // read viewModel.shareIcon
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelCollectCountLiveData1 = ((viewModel != null) ? (viewModel.shareIcon) : (null));

                    updateLiveDataRegistration(1, viewModelCollectCountLiveData1);


                    // read safeUnbox(viewModel.shareIcon.getValue())
                    viewModelCollectCountLiveData = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelCollectCountLiveData1 != null) ? (viewModelCollectCountLiveData1.getValue()) : (null)));
            }
            // titleBarShown unboxes to false when absent, which hides all three of its views.
            if ((dirtyFlags & 0x2804L) != 0) {


                    // read viewModel.titleBarShown
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelDetailVisibleLiveData = ((viewModel != null) ? (viewModel.titleBarShown) : (null));

                    updateLiveDataRegistration(2, viewModelDetailVisibleLiveData);


                    // read safeUnbox(viewModel.titleBarShown.getValue())
                    viewModelDetailVisibleLiveDataBoolean = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelDetailVisibleLiveData != null) ? (viewModelDetailVisibleLiveData.getValue()) : (null)));
            }
            // One read gives both the count and whether it is above zero. A null or 0 count hides
            // titleText, while 3 shows it with 3 as its text.
            if ((dirtyFlags & 0x2808L) != 0) {


                    // read viewModel.shoppingCartNum
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelEnrollCountLiveData = ((viewModel != null) ? (viewModel.shoppingCartNum) : (null));

                    updateLiveDataRegistration(3, viewModelEnrollCountLiveData);


                    // read safeUnbox(viewModel.shoppingCartNum.getValue())
                    viewModelEnrollCountLiveDataInt0 = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelEnrollCountLiveData != null) ? (viewModelEnrollCountLiveData.getValue()) : (null)));


                    // read safeUnbox(viewModel.shoppingCartNum.getValue()) > 0
                    viewModelEnrollCountLiveDataValue1 = (viewModelEnrollCountLiveDataInt0) > (0);
            }
            // backIcon's int, 0 when null, is passed on as a resource id.
            if ((dirtyFlags & 0x2810L) != 0) {


                    // read viewModel.backIcon
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelHasCollectLiveDataViewModelHasCollectLiveData = ((viewModel != null) ? (viewModel.backIcon) : (null));

                    updateLiveDataRegistration(4, viewModelHasCollectLiveDataViewModelHasCollectLiveData);


                    // read safeUnbox(viewModel.backIcon.getValue())
                    viewModelHasCollectLiveData = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelHasCollectLiveDataViewModelHasCollectLiveData != null) ? (viewModelHasCollectLiveDataViewModelHasCollectLiveData.getValue()) : (null)));
            }
            // courseClosed and its negation split the views. When it is true, shareImage,
            // mboundView16 and mboundView20 get false from setVisible while mboundView17 and
            // mboundView21 get true. A null value unboxes to false, the open case.
            if ((dirtyFlags & 0x2820L) != 0) {


                    // read viewModel.courseClosed
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsRegistrationEndLiveData = ((viewModel != null) ? (viewModel.courseClosed) : (null));

                    updateLiveDataRegistration(5, viewModelIsRegistrationEndLiveData);


                    // read safeUnbox(viewModel.courseClosed.getValue())
                    viewModelIsRegistrationEndLiveDataBoolean = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelIsRegistrationEndLiveData != null) ? (viewModelIsRegistrationEndLiveData.getValue()) : (null)));


                    // read !safeUnbox(viewModel.courseClosed.getValue())
                    viewModelIsRegistrationEndLiveDataViewModelIsRegistrationEndLiveDataBoolean = !(viewModelIsRegistrationEndLiveDataBoolean);
            }
            // activityTag is kept both as text for mboundView9 and as a non-null test for
            // mboundView8's visibility; an empty string still counts as present.
            if ((dirtyFlags & 0x2840L) != 0) {


                    // read viewModel.activityTag
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOutlineTitleLiveData = ((viewModel != null) ? (viewModel.activityTag) : (null));

                    updateLiveDataRegistration(6, viewModelOutlineTitleLiveData);


                    // read viewModel.activityTag.getValue()
                    viewModelOutlineTitleLiveDataGetValue = ((viewModelOutlineTitleLiveData != null) ? (viewModelOutlineTitleLiveData.getValue()) : (null));


                    // read viewModel.activityTag.getValue() != null
                    viewModelOutlineTitleLiveDataNotNull = (viewModelOutlineTitleLiveDataGetValue) != (null);
            }
            // 0x2a80 includes showButton's bit 0x200 as well as hasActivity's 0x80, because the
            // combined visibilities computed after this block depend on both values.
            if ((dirtyFlags & 0x2a80L) != 0) {


                    // read viewModel.hasActivity
                    androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelPriceLiveData = ((viewModel != null) ? (viewModel.hasActivity) : (null));

                    // Registered under id 7 so hasActivity changes return through onFieldChange
                    // case 7.
                    updateLiveDataRegistration(7, viewModelPriceLiveData);


                    // read safeUnbox(viewModel.hasActivity.getValue())
                    viewModelPriceLiveDataViewModelPriceLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelPriceLiveData != null) ? (viewModelPriceLiveData.getValue()) : (null)));



                // These local bits record the branch: true sets 0x8000 and false sets 0x4000, and
                // the negation below sets 0x20000 or 0x10000. So whenever this block runs, the
                // 0x28000 test after the main block is hit.
                if((dirtyFlags & 0x2a80L) != 0) {
                    if(viewModelPriceLiveDataViewModelPriceLiveDataGetValue){
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read !safeUnbox(viewModel.hasActivity.getValue())
                    booleanValuePriceLiveDataNot = !(viewModelPriceLiveDataViewModelPriceLiveDataGetValue);



                if((dirtyFlags & 0x2a80L) != 0) {
                    if(booleanValuePriceLiveDataNot){
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }

            }
            // buttonName's value, possibly null, becomes mboundView20's text.
            if ((dirtyFlags & 0x2900L) != 0) {


                    // read viewModel.buttonName
                    androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitleLiveData1 = ((viewModel != null) ? (viewModel.buttonName) : (null));

                    updateLiveDataRegistration(8, viewModelTitleLiveData1);


                    // read viewModel.buttonName.getValue()
                    viewModelTitleLiveDataGetValue = ((viewModelTitleLiveData1 != null) ? (viewModelTitleLiveData1.getValue()) : (null));
            }
            // showButton is read here for mboundView22 and also kept as the fallback value for the
            // later re-read.
            if ((dirtyFlags & 0x2a00L) != 0) {


                    // read viewModel.showButton
                    viewModelTrainingTimeLiveData = ((viewModel != null) ? (viewModel.showButton) : (null));

                    // First registration of id 9; the re-read after the main block registers the
                    // same slot again.
                    updateLiveDataRegistration(9, viewModelTrainingTimeLiveData);


                    // read viewModel.showButton.getValue()
                    viewModelTrainingTimeLiveDataGetValue = ((viewModelTrainingTimeLiveData != null) ? (viewModelTrainingTimeLiveData.getValue()) : (null));


                    // read safeUnbox(viewModel.showButton.getValue())
                    viewModelTrainingTimeLiveDataViewModelTrainingTimeLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTrainingTimeLiveDataGetValue);
            }
            // titleBarColor unboxes to 0 when absent and is passed as the footer's colour value.
            if ((dirtyFlags & 0x2c00L) != 0) {


                    // read viewModel.titleBarColor
                    androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelUiPagerIndexLiveData = ((viewModel != null) ? (viewModel.titleBarColor) : (null));

                    updateLiveDataRegistration(10, viewModelUiPagerIndexLiveData);


                    // read safeUnbox(viewModel.titleBarColor.getValue())
                    viewModelUiPagerIndexLiveD = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelUiPagerIndexLiveData != null) ? (viewModelUiPagerIndexLiveData.getValue()) : (null)));
            }
        }
        // the training time is needed whichever way the price flag went
        boolean trainingTimeNot = false;
        // Runs whenever the hasActivity block ran, since one of 0x8000 or 0x20000 is then always
        // set. It re-reads showButton so the combined flags below use its current value.
        if ((dirtyFlags & 0x28000L) != 0) {
            if (viewModel != null) {
                viewModelTrainingTimeLiveData = viewModel.showButton;
            }
            updateLiveDataRegistration(9, viewModelTrainingTimeLiveData);
            // If the LiveData is null, the earlier read value, then also null, is unboxed to
            // false, giving trainingTimeNot true.
            viewModelTrainingTimeLiveDataViewModelTrainingTimeLiveDataGetValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelTrainingTimeLiveData != null) ? (viewModelTrainingTimeLiveData.getValue()) : (viewModelTrainingTimeLiveDataGetValue)));
            trainingTimeNot = !(viewModelTrainingTimeLiveDataViewModelTrainingTimeLiveDataGetValue);
        }
        // price ? !trainingTime : false, and !price ? !trainingTime : false
        boolean priceAndNoTrainingTime = false;
        boolean noPriceAndNoTrainingTime = false;
        if ((dirtyFlags & 0x2a80L) != 0) {
            // Worked case: hasActivity true and showButton false give priceAndNoTrainingTime true
            // and noPriceAndNoTrainingTime false. With showButton true both are false, so exactly
            // one of mboundView14, mboundView18 and mboundView22 is passed true.
            priceAndNoTrainingTime = ((viewModelPriceLiveDataViewModelPriceLiveDataGetValue) ? (trainingTimeNot) : (false));
            noPriceAndNoTrainingTime = ((booleanValuePriceLiveDataNot) ? (trainingTimeNot) : (false));
        }
        // Listeners and setShareVisible are applied only on a full invalidate, such as the first
        // bind. A new view model leaves them in place, since they do not capture it.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.backImage.setOnClickListener(this.mCallback1);
            this.shareImage.setOnClickListener(this.mCallback2);
            this.infoLayout.setOnClickListener(this.mCallback4);
            this.actionLayout.setOnClickListener(this.mCallback5);
            this.mboundView15.setOnClickListener(this.mCallback6);
            this.mboundView16.setOnClickListener(this.mCallback7);
            this.mboundView17.setOnClickListener(this.mCallback8);
            this.mboundView19.setOnClickListener(this.mCallback9);
            this.mboundView20.setOnClickListener(this.mCallback10);
            this.mboundView21.setOnClickListener(this.mCallback11);
            this.mboundView23.setOnClickListener(this.mCallback12);
            // mboundView4 always receives Boolean.TRUE here, independent of any view-model value.
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setShareVisible(this.mboundView4, java.lang.Boolean.TRUE);
            this.priceText.setOnClickListener(this.mCallback3);
        }
        if ((dirtyFlags & 0x2810L) != 0) {
            // Runs for bit 0x10, a new view model or a full invalidate, never for other LiveData
            // changes.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setImageResourceId(this.backImage, viewModelHasCollectLiveData);
        }
        if ((dirtyFlags & 0x2820L) != 0) {
            // actionLayout and mboundView15 go through setInvisible with the closed flag itself,
            // while the setVisible calls take either the flag or its negation.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.shareImage, viewModelIsRegistrationEndLiveDataViewModelIsRegistrationEndLiveDataBoolean);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setInvisible(this.actionLayout, viewModelIsRegistrationEndLiveDataBoolean);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setInvisible(this.mboundView15, viewModelIsRegistrationEndLiveDataBoolean);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView16, viewModelIsRegistrationEndLiveDataViewModelIsRegistrationEndLiveDataBoolean);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView17, viewModelIsRegistrationEndLiveDataBoolean);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView20, viewModelIsRegistrationEndLiveDataViewModelIsRegistrationEndLiveDataBoolean);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView21, viewModelIsRegistrationEndLiveDataBoolean);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            // shareIcon's int is applied to shareImage, which the courseClosed block may also
            // hide.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setImageResourceId(this.shareImage, viewModelCollectCountLiveData);
        }
        if ((dirtyFlags & 0x2a80L) != 0) {
            // mboundView14 shows when there is neither an activity nor a button, and mboundView18
            // shows when there is an activity but no button.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView14, noPriceAndNoTrainingTime);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView18, priceAndNoTrainingTime);
        }
        if ((dirtyFlags & 0x2900L) != 0) {
            // setTextGuarded receives null when there is no view model or no value.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.mboundView20, viewModelTitleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x2a00L) != 0) {
            // A null showButton unboxes to false and hides mboundView22.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView22, viewModelTrainingTimeLiveDataViewModelTrainingTimeLiveDataGetValue);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            // buttonText's value, possibly null, becomes mboundView23's text.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.mboundView23, viewModelAddressLiveDataGetValue);
        }
        if ((dirtyFlags & 0x2804L) != 0) {
            // All three views share the one titleBarShown flag.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView3, viewModelDetailVisibleLiveDataBoolean);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView7, viewModelDetailVisibleLiveDataBoolean);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.tabLayout, viewModelDetailVisibleLiveDataBoolean);
        }
        if ((dirtyFlags & 0x2840L) != 0) {
            // mboundView8 is shown only when the tag is non-null, and mboundView9 inside it gets
            // the tag text.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView8, viewModelOutlineTitleLiveDataNotNull);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.mboundView9, viewModelOutlineTitleLiveDataGetValue);
        }
        if ((dirtyFlags & 0x2808L) != 0) {
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.titleText, viewModelEnrollCountLiveDataValue1);
            // The same count feeds titleText's visibility test and its integer text.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextInt(this.titleText, viewModelEnrollCountLiveDataInt0);
        }
        if ((dirtyFlags & 0x2c00L) != 0) {
            // titleBarColor's int value, 0 when absent, is handed to the adapter as footerLayout's
            // background.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setBackgroundColorValue(this.footerLayout, viewModelUiPagerIndexLiveD);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.solravia.lib_course_selection.fragment.CourseDetailFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;


        // The proxy is copied into a local once so a concurrent setClickProxy cannot change it
        // during dispatch. With no proxy set, every click is dropped.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        // Source ids match the listeners attached in executeBindings: 1 backImage, 2 shareImage, 3
        // priceText, 4 infoLayout, 5 actionLayout, 6 to 8 mboundView15 to mboundView17, 9 to 11
        // mboundView19 to mboundView21, 12 mboundView23.
        switch(sourceId) {
            case 1: {
                // clickProxy != null
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.onBack();
                }
                break;
            }
            case 2: {
                // clickProxy != null
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.onShare();
                }
                break;
            }
            case 3: {
                // clickProxy != null
                if (clickProxyJavaLangObjectNull) {
                    // priceText (id 3) and infoLayout (id 4) both lead to callPhone.
                    clickProxy.callPhone();
                }
                break;
            }
            case 4: {
                // clickProxy != null
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.callPhone();
                }
                break;
            }
            case 5: {
                // clickProxy != null
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.shoppingCart();
                }
                break;
            }
            case 6: {
                // clickProxy != null
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.addToShoppingCart();
                }
                break;
            }
            case 7: {
                // clickProxy != null
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.signUpForACourse();
                }
                break;
            }
            case 8: {
                // clickProxy != null
                if (clickProxyJavaLangObjectNull) {
                    // Ids 8 and 11, mboundView17 and mboundView21, both call addTeacherWx; the
                    // courseClosed block shows both of those views only when the course is closed.
                    clickProxy.addTeacherWx();
                }
                break;
            }
            case 9: {
                // clickProxy != null
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.registrationPeriod();
                }
                break;
            }
            case 10: {
                // clickProxy != null
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.coldSpringCouplets();
                }
                break;
            }
            case 11: {
                // clickProxy != null
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.addTeacherWx();
                }
                break;
            }
            case 12: {
                // clickProxy != null
                if (clickProxyJavaLangObjectNull) {
                    clickProxy.buttonClick();
                }
                break;
            }
        }
    }
}
