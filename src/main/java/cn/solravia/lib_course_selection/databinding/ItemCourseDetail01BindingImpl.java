/*
 * Binds one course-detail list item to four data objects (a coupon, an activity, a course and a
 * teacher) and routes four click sources to a ClickProxy. Each setter stores its value, sets a
 * dirty bit and requests a rebind. executeBindings then takes a snapshot of the bits and clears
 * them under the lock, and only recomputes and writes the view groups whose bit, or the
 * full-refresh bit 0x20, is set. The course status decides much of the visibility: status 0 shows
 * the enrolment blocks and status 2 shows the seat-number row. Clicks arrive through numbered
 * callback objects at _internalCallbackOnClick, which ignores them while no ClickProxy is set.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.solravia.lib_common.binding_adapter.CommonBindingAdapter;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter;
import cn.solravia.lib_course_selection.entity.Coupon;
import cn.solravia.lib_course_selection.entity.Course;
import cn.solravia.lib_course_selection.entity.ShoppingList;
import cn.solravia.lib_course_selection.entity.Teacher;

import java.util.ArrayList;

/**
 * Implements the numbered click Listener, so each of the four callback objects made in the
 * constructor reports back here with its own id (1 to 4).
 */
@SuppressWarnings("deprecation")
public class ItemCourseDetail01BindingImpl extends ItemCourseDetail01Binding implements cn.solravia.lib_course_selection.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts are mapped for this item.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no binding tag are located by resource id. The slot each one is stored in
     * must match the index cast in the private constructor: card_view at 28, imageView_favorites
     * at 29, textView_favorites at 30.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 28);
        sViewsWithIds.put(R.id.imageView_favorites, 29);
        sViewsWithIds.put(R.id.textView_favorites, 30);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.noober.background.view.BLTextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView19;
    @NonNull
    private final com.noober.background.view.BLTextView mboundView20;
    @NonNull
    private final com.noober.background.view.BLTextView mboundView21;
    @NonNull
    private final android.widget.TextView mboundView24;
    @NonNull
    private final android.widget.ImageView mboundView26;
    /**
     * Filled by CourseBindingAdapter.setFlowTags with course.strList, and hidden when that list is
     * null.
     */
    @NonNull
    private final com.google.android.material.internal.FlowLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Callback ids map to views and actions as follows: 1 is mboundView6 and openCampusDetail, 2
     * is mboundView7 and openLocation, 3 is mboundView8 and openSeatTable, and 4 is
     * shadowLayoutSecond and openTeacher.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // 0x1 coupon, 0x2 activity, 0x4 course, 0x8 teacher, 0x10 clickProxy, 0x20 all views;
    // 0x40/0x80 and 0x100/0x200 record the course status branches during a rebind
    private long mDirtyFlags = -1L;

    public ItemCourseDetail01BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 31-slot array (indexes 0 to 30) from
        // the binding tags and from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the views the superclass keeps public to super, stores the rest in private fields and
     * clears their tags. It then creates the callbacks and marks everything dirty, so the first
     * executeBindings writes every view.
     */
    private ItemCourseDetail01BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[28]
            , (com.lihang.ShadowLayout) bindings[22]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            );
        // The tags were only needed to find the views during mapBindings. Clearing them frees the
        // tag for other uses.
        this.shadowLayoutSecond.setTag(null);
        this.firstImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.noober.background.view.BLTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.LinearLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (androidx.appcompat.widget.AppCompatTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (com.noober.background.view.BLTextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.noober.background.view.BLTextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (android.widget.ImageView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView3 = (com.google.android.material.internal.FlowLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.contentLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.fifthText.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        this.thirdText.setTag(null);
        this.sixthText.setTag(null);
        this.seventhText.setTag(null);
        this.eighthText.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback4 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 4);
        mCallback3 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 3);
        mCallback1 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 2);
        // This must come after the callbacks are created, because the full-refresh pass attaches
        // mCallback1 to mCallback4 to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x20 replaces the initial -1. 0x20 is part of every mask tested in
                // executeBindings (0x21, 0x22, 0x24, 0x28), so every block runs on the next pass.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left in mDirtyFlags means an executeBindings pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setCoupon((cn.solravia.lib_course_selection.entity.Coupon) variable);
        }
        else if (BR.activity == variableId) {
            setActivity((cn.solravia.lib_course_selection.entity.ShoppingList.Activity) variable);
        }
        else if (BR.course == variableId) {
            setCourse((cn.solravia.lib_course_selection.entity.Course) variable);
        }
        else if (BR.teacher == variableId) {
            setTeacher((cn.solravia.lib_course_selection.entity.Teacher) variable);
        }
        else if (BR.click == variableId) {
            setClickProxy((cn.solravia.lib_course_selection.adapter.RecyclerViewAdapter.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoupon(@Nullable cn.solravia.lib_course_selection.entity.Coupon Coupon) {
        // The field is written before the bit is set, so a pass triggered by this bit always reads
        // the new coupon. notifyPropertyChanged tells listeners of BR.item, and requestRebind
        // schedules executeBindings.
        this.mCoupon = Coupon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setActivity(@Nullable cn.solravia.lib_course_selection.entity.ShoppingList.Activity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setCourse(@Nullable cn.solravia.lib_course_selection.entity.Course Course) {
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.course);
        super.requestRebind();
    }
    @Override
    public void setTeacher(@Nullable cn.solravia.lib_course_selection.entity.Teacher Teacher) {
        this.mTeacher = Teacher;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.teacher);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable cn.solravia.lib_course_selection.adapter.RecyclerViewAdapter.ClickProxy ClickProxy) {
        // Bit 0x10 is not tested by any block in executeBindings. The proxy is read only when a
        // click arrives in _internalCallbackOnClick, so a new proxy applies to the next click.
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed to super is 0).
        // Changes made inside a bound object are therefore not seen until its setter is called
        // again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared before any view is written. A setter that runs during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so every block in this pass works from the same
        // objects.
        Coupon coupon = mCoupon;
        ShoppingList.Activity activity = mActivity;
        Course course = mCourse;
        Teacher teacher = mTeacher;
        boolean couponPriceZero = false;
        boolean couponPriceGtZero = false;
        String activityLink = null;
        String activityTitle1 = null;
        String termName = null;
        String name = null;
        String classHour = null;
        ArrayList<String> strList = null;
        String dayTimeName = null;
        String placeName = null;
        String maxPerson = null;
        int status = 0;
        String postCouponPrice = null;
        String showPrice = null;
        float newPrice = 0.0f;
        String price = null;
        String newDayTimeName = null;
        String registerPerson = null;
        boolean termNameNotNull = false;
        boolean strListNotNull = false;
        boolean statusTwo = false;
        boolean statusNotTwo = false;
        boolean statusZero = false;
        boolean newPriceGtZero = false;
        boolean newDayTimeNameNotNull = false;
        String teacherImg = null;
        String teacherName = null;
        boolean teacherClickable = false;
        String teacherDescription = null;

        if ((dirtyFlags & 0x21L) != 0) {
            // A null coupon counts as price 0, which shows seventhText. For example, a price of
            // 5.0 gives gtZero true and zero false. A negative price makes both false, which hides
            // both sixthText and seventhText.
            float couponPrice = coupon != null ? coupon.price : 0.0f;
            couponPriceZero = couponPrice == 0.0f;
            couponPriceGtZero = couponPrice > 0.0f;
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // With a null activity, both link and image stay null but are still passed to
            // loadImage and setOpenWebView below.
            if (activity != null) {
                activityLink = activity.link;
                activityTitle1 = activity.title1;
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // With a null course the defaults remain: status 0 makes statusZero true (so the
            // enrolment blocks stay visible), newPrice 0 hides mboundView15, and every text
            // adapter receives null.
            if (course != null) {
                termName = course.termName;
                name = course.name;
                classHour = course.classHour;
                strList = course.strList;
                dayTimeName = course.dayTimeName;
                placeName = course.placeName;
                maxPerson = course.maxPerson;
                status = course.status;
                postCouponPrice = course.getPost_coupon_price();
                showPrice = course.getShowPrice();
                newPrice = course.newPrice;
                price = course.getPrice();
                newDayTimeName = course.newDayTimeName;
                registerPerson = course.registerPerson;
            }
            termNameNotNull = termName != null;
            strListNotNull = strList != null;
            statusTwo = status == 2;
            statusNotTwo = status != 2;
            statusZero = status == 0;
            newPriceGtZero = newPrice > 0.0f;
            newDayTimeNameNotNull = newDayTimeName != null;
            // These branch bits are set only in the local copy and are never stored back to
            // mDirtyFlags. 0x80 is what the seat-number check below tests.
            if (statusTwo) {
                dirtyFlags |= 0x80L;
            }
            else {
                dirtyFlags |= 0x40L;
            }
            if (statusZero) {
                dirtyFlags |= 0x200L;
            }
            else {
                dirtyFlags |= 0x100L;
            }
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // A null teacher leaves the name, image and description null and clickable false,
            // which hides mboundView26.
            if (teacher != null) {
                teacherImg = teacher.teacherImg;
                teacherName = teacher.name;
                teacherClickable = teacher.clickable;
                teacherDescription = teacher.description;
            }
        }
        boolean classHourVisible = false;
        boolean seatNumberVisible = false;
        if ((dirtyFlags & 0x24L) != 0) {
            // The class-hour row shows for status 0 or 2. For example, status 1 makes both flags
            // false and hides it.
            classHourVisible = statusZero || statusTwo;
            // the seat number is only read on the status == 2 branch
            boolean hasSeatNumber = (dirtyFlags & 0x80L) != 0 && course != null && course.seatNumber != null;
            // For status 2 with a non-null seatNumber, mboundView8 becomes visible. For status 2
            // with a null seatNumber, or for any other status, it stays hidden.
            seatNumberVisible = statusTwo && hasSeatNumber;
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The callbacks are final and never change, so they are attached only on a
            // full-refresh pass rather than whenever data changes.
            this.shadowLayoutSecond.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback1);
            this.mboundView7.setOnClickListener(mCallback2);
            this.mboundView8.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            // The activity's title1 value is used as the image source for firstImage, and its link
            // is attached to the same view.
            CommonBindingAdapter.loadImage(this.firstImage, activityTitle1);
            CourseBindingAdapter.setOpenWebView(this.firstImage, activityLink);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // This block runs on course changes. Status 0 shows shadowLayoutSecond, mboundView10
            // and mboundView13. Status 2 shows mboundView21 and hides mboundView6.
            CommonBindingAdapter.setVisible(this.shadowLayoutSecond, statusZero);
            CommonBindingAdapter.setVisible(this.mboundView1, termNameNotNull);
            CourseBindingAdapter.setCourseTag(this.mboundView1, termName);
            CommonBindingAdapter.setVisible(this.mboundView10, statusZero);
            CommonBindingAdapter.setTextGuarded(this.mboundView12, registerPerson);
            CommonBindingAdapter.setVisible(this.mboundView13, statusZero);
            // mboundView14 gets its text here from the course, while its visibility is set in the
            // coupon block below. The two properties are independent.
            CommonBindingAdapter.setPriceString(this.mboundView14, price);
            CommonBindingAdapter.setVisible(this.mboundView15, newPriceGtZero);
            CommonBindingAdapter.setPriceString(this.mboundView15, price);
            CommonBindingAdapter.setVisible(this.mboundView19, classHourVisible);
            CommonBindingAdapter.setTextGuarded(this.mboundView19, classHour);
            CommonBindingAdapter.setVisible(this.mboundView20, newDayTimeNameNotNull);
            CommonBindingAdapter.setTextGuarded(this.mboundView20, newDayTimeName);
            CommonBindingAdapter.setVisible(this.mboundView21, statusTwo);
            CommonBindingAdapter.setVisible(this.mboundView3, strListNotNull);
            CourseBindingAdapter.setFlowTags(this.mboundView3, strList);
            CommonBindingAdapter.setVisible(this.mboundView6, statusNotTwo);
            CommonBindingAdapter.setVisible(this.mboundView8, seatNumberVisible);
            CommonBindingAdapter.setTextGuarded(this.fifthText, placeName);
            CommonBindingAdapter.setTextGuarded(this.firstText, dayTimeName);
            CommonBindingAdapter.setTextGuarded(this.secondText, maxPerson);
            CommonBindingAdapter.setTextGuarded(this.thirdText, name);
            CommonBindingAdapter.setTextGuarded(this.sixthText, postCouponPrice);
            CommonBindingAdapter.setTextGuarded(this.seventhText, showPrice);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The coupon price decides which price views show. A price above 0 shows mboundView14,
            // mboundView16 and sixthText. A price of exactly 0 shows seventhText instead.
            CommonBindingAdapter.setVisible(this.mboundView14, couponPriceGtZero);
            CommonBindingAdapter.setVisible(this.mboundView16, couponPriceGtZero);
            CommonBindingAdapter.setVisible(this.sixthText, couponPriceGtZero);
            CommonBindingAdapter.setVisible(this.seventhText, couponPriceZero);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            // The teacher name goes through the standard TextViewBindingAdapter, while the other
            // texts use setTextGuarded.
            TextViewBindingAdapter.setText(this.mboundView24, teacherName);
            CommonBindingAdapter.setVisible(this.mboundView26, teacherClickable);
            CommonBindingAdapter.loadImage(this.avatarImage, teacherImg);
            CommonBindingAdapter.setTextGuarded(this.eighthText, teacherDescription);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // clickProxy
        cn.solravia.lib_course_selection.adapter.RecyclerViewAdapter.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;


        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {




            switch(sourceId) {
                case 4: {
                    // clickProxy.openTeacher()
                    clickProxy.openTeacher();
                    break;
                }
                case 3: {
                    // clickProxy.openSeatTable()
                    clickProxy.openSeatTable();
                    break;
                }
                case 1: {
                    // clickProxy.openCampusDetail()
                    clickProxy.openCampusDetail();
                    break;
                }
                case 2: {
                    // clickProxy.openLocation()
                    clickProxy.openLocation();
                    break;
                }
            }
        }
    }
}
