/*
 * Binds one ClassScheduleItem to the views of a schedule row. The constructor maps the row's views
 * once and schedules a full bind. setScheduleItem stores the item, sets dirty bit 0x1 and requests
 * a rebind; invalidateAll sets bit 0x2 to force the same work with no new item. executeBindings
 * takes and clears the bits under the instance lock, reads the item's fields once and copies its
 * six strings into text views, also setting the seat view's visibility.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_course_selection.BR;

public class ItemClassSchedule2BindingImpl extends ItemClassSchedule2Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 9 hold views found by id alone. Slots 1 to 6 come from the binding tags in
        // the layout.
        sViewsWithIds.put(cn.solravia.lib_course_selection.R.id.layout_title, 7);
        sViewsWithIds.put(cn.solravia.lib_course_selection.R.id.view_line, 8);
        sViewsWithIds.put(cn.solravia.lib_course_selection.R.id.card_view, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout layoutRoot;
    @NonNull
    private final android.widget.TextView textName;
    @NonNull
    private final com.noober.background.view.BLTextView textCampus;
    @NonNull
    private final com.noober.background.view.BLTextView textSeat;
    @NonNull
    private final android.widget.TextView textCourseName;
    @NonNull
    private final android.widget.TextView textTeacher;

    public ItemClassSchedule2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 10 slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemClassSchedule2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor. Slot 1 is textViewTime, which
        // is bound like the private text views even though it is a public field.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.noober.background.view.BLView) bindings[8]
            );
        this.layoutRoot = (android.widget.RelativeLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.textName = (android.widget.TextView) bindings[2];
        this.textName.setTag(null);
        this.textCampus = (com.noober.background.view.BLTextView) bindings[3];
        this.textCampus.setTag(null);
        this.textSeat = (com.noober.background.view.BLTextView) bindings[4];
        this.textSeat.setTag(null);
        this.textCourseName = (android.widget.TextView) bindings[5];
        this.textCourseName.setTag(null);
        this.textTeacher = (android.widget.TextView) bindings[6];
        this.textTeacher.setTag(null);
        // textViewTime's tag is cleared like the others because it is also a bound view.
        this.textViewTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies inside the 0x3 mask that executeBindings tests. Example: 0x2 & 0x3
                // = 0x2, which is non-zero, so every view is rebound.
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
        // The item is bound under BR.item. Any other id, including BR.schedule, returns false.
        if (BR.item == variableId) {
            // The cast throws ClassCastException if another type is passed under BR.item.
            setScheduleItem((cn.solravia.lib_course_selection.adapter.model.ClassScheduleItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScheduleItem(@Nullable cn.solravia.lib_course_selection.adapter.model.ClassScheduleItem Vm) {
        this.mScheduleItem = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property id notified is BR.item, the same id that setVariable accepts.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every id returns false and no field change causes a rebind.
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
            // The bits are taken and cleared inside the lock, so a setter that runs mid-pass marks
            // the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scheduleItemCourseName = null;
        java.lang.String scheduleItemName = null;
        java.lang.String scheduleItemTeacherName = null;
        boolean scheduleItemSeatNumberNotNull = false;
        java.lang.String scheduleItemSeatNumber = null;
        cn.solravia.lib_course_selection.adapter.model.ClassScheduleItem scheduleItem = mScheduleItem;
        java.lang.String scheduleItemTimeStr = null;
        java.lang.String scheduleItemCampusName = null;

        // Both the item bit 0x1 and the full-bind bit 0x2 lead into the same block, so a rebind
        // always refreshes all seven view values together.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all six strings null, which also makes the seat flag false.
                if (scheduleItem != null) {
                    // read scheduleItem.courseName
                    scheduleItemCourseName = scheduleItem.courseName;
                    // read scheduleItem.name
                    scheduleItemName = scheduleItem.name;
                    // read scheduleItem.teacherName
                    scheduleItemTeacherName = scheduleItem.teacherName;
                    // read scheduleItem.seatNumber
                    scheduleItemSeatNumber = scheduleItem.seatNumber;
                    // read scheduleItem.timeStr
                    scheduleItemTimeStr = scheduleItem.timeStr;
                    // read scheduleItem.campusName
                    scheduleItemCampusName = scheduleItem.campusName;
                }


                // read scheduleItem.seatNumber != null
                scheduleItemSeatNumberNotNull = (scheduleItemSeatNumber) != (null);
        }
        // This uses the same mask as the read block above, so the values written here always come
        // from the pass that just read them.
        if ((dirtyFlags & 0x3L) != 0) {

            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textName, scheduleItemName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textCampus, scheduleItemCampusName);
            // Visibility is set before the text. The seat view is flagged visible only when
            // seatNumber is not null, and its text is still passed to setTextGuarded either way.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.textSeat, scheduleItemSeatNumberNotNull);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textSeat, scheduleItemSeatNumber);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textCourseName, scheduleItemCourseName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textTeacher, scheduleItemTeacherName);
            // The time string goes to textViewTime, the public field from the superclass.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewTime, scheduleItemTimeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
