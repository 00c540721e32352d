/*
 * Fills the item_lianbao_change_course views from a Course. setCourse stores the course, sets
 * dirty bit 0x1 and requests a rebind. executeBindings later copies and clears the dirty bits
 * under a lock, reads the course fields once, and pushes them through binding-adapter calls onto
 * the card, name, tag flow layout, place, time, both price views, avatar, term tag and teacher
 * name. The time shown is hourTime when present and otherwise dayTimeName, chosen through the
 * extra 0x4 and 0x8 bits. Construction maps a thirteen-slot view array, clears the view tags, and
 * calls invalidateAll so that the first pass runs.
 */
package cn.solravia.lib_course_selection.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.Course;

public class ItemLianbaoChangeCourseBindingImpl extends ItemLianbaoChangeCourseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no expressions get slots 11 and 12 of the bindings array, after
        // the bound views in slots 0 through 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.checkBox, 11);
        sViewsWithIds.put(R.id.textView_select, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final com.google.android.material.internal.FlowLayout tagFlowLayout;
    @NonNull
    private final android.widget.TextView placeText;
    @NonNull
    private final android.widget.TextView timeText;
    @NonNull
    private final android.widget.TextView priceLabel;

    public ItemLianbaoChangeCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array, covering slots 0 through 12 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemLianbaoChangeCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[1]
            , (android.widget.CheckBox) bindings[11]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (com.noober.background.view.BLTextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            );
        this.cardView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText = (android.widget.TextView) bindings[3];
        this.nameText.setTag(null);
        this.tagFlowLayout = (com.google.android.material.internal.FlowLayout) bindings[4];
        this.tagFlowLayout.setTag(null);
        this.placeText = (android.widget.TextView) bindings[5];
        this.placeText.setTag(null);
        this.timeText = (android.widget.TextView) bindings[6];
        this.timeText.setTag(null);
        this.priceLabel = (android.widget.TextView) bindings[9];
        this.priceLabel.setTag(null);
        this.avatarImage.setTag(null);
        this.priceText.setTag(null);
        this.tagText.setTag(null);
        this.teacherNameText.setTag(null);
        // setRootTag records this binding on the root view so that later lookups from the view can
        // find it.
        setRootTag(root);
        // Sets the dirty bits to 0x2 and requests a rebind, so the first executeBindings writes
        // every view even if no course is ever set; all values are then null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, leaving only bit 0x2, which still passes the 0x3
                // mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.course is accepted; any other id returns false and changes nothing. A value that
        // is not a Course fails the cast with ClassCastException.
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
        // The field is written before the dirty bit is set, so the rebind that the bit triggers
        // sees the new course.
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of BR.course, then requestRebind schedules executeBindings.
        notifyPropertyChanged(BR.course);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setCourse during this pass sets a fresh
            // bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.ArrayList<java.lang.String> courseStrListCourse = null;
        cn.solravia.lib_course_selection.entity.Course course = mCourse;
        boolean boolCourseStrListNull = false;
        java.lang.String courseTermName = null;
        java.lang.String coursePrice = null;
        java.lang.String courseTeacherName = null;
        java.lang.String courseTeacherImg = null;
        java.lang.String courseHourTimeCourseDayTimeName = null;
        java.lang.String courseFhId = null;
        java.lang.String courseName = null;
        java.lang.String courseDayTimeName = null;
        boolean courseHourTimeNotNull = false;
        java.lang.String courseHourTime = null;
        java.lang.String coursePlaceName = null;

        // Either 0x1 (course set) or 0x2 (invalidate all) causes the course fields to be read;
        // with a null course every value stays null and the boolean checks come out false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (course != null) {
                    // read course.strList
                    courseStrListCourse = course.strList;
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
                    // read course.teacherImg
                    courseTeacherImg = course.teacherImg;
                    // read course.fhId
                    courseFhId = course.fhId;
                    // read course.hourTime
                    courseHourTime = course.hourTime;
                }


                // read course.strList != null
                boolCourseStrListNull = (courseStrListCourse) != (null);
                // read course.hourTime != null

                courseHourTimeNotNull = (courseHourTime) != (null);
            // Records the hourTime choice in the local copy only, as bit 0x8 when present or 0x4
            // when absent. Example: a set course with null hourTime gives 0x1 | 0x4 = 0x5, which
            // passes the 0x4 check below, so dayTimeName is read.
            if((dirtyFlags & 0x3L) != 0) {
                if(courseHourTimeNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // dayTimeName is read only when hourTime is missing; otherwise it stays null and is not
        // shown.
        if ((dirtyFlags & 0x4L) != 0) {

                if (course != null) {
                    // read course.dayTimeName
                    courseDayTimeName = course.dayTimeName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // read course.hourTime != null ? course.hourTime : course.dayTimeName
                courseHourTimeCourseDayTimeName = ((courseHourTimeNotNull) ? (courseHourTime) : (courseDayTimeName));
        }
        // Every view is updated together whenever the course or the whole binding is dirty; no
        // view is updated on its own.
        if ((dirtyFlags & 0x3L) != 0) {

            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setCourseClickListener(this.cardView, courseFhId);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.nameText, courseName);
            // The flow layout's visibility follows strList being non-null, and setFlowTags
            // receives the same list, null included.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.tagFlowLayout, boolCourseStrListNull);
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setFlowTags(this.tagFlowLayout, courseStrListCourse);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.placeText, coursePlaceName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.timeText, courseHourTimeCourseDayTimeName);
            // The same price string goes to priceLabel through setDeleteLinePriceString and to
            // priceText through setTextGuarded.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setDeleteLinePriceString(this.priceLabel, coursePrice);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.loadAvatar(this.avatarImage, courseTeacherImg);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.priceText, coursePrice);
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setCourseTag(this.tagText, courseTermName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.teacherNameText, courseTeacherName);
        }
    }
    // dirty flag: 0x1 course changed, 0x2 invalidate all, 0x4/0x8 hourTime missing/present
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
