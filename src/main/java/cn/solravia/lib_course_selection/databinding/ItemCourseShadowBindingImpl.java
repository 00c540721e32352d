/*
 * Fills one course card from a Course. setCourse or invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock, reads the
 * course's fields once, and pushes them into the views through CourseBindingAdapter and
 * CommonBindingAdapter. The fourteen views are located by mapBindings when the object is built:
 * eight are handed to the base class and six are kept here. Which price views show depends on
 * whether couponPrice is null, and the time text uses hourTime, or dayTimeName when hourTime is
 * null.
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

public class ItemCourseShadowBindingImpl extends ItemCourseShadowBinding {

    /**
     * Both are null, so mapBindings finds every bound view by its binding tag alone, with no
     * included layouts and no views matched only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These views are bound here but not exposed by the base class; the constructor clears the
     * binding tag of each.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.TextView priceView_lt;
    @NonNull
    private final com.noober.background.view.BLTextView statusView;
    @NonNull
    private final com.noober.background.view.BLTextView termView;
    @NonNull
    private final com.google.android.material.internal.FlowLayout tagsLayout;
    @NonNull
    private final android.widget.TextView priceView;

    /**
     * mapBindings walks the inflated layout and fills a 14-slot array indexed by tag number, which
     * the private constructor then casts into fields.
     */
    public ItemCourseShadowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemCourseShadowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match the tag numbers in the layout; a wrong index makes the cast
        // throw ClassCastException or binds the wrong view.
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
        // Each binding tag is cleared once its view is mapped; setRootTag then stores this binding
        // on the root view so it can be looked up from that view.
        this.shadowLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.priceView_lt = (android.widget.TextView) bindings[10];
        this.priceView_lt.setTag(null);
        this.statusView = (com.noober.background.view.BLTextView) bindings[13];
        this.statusView.setTag(null);
        this.termView = (com.noober.background.view.BLTextView) bindings[2];
        this.termView.setTag(null);
        this.tagsLayout = (com.google.android.material.internal.FlowLayout) bindings[4];
        this.tagsLayout.setTag(null);
        this.priceView = (android.widget.TextView) bindings[9];
        this.priceView.setTag(null);
        this.avatarImage.setTag(null);
        this.typeText.setTag(null);
        this.originalPriceText.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        this.discountPriceText.setTag(null);
        this.teacherNameText.setTag(null);
        setRootTag(root);
        // Ending with invalidateAll makes the first frame bind every view even if setCourse is
        // never called. With a null course all texts get null, tags, status and the coupon price
        // views are hidden, and only discountPriceText shows.
        invalidateAll();
    }

    /**
     * The bit is assigned rather than OR-ed, which loses nothing because executeBindings treats
     * 0x1 and 0x2 alike under the 0x3 mask. Views change only later, in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from a setCourse or invalidateAll until the next executeBindings clears the
     * bits.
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

    /**
     * Generic entry point for callers that know only the variable id; the cast throws
     * ClassCastException if an object that is not a Course is passed under BR.course.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.course == variableId) {
            setCourse((Course) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Several calls before the next frame collapse into one executeBindings, which uses whichever
     * course was stored last.
     */
    @Override
    public void setCourse(@Nullable Course Course) {
        this.course = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.course);
        super.requestRebind();
    }

    /**
     * Returns false because the local field count is 0 and no observable fields are tracked, so
     * edits inside a Course do not rebind; call setCourse again to refresh.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The flags are copied and cleared in one locked step, so a setCourse that arrives during the
     * bind sets fresh bits and schedules another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dayTimeNameGetHourTime = null;
        boolean TwoStatusOne = false;
        java.lang.String CourseTermName = null;
        java.lang.String CourseTeacherName = null;
        java.lang.String CourseCouponPrice = null;
        boolean CouponPriceNull = false;
        java.lang.String CourseGetPrice = null;
        boolean CoursePriceView = false;
        java.lang.String GetHourTime = null;
        java.util.ArrayList<java.lang.String> CourseStrList = null;
        boolean TagsLayoutBoolean = false;
        java.lang.String CoursePlaceName = null;
        int StatusONE = 0;
        java.lang.String FhId = null;
        boolean GetHourTimeNull = false;
        java.lang.String CourseName = null;
        java.lang.String CoursePostCouponPrice = null;

        Course course = this.course;
        java.lang.String teacherImg = null;

        // Either bit 0x1 or 0x2 re-reads every field; with a null course the values stay null,
        // false or 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (course != null) {
                    // read Course.termName
                    CourseTermName = course.termName;
                    // read Course.teacherName
                    CourseTeacherName = course.teacherName;
                    // read Course.name
                    CourseName = course.name;
                    // read Course.couponPrice
                    CourseCouponPrice = course.couponPrice;
                    // read Course.getPrice()
                    CourseGetPrice = course.getPrice();
                    // read Course.teacherImg
                    teacherImg = course.teacherImg;
                    // read Course.fhId
                    FhId = course.fhId;
                    // read Course.hourTime
                    GetHourTime = course.hourTime;
                    // read Course.strList
                    CourseStrList = course.strList;
                    // read Course.placeName
                    CoursePlaceName = course.placeName;
                    // read Course.status
                    StatusONE = course.status;
                    // read Course.getPost_coupon_price()
                    CoursePostCouponPrice = course.getPost_coupon_price();
                }

                // Example: couponPrice "20" makes CouponPriceNull true, so priceView_lt, priceView
                // (getPrice) and priceText (post-coupon price) show and discountPriceText hides. A
                // null couponPrice flips this, and discountPriceText then shows getPrice.
                CouponPriceNull = (CourseCouponPrice) != (null);
                CoursePriceView = (CourseCouponPrice) == (null);
                GetHourTimeNull = (GetHourTime) != (null);
                TagsLayoutBoolean = (CourseStrList) != (null);
                // Only status 2 shows statusView; any other value hides it, including the 0 left
                // by a null course.
                TwoStatusOne = (StatusONE) == (2);

            // 0x8: hourTime is shown, 0x4: dayTimeName is shown instead
            if ((dirtyFlags & 0x3L) != 0) {
                if(GetHourTimeNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        // read Course.dayTimeName only when there is no hourTime
        if ((dirtyFlags & 0x4L) != 0 && course != null) {
            // dayTimeName is read only on the 0x4 branch, so it is skipped whenever hourTime is
            // present.
            dayTimeNameGetHourTime = course.dayTimeName;
        }
        // Example: hourTime "2h" puts "2h" in originalPriceText; hourTime null with dayTimeName
        // "Mon" puts "Mon" there.
        if ((dirtyFlags & 0x3L) != 0) {
            if (GetHourTimeNull) {
                dayTimeNameGetHourTime = GetHourTime;
            }
        }
        else {
            // Without bits 0x1 or 0x2 this value goes unused, because the view updates below sit
            // behind the same mask.
            dayTimeNameGetHourTime = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // All views are written in one pass. tagsLayout is visible whenever strList is
            // non-null, so an empty list still leaves it visible.
            CourseBindingAdapter.setCourseClickListener(this.shadowLayout, FhId);
            CommonBindingAdapter.setVisible(this.priceView_lt, CouponPriceNull);
            CommonBindingAdapter.setVisible(this.statusView, TwoStatusOne);
            CourseBindingAdapter.setCourseTag(this.termView, CourseTermName);
            CommonBindingAdapter.setVisible(this.tagsLayout, TagsLayoutBoolean);
            CourseBindingAdapter.setFlowTags(this.tagsLayout, CourseStrList);
            CommonBindingAdapter.setVisible(this.priceView, CouponPriceNull);
            CommonBindingAdapter.setPriceString(this.priceView, CourseGetPrice);
            CommonBindingAdapter.loadImage(this.avatarImage, teacherImg);
            CommonBindingAdapter.setTextGuarded(this.typeText, CoursePlaceName);
            CommonBindingAdapter.setTextGuarded(this.originalPriceText, dayTimeNameGetHourTime);
            CommonBindingAdapter.setTextGuarded(this.nameText, CourseName);
            CommonBindingAdapter.setVisible(this.priceText, CouponPriceNull);
            CommonBindingAdapter.setTextGuarded(this.priceText, CoursePostCouponPrice);
            CommonBindingAdapter.setVisible(this.discountPriceText, CoursePriceView);
            CommonBindingAdapter.setTextGuarded(this.discountPriceText, CourseGetPrice);
            CommonBindingAdapter.setTextGuarded(this.teacherNameText, CourseTeacherName);
        }
    }
    // 0x1: bound variable changed, 0x2: invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
