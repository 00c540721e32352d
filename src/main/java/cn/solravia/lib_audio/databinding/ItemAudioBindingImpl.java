/*
 * Binds one AudioItem to an audio list row made of a check box, a cover image and five text views.
 * The constructor maps seven tagged views into an array, passes three of them to the base class,
 * keeps four, and then calls invalidateAll. setItem (or setVariable) stores the item and sets
 * dirty bit 0x1, and invalidateAll sets bit 0x2; both ask for a rebind. executeBindings takes and
 * clears the bits under the lock, reads the item's fields, and when either bit was set pushes each
 * value to its view through the binding adapters.
 */
package cn.solravia.lib_audio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_audio.BR;

public class ItemAudioBindingImpl extends ItemAudioBinding  {

    /**
     * Both lookup tables stay null, so mapBindings finds views only by their binding tags; there
     * are no included layouts and no views located by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public ItemAudioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 views indexed by their binding tags, and index 0 becomes
        // mboundView0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAudioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices 1 to 3 (a CheckBox, a RadiusImageView and a TextView) go to the base
        // constructor, and the local field count of 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Each view's tag is cleared once mapBindings has used it as the marker that located the
        // view.
        this.cbSelect.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.ivCover.setTag(null);
        this.tvName.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then queues the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The flags are replaced, not ORed, with 0x2, which drops the all-ones starting value; 0x2
     * lies inside the 0x3 mask, so the next executeBindings refreshes every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is set, that is, from setItem or invalidateAll until
     * executeBindings zeroes the flags.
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
     * Only the BR.data id is accepted, and it is routed to setItem, so a value that is not an
     * AudioItem fails the cast; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setItem((cn.solravia.lib_audio.adapter.model.AudioItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 marks the item as changed, and the lock keeps this OR from racing with
     * executeBindings clearing the flags. Example: right after construction the flags are 0x2, so
     * setItem makes them 0x3.
     */
    @Override
    public void setItem(@Nullable cn.solravia.lib_audio.adapter.model.AudioItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    /**
     * Always returns false because no observable fields are registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are read and zeroed in one locked step, so a change that arrives during
        // binding sets a fresh bit and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null strings, size 0 and false flags) are exactly what the adapters
        // receive when the item is null.
        java.lang.String tags = null;
        int audioItemSize = 0;
        java.lang.String tvNameName = null;
        java.lang.String ivCoverPicture = null;
        java.lang.String introduction = null;
        cn.solravia.lib_audio.adapter.model.AudioItem item = mItem;
        boolean editStyle = false;
        boolean itemIsSelected = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.tags
                    tags = item.tags;
                    // read item.introduction
                    introduction = item.introduction;
                    // read item.editStyle
                    editStyle = item.isEditStyle;
                    // read item.audioItemSize
                    audioItemSize = item.audioItemSize;
                    // read item.name
                    tvNameName = item.name;
                    // read item.picture
                    ivCoverPicture = item.picture;
                    // read item.isSelected
                    itemIsSelected = item.isSelected;
                }
        }
        // The adapters run when either bit is set. Example: after invalidateAll the flags are 0x2,
        // and 0x2 & 0x3 = 0x2, so all seven adapters run.
        if ((dirtyFlags & 0x3L) != 0) {

            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.cbSelect, editStyle);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSelect, itemIsSelected);
            // View 4 gets the introduction and view 6 the tags, both as text; view 5 gets
            // audioItemSize as an int through setEpisodes.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.mboundView4, introduction);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setEpisodes(this.mboundView5, audioItemSize);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.mboundView6, tags);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.loadImage(this.ivCover, ivCoverPicture);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.tvName, tvNameName);
        }
    }
}
