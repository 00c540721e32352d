/*
 * Connects the search-course screen's views to a SearchCourseViewModel and a click proxy through
 * Android data binding. Setting the view model or the click proxy, or a change in one of six
 * observed LiveData values, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits under the lock and pushes only the affected values into views.
 * Typing in etSearch flows back the other way, through searchTextListener into searchString.
 * Clicks on four views arrive as numbered callbacks in _internalCallbackOnClick, which forwards
 * them to whatever click proxy is set at click time.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;

/**
 * Implements the click Listener interface so the four OnClickListener objects built in the
 * constructor can call back into _internalCallbackOnClick with their source id.
 */
public class FragmentSearchCourseBindingImpl extends FragmentSearchCourseBinding implements cn.solravia.lib_course_selection.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No included layouts. This table tells mapBindings to put the views with these four ids
        // into slots 11 to 14 of the 15-slot bindings array, where the constructor casts them to
        // their view types.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_top, 11);
        sViewsWithIds.put(R.id.layout_history, 12);
        sViewsWithIds.put(R.id.textView_history, 13);
        sViewsWithIds.put(R.id.linearLayout_keyword_match, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout layoutRoot;
    @NonNull
    private final android.widget.FrameLayout frameLayoutContent;
    @NonNull
    private final android.widget.RelativeLayout layoutHistoryContainer;
    @NonNull
    private final android.widget.ImageView imageViewBack;
    @NonNull
    private final android.widget.ScrollView scrollViewSearch;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener emptyClickListener;
    /**
     * Each listener wraps this binding with a fixed source id, and the constructor's ids 4, 2, 3
     * and 1 select the branch taken in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener clearHistoryListener;
    @Nullable
    private final android.view.View.OnClickListener clickNullListener;
    @Nullable
    private final android.view.View.OnClickListener cancelListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener searchTextListener = new androidx.databinding.InverseBindingListener() {
        // Runs when etSearch's text changes. It copies the current text into
        // viewModel.searchString, and drops the text without error when either the view model or
        // that LiveData is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.searchString.getValue()
            java.lang.String vmSearchStringGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etSearch);
            // viewModel.searchString
            androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchString = null;
            // viewModel
            cn.solravia.lib_course_selection.state.SearchCourseViewModel viewModel = FragmentSearchCourseBindingImpl.this.mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchString != null
            boolean viewModelSearchStringJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                vmSearchString = viewModel.searchString;

                viewModelSearchStringJavaLangObjectNull = (vmSearchString) != (null);
                if (viewModelSearchStringJavaLangObjectNull) {

                    // setValue notifies the searchString observer, which marks bit 0x10 and
                    // rebinds etSearch. TextViewBindingAdapter.setText compares against the
                    // current text before writing, so this round trip does not loop.
                    vmSearchString.setValue(((java.lang.String) vmSearchStringGet));
                }
            }
        }
    };
    // income data flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSearchCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view's tree and returns a 15-element array that the private
        // constructor below reads by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentSearchCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable slots, matching LiveData slots 0 to 5 used by
        // updateLiveDataRegistration and onFieldChange. The listed views are handed to the
        // superclass, which exposes them as fields used below (emptyView, etSearch and others).
        super(bindingComponent, root, 6
            , (android.widget.RelativeLayout) bindings[9]
            , (cn.solravia.lib_course_selection.view.MyClearEditText) bindings[1]
            , (cn.solravia.lib_course_selection.view.HistoryTagsFlowLayout) bindings[5]
            , (com.google.android.material.internal.FlowLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            );
        // Each captured view's tag is cleared once the view is held in a field.
        this.emptyView.setTag(null);
        this.etSearch.setTag(null);
        this.flowLayoutHistory.setTag(null);
        this.flowLayoutHot.setTag(null);
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.frameLayoutContent = (android.widget.FrameLayout) bindings[10];
        this.frameLayoutContent.setTag(null);
        this.layoutHistoryContainer = (android.widget.RelativeLayout) bindings[3];
        this.layoutHistoryContainer.setTag(null);
        this.imageViewBack = (android.widget.ImageView) bindings[4];
        this.imageViewBack.setTag(null);
        this.scrollViewSearch = (android.widget.ScrollView) bindings[8];
        this.scrollViewSearch.setTag(null);
        this.textViewCancel.setTag(null);
        this.textViewHot.setTag(null);
        // Ties this binding to the root view so the binding can be looked up from that view later.
        setRootTag(root);
        // listeners
        emptyClickListener = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 4);
        clearHistoryListener = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 2);
        clickNullListener = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 3);
        cancelListener = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which is also the pass that attaches the click listeners
        // and the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with bit 0x100 alone. Every read mask in
                // executeBindings includes 0x100, so this single bit refreshes all six LiveData
                // values and also runs the listener block, which no other bit triggers.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x80 from setClickProxy, even though
            // executeBindings acts on no mask containing it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for a variable id this layout does not declare, so the caller can tell the
        // value was not taken.
        if (BR.vm == variableId) {
            setViewModel((cn.solravia.lib_course_selection.state.SearchCourseViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClickProxy((cn.solravia.lib_course_selection.fragment.SearchCourseFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.solravia.lib_course_selection.state.SearchCourseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in the masks of all six reads, so a new view model re-reads and
            // re-observes every LiveData on the next pass.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable cn.solravia.lib_course_selection.fragment.SearchCourseFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // Bit 0x80 appears in no mask in executeBindings. A new proxy takes effect because the
            // click callback reads mClickProxy when a click fires.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a LiveData was registered under in executeBindings, from 0
        // (isHotTags) to 5 (isSearchCourseResult). An unknown slot returns false and changes
        // nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsHotTags((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsHistoryTags((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIsKeywordMatch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmIsKeywordMatchNoData((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmSearchString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmIsSearchCourseResult((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsHotTags(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsHotTags, int fieldId) {
        // Only a change to the whole value (BR._all) marks bit 0x1. A true return lets the base
        // class schedule a rebind; false leaves the views alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsHistoryTags(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsHistoryTags, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Same rule for isHistoryTags, marking bit 0x2.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsKeywordMatch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsKeywordMatch, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Same rule for isKeywordMatch, marking bit 0x4.
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsKeywordMatchNoData(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsKeywordMatchNoData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Same rule for isKeywordMatchNoData, marking bit 0x8.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSearchString(androidx.lifecycle.MutableLiveData<java.lang.String> VmSearchString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Same rule for searchString, marking bit 0x10, which also fires after
                // searchTextListener writes typed text back.
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsSearchCourseResult(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsSearchCourseResult, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Same rule for isSearchCourseResult, marking bit 0x20.
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the pending bits in one locked step. A change arriving while views
            // are being set then adds fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so every read in this pass uses the same
        // instance.
        cn.solravia.lib_course_selection.state.SearchCourseViewModel viewModel = mViewModel;
        // These defaults stand when the view model, the LiveData or its value is null: safeUnbox
        // turns a missing Boolean into false, and the search string stays null.
        boolean vmIsHotTagsGetValue = false;
        boolean vmIsHistoryTagsGetValue = false;
        boolean vmIsKeywordMatchGetValue = false;
        boolean vmIsKeywordMatchNoDataGetValue = false;
        java.lang.String vmSearchStringGetValue = null;
        boolean vmIsSearchCourseResultGetValue = false;

        // 0x17f covers the view-model bit 0x40, the full-rebind bit 0x100 and the six LiveData
        // bits. Only the click-proxy bit 0x80 skips every read.
        if ((dirtyFlags & 0x17fL) != 0) {
            // Each mask joins one LiveData bit with 0x40 and 0x100. For example, an isHotTags
            // change sets 0x1; since 0x1 & 0x141 is nonzero, only this read and its two visibility
            // updates run.
            if ((dirtyFlags & 0x141L) != 0) {
                // read vm.isHotTags
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsHotTags = null;
                if (viewModel != null) {
                    vmIsHotTags = viewModel.isHotTags;
                }
                // Moves observer slot 0 onto the current LiveData, or to none when it is null, so
                // a replaced view model stops driving these views.
                updateLiveDataRegistration(0, vmIsHotTags);
                vmIsHotTagsGetValue = safeUnbox(vmIsHotTags != null ? vmIsHotTags.getValue() : null);
            }
            if ((dirtyFlags & 0x142L) != 0) {
                // read vm.isHistoryTags
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsHistoryTags = null;
                if (viewModel != null) {
                    vmIsHistoryTags = viewModel.isHistoryTags;
                }
                updateLiveDataRegistration(1, vmIsHistoryTags);
                vmIsHistoryTagsGetValue = safeUnbox(vmIsHistoryTags != null ? vmIsHistoryTags.getValue() : null);
            }
            if ((dirtyFlags & 0x144L) != 0) {
                // read vm.isKeywordMatch
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsKeywordMatch = null;
                if (viewModel != null) {
                    vmIsKeywordMatch = viewModel.isKeywordMatch;
                }
                updateLiveDataRegistration(2, vmIsKeywordMatch);
                vmIsKeywordMatchGetValue = safeUnbox(vmIsKeywordMatch != null ? vmIsKeywordMatch.getValue() : null);
            }
            if ((dirtyFlags & 0x148L) != 0) {
                // read vm.isKeywordMatchNoData
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsKeywordMatchNoData = null;
                if (viewModel != null) {
                    vmIsKeywordMatchNoData = viewModel.isKeywordMatchNoData;
                }
                updateLiveDataRegistration(3, vmIsKeywordMatchNoData);
                vmIsKeywordMatchNoDataGetValue = safeUnbox(vmIsKeywordMatchNoData != null ? vmIsKeywordMatchNoData.getValue() : null);
            }
            if ((dirtyFlags & 0x150L) != 0) {
                // read vm.searchString
                androidx.lifecycle.MutableLiveData<java.lang.String> vmSearchString = null;
                if (viewModel != null) {
                    vmSearchString = viewModel.searchString;
                }
                updateLiveDataRegistration(4, vmSearchString);

                // Unlike the boolean reads, a null LiveData or value leaves the string null, and
                // that null is what gets passed to setText below.
                if (vmSearchString != null) {
                    // read vm.searchString.getValue()
                    vmSearchStringGetValue = vmSearchString.getValue();
                }
            }
            if ((dirtyFlags & 0x160L) != 0) {
                // read vm.isSearchCourseResult
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsSearchCourseResult = null;
                if (viewModel != null) {
                    vmIsSearchCourseResult = viewModel.isSearchCourseResult;
                }
                updateLiveDataRegistration(5, vmIsSearchCourseResult);
                vmIsSearchCourseResultGetValue = safeUnbox(vmIsSearchCourseResult != null ? vmIsSearchCourseResult.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
            // Runs only when bit 0x100 is set by invalidateAll. The listener objects are final, so
            // attaching them once is enough.
            this.emptyView.setOnClickListener(emptyClickListener);
            // Passes no before, on or after callbacks, only searchTextListener as the inverse
            // listener; that is what feeds typed text back into searchString.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchTextListener);
            this.imageViewBack.setOnClickListener(clearHistoryListener);
            this.scrollViewSearch.setOnClickListener(clickNullListener);
            this.textViewCancel.setOnClickListener(cancelListener);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            // Each view update uses the same mask as its read, so a view is touched only when its
            // value was just read. Here the empty view follows isKeywordMatchNoData.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.emptyView, vmIsKeywordMatchNoDataGetValue);
        }
        if ((dirtyFlags & 0x150L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etSearch, vmSearchStringGetValue);
        }
        if ((dirtyFlags & 0x142L) != 0) {
            // isHistoryTags drives both the history tag layout and its container together.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.flowLayoutHistory, vmIsHistoryTagsGetValue);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.layoutHistoryContainer, vmIsHistoryTagsGetValue);
        }
        if ((dirtyFlags & 0x141L) != 0) {
            // isHotTags drives both the hot tag layout and its label together.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.flowLayoutHot, vmIsHotTagsGetValue);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.textViewHot, vmIsHotTagsGetValue);
        }
        if ((dirtyFlags & 0x160L) != 0) {
            // The content frame is shown according to isSearchCourseResult.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.frameLayoutContent, vmIsSearchCourseResultGetValue);
        }
        if ((dirtyFlags & 0x144L) != 0) {
            // The scroll view is shown according to isKeywordMatch.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.scrollViewSearch, vmIsKeywordMatchGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        cn.solravia.lib_course_selection.fragment.SearchCourseFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean fragmentJavaLangObjectNull = false;

        // sourceId is the number each OnClickListener got in the constructor: 1 the cancel text, 2
        // the back image, 3 the scroll view, 4 the empty view. The proxy is read once into a
        // local, and when it is null the click is ignored.
        switch(sourceId) {
            case 1: {
                fragmentJavaLangObjectNull = (clickProxy) != (null);
                if (fragmentJavaLangObjectNull) {
                    clickProxy.cancel();
                }
                break;
            }
            case 2: {
                fragmentJavaLangObjectNull = (clickProxy) != (null);
                if (fragmentJavaLangObjectNull) {
                    clickProxy.clearHistory();
                }
                break;
            }
            case 3: {
                fragmentJavaLangObjectNull = (clickProxy) != (null);
                if (fragmentJavaLangObjectNull) {
                    clickProxy.clickNull();
                }
                break;
            }
            // Source 4 (empty view) calls the same clickNull as source 3 (scroll view).
            case 4: {
                fragmentJavaLangObjectNull = (clickProxy) != (null);
                if (fragmentJavaLangObjectNull) {
                    clickProxy.clickNull();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.empty
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.hasMore
        flag 3 (0x8L): viewModel.refreshing
        flag 4 (0x10L): viewModel.keyword
        flag 5 (0x20L): viewModel.error
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): clickProxy
        flag 8 (0x100L): null
    flag mapping end*/
}
