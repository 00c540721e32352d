/*
 * Binds one message entity to a list-item layout. The constructor maps the inflated view tree into
 * a fifteen-slot array, keeps the views that have no public field, and marks the binding dirty.
 * setMessage stores the entity and sets a dirty bit; executeBindings later takes and clears the
 * bits under the object's lock. It then writes the title, time and content into the views and sets
 * visibility on the second icon, the two status blocks and the unread dot. Two alternative content
 * blocks are chosen by status, 0 or 1, and both are filled from the same content and push time.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;

public class ItemMessageBindingImpl extends ItemMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views carry a resource id but no binding tag, so mapBindings finds them by id and
        // stores them at slots 11 to 14; slots 0 to 10 come from tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 11);
        sViewsWithIds.put(R.id.layout_content, 12);
        sViewsWithIds.put(R.id.layout_icon, 13);
        sViewsWithIds.put(R.id.imageView_icon, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout layoutStatusZero;
    @NonNull
    private final android.widget.TextView textViewOneContent;
    @NonNull
    private final com.noober.background.view.BLView viewUnread;
    @NonNull
    private final android.widget.TextView textViewZeroTitle;
    @NonNull
    private final android.widget.TextView textViewZeroTime;
    @NonNull
    private final android.widget.TextView textViewZeroContent;
    @NonNull
    private final android.widget.LinearLayout layoutStatusOne;
    @NonNull
    private final android.widget.TextView textViewOneTime;

    public ItemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 15 must cover the highest index read below, 14; a smaller count would put
        // index 14 out of range in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which is why onFieldChange
        // returns false. Slots 2 and 8 become the base-class fields secondIconImage and titleText,
        // which executeBindings writes to; slots 11 to 14 are only handed to the base class.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        // Each tag is cleared once mapping has used it; the views stay reachable through the
        // fields.
        this.secondIconImage.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutStatusZero = (android.widget.LinearLayout) bindings[1];
        this.layoutStatusZero.setTag(null);
        this.textViewOneContent = (android.widget.TextView) bindings[10];
        this.textViewOneContent.setTag(null);
        this.viewUnread = (com.noober.background.view.BLView) bindings[3];
        this.viewUnread.setTag(null);
        this.textViewZeroTitle = (android.widget.TextView) bindings[4];
        this.textViewZeroTitle.setTag(null);
        this.textViewZeroTime = (android.widget.TextView) bindings[5];
        this.textViewZeroTime.setTag(null);
        this.textViewZeroContent = (android.widget.TextView) bindings[6];
        this.textViewZeroContent.setTag(null);
        this.layoutStatusOne = (android.widget.LinearLayout) bindings[7];
        this.layoutStatusOne.setTag(null);
        this.textViewOneTime = (android.widget.TextView) bindings[9];
        this.textViewOneTime.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Construction ends with a pending rebind, so a new item shows default values before any
        // message is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with 0x2; because
                // executeBindings tests 0x3, this bit triggers the same full pass as a set
                // message.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any invalidateAll or setMessage until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted here. Any other id returns false and leaves the binding
        // untouched.
        if (BR.item == variableId) {
            // A non-null value that is not a Message throws ClassCastException here; null is
            // accepted and shows the defaults.
            setMessage((cn.solravia.lib_course_selection.entity.Message) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable cn.solravia.lib_course_selection.entity.Message Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of the item property are told of the change before the rebind is requested.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a setMessage arriving after this point sets
            // a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.solravia.lib_course_selection.entity.Message message = mMessage;
        java.lang.String messageTitle = null;
        java.lang.String messagePushTime = null;
        java.lang.String messageContent = null;
        int messageTypeStatus = 0;
        int messageStatus = 0;
        int messageIsRead = 0;
        boolean messageTypeStatusEquals1 = false;
        boolean messageStatusEquals0 = false;
        boolean messageStatusEquals1 = false;
        boolean messageIsReadEquals0 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null message all strings stay null and the ints stay 0, so status == 0
                // and isRead == 0 are true: the status-zero block and the unread dot are shown,
                // and the status-one block and the second icon are hidden.
                if (message != null) {
                    // read message.title
                    messageTitle = message.getTitle();
                    // read message.pushTime
                    messagePushTime = message.pushTime;
                    // read message.typeStatus
                    messageTypeStatus = message.typeStatus;
                    // read message.content
                    messageContent = message.content;
                    // read message.status
                    messageStatus = message.status;
                    // read message.isRead
                    messageIsRead = message.isRead;
                }


                // read message.typeStatus == 1
                messageTypeStatusEquals1 = (messageTypeStatus) == (1);
                // read message.status == 0
                messageStatusEquals0 = (messageStatus) == (0);
                // read message.status == 1
                messageStatusEquals1 = (messageStatus) == (1);
                // read message.isRead == 0
                messageIsReadEquals0 = (messageIsRead) == (0);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Visibility depends on exact values. typeStatus 1 shows the second icon. Status 0
            // shows one block and status 1 the other, so any other status, for example 2, hides
            // both. isRead 0 shows the unread dot.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.secondIconImage, messageTypeStatusEquals1);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.layoutStatusZero, messageStatusEquals0);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewOneContent, messageContent);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.viewUnread, messageIsReadEquals0);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewZeroTitle, messageTitle);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewZeroTime, messagePushTime);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewZeroContent, messageContent);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.layoutStatusOne, messageStatusEquals1);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewOneTime, messagePushTime);
            // The title goes through a course-specific adapter here, while textViewZeroTitle above
            // receives the same title through the common text setter.
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setMessageTitle(this.titleText, messageTitle);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
