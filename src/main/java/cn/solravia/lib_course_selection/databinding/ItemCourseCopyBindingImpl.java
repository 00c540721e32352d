/*
 * Fills one course list row from a Course object. setCourse stores the course and marks it dirty,
 * the base class schedules a rebind, and executeBindings reads the course fields and pushes them
 * into the row's views through shared binding adapter methods. The setters and the bind pass share
 * one long of dirty bits under synchronized(this): bit 0x1 means the course changed and 0x2 means
 * everything must be redrawn. Bits 0x4 and 0x8 are set only inside executeBindings, to pick where
 * the time text comes from. Price views form a coupon set and a plain set, chosen by whether
 * couponPrice is null.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_course_selection.BR;

/**
 * Concrete row binding with no observable fields, so only replacing the course through setCourse
 * or setVariable triggers a redraw.
 */
public class ItemCourseCopyBindingImpl extends ItemCourseCopyBinding {

    /**
     * There are no included layouts, and the null id map below means every bound view is located
     * by its binding index rather than by a view id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final com.noober.background.view.BLTextView mboundView13;
    @NonNull
    private final com.noober.background.view.BLTextView mboundView2;
    @NonNull
    private final com.google.android.material.internal.FlowLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the inflated tree and returns a 14-slot array, one slot per binding index
     * 0 to 13, which the private constructor below unpacks.
     */
    public ItemCourseCopyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemCourseCopyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable is watched; the casted indices are
        // passed positionally to the base constructor, so the index in each cast must match the
        // slot mapBindings filled for that view.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[1]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // Clearing each view's tag removes the binding index marker that mapBindings used to find
        // it, leaving the tag free for ordinary use.
        this.shadowLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (com.noober.background.view.BLTextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (com.noober.background.view.BLTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.internal.FlowLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.avatar.setTag(null);
        this.placeText.setTag(null);
        this.timeText.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.showPriceText.setTag(null);
        this.teacherNameText.setTag(null);
        // Links the root view back to this binding so a later bind on the same view can find it.
        setRootTag(root);
        // Starts with a full redraw so the row is filled before any course is set; with a null
        // course every text adapter receives null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (BR.course == variableId) {
            setCourse((cn.solravia.lib_course_selection.entity.Course) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(@Nullable cn.solravia.lib_course_selection.entity.Course course) {
        this.course = course;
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
        // Flags are copied and cleared under the lock, so a setCourse arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int courseStatus = 0;
        java.util.ArrayList<java.lang.String> courseStrList = null;
        java.lang.String courseTermName = null;
        java.lang.String courseTeacherName = null;
        java.lang.String courseName = null;
        java.lang.String coursePlaceName = null;
        boolean courseCouponPriceIsNotNull = false;
        java.lang.String coursePostCouponPrice = null;
        java.lang.String courseDayTimeName = null;
        java.lang.String courseHourTimeOrDayTimeName = null;
        java.lang.String courseTeacherImg = null;
        java.lang.String courseCouponPrice = null;
        boolean courseCouponPriceIsNull = false;
        java.lang.String courseHourTime = null;
        java.lang.String coursePrice = null;
        boolean courseHourTimeIsNotNull = false;
        cn.solravia.lib_course_selection.entity.Course course = this.course;
        boolean courseStrListIsNotNull = false;
        java.lang.String courseFhId = null;
        boolean courseStatusIsTwo = false;

        // 0x3 covers both a course change and invalidateAll; when neither bit is set the views
        // keep their current values.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null course all reads are skipped: strings stay null and status stays 0,
                // so couponPriceIsNull is true and statusIsTwo is false.
                if (course != null) {
                    // read course.termName
                    courseTermName = course.termName;
                    // read course.teacherName
                    courseTeacherName = course.teacherName;
                    // read course.name
                    courseName = course.name;
                    // read course.couponPrice
                    courseCouponPrice = course.couponPrice;
                    // read course.price
                    coursePrice = course.getPrice();
                    // read course.teacherImg
                    courseTeacherImg = course.teacherImg;
                    // read course.fhId
                    courseFhId = course.fhId;
                    // read course.hourTime
                    courseHourTime = course.hourTime;
                    // read course.strList
                    courseStrList = course.strList;
                    // read course.placeName
                    coursePlaceName = course.placeName;
                    // read course.status
                    courseStatus = course.status;
                    // read course.post_coupon_price
                    coursePostCouponPrice = course.getPost_coupon_price();
                }

                // read course.couponPrice != null
                courseCouponPriceIsNotNull = (courseCouponPrice) != (null);
                // read course.couponPrice == null
                courseCouponPriceIsNull = (courseCouponPrice) == (null);
                // read course.hourTime != null
                courseHourTimeIsNotNull = (courseHourTime) != (null);
                // read course.strList != null
                courseStrListIsNotNull = (courseStrList) != (null);
                // read course.status == 2
                courseStatusIsTwo = (courseStatus) == (2);
            // Picks a branch bit, 0x8 when hourTime is present and 0x4 when it is null; only the
            // 0x4 branch reads dayTimeName.
            if ((dirtyFlags & 0x3L) != 0) {
                if(courseHourTimeIsNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // For hourTime "9:00" the time text is "9:00" and dayTimeName is never read; for a null
        // hourTime with dayTimeName "Mon" the 0x4 bit is set and the text is "Mon".
        if((dirtyFlags & 0x4L) != 0) {
            if (course != null) {
                // read course.dayTimeName
                courseDayTimeName = course.dayTimeName;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // read course.hourTime != null ? course.hourTime : course.dayTimeName
                courseHourTimeOrDayTimeName = (courseHourTimeIsNotNull) ? (courseHourTime) : (courseDayTimeName);
        }
        // Exactly one price set gets true: with a non-null couponPrice, mboundView9, mboundView10
        // and priceText are passed true and showPriceText false, and a null couponPrice reverses
        // this. mboundView9 receives the plain price through setDeleteLinePriceString, while
        // priceText shows post_coupon_price.
        if ((dirtyFlags & 0x3L) != 0) {

            // setCourseClickListener is called again with the current fhId on every rebind,
            // including a null fhId when the course is null.
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setCourseClickListener(this.shadowLayout, courseFhId);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView10, courseCouponPriceIsNotNull);
            // mboundView13 is passed true only when status equals 2.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView13, courseStatusIsTwo);
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setCourseTag(this.mboundView2, courseTermName);
            // mboundView4 gets strList both as a non-null flag and as its tag list; an empty but
            // non-null list still passes true.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView4, courseStrListIsNotNull);
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setFlowTags(this.mboundView4, courseStrList);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView9, courseCouponPriceIsNotNull);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setDeleteLinePriceString(this.mboundView9, coursePrice);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.loadImage(this.avatar, courseTeacherImg);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.placeText, coursePlaceName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.timeText, courseHourTimeOrDayTimeName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.nameText, courseName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.priceText, courseCouponPriceIsNotNull);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.priceText, coursePostCouponPrice);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.showPriceText, courseCouponPriceIsNull);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.showPriceText, coursePrice);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.teacherNameText, courseTeacherName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
