/*
 * Binds a classroom header model and a click proxy to the views of a header layout. The
 * constructor maps the views once and creates three click listeners tagged 1, 2 and 3. setHeader
 * and setClickProxy store their value, set a dirty bit (0x1 for the header, 0x2 for the proxy) and
 * ask for a rebind. executeBindings then takes and clears the bits under the instance lock, pushes
 * header values into the views and, on a full bind, attaches the listeners. Clicks reach
 * _internalCallbackOnClick, which reads the proxy that is current at click time.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_course_selection.BR;

public class ItemClassRoomHeaderBindingImpl extends ItemClassRoomHeaderBinding implements cn.solravia.lib_course_selection.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that are found by id alone to binding slots 9 to 12. Slots 0 to 8
        // are filled from the binding tags in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.solravia.lib_course_selection.R.id.layout_top, 9);
        sViewsWithIds.put(cn.solravia.lib_course_selection.R.id.imageView_news, 10);
        sViewsWithIds.put(cn.solravia.lib_course_selection.R.id.calendarLayout, 11);
        sViewsWithIds.put(cn.solravia.lib_course_selection.R.id.calendarView, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout layoutRoot;
    @NonNull
    private final android.widget.LinearLayout layoutLogin;
    @NonNull
    private final android.widget.LinearLayout layoutUserInfo;
    @NonNull
    private final android.widget.TextView textUserName;
    @NonNull
    private final android.widget.TextView textUserGrade;
    @NonNull
    private final android.widget.RelativeLayout layoutHeaderAction;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public ItemClassRoomHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 13 slots, one for each index 0 to 12 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemClassRoomHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These seven views become public fields of the superclass, so their order must match its
        // constructor parameters. The 0 is the count of observed local fields, which is why
        // onFieldChange has nothing to react to.
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarLayout) bindings[11]
            , (com.haibin.calendarview.CalendarView) bindings[12]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[1]
            , (com.noober.background.view.BLTextView) bindings[8]
            , (com.noober.background.view.BLTextView) bindings[7]
            );
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        // Each view's tag is cleared once the view has been mapped, so the tag used for lookup
        // does not stay on the view.
        this.layoutRoot.setTag(null);
        this.layoutLogin = (android.widget.LinearLayout) bindings[2];
        this.layoutLogin.setTag(null);
        this.layoutUserInfo = (android.widget.LinearLayout) bindings[3];
        this.layoutUserInfo.setTag(null);
        this.textUserName = (android.widget.TextView) bindings[4];
        this.textUserName.setTag(null);
        this.textUserGrade = (android.widget.TextView) bindings[5];
        this.textUserGrade.setTag(null);
        this.layoutHeaderAction = (android.widget.RelativeLayout) bindings[6];
        this.layoutHeaderAction.setTag(null);
        this.avatarImage.setTag(null);
        this.monthText.setTag(null);
        this.pointText.setTag(null);
        // Stores this binding on the root view, so a later bind of the same view can find it.
        setRootTag(root);
        // listeners
        mCallback3 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 3);
        mCallback1 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 2);
        // Schedules the first bind, so the views are filled even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4 and replaces the all-ones starting value. Example: with flags
                // 0x4, the test (0x4 & 0x5) and the test (0x4 & 0x4) are both non-zero, so one
                // pass fills the data views and attaches the listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports a pending bind while any dirty bit is still set, including the 0x2 proxy
            // bit, which no view update ever reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so a caller can tell that nothing
        // was bound.
        boolean variableSet = true;
        if (BR.item == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under
            // BR.item.
            setHeader((cn.solravia.lib_course_selection.adapter.model.ClassroomHeader) variable);
        }
        else if (BR.click == variableId) {
            setClickProxy((cn.solravia.lib_course_selection.adapter.delegates.ClassroomHeaderDelegate.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeader(@Nullable cn.solravia.lib_course_selection.adapter.model.ClassroomHeader Vm) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mHeader = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells any registered property callbacks that the item variable has changed.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable cn.solravia.lib_course_selection.adapter.delegates.ClassroomHeaderDelegate.ClickProxy Click) {
        this.mClickProxy = Click;
        synchronized(this) {
            // Bit 0x2 is in neither mask that executeBindings tests, so setting a proxy updates no
            // view. Clicks read mClickProxy directly at click time instead.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed local fields, every id returns false, so no field change ever triggers
        // a rebind.
        switch (localFieldId)  {
            default:
            case 0 :
                return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside the lock. A setter that runs during this pass
            // sets bits for the next pass rather than having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String headerUserGrade = null;
        java.lang.String headerUserName = null;
        boolean headerHasUnreadMessage = false;
        java.lang.String headerUserAvatar = null;
        boolean viewUserNameIsNull = false;
        boolean viewUserLoginViewUserNameNull = false;
        cn.solravia.lib_course_selection.adapter.model.ClassroomHeader header = mHeader;

        // 0x5 combines the header bit 0x1 with the full-bind bit 0x4. Setting only the click proxy
        // (0x2) skips this block.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null header leaves every string null and hasUnreadMessage false, so the user
                // name also counts as null below.
                if (header != null) {
                    // read header.userGrade
                    headerUserGrade = header.userGrade;
                    // read header.userName
                    headerUserName = header.userName;
                    // read header.hasUnreadMessage
                    headerHasUnreadMessage = header.hasUnreadMessage;
                    // read header.userAvatar
                    headerUserAvatar = header.userAvatar;
                }


                // read header.userName == null
                viewUserNameIsNull = (headerUserName) == (null);
                // read !(header.userName == null)
                viewUserLoginViewUserNameNull = !viewUserNameIsNull;
        }
        // Example: with userName null, layoutLogin gets true and layoutUserInfo gets false. With a
        // name such as "Li", the two values swap.
        if ((dirtyFlags & 0x5L) != 0) {

            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.layoutLogin, viewUserNameIsNull);
            // The two visibility values are always opposite, so exactly one of the login and
            // user-info layouts is flagged visible.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.layoutUserInfo, viewUserLoginViewUserNameNull);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textUserName, headerUserName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textUserGrade, headerUserGrade);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.loadAvatar(this.avatarImage, headerUserAvatar);
            // pointText's visibility follows hasUnreadMessage alone, whatever the user name is.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.pointText, headerHasUnreadMessage);
        }
        // Listeners are attached only on a pass that includes bit 0x4, that is, after
        // invalidateAll. setHeader alone never reattaches them.
        if ((dirtyFlags & 0x4L) != 0) {

            // layoutLogin calls onYearClick, layoutHeaderAction calls onAddClick and monthText
            // calls onDeleteClick, through ids 1, 2 and 3.
            this.layoutLogin.setOnClickListener(mCallback1);
            this.layoutHeaderAction.setOnClickListener(mCallback2);
            this.monthText.setOnClickListener(mCallback3);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The proxy is read once into a local, so one click sees one proxy even if setClickProxy
        // runs at the same time.
        cn.solravia.lib_course_selection.adapter.delegates.ClassroomHeaderDelegate.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNotNull = false;



        // Each case checks for null first, so a click before any proxy is set does nothing. An id
        // outside 1 to 3 also does nothing.
        switch(sourceId) {
            case 3: {
                // clickProxy != null
                clickProxyJavaLangObjectNotNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNotNull) {
                    clickProxy.onDeleteClick();
                }
                break;
            }
            case 1: {
                // clickProxy != null
                clickProxyJavaLangObjectNotNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNotNull) {
                    clickProxy.onYearClick();
                }
                break;
            }
            case 2: {
                // clickProxy != null
                clickProxyJavaLangObjectNotNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNotNull) {
                    clickProxy.onAddClick();
                }
                break;
            }
        }
    }
    // dirty flag

    private long mDirtyFlags = 0xffffffffffffffffL;
}
