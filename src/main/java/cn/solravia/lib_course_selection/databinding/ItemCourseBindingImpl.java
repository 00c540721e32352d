/*
 * Binds one course object to the item_course layout and derives visibility, price text and the
 * click id from it. The constructor maps 15 tagged views, assigns them to the superclass fields
 * and private fields, and calls invalidateAll. setCourse, or setVariable with BR.course, sets bit
 * 0x1 and requests a rebind. executeBindings takes the flags, reads most fields, and works out
 * boolean conditions. It then sets extra bits in its local copy of the flags, which decide whether
 * dayTimeName and fhId are read, and finally passes every value to the binding adapters.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_common.binding_adapter.CommonBindingAdapter;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter;

public class ItemCourseBindingImpl extends ItemCourseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id, so all 15 slots come only from the layout's binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView priceText2;
    @NonNull
    private final android.widget.TextView originalPriceText;
    @NonNull
    private final com.noober.background.view.BLTextView statusTag;
    @NonNull
    private final com.noober.background.view.BLTextView termNameTag;
    @NonNull
    private final com.google.android.material.internal.FlowLayout tagsLayout;
    @NonNull
    private final android.widget.TextView newPriceText;

    public ItemCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes must match the layout order. For example, the nameText view is slot 3 and
        // the teacherNameText view is slot 8, and the private views take slots 0, 2, 4, 9, 10, 11
        // and 14.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[1]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            );
        this.shadowLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceText2 = (android.widget.TextView) bindings[10];
        this.priceText2.setTag(null);
        this.originalPriceText = (android.widget.TextView) bindings[11];
        this.originalPriceText.setTag(null);
        this.statusTag = (com.noober.background.view.BLTextView) bindings[14];
        this.statusTag.setTag(null);
        this.termNameTag = (com.noober.background.view.BLTextView) bindings[2];
        this.termNameTag.setTag(null);
        this.tagsLayout = (com.google.android.material.internal.FlowLayout) bindings[4];
        this.tagsLayout.setTag(null);
        this.newPriceText = (android.widget.TextView) bindings[9];
        this.newPriceText.setTag(null);
        this.avatar.setTag(null);
        this.placeText.setTag(null);
        this.timeText.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.showPriceText.setTag(null);
        this.teacherNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A first bind is forced with bit 0x2 even while course is null. It replaces
                // rather than adds to any pending bits.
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
        // Only BR.course is accepted, and other ids return false. A value that is not a Course
        // throws at the cast.
        if (BR.course == variableId) {
            setCourse((cn.solravia.lib_course_selection.entity.Course) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(@Nullable cn.solravia.lib_course_selection.entity.Course Course) {
        // The field is written outside the lock, and only the dirty bit is set under synchronized.
        this.course = Course;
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
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setCourse made during this
            // pass schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String courseShowPrice = null;
        java.lang.String courseTermName = null;
        java.lang.String courseName = null;
        java.util.ArrayList<java.lang.String> courseStrList = null;
        java.lang.String courseTeacherImg = null;
        java.lang.String clazzPricePlaceName = null;
        int courseStatus = 0;
        java.lang.String coursePostCouponPrice = null;
        boolean courseIsChangeClass = false;
        float courseNewPrice = 0f;
        boolean courseHasHourTime = false;
        boolean courseHasNewPrice = false;
        boolean courseStatus2 = false;
        boolean courseHasStrList = false;
        java.lang.String courseCouponPrice = null;
        java.lang.String courseFhId = null;
        boolean courseHasCouponPrice = false;
        boolean courseNoCouponPrice = false;
        java.lang.String courseTeacherName = null;
        java.lang.String courseHourTime = null;
        java.lang.String courseDayTime = null;
        java.lang.String courseCardId = null;
        cn.solravia.lib_course_selection.entity.Course course = this.course;
        java.lang.String coursePrice = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null course, strings stay null, status stays 0 and newPrice stays 0. So
                // showPriceText is shown, the three coupon price views are hidden, and statusTag
                // and newPriceText are hidden.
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
                    // read course.hourTime
                    courseHourTime = course.hourTime;
                    // read course.strList
                    courseStrList = course.strList;
                    // read course.isChangeClass
                    courseIsChangeClass = course.isChangeClass;
                    // read course.placeName
                    clazzPricePlaceName = course.placeName;
                    // read course.status
                    courseStatus = course.status;
                    // read course.post_coupon_price
                    coursePostCouponPrice = course.getPost_coupon_price();
                    // read course.showPrice
                    courseShowPrice = course.getShowPrice();
                    // read course.newPrice
                    courseNewPrice = course.newPrice;
                }
            // read course.couponPrice != null
            courseHasCouponPrice = (courseCouponPrice) != (null);
            // read course.couponPrice == null
            courseNoCouponPrice = (courseCouponPrice) == (null);
            // read course.hourTime != null
            courseHasHourTime = (courseHourTime) != (null);
            // read course.strList != null
            courseHasStrList = (courseStrList) != (null);
            // read course.status == 2
            courseStatus2 = (courseStatus) == (2);
            // read course.newPrice > 0
            courseHasNewPrice = (courseNewPrice) > (0);
            // Bits 0x4 and 0x8 are set only in the local copy and record whether hourTime is
            // absent (0x4) or present (0x8). This choice decides below whether dayTimeName needs
            // reading. The inner check repeats the outer one.
            if ((dirtyFlags & 0x3L) != 0) {
                if (courseHasHourTime) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Bit 0x20 marks change-class mode and 0x10 marks normal mode. fhId is read only in
            // normal mode.
            if ((dirtyFlags & 0x3L) != 0) {
                if (courseIsChangeClass) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        java.lang.String courseDayTimeValue = null;
        // For example, isChangeClass false sets 0x10, so fhId is read and later becomes
        // courseCardId. If isChangeClass is true, courseFhId stays null.
        if ((dirtyFlags & 0x10L) != 0) {
                if (course != null) {
                    // read course.fhId
                    courseFhId = course.fhId;
                }
        }
        // This runs only when hourTime is null. For example, a null hourTime with a set
        // dayTimeName makes timeText show dayTimeName.
        if ((dirtyFlags & 0x4L) != 0) {
                if (course != null) {
                    // read course.dayTimeName
                    courseDayTime = course.dayTimeName;
                }
        }
        // With a null course neither field was read, so both results fall back to null.
        if ((dirtyFlags & 0x3L) != 0) {
            // hourTime wins over dayTimeName when present
            courseDayTimeValue = courseHasHourTime ? courseHourTime : courseDayTime;
            // no id is bound to the card while changing class
            courseCardId = courseIsChangeClass ? null : courseFhId;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The card's click listener gets fhId in normal mode and null in change-class mode.
            CourseBindingAdapter.setCourseClickListener(this.shadowLayout, courseCardId);
            // When couponPrice is not null, priceText2, originalPriceText and priceText are shown
            // and showPriceText is hidden. When it is null, only showPriceText is shown. The views
            // get their text either way.
            CommonBindingAdapter.setVisible(this.priceText2, courseHasCouponPrice);
            CommonBindingAdapter.setPriceString(this.priceText2, coursePrice);
            CommonBindingAdapter.setVisible(this.originalPriceText, courseHasCouponPrice);
            // statusTag is visible only when status equals 2.
            CommonBindingAdapter.setVisible(this.statusTag, courseStatus2);
            CourseBindingAdapter.setCourseTag(this.termNameTag, courseTermName);
            // A null strList hides tagsLayout, but setFlowTags still receives the list, including
            // null.
            CommonBindingAdapter.setVisible(this.tagsLayout, courseHasStrList);
            CourseBindingAdapter.setFlowTags(this.tagsLayout, courseStrList);
            // newPriceText is shown only when newPrice is greater than 0, yet its text comes from
            // getPrice, as for priceText2. newPrice serves only the visibility test.
            CommonBindingAdapter.setVisible(this.newPriceText, courseHasNewPrice);
            CommonBindingAdapter.setPriceString(this.newPriceText, coursePrice);
            CommonBindingAdapter.loadImage(this.avatar, courseTeacherImg);
            CommonBindingAdapter.setTextGuarded(this.placeText, clazzPricePlaceName);
            CommonBindingAdapter.setTextGuarded(this.timeText, courseDayTimeValue);
            CommonBindingAdapter.setTextGuarded(this.nameText, courseName);
            CommonBindingAdapter.setVisible(this.priceText, courseHasCouponPrice);
            // priceText shows getPost_coupon_price and showPriceText shows getShowPrice. Only one
            // of the two is visible, depending on couponPrice.
            CommonBindingAdapter.setTextGuarded(this.priceText, coursePostCouponPrice);
            CommonBindingAdapter.setVisible(this.showPriceText, courseNoCouponPrice);
            CommonBindingAdapter.setTextGuarded(this.showPriceText, courseShowPrice);
            CommonBindingAdapter.setTextGuarded(this.teacherNameText, courseTeacherName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): null
    flag mapping end*/
}
