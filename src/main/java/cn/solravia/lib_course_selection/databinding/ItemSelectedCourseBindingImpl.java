/*
 * Binds one Course to a selected-course row: name, teacher, place, day and time, prices, a
 * FlowLayout of tags, and sections shown or hidden by status, coupon and textbook price. setCourse
 * stores the course, sets dirty bit 0x1 and requests a rebind. executeBindings reads every field
 * in one block and applies it through CommonBindingAdapter and CourseBindingAdapter. A single
 * click callback on textView9 calls showExplain on whatever course is set at click time.
 * mDirtyFlags is shared by the setters and the binding pass and is guarded by synchronizing on
 * this.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_common.binding_adapter.CommonBindingAdapter;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;

public class ItemSelectedCourseBindingImpl extends ItemSelectedCourseBinding implements cn.solravia.lib_course_selection.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views reached only by id take slots 16 to 20, after the 16 bound slots 0 to 15, giving
        // the 21 slots passed to mapBindings.
        sViewsWithIds.put(R.id.layout_linear, 16);
        sViewsWithIds.put(R.id.view_line, 17);
        sViewsWithIds.put(R.id.textView_coupon, 18);
        sViewsWithIds.put(R.id.textView_textbook, 19);
        sViewsWithIds.put(R.id.textView_xiaoji, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final com.google.android.material.internal.FlowLayout tagLayout;
    @NonNull
    private final android.widget.TextView textStatus;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemSelectedCourseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemSelectedCourseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These views become public fields of ItemSelectedCourseBinding, so the argument order
        // must match that constructor.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[17]
            );
        // Tags are cleared only on the views that carry binding expressions; the id-only views
        // have no binding tag to clear.
        this.mainRoot.setTag(null);
        this.textView9.setTag(null);
        this.priceLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.RelativeLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.tagLayout = (com.google.android.material.internal.FlowLayout) bindings[3];
        this.tagLayout.setTag(null);
        this.textStatus = (android.widget.TextView) bindings[7];
        this.textStatus.setTag(null);
        this.textView5.setTag(null);
        this.textView6.setTag(null);
        this.textViewName.setTag(null);
        this.textView.setTag(null);
        this.textView3.setTag(null);
        this.textView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the bit under which the click listener is attached, and it also matches
                // the 0x3 mask, so all course fields are rebound too.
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
    public void setCourse(@Nullable cn.solravia.lib_course_selection.entity.Course Vm) {
        this.mCourse = Vm;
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
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The course is read when the click happens, not when it is bound; with no course set the
        // click does nothing. sourceId is not checked because only one callback exists.
        cn.solravia.lib_course_selection.entity.Course course = mCourse;
        boolean courseNotNull = false;

        courseNotNull = (course) != (null);
        if (courseNotNull) {

            course.showExplain();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setCourse during the pass triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String coursePlaceName = null;
        int courseStatus = 0;
        java.util.ArrayList<java.lang.String> courseStrList = null;
        float courseTextbookPrice = 0f;
        boolean courseStatusZero = false;
        cn.solravia.lib_course_selection.entity.Course course = mCourse;
        boolean hasCoupon = false;
        java.lang.String courseCouponPriceString = null;
        float courseTotalPrice = 0f;
        boolean hasTextbook = false;
        java.lang.String coursePrice = null;
        boolean hasTags = false;
        java.lang.String courseName = null;
        java.lang.String courseDayTimeName = null;
        java.lang.String courseFhId = null;
        java.lang.String courseTeacherName = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null course the strings stay null and the prices 0f, and status 0 makes
                // courseStatusZero true, so the price layout, status text and price text show
                // while coupon, textbook and tags stay hidden.
                if (course != null) {
                    // read course.couponPrice
                    courseCouponPriceString = course.couponPrice;
                    // read course.fhId
                    courseFhId = course.fhId;
                    // read course.textbookPrice
                    courseTextbookPrice = course.textbookPrice;
                    // read course.teacherName
                    courseTeacherName = course.teacherName;
                    // read course.dayTimeName
                    courseDayTimeName = course.dayTimeName;
                    // read course.status
                    courseStatus = course.status;
                    // read course.totalPrice
                    courseTotalPrice = course.totalPrice;
                    // read course.placeName
                    coursePlaceName = course.placeName;
                    // read course.strList
                    courseStrList = course.strList;
                    // read course.getPrice()
                    coursePrice = course.getPrice();
                    // read course.name
                    courseName = course.name;
                }


                // read course.couponPrice != null
                hasCoupon = (courseCouponPriceString) != (null);
                // read course.textbookPrice > 0
                hasTextbook = (courseTextbookPrice) > (0f);
                // read course.status == 0
                courseStatusZero = (courseStatus) == (0);
                // read course.strList != null
                hasTags = (courseStrList) != (null);
        }
        // Example: status 1 hides priceLayout, textStatus and textView; a textbook price of 0 or
        // less hides mboundView12; a null couponPrice hides mboundView10.
        if ((dirtyFlags & 0x3L) != 0) {
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setCourseClickListener(this.mainRoot, courseFhId);
            CommonBindingAdapter.setVisible(this.priceLayout, courseStatusZero);
            CommonBindingAdapter.setVisible(this.mboundView10, hasCoupon);
            CommonBindingAdapter.setCouponString(this.mboundView11, courseCouponPriceString);
            CommonBindingAdapter.setVisible(this.mboundView12, hasTextbook);
            CommonBindingAdapter.setPriceFloat(this.mboundView14, courseTextbookPrice);
            // When strList is null the tag layout is hidden and setFlowTags still receives null.
            CommonBindingAdapter.setVisible(this.tagLayout, hasTags);
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setFlowTags(this.tagLayout, courseStrList);
            CommonBindingAdapter.setVisible(this.textStatus, courseStatusZero);
            CommonBindingAdapter.setTextGuarded(this.textView5, coursePlaceName);
            CommonBindingAdapter.setTextGuarded(this.textView6, courseDayTimeName);
            CommonBindingAdapter.setTextGuarded(this.textViewName, courseName);
            CommonBindingAdapter.setTextGuarded(this.textView, coursePrice);
            // textView gets both its price text and its visibility from the course.
            CommonBindingAdapter.setVisible(this.textView, courseStatusZero);
            CommonBindingAdapter.setTextGuarded(this.textView3, courseTeacherName);
            CommonBindingAdapter.setPriceFloat(this.textView7, courseTotalPrice);
        }
        // Attached only under bit 0x2, set by invalidateAll, not on each course change, because
        // the callback reads mCourse itself when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.textView9.setOnClickListener(mCallback1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): null
    flag mapping end*/
}
