/*
 * Binds a shift-record list item that shows a source course, a target course and a note string
 * onto a fixed set of views. Each of the three setters stores its value, raises its own bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * object lock. It then pushes into the views only the groups whose bit, or the invalidate-all bit
 * 0x8, is set, using the common and course binding adapters. All views come from one mapBindings
 * pass over the root and are split between superclass fields and the private fields declared here.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;

public class ItemShiftRecordBindingImpl extends ItemShiftRecordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ShadowLayout_shadow has an id but no binding expression, so it is found by id and lands
        // in slot 12, which the constructor passes to the superclass as its first view.
        sViewsWithIds.put(R.id.ShadowLayout_shadow, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.noober.background.view.BLTextView changeTimeText;
    @NonNull
    private final android.widget.LinearLayout fhIdLayout;
    @NonNull
    private final com.noober.background.view.BLTextView termNameText;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final com.google.android.material.internal.FlowLayout tagLayout;

    public ItemShiftRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 13 slots; the slot indexes used in the
        // private constructor must match the positions it assigns.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemShiftRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. The casts follow the
        // superclass constructor's parameter order, so reordering them would put views into the
        // wrong fields.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // Views that carry binding expressions but have no public field are held privately here;
        // setTag(null) clears the marker tag mapBindings used to locate each one.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.changeTimeText = (com.noober.background.view.BLTextView) bindings[11];
        this.changeTimeText.setTag(null);
        this.fhIdLayout = (android.widget.LinearLayout) bindings[4];
        this.fhIdLayout.setTag(null);
        this.termNameText = (com.noober.background.view.BLTextView) bindings[5];
        this.termNameText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[6];
        this.nameText.setTag(null);
        this.tagLayout = (com.google.android.material.internal.FlowLayout) bindings[7];
        this.tagLayout.setTag(null);
        // Superclass views written in executeBindings get their tags cleared too; the shadow view
        // from slot 12 is left as is because it is located through sViewsWithIds.
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.thirdTextView.setTag(null);
        this.nameView.setTag(null);
        this.tagView.setTag(null);
        this.teacherView.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first bind pass writes every view group even before any
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is the invalidate-all bit, and every update mask below (0x9, 0xa, 0xc)
                // includes it. Assigning instead of OR-ing drops any pending per-variable bits,
                // which that bit already covers.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, raised by a setter or invalidateAll and not yet taken by
            // executeBindings, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout variable ids course1, course2 and change_time map to setSourceCourse,
        // setTargetCourse and setShiftNote respectively.
        if (BR.course1 == variableId) {
            setSourceCourse((cn.solravia.lib_course_selection.entity.Course) variable);
        }
        else if (BR.course2 == variableId) {
            setTargetCourse((cn.solravia.lib_course_selection.entity.Course) variable);
        }
        else if (BR.change_time == variableId) {
            setShiftNote((java.lang.String) variable);
        }
        else {
            // An unrecognised id changes nothing and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSourceCourse(@Nullable cn.solravia.lib_course_selection.entity.Course SourceCourse) {
        // The course is stored before bit 0x1 is raised, so a bind triggered by that bit reads
        // this value. notifyPropertyChanged then informs listeners of BR.course1, and
        // requestRebind schedules a bind pass.
        this.mSourceCourse = SourceCourse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.course1);
        super.requestRebind();
    }
    @Override
    public void setTargetCourse(@Nullable cn.solravia.lib_course_selection.entity.Course TargetCourse) {
        // Same pattern as setSourceCourse, using bit 0x2 and BR.course2.
        this.mTargetCourse = TargetCourse;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.course2);
        super.requestRebind();
    }
    @Override
    public void setShiftNote(@Nullable java.lang.String ShiftNote) {
        // Same pattern, using bit 0x4 and BR.change_time.
        this.mShiftNote = ShiftNote;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.change_time);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to and false is
        // returned.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared in one locked step. A setter call arriving during the
            // bind therefore raises its bit afresh and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null or false, so a null course leaves them at those defaults when they
        // are handed to the adapters.
        java.lang.String sourceCourseTermName = null;
        java.lang.String sourceCourseFhId = null;
        cn.solravia.lib_course_selection.entity.Course sourceCourse = mSourceCourse;
        java.lang.String targetCourseDayTimeName = null;
        java.lang.String targetCourseTeacherName = null;
        java.lang.String targetCoursePlaceName = null;
        java.lang.String shiftNote = mShiftNote;
        boolean targetCourseStrListIsNull = false;
        java.lang.String targetCourseName = null;
        java.lang.String targetCourseTermName = null;
        java.util.ArrayList<java.lang.String> targetCourseStrList = null;
        java.lang.String targetCourseFhId = null;
        java.lang.String sourceCourseName = null;
        cn.solravia.lib_course_selection.entity.Course targetCourse = mTargetCourse;

        // 0x9 is the sourceCourse bit 0x1 plus the invalidate bit 0x8. Example: calling only
        // setTargetCourse leaves flags 0x2, and 0x2 & 0x9 is 0, so the source fields are neither
        // read nor pushed.
        if ((dirtyFlags & 0x9L) != 0) {



                if (sourceCourse != null) {
                    // read sourceCourse.termName
                    sourceCourseTermName = sourceCourse.termName;
                    // read sourceCourse.fhId
                    sourceCourseFhId = sourceCourse.fhId;
                    // read sourceCourse.name
                    sourceCourseName = sourceCourse.name;
                }
        }
        // 0xa is the targetCourse bit 0x2 plus the invalidate bit. Despite its name,
        // targetCourseStrListIsNull ends up true when strList is non-null: a course with a
        // two-entry list gives true, and a null course gives false.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null target course leaves its six text locals and strList null.
                if (targetCourse != null) {
                    // read targetCourse.dayTimeName
                    targetCourseDayTimeName = targetCourse.dayTimeName;
                    // read targetCourse.teacherName
                    targetCourseTeacherName = targetCourse.teacherName;
                    // read targetCourse.placeName
                    targetCoursePlaceName = targetCourse.placeName;
                    // read targetCourse.name
                    targetCourseName = targetCourse.name;
                    // read targetCourse.termName
                    targetCourseTermName = targetCourse.termName;
                    // read targetCourse.fhId
                    targetCourseFhId = targetCourse.fhId;
                    // read targetCourse.strList
                    targetCourseStrList = targetCourse.strList;
                }


                // read targetCourse.strList != null
                targetCourseStrListIsNull = (targetCourseStrList) != (null);
        }
        // 0xc is the shiftNote bit 0x4 plus the invalidate bit; the note string goes to
        // changeTimeText.
        if ((dirtyFlags & 0xcL) != 0) {

            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.changeTimeText, shiftNote);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The target course's fhId goes to the click-listener adapter on fhIdLayout, and its
            // term name goes to the tag adapter on termNameText.
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setCourseClickListener(this.fhIdLayout, targetCourseFhId);
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setCourseTag(this.termNameText, targetCourseTermName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.nameText, targetCourseName);
            // tagLayout first receives the non-null test on strList for its visibility and then
            // the list itself for its flow tags; a null list passes false and null.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.tagLayout, targetCourseStrListIsNull);
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setFlowTags(this.tagLayout, targetCourseStrList);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.secondTextView, targetCoursePlaceName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.thirdTextView, targetCourseDayTimeName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.teacherView, targetCourseTeacherName);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The source course feeds firstTextView, nameView and tagView with the same adapters
            // used for the target course, but covers fewer views.
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setCourseClickListener(this.firstTextView, sourceCourseFhId);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.nameView, sourceCourseName);
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setCourseTag(this.tagView, sourceCourseTermName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sourceCourse
        flag 1 (0x2L): targetCourse
        flag 2 (0x4L): shiftNote
    flag mapping end*/
}
