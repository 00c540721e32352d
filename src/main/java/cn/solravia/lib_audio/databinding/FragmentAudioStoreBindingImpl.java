/*
 * Binds the audio player screen to an AudioStoreViewModel and routes the clicks of its seven
 * buttons to a ClickProxy. Each setter, and each of the seven observed LiveData fields, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock. It re-reads only the values whose own bit, the view-model bit or the
 * full-refresh bit is set, re-registers the matching LiveData observers, and writes the values
 * into the views. Click listeners are attached only on a full refresh, and each calls
 * _internalCallbackOnClick with a fixed id that picks the ClickProxy method.
 */
package cn.solravia.lib_audio.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.lifecycle.LiveData;

import cn.solravia.lib_audio.BR;
import cn.solravia.lib_audio.generated.callback.OnClickListener;
import cn.solravia.lib_audio.state.AudioStoreViewModel;
import cn.solravia.lib_common.binding_adapter.CommonBindingAdapter;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

public class FragmentAudioStoreBindingImpl extends FragmentAudioStoreBinding implements OnClickListener.Listener {

    /**
     * Both stay null, so mapBindings gets no included layouts and no id-to-index table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final ImageView ivPause;
    @NonNull
    private final ImageView ivNext;
    @NonNull
    private final ImageView ivPlayList;
    @NonNull
    private final TextView tvCurrentTime;
    @NonNull
    private final TextView tvTotalTime;
    @NonNull
    private final ImageView ivPlayStyleDefault;
    @NonNull
    private final ImageView ivPlayStyleAlternate;
    @NonNull
    private final ImageView ivPrevious;
    @NonNull
    private final ImageView ivPlay;
    /**
     * There is one listener per button, each carrying the source id that _internalCallbackOnClick
     * switches on; they are created once here and reused on every full refresh.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root and collects 13 views into an array in the layout's numbering; the
     * private constructor then reads views out of that array by index.
     */
    public FragmentAudioStoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAudioStoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, one per LiveData registered in executeBindings
        // (slots 0 to 6); indices 2, 4 and 1 supply coverImage, seekBar and nameText to the parent
        // constructor.
        super(bindingComponent, root, 7
            , (RadiusImageView) bindings[2]
            , (android.widget.SeekBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing each tag removes the marker mapBindings used to find the view; the indices here
        // must match the layout's numbering or the casts fail.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivPause = (ImageView) bindings[10];
        this.ivPause.setTag(null);
        this.ivNext = (ImageView) bindings[11];
        this.ivNext.setTag(null);
        this.ivPlayList = (ImageView) bindings[12];
        this.ivPlayList.setTag(null);
        this.tvCurrentTime = (TextView) bindings[3];
        this.tvCurrentTime.setTag(null);
        this.tvTotalTime = (TextView) bindings[5];
        this.tvTotalTime.setTag(null);
        this.ivPlayStyleDefault = (ImageView) bindings[6];
        this.ivPlayStyleDefault.setTag(null);
        this.ivPlayStyleAlternate = (ImageView) bindings[7];
        this.ivPlayStyleAlternate.setTag(null);
        this.ivPrevious = (ImageView) bindings[8];
        this.ivPrevious.setTag(null);
        this.ivPlay = (ImageView) bindings[9];
        this.ivPlay.setTag(null);
        this.coverImage.setTag(null);
        this.seekBar.setTag(null);
        this.nameText.setTag(null);
        // Links the root view back to this binding so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 6);
        // The listeners are assigned before invalidateAll, so any binding pass it triggers already
        // has them.
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback7 = new OnClickListener(this, 7);
        mCallback5 = new OnClickListener(this, 5);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Sets the full-refresh bit so the first pass reads every value and attaches all click
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them in: 0x200 alone is enough because every
                // mask tested in executeBindings includes it.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a setter or a LiveData change not
            // yet bound; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than BR.vm or BR.click, so the caller knows the
        // value was ignored.
        boolean variableSet = true;
        if (BR.vm == variableId) {
            setViewModel((cn.solravia.lib_audio.state.AudioStoreViewModel) variable);
        }
        else if (BR.click == variableId) {
            setClickProxy((cn.solravia.lib_audio.ui.AudioStoryPageFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.solravia.lib_audio.state.AudioStoreViewModel Vm) {
        // The field is written before the dirty bit. 0x80 is part of every LiveData mask, so a new
        // view model makes the next pass re-read and re-register all seven fields.
        this.mViewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that vm changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable cn.solravia.lib_audio.ui.AudioStoryPageFragment.ClickProxy Click) {
        // 0x100 appears in no mask in executeBindings, so a new click proxy changes no view; the
        // listeners read mClickProxy at click time, so the new proxy takes effect on the next tap.
        this.mClickProxy = Click;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 cover, 1 progress, 2
        // totalTime, 3 playStyle, 4 playStatus, 5 name, 6 currentTime. Returning true asks for a
        // rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCover((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPlayStyle((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelPlayStatus((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCurrentTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all, the id a LiveData change is reported with, sets the bit. The bits follow the
     * slot order, so slot n sets 1 << n, e.g. slot 6 sets 0x40.
     */
    private boolean onChangeViewModelCover(androidx.lifecycle.MutableLiveData<java.lang.String> VmCover, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmTotalTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayStyle(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPlayStyle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPlayStatus(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmPlayStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmCurrentTime, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at defaults (null, 0, false) and keep them when their bit is clear; a view
        // is written below only when its bit is set, so these defaults never reach an untouched
        // view.
        AudioStoreViewModel viewModel = mViewModel;
        java.lang.String viewModelCoverValue = null;
        int viewModelProgressValue = 0;
        java.lang.String viewModelTotalTimeValue = null;
        boolean viewModelPlayStyleIsZero = false;
        boolean viewModelPlayStyleIsOne = false;
        boolean viewModelPlayStatusIsZero = false;
        boolean viewModelPlayStatusIsOne = false;
        java.lang.String viewModelNameValue = null;
        java.lang.String viewModelCurrentTimeValue = null;

        // 0x2ff is every LiveData bit plus the view-model and full-refresh bits; a pass with only
        // 0x100 (new click proxy) skips all reads.
        if ((dirtyFlags & 0x2ffL) != 0) {

            // Each block's mask is its own LiveData bit plus 0x80 and 0x200. For example a cover
            // change gives 0x1, and 0x1 & 0x281 is nonzero, so only this block and the coverImage
            // write below run.
            if ((dirtyFlags & 0x281L) != 0) {
                    LiveData<String> viewModelCover = null;
                    if (viewModel != null) {
                        // read viewModel.cover
                        viewModelCover = viewModel.cover;
                    }
                    // Re-registers slot 0 on the current LiveData, or drops the observer when it
                    // is null, so a replaced view model stops feeding this binding; LiveData
                    // changes reach onFieldChange only while the binding has a lifecycle owner.
                    updateLiveDataRegistration(0, viewModelCover);

                    if (viewModelCover != null) {
                        // read viewModel.cover.getValue()
                        viewModelCoverValue = viewModelCover.getValue();
                    }
            }
            if ((dirtyFlags & 0x282L) != 0) {
                    LiveData<Integer> viewModelProgress = null;
                    if (viewModel != null) {
                        // read viewModel.progress
                        viewModelProgress = viewModel.progress;
                    }
                    // After slot 1 is registered, safeUnbox maps a null LiveData or a null value
                    // to 0, so the seek bar goes to 0 instead of throwing.
                    updateLiveDataRegistration(1, viewModelProgress);

                    // read unbox(viewModel.progress.getValue())
                    viewModelProgressValue = ViewDataBinding.safeUnbox(viewModelProgress != null ? viewModelProgress.getValue() : null);
            }
            if ((dirtyFlags & 0x284L) != 0) {
                    LiveData<String> viewModelTotalTime = null;
                    if (viewModel != null) {
                        // read viewModel.totalTime
                        viewModelTotalTime = viewModel.totalTime;
                    }
                    updateLiveDataRegistration(2, viewModelTotalTime);

                    if (viewModelTotalTime != null) {
                        // read viewModel.totalTime.getValue()
                        viewModelTotalTimeValue = viewModelTotalTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x288L) != 0) {
                    LiveData<Integer> viewModelPlayStyle = null;
                    if (viewModel != null) {
                        // read viewModel.playStyle
                        viewModelPlayStyle = viewModel.playStyle;
                    }
                    updateLiveDataRegistration(3, viewModelPlayStyle);

                    // A null playStyle reads as 0, which shows the default style icon; value 1
                    // shows only ivPlayStyleAlternate, and any other value, such as 2, hides both.
                    int viewModelPlayStyleValue = ViewDataBinding.safeUnbox(viewModelPlayStyle != null ? viewModelPlayStyle.getValue() : null);
                    viewModelPlayStyleIsZero = viewModelPlayStyleValue == 0;
                    viewModelPlayStyleIsOne = viewModelPlayStyleValue == 1;
            }
            if ((dirtyFlags & 0x290L) != 0) {
                    LiveData<Integer> viewModelPlayStatus = null;
                    if (viewModel != null) {
                        // read viewModel.playStatus
                        viewModelPlayStatus = viewModel.playStatus;
                    }
                    updateLiveDataRegistration(4, viewModelPlayStatus);

                    // Same rule for playStatus: 1 shows ivPause and hides ivPlay, 0 or null does
                    // the opposite, and any other value hides both buttons.
                    int viewModelPlayStatusValue = ViewDataBinding.safeUnbox(viewModelPlayStatus != null ? viewModelPlayStatus.getValue() : null);
                    viewModelPlayStatusIsZero = viewModelPlayStatusValue == 0;
                    viewModelPlayStatusIsOne = viewModelPlayStatusValue == 1;
            }
            if ((dirtyFlags & 0x2a0L) != 0) {
                    LiveData<String> viewModelName = null;
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateLiveDataRegistration(5, viewModelName);

                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameValue = viewModelName.getValue();
                    }
            }
            if ((dirtyFlags & 0x2c0L) != 0) {
                    LiveData<String> viewModelCurrentTime = null;
                    if (viewModel != null) {
                        // read viewModel.currentTime
                        viewModelCurrentTime = viewModel.currentTime;
                    }
                    updateLiveDataRegistration(6, viewModelCurrentTime);

                    if (viewModelCurrentTime != null) {
                        // read viewModel.currentTime.getValue()
                        viewModelCurrentTimeValue = viewModelCurrentTime.getValue();
                    }
            }
        }

        // Listeners are attached only on a full refresh, not on view-model or LiveData changes;
        // the same listener objects are reused each time.
        if ((dirtyFlags & 0x200L) != 0) {
                // Source ids: 1 ivPlayStyleDefault and 2 ivPlayStyleAlternate switch the play
                // mode, 3 plays the previous item, 4 ivPlay and 5 ivPause toggle playback, 6 plays
                // the next item, 7 shows the play list.
                this.ivPause.setOnClickListener(mCallback5);
                this.ivNext.setOnClickListener(mCallback6);
                this.ivPlayList.setOnClickListener(mCallback7);
                this.ivPlayStyleDefault.setOnClickListener(mCallback1);
                this.ivPlayStyleAlternate.setOnClickListener(mCallback2);
                this.ivPrevious.setOnClickListener(mCallback3);
                this.ivPlay.setOnClickListener(mCallback4);
        }

        // The view writes use the same masks as the reads above, so each view is touched only when
        // its value was just re-read.
        if ((dirtyFlags & 0x290L) != 0) {
            CommonBindingAdapter.setVisible(this.ivPause, viewModelPlayStatusIsOne);
            CommonBindingAdapter.setVisible(this.ivPlay, viewModelPlayStatusIsZero);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {
            CommonBindingAdapter.setTextGuarded(this.tvCurrentTime, viewModelCurrentTimeValue);
        }
        if ((dirtyFlags & 0x284L) != 0) {
            CommonBindingAdapter.setTextGuarded(this.tvTotalTime, viewModelTotalTimeValue);
        }
        if ((dirtyFlags & 0x288L) != 0) {
            CommonBindingAdapter.setVisible(this.ivPlayStyleDefault, viewModelPlayStyleIsZero);
            CommonBindingAdapter.setVisible(this.ivPlayStyleAlternate, viewModelPlayStyleIsOne);
        }
        if ((dirtyFlags & 0x281L) != 0) {
            CommonBindingAdapter.loadImage(this.coverImage, viewModelCoverValue);
        }
        if ((dirtyFlags & 0x282L) != 0) {
            SeekBarBindingAdapter.setProgress(this.seekBar, viewModelProgressValue);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {
            CommonBindingAdapter.setTextGuarded(this.nameText, viewModelNameValue);
        }
    }

    /**
     * Each OnClickListener calls this with its fixed source id. The proxy is copied to a local
     * first, so a concurrent setClickProxy cannot null it between the check and the call; with no
     * proxy set, a click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Ids 1 and 2 both call switchPlayMode, so either style icon changes the mode; ids 4
            // and 5 likewise both call togglePlayback.
            case 1: {
                // localize variables for thread safety
                cn.solravia.lib_audio.ui.AudioStoryPageFragment.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyBoolean = false;

                clickProxyBoolean = (clickProxy != null) ? (true) : (false);
                if (clickProxyBoolean) {
                    clickProxy.switchPlayMode();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                cn.solravia.lib_audio.ui.AudioStoryPageFragment.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyBoolean = false;

                clickProxyBoolean = (clickProxy != null) ? (true) : (false);
                if (clickProxyBoolean) {
                    clickProxy.playNext();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                cn.solravia.lib_audio.ui.AudioStoryPageFragment.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyBoolean = false;

                clickProxyBoolean = (clickProxy != null) ? (true) : (false);
                if (clickProxyBoolean) {
                    clickProxy.switchPlayMode();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                cn.solravia.lib_audio.ui.AudioStoryPageFragment.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyBoolean = false;

                clickProxyBoolean = (clickProxy != null) ? (true) : (false);
                if (clickProxyBoolean) {
                    clickProxy.showPlayList();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                cn.solravia.lib_audio.ui.AudioStoryPageFragment.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyBoolean = false;

                clickProxyBoolean = (clickProxy != null) ? (true) : (false);
                if (clickProxyBoolean) {
                    clickProxy.togglePlayback();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                cn.solravia.lib_audio.ui.AudioStoryPageFragment.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyBoolean = false;

                clickProxyBoolean = (clickProxy != null) ? (true) : (false);
                if (clickProxyBoolean) {
                    clickProxy.togglePlayback();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                cn.solravia.lib_audio.ui.AudioStoryPageFragment.ClickProxy clickProxy = mClickProxy;
                boolean clickProxyBoolean = false;

                clickProxyBoolean = (clickProxy != null) ? (true) : (false);
                if (clickProxyBoolean) {
                    clickProxy.playPrevious();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
