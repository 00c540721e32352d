/*
 * Fills the audio page header from one AudioDetail. setData stores the object, sets dirty bit 0x1
 * and requests a rebind. executeBindings then reads name, picture, introduction, audioItemSize and
 * isCollection as plain fields and writes them to six views. Nothing is observed (zero slots), so
 * later edits to the same AudioDetail appear only after another setData or invalidateAll.
 */
package cn.solravia.lib_audio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_audio.BR;
import cn.solravia.lib_common.binding_adapter.CommonBindingAdapter;

public class IncludeAudioPageHeaderBindingImpl extends IncludeAudioPageHeaderBinding  {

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
    private final android.widget.TextView tvIntroduction;
    @NonNull
    private final com.noober.background.view.BLTextView tvAudioCount;

    public IncludeAudioPageHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 7 views; indices 1, 5, 6 and 2 go to the parent's cover, cancel,
        // collection and title fields, and the rest stay private here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeAudioPageHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvIntroduction = (android.widget.TextView) bindings[3];
        this.tvIntroduction.setTag(null);
        this.tvAudioCount = (com.noober.background.view.BLTextView) bindings[4];
        this.tvAudioCount.setTag(null);
        this.ivCover.setTag(null);
        this.tvCancel.setTag(null);
        this.tvCollection.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; together with 0x1 from setData it makes up the 0x3
                // mask that executeBindings tests.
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
        // Only BR.data is accepted; any other id returns false and leaves the binding unchanged.
        if (BR.data == variableId) {
            setData((cn.solravia.lib_audio.http.data.AudioDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable cn.solravia.lib_audio.http.data.AudioDetail Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered, so no field change can mark
        // this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int mDataIsCollection = 0;
        int mDataAudioItemSize = 0;
        java.lang.String mDataIntroduction = null;
        java.lang.String mDataPicture = null;
        java.lang.String mDataName = null;
        boolean mDataIsCollectionZero = false;
        cn.solravia.lib_audio.http.data.AudioDetail data = mData;
        boolean mDataIsCollectionOne = false;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null AudioDetail leaves every value at its default: null texts and picture, 0
                // items, and isCollection 0.
                if (data != null) {
                    // read data.isCollection
                    mDataIsCollection = data.isCollection;
                    // read data.audioItemSize
                    mDataAudioItemSize = data.audioItemSize;
                    // read data.introduction
                    mDataIntroduction = data.introduction;
                    // read data.picture
                    mDataPicture = data.picture;
                    // read data.name
                    mDataName = data.name;
                }

                // read data.isCollection == 0
                mDataIsCollectionZero = (mDataIsCollection == 0);
                // read data.isCollection == 1
                mDataIsCollectionOne = (mDataIsCollection == 1);
        }

        // isCollection 1 shows tvCancel and hides tvCollection, while 0 (or null data) does the
        // reverse; any other value, such as 2, hides both. Reads and writes use the same 0x3 mask,
        // so they always happen together.
        if ((dirtyFlags & 0x3L) != 0) {
            CommonBindingAdapter.setTextGuarded(this.tvIntroduction, mDataIntroduction);
            // setEpisodes receives the raw audioItemSize count, which is 0 when data is null.
            CommonBindingAdapter.setEpisodes(this.tvAudioCount, mDataAudioItemSize);
            CommonBindingAdapter.loadImage(this.ivCover, mDataPicture);

            CommonBindingAdapter.setVisible(this.tvCancel, mDataIsCollectionOne);

            CommonBindingAdapter.setVisible(this.tvCollection, mDataIsCollectionZero);
            CommonBindingAdapter.setTextGuarded(this.tvTitle, mDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
