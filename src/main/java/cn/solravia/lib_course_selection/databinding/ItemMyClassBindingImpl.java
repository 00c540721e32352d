/*
 * Binds one Course to a class card. Construction maps nine view slots, fills the base fields,
 * keeps the root, term tag and tag flow layout, and requests a full refresh. setCourse stores the
 * course and raises a dirty bit; executeBindings later clears the bits under the lock and writes
 * the course's fields into the views. Besides the text, it sets the card's click listener from the
 * course's fhId, fills the term tag, and sets the tag flow layout's contents and visibility.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;

public class ItemMyClassBindingImpl extends ItemMyClassBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The progress view has an id but no binding tag, so it is found by id and stored at slot
        // 8; executeBindings never writes to it.
        sViewsWithIds.put(R.id.textView_progress, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.noober.background.view.BLTextView textViewTerm;
    @NonNull
    private final com.google.android.material.internal.FlowLayout flowLayoutTags;

    public ItemMyClassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8, and slot 8 is the id-only progress view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemMyClassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the base constructor: card 1, place 5, day-time 6, name 3,
        // progress 8, teacher 7. Swapping two slots would, for example, put the place text into
        // the name view.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.cardView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewDayTime.setTag(null);
        this.textViewName.setTag(null);
        this.textViewPlace.setTag(null);
        this.textViewTeacher.setTag(null);
        this.textViewTerm = (com.noober.background.view.BLTextView) bindings[2];
        this.textViewTerm.setTag(null);
        this.flowLayoutTags = (com.google.android.material.internal.FlowLayout) bindings[4];
        this.flowLayoutTags.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing any pending bits with 0x2 forces a full pass, since executeBindings
                // checks 0x3.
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
        // This layout's variable is BR.course, not BR.item, so the adapter must set it under that
        // id.
        if (BR.course == variableId) {
            // A non-null value that is not a Course, passed under BR.course, throws
            // ClassCastException.
            setCourse((cn.solravia.lib_course_selection.entity.Course) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(@Nullable cn.solravia.lib_course_selection.entity.Course Course) {
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies the course property, the same id that setVariable accepts.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.solravia.lib_course_selection.entity.Course course = mCourse;
        java.lang.String courseTermName = null;
        java.lang.String courseTeacherName = null;
        java.lang.String courseDayTimeName = null;
        java.lang.String courseName = null;
        java.lang.String coursePlaceName = null;
        java.util.ArrayList<java.lang.String> courseStrList = null;
        boolean courseStrListNotNull = false;
        java.lang.String courseFhId = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null course every value stays null, so the card listener receives a null
                // id and the flow layout is hidden.
                if (course != null) {
                    // read course.strList
                    courseStrList = course.strList;
                    // read course.termName
                    courseTermName = course.termName;
                    // read course.teacherName
                    courseTeacherName = course.teacherName;
                    // read course.dayTimeName
                    courseDayTimeName = course.dayTimeName;
                    // read course.name
                    courseName = course.name;
                    // read course.placeName
                    coursePlaceName = course.placeName;
                    // read course.fhId
                    courseFhId = course.fhId;
                }


                // read course.strList != null
                courseStrListNotNull = (courseStrList) != (null);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setCourseClickListener(this.cardView, courseFhId);
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setCourseTag(this.textViewTerm, courseTermName);
            // Only null counts as absent: an empty list still makes the flow layout visible, with
            // no tags in it. Visibility is set before the tags are filled, and setFlowTags
            // receives the list even when it is null.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.flowLayoutTags, courseStrListNotNull);
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setFlowTags(this.flowLayoutTags, courseStrList);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewPlace, coursePlaceName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewDayTime, courseDayTimeName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewName, courseName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewTeacher, courseTeacherName);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): null
    flag mapping end*/
}
