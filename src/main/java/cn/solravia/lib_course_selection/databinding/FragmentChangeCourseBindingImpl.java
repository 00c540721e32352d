/*
 * Binds one Course object onto the views of a course-change screen. setCourse stores the course,
 * sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings then
 * takes and clears the dirty bits under the object lock and reads the course's fields once. It
 * pushes those values to the seven bound views through the shared and course binding adapters,
 * choosing the time text from either the hour time or the day-time name.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_common.binding_adapter.CommonBindingAdapter;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter;
import cn.solravia.lib_course_selection.entity.Course;

import java.util.ArrayList;

public class FragmentChangeCourseBindingImpl extends FragmentChangeCourseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry only an id and no binding expression get array slots 8 to 12, after the
        // root and the seven bound views at 0 to 7. The count of 13 passed to mapBindings must
        // cover every slot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView_back, 8);
        sViewsWithIds.put(R.id.card_view, 9);
        sViewsWithIds.put(R.id.textView_tag, 10);
        sViewsWithIds.put(R.id.linearLayout_body, 11);
        sViewsWithIds.put(R.id.textView_conform, 12);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.noober.background.view.BLTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.google.android.material.internal.FlowLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentChangeCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentChangeCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets the id-only views from slots 8 to 12. Zero local fields means no
        // observable is watched, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (com.noober.background.view.BLTextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.noober.background.view.BLTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.internal.FlowLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before a
        // course is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; both it and the course bit 0x1 fall inside the
                // 0x3 mask that guards every view update.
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
        // Only the course variable is recognised; any other id returns false so the caller can
        // tell it was not applied.
        if (BR.course == variableId) {
            setCourse((Course) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(@Nullable Course Course) {
        // The field is written before the dirty bit and the rebind request, so the scheduled pass
        // reads the new course.
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.course);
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
            // Taking and zeroing the flags in one locked step means a setCourse that arrives
            // during this pass sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Course course = mCourse;
        ArrayList<java.lang.String> courseStrList = null;
        java.lang.String courseTermName = null;
        java.lang.String courseTeacherName = null;
        java.lang.String courseName = null;
        java.lang.String coursePlaceName = null;
        java.lang.String coursePrice = null;
        java.lang.String courseHourTime = null;
        boolean courseStrListNotNull = false;
        boolean courseHourTimeNotNull = false;
        java.lang.String timeText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null course leaves every local null, so the text views are bound with nulls
                // and the flow container is given false for visibility.
                if (course != null) {
                    // read course.strList
                    courseStrList = course.strList;
                    // read course.termName
                    courseTermName = course.termName;
                    // read course.teacherName
                    courseTeacherName = course.teacherName;
                    // read course.name
                    courseName = course.name;
                    // read course.placeName
                    coursePlaceName = course.placeName;
                    // read course.getPrice()
                    coursePrice = course.getPrice();
                    // read course.hourTime
                    courseHourTime = course.hourTime;
                }

                courseStrListNotNull = courseStrList != null;
                courseHourTimeNotNull = courseHourTime != null;
        // Bits 0x4 and 0x8 exist only in this local copy and record which time source applies: 0x8
        // when hourTime is present, 0x4 when it is absent. For example, with an hourTime of
        // "08:00" bit 0x8 is set, the dayTimeName read below is skipped, and timeText becomes
        // "08:00".
        if((dirtyFlags & 0x3L) != 0) {
            if(courseHourTimeNotNull) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        }

        // the day time name is only read when the course has no hour time
        if ((dirtyFlags & 0x4L) != 0 && course != null) {
            // read course.dayTimeName
            timeText = course.dayTimeName;
        }
        // When an hour time exists it becomes timeText; otherwise timeText keeps the dayTimeName
        // read just above, which may itself be null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (courseHourTimeNotNull) {
                timeText = courseHourTime;
            }
        }
        else {
            timeText = null;
        }

        // All views are refreshed together because one dirty bit covers every course field.
        // mboundView3 takes its visibility from whether strList exists and its tags from that same
        // list.
        if ((dirtyFlags & 0x3L) != 0) {

                CourseBindingAdapter.setCourseTag(this.mboundView1, courseTermName);
                CommonBindingAdapter.setTextGuarded(this.mboundView2, courseName);
                CommonBindingAdapter.setVisible(this.mboundView3, courseStrListNotNull);
                CourseBindingAdapter.setFlowTags(this.mboundView3, courseStrList);
                CommonBindingAdapter.setTextGuarded(this.mboundView4, coursePlaceName);
                CommonBindingAdapter.setTextGuarded(this.mboundView5, timeText);
                CourseBindingAdapter.setTeacherName(this.mboundView6, courseTeacherName);
                CommonBindingAdapter.setTextGuarded(this.mboundView7, coursePrice);
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces that value with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
