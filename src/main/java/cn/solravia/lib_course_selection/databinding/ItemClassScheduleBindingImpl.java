/*
 * Binds one ClassSchedule entity to the views of a schedule row. The constructor maps the views
 * once and schedules a full bind. setSchedule stores the entity, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets 0x2 for a full refresh. executeBindings takes and clears the bits
 * under the instance lock, reads the entity's six strings once and writes them into text views,
 * with the seat view shown only when there is a seat number.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_course_selection.BR;

public class ItemClassScheduleBindingImpl extends ItemClassScheduleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 9 are views found by id alone. Slots 1 to 6 come from the layout's binding
        // tags.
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

    public ItemClassScheduleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array has 10 slots, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemClassScheduleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the superclass constructor. Slot 1 is textViewTime, which
        // is also bound below.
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
        // textViewTime is cleared like the private views because it also receives data.
        this.textViewTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: 0x2 & 0x3 is non-zero, so the whole row is rebound even when mSchedule
                // has not changed.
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
        // This layout uses BR.schedule, not BR.item as the schedule2 item does. Passing the wrong id
        // returns false and binds nothing.
        if (BR.schedule == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under
            // BR.schedule.
            setSchedule((cn.solravia.lib_course_selection.entity.ClassSchedule) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSchedule(@Nullable cn.solravia.lib_course_selection.entity.ClassSchedule Schedule) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mSchedule = Schedule;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property id notified is the same one that setVariable accepts.
        notifyPropertyChanged(BR.schedule);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every id returns false.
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
            // The bits are copied and cleared under the lock, so a setter that runs during the
            // pass marks the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String scheduleTeacherName = null;
        java.lang.String scheduleSeatNumber = null;
        cn.solravia.lib_course_selection.entity.ClassSchedule schedule = mSchedule;
        boolean scheduleSeatNumberNotNull = false;
        java.lang.String scheduleName = null;
        java.lang.String scheduleTimeStr = null;
        java.lang.String scheduleCourseName = null;
        java.lang.String scheduleCampusName = null;

        // Bit 0x1 (new entity) and bit 0x2 (invalidateAll) both lead into this block.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null entity leaves every string null and the seat flag false.
                if (schedule != null) {
                    // read schedule.teacherName
                    scheduleTeacherName = schedule.teacherName;
                    // read schedule.seatNumber
                    scheduleSeatNumber = schedule.seatNumber;
                    // read schedule.name
                    scheduleName = schedule.name;
                    // read schedule.timeStr
                    scheduleTimeStr = schedule.timeStr;
                    // read schedule.courseName
                    scheduleCourseName = schedule.courseName;
                    // read schedule.campusName
                    scheduleCampusName = schedule.campusName;
                }


                // read schedule.seatNumber != null
                scheduleSeatNumberNotNull = (scheduleSeatNumber) != (null);
        }
        // Uses the same mask as the read block, so the writes below always use the values read in
        // this pass.
        if ((dirtyFlags & 0x3L) != 0) {

            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textName, scheduleName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textCampus, scheduleCampusName);
            // Visibility is set before the text. The seat view is flagged visible only when
            // seatNumber is not null.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.textSeat, scheduleSeatNumberNotNull);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textSeat, scheduleSeatNumber);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textCourseName, scheduleCourseName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textTeacher, scheduleTeacherName);
            // The time string goes to textViewTime, the public field from the superclass.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewTime, scheduleTimeStr);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
