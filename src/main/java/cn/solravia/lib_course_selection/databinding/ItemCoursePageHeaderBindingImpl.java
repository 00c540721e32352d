/*
 * Binds a CoursePageHeader model and a CoursePageHeaderDelegate.ClickProxy to the views of a
 * course page header item. Setting either variable sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under a lock and reads each header
 * field once. It derives visibility booleans and prices from status, isCollection, newPrice and
 * the coupon price, and pushes them through CommonBindingAdapter and CourseBindingAdapter. Click
 * listeners are attached only on a full rebind, and each routes a numeric id to
 * _internalCallbackOnClick, which reads the current proxy at click time.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;

/**
 * Implementing OnClickListener.Listener lets the five click wrappers built in the constructor call
 * back into _internalCallbackOnClick, each with its own id.
 */
public class ItemCoursePageHeaderBindingImpl extends ItemCoursePageHeaderBinding implements cn.solravia.lib_course_selection.generated.callback.OnClickListener.Listener {

    /**
     * Passed to mapBindings as null, so no included layout bindings are created for this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression. card_view is placed in slot 26 of the
     * 27-slot bindings array, which the constructor hands to the base class as the ShadowLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Each mboundViewN is taken from bindings[N] in the constructor, so the suffix is its slot
     * index; these views are held only by this class and are not passed to the base class.
     */
    @NonNull
    private final com.noober.background.view.BLTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView14;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView23;
    @NonNull
    private final com.noober.background.view.BLTextView mboundView24;
    @NonNull
    private final com.noober.background.view.BLTextView mboundView25;
    @NonNull
    private final com.google.android.material.internal.FlowLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Each mCallbackN wraps this binding with source id N; only that id decides which proxy method
     * a click reaches.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    // dirty flags: 0x1L coursePageHeader, 0x2L clickProxy, 0x4L rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks root and fills an array of 27 slots, indexed 0 to 26, which the private
     * constructor unpacks.
     */
    public ItemCoursePageHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ItemCoursePageHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives slots 26, 5, 6, 4, 9, 13, 15, 7, 8, 2, 21 and 22 in that order,
        // matching its constructor's parameter order; a view of the wrong type in any slot fails
        // here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[26]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            );
        // Each located view has its tag reset to null, freeing the tag that was used to find it;
        // this covers the base-class views as well as the private ones.
        this.imageViewFavorites.setTag(null);
        this.imageViewFavorites2.setTag(null);
        this.layoutFavorites.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.noober.background.view.BLTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.widget.LinearLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView23 = (androidx.appcompat.widget.AppCompatTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (com.noober.background.view.BLTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (com.noober.background.view.BLTextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView3 = (com.google.android.material.internal.FlowLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.textViewTitle.setTag(null);
        this.textViewSubtitle.setTag(null);
        this.textViewTime.setTag(null);
        this.textViewFavorites.setTag(null);
        this.textViewFavorites2.setTag(null);
        this.textViewName.setTag(null);
        this.textViewPrice.setTag(null);
        this.textViewPriceOriginal.setTag(null);
        // Stores this binding on root so the binding can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback4 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 4);
        mCallback3 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 3);
        mCallback5 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 5);
        mCallback1 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 1);
        mCallback2 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 2);
        // Leaves only the full-rebind bit set, so the first executeBindings fills every view and
        // also attaches the listeners.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x4 rather than OR-ing them. This is enough because
     * executeBindings treats 0x4 as covering both the header work (mask 0x5) and the listener
     * work.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any dirty bit is still set; no included bindings exist to be asked as
        // well.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * BR.item is the id for coursePageHeader. A value of the wrong type throws ClassCastException
     * from the cast. Unknown ids return false and change nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setCoursePageHeader((cn.solravia.lib_course_selection.adapter.model.CoursePageHeader) variable);
        }
        else if (BR.click == variableId) {
            setClickProxy((cn.solravia.lib_course_selection.adapter.delegates.CoursePageHeaderDelegate.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoursePageHeader(@Nullable cn.solravia.lib_course_selection.adapter.model.CoursePageHeader CoursePageHeader) {
        // The 0x1 bit drives every text, price and visibility update on the next pass.
        // notifyPropertyChanged tells observers of BR.item, and requestRebind schedules
        // executeBindings rather than running it here.
        this.coursePageHeader = CoursePageHeader;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable cn.solravia.lib_course_selection.adapter.delegates.CoursePageHeaderDelegate.ClickProxy clickProxy) {
        // Only the reference is stored. Each click reads this.clickProxy when it happens, so a new
        // proxy takes effect without reattaching any listener.
        this.clickProxy = clickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        // Dirty bits are copied and cleared in one locked step. A setter running during the bind
        // therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when coursePageHeader is null: null strings and 0 prices, and
        // below, status 0 and isCollection 0. A null header therefore still counts as status 0 and
        // as not collected.
        java.lang.String coursePageHeaderPlaceName = null;
        java.lang.String coursePageHeaderName = null;
        float coursePageHeaderTotalPrice = 0f;
        float coursePageHeaderNewPrice = 0f;
        float coursePageHeaderPrice = 0f;
        java.lang.String coursePageHeaderClassHour = null;
        java.lang.String coursePageHeaderTermName = null;
        java.lang.String coursePageHeaderNewDayTimeName = null;
        java.lang.String coursePageHeaderDayTimeName = null;
        java.lang.String coursePageHeaderMaxPerson = null;
        java.lang.String coursePageHeaderRegisterPerson = null;
        java.util.ArrayList<java.lang.String> coursePageHeaderStrList = null;
        // Read once into a local so every value in this pass comes from the same header object,
        // even if the setter runs meanwhile.
        cn.solravia.lib_course_selection.adapter.model.CoursePageHeader coursePageHeader = this.coursePageHeader;
        boolean newPriceFloat0 = false;
        boolean coursePageHeaderTermNameNotNull = false;
        boolean coursePageHeaderIsCollectionNotEq0 = false;
        boolean coursePageHeaderIsCollectionEq0 = false;
        boolean coursePageHeaderStatusEq0 = false;
        boolean coursePageHeaderStatusEq2 = false;
        boolean coursePageHeaderStatusNotEq2 = false;
        boolean coursePageHeaderStrListNotNull = false;
        boolean coursePageHeaderNewDayTimeNameNotNull = false;
        boolean coursePageHeaderAppCouponPriceEq0 = false;
        boolean coursePageHeaderAppCouponPriceGt0 = false;
        boolean coursePageHeaderStatusEq0CoursePageHeaderStatusEq2 = false;
        float newPriceOrPrice = 0f;

        // Runs when the header changed (0x1) or on a full rebind (0x4); otherwise every local
        // keeps its default and no view is touched.
        if ((dirtyFlags & 0x5L) != 0) {
                int coursePageHeaderIsCollection = 0;
                int coursePageHeaderStatus = 0;
                cn.solravia.lib_course_selection.entity.Coupon coursePageHeaderAppCoupon = null;
                float coursePageHeaderAppCouponPrice = 0f;

                if (coursePageHeader != null) {
                    // read coursePageHeader.newPrice
                    coursePageHeaderNewPrice = coursePageHeader.newPrice;
                    // read coursePageHeader.classHour
                    coursePageHeaderClassHour = coursePageHeader.classHour;
                    // read coursePageHeader.termName
                    coursePageHeaderTermName = coursePageHeader.termName;
                    // read coursePageHeader.isCollection
                    coursePageHeaderIsCollection = coursePageHeader.isCollection;
                    // read coursePageHeader.totalPrice
                    coursePageHeaderTotalPrice = coursePageHeader.totalPrice;
                    // read coursePageHeader.price
                    coursePageHeaderPrice = coursePageHeader.price;
                    // read coursePageHeader.name
                    coursePageHeaderName = coursePageHeader.name;
                    // read coursePageHeader.appCoupon
                    coursePageHeaderAppCoupon = coursePageHeader.appCoupon;
                    // read coursePageHeader.dayTimeName
                    coursePageHeaderDayTimeName = coursePageHeader.dayTimeName;
                    // read coursePageHeader.status
                    coursePageHeaderStatus = coursePageHeader.status;
                    // read coursePageHeader.placeName
                    coursePageHeaderPlaceName = coursePageHeader.placeName;
                    // read coursePageHeader.strList
                    coursePageHeaderStrList = coursePageHeader.strList;
                    // read coursePageHeader.newDayTimeName
                    coursePageHeaderNewDayTimeName = coursePageHeader.newDayTimeName;
                    // read coursePageHeader.maxPerson
                    coursePageHeaderMaxPerson = coursePageHeader.maxPerson;
                    // read coursePageHeader.registerPerson
                    coursePageHeaderRegisterPerson = coursePageHeader.registerPerson;
                }


                // read coursePageHeader.newPrice > 0.0f
                newPriceFloat0 = (coursePageHeaderNewPrice) > (0.0f);
                // read coursePageHeader.termName != null
                coursePageHeaderTermNameNotNull = (coursePageHeaderTermName) != (null);
                // read coursePageHeader.isCollection != 0
                coursePageHeaderIsCollectionNotEq0 = (coursePageHeaderIsCollection) != (0);
                // read coursePageHeader.isCollection == 0
                coursePageHeaderIsCollectionEq0 = (coursePageHeaderIsCollection) == (0);
                // read coursePageHeader.status == 0
                coursePageHeaderStatusEq0 = (coursePageHeaderStatus) == (0);
                // read coursePageHeader.status == 2
                coursePageHeaderStatusEq2 = (coursePageHeaderStatus) == (2);
                // read coursePageHeader.status != 2
                coursePageHeaderStatusNotEq2 = (coursePageHeaderStatus) != (2);
                // read coursePageHeader.strList != null
                coursePageHeaderStrListNotNull = (coursePageHeaderStrList) != (null);
                // read coursePageHeader.newDayTimeName != null
                coursePageHeaderNewDayTimeNameNotNull = (coursePageHeaderNewDayTimeName) != (null);

                // record which branch each condition takes
                if ((dirtyFlags & 0x5L) != 0) {
                    // Records which side each condition took. Bit 0x10, set when status is 2, is
                    // what later gates the read of seatNumber.
                    if (newPriceFloat0) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (coursePageHeaderStatusEq0) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (coursePageHeaderStatusEq2) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }

                // A missing coupon leaves its price at 0, which makes
                // coursePageHeaderAppCouponPriceEq0 true and Gt0 false. A negative coupon price
                // makes both false, so neither price group is flagged visible.
                if (coursePageHeaderAppCoupon != null) {
                    // read coursePageHeader.appCoupon.price
                    coursePageHeaderAppCouponPrice = coursePageHeaderAppCoupon.price;
                }
                // read coursePageHeader.appCoupon.price == 0.0f
                coursePageHeaderAppCouponPriceEq0 = (coursePageHeaderAppCouponPrice) == (0.0f);
                // read coursePageHeader.appCoupon.price > 0.0f
                coursePageHeaderAppCouponPriceGt0 = (coursePageHeaderAppCouponPrice) > (0.0f);
        }
        // Example: newPrice 80 and price 100 give newPriceOrPrice 80, while newPrice 0 falls back
        // to 100. Status 0 or 2 gives the class-hour view a true visibility flag.
        if ((dirtyFlags & 0x5L) != 0) {

                // read status==0||status==2
                coursePageHeaderStatusEq0CoursePageHeaderStatusEq2 = (coursePageHeaderStatusEq0) ? (true) : (coursePageHeaderStatusEq2);
                // read newPrice > 0.0f ? newPrice : price
                newPriceOrPrice = ((newPriceFloat0)) ? (coursePageHeaderNewPrice) : (coursePageHeaderPrice);
        }
        // read coursePageHeader.seatNumber != null, only when status == 2
        boolean coursePageHeaderSeatNumberNotNull = ((dirtyFlags & 0x10L) != 0) && ((coursePageHeader != null ? coursePageHeader.seatNumber : null) != null);
        // read status == 2 && seatNumber != null
        boolean coursePageHeaderStatusEq2SeatNumberNotNull = ((dirtyFlags & 0x5L) != 0) ? (((coursePageHeaderStatusEq2)) ? (coursePageHeaderSeatNumberNotNull) : (false)) : (false);
        // Status drives most flags. Status 0 passes true for layoutFavorites, mboundView14,
        // mboundView17, mboundView23 and mboundView10. Status 2 passes true for mboundView25 and
        // mboundView23, false for mboundView10, and true for mboundView12 only with a non-null
        // seatNumber. Any other status, such as 1, leaves only mboundView10 true among these.
        if ((dirtyFlags & 0x5L) != 0) {

            // isCollection selects one view of each pair: non-zero flags imageViewFavorites and
            // textViewFavorites, and zero flags imageViewFavorites2 and textViewFavorites2.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.imageViewFavorites, coursePageHeaderIsCollectionNotEq0);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.imageViewFavorites2, coursePageHeaderIsCollectionEq0);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.layoutFavorites, coursePageHeaderStatusEq0);
            // mboundView1 receives termName through setCourseTag, and its visibility flag is
            // termName != null, so an empty term name still counts as present.
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setCourseTag(this.mboundView1, coursePageHeaderTermName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView1, coursePageHeaderTermNameNotNull);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView10, coursePageHeaderStatusNotEq2);
            // mboundView12 needs both status 2 and a non-null seatNumber; for any other status
            // seatNumber is never read.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView12, coursePageHeaderStatusEq2SeatNumberNotNull);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView14, coursePageHeaderStatusEq0);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.mboundView16, coursePageHeaderRegisterPerson);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView17, coursePageHeaderStatusEq0);
            // mboundView18 and mboundView19 both receive price. The first is flagged by a positive
            // coupon price and the second by a positive newPrice, so either, both or neither can
            // be flagged.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setPriceFloat(this.mboundView18, coursePageHeaderPrice);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView18, coursePageHeaderAppCouponPriceGt0);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setPriceFloat(this.mboundView19, coursePageHeaderPrice);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView19, newPriceFloat0);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView20, coursePageHeaderAppCouponPriceGt0);
            // Text adapters receive the raw String, null included, whenever the header or that
            // field is null.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.mboundView23, coursePageHeaderClassHour);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView23, coursePageHeaderStatusEq0CoursePageHeaderStatusEq2);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.mboundView24, coursePageHeaderNewDayTimeName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView24, coursePageHeaderNewDayTimeNameNotNull);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView25, coursePageHeaderStatusEq2);
            // setFlowTags receives the list even when null. The FlowLayout's visibility flag is
            // strList != null, so an empty list still counts as present.
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setFlowTags(this.mboundView3, coursePageHeaderStrList);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView3, coursePageHeaderStrListNotNull);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewTitle, coursePageHeaderPlaceName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewSubtitle, coursePageHeaderDayTimeName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewTime, coursePageHeaderMaxPerson);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.textViewFavorites, coursePageHeaderIsCollectionNotEq0);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.textViewFavorites2, coursePageHeaderIsCollectionEq0);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewName, coursePageHeaderName);
            // With a coupon of price 20, textViewPrice (showing totalPrice), mboundView18 and
            // mboundView20 get true and textViewPriceOriginal gets false. With no coupon the
            // reverse holds.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setPriceFloat(this.textViewPrice, coursePageHeaderTotalPrice);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.textViewPrice, coursePageHeaderAppCouponPriceGt0);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setPriceFloat(this.textViewPriceOriginal, newPriceOrPrice);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.textViewPriceOriginal, coursePageHeaderAppCouponPriceEq0);
        }
        // Only a full rebind attaches listeners. They need no reattaching after later header or
        // proxy changes, because the wrappers are final and the proxy is read at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutFavorites.setOnClickListener(mCallback1);
            this.mboundView10.setOnClickListener(mCallback2);
            this.mboundView11.setOnClickListener(mCallback3);
            this.mboundView12.setOnClickListener(mCallback4);
            this.textViewSubtitle.setOnClickListener(mCallback5);
        }
    }

    /**
     * Called by the click wrappers with the id they were built with; an id outside 1 to 5 matches
     * no case and does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Ids map to views and proxy methods as follows: 1 is layoutFavorites calling onThirdClick
        // (favourite), 2 is mboundView10 calling onFirstClick, 3 is mboundView11 calling
        // onFifthClick, 4 is mboundView12 calling onSecondClick (seat map), and 5 is
        // textViewSubtitle calling onFourthClick.
        switch(sourceId) {
            // Each case copies clickProxy to a local before the null check, so the field cannot
            // turn null between check and call; with no proxy set the click is ignored.
            case 1: {
                cn.solravia.lib_course_selection.adapter.delegates.CoursePageHeaderDelegate.ClickProxy clickProxy = this.clickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.onThirdClick();
                }
                break;
            }
            case 2: {
                cn.solravia.lib_course_selection.adapter.delegates.CoursePageHeaderDelegate.ClickProxy clickProxy = this.clickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.onFirstClick();
                }
                break;
            }
            case 3: {
                cn.solravia.lib_course_selection.adapter.delegates.CoursePageHeaderDelegate.ClickProxy clickProxy = this.clickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.onFifthClick();
                }
                break;
            }
            case 4: {
                cn.solravia.lib_course_selection.adapter.delegates.CoursePageHeaderDelegate.ClickProxy clickProxy = this.clickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.onSecondClick();
                }
                break;
            }
            // Same pattern as the other cases: with no proxy, a tap on textViewSubtitle does
            // nothing.
            case 5: {
                cn.solravia.lib_course_selection.adapter.delegates.CoursePageHeaderDelegate.ClickProxy clickProxy = this.clickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;

                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {

                    clickProxy.onFourthClick();
                }
                break;
            }
        }
    }
}
