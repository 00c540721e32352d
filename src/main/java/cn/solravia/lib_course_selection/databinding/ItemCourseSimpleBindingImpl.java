/*
 * Fills the simple course row from a Course. setCourse or invalidateAll set a dirty bit and
 * request a rebind. executeBindings then reads the course's name, term, type, place, day time and
 * id once and writes them to the six named views. The seven bound views are located by tag through
 * mapBindings when the object is built, and the six named ones are handed to the base class.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_common.binding_adapter.CommonBindingAdapter;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter;
import cn.solravia.lib_course_selection.entity.Course;

public class ItemCourseSimpleBindingImpl extends ItemCourseSimpleBinding {

    /**
     * No includes and no views matched only by id: all seven views carry binding tags, matching
     * the count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemCourseSimpleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root LinearLayout, 1 the card, 2 the name, 3 the term tag, and 4 to 6 the
     * type, place and day time; these numbers must match the layout's tags.
     */
    private ItemCourseSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[3]
            );
        // Binding tags are cleared after mapping, then setRootTag links this binding to the root
        // and invalidateAll schedules the first full bind.
        this.cardView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.typeView.setTag(null);
        this.placeView.setTag(null);
        this.dayTimeView.setTag(null);
        this.nameView.setTag(null);
        this.termView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 0x2 instead of OR-ing loses nothing, since executeBindings handles 0x1 and 0x2
     * under one mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from a setCourse or invalidateAll until the next executeBindings clears the bits.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any id other than BR.course so callers know this layout has no such
        // variable.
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
        // The field is written outside the lock and only the dirty bit is synchronized, so the
        // next executeBindings reads whatever course was set last.
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.course);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked (local field count 0), so changes inside a Course need
        // another setCourse to reach the views.
        return false;
    }

    /**
     * Flags are copied and cleared under the lock before use, so a setCourse during the bind
     * schedules a further pass rather than being dropped.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String CourseName = null;
        java.lang.String CourseTermName = null;
        java.lang.String CourseTypeName = null;
        java.lang.String CourseFhId = null;
        java.lang.String CourseDayTimeName = null;
        java.lang.String CoursePlaceName = null;
        Course course = mCourse;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null course leaves every string null, so all six views are rebound with null
                // text and a null id for the click listener.
                if (course != null) {
                    // read Course.name
                    CourseName = course.name;
                    // read Course.termName
                    CourseTermName = course.termName;
                    // read Course.typeName
                    CourseTypeName = course.typeName;
                    // read Course.fhId
                    CourseFhId = course.fhId;
                    // read Course.dayTimeName
                    CourseDayTimeName = course.dayTimeName;
                    // read Course.placeName
                    CoursePlaceName = course.placeName;
                }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            CourseBindingAdapter.setCourseClickListener(this.cardView, CourseFhId);
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, which avoids needless relayouts on a rebind with unchanged data.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeView, CourseTypeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeView, CoursePlaceName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayTimeView, CourseDayTimeName);
            CommonBindingAdapter.setTextGuarded(this.nameView, CourseName);
            CourseBindingAdapter.setCourseTag(this.termView, CourseTermName);
        }
    }
    // 0x1: bound variable changed, 0x2: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
