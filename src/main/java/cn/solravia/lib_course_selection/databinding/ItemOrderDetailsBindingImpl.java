/*
 * Binds one OrderItem onto the order-details row. The views are collected once; on each rebind the
 * item's fields are copied into locals, visibility flags are derived from them, and views and
 * values go to the common and course binding adapters. A two-bit dirty mask, guarded by the
 * object's lock, links the steps: setOrderItem sets 0x1, invalidateAll sets 0x2, and
 * executeBindings takes and clears the mask before touching views. The explain image's click
 * listener calls back into _internalCallbackOnClick, which reads the current item at click time.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.generated.callback.OnClickListener;

public class ItemOrderDetailsBindingImpl extends ItemOrderDetailsBinding implements cn.solravia.lib_course_selection.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only these two views are found by id, and they land in slots 17 and 18 of the 19-slot array
    // that mapBindings fills; the other slots come from the layout's binding tags.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.textView_jcf, 17);
    sViewsWithIds.put(R.id.textView_activity, 18);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout rootLayout;
  @NonNull
  private final android.widget.LinearLayout courseLayout;
  @NonNull
  private final android.widget.TextView priceText;
  @NonNull
  private final android.widget.RelativeLayout couponLayout;
  @NonNull
  private final android.widget.TextView couponPriceText;
  @NonNull
  private final android.widget.RelativeLayout textbookLayout;
  @NonNull
  private final android.widget.ImageView explainImage;
  @NonNull
  private final android.widget.TextView textbookPriceText;
  @NonNull
  private final com.noober.background.view.BLTextView termNameTag;
  @NonNull
  private final com.google.android.material.internal.FlowLayout tagFlowLayout;
  @NonNull
  private final android.widget.RelativeLayout classHourLayout;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener explainClickListener;

  public ItemOrderDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 19 must equal the highest slot index used below plus one; a smaller count would
    // put bindings[18] out of range.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ItemOrderDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means OrderItem is read as plain fields with no change listeners
    // registered, which is why onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
      , (com.noober.background.view.BLFrameLayout) bindings[16]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[6]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[17]
      , (android.widget.TextView) bindings[9]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[7]
      );
    // Clearing each tag removes the binding marker that mapBindings used to find the view, so the
    // view's tag is free afterwards.
    this.layoutActivity.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.courseLayout = (android.widget.LinearLayout) bindings[1];
    this.courseLayout.setTag(null);
    this.priceText = (android.widget.TextView) bindings[10];
    this.priceText.setTag(null);
    this.couponLayout = (android.widget.RelativeLayout) bindings[11];
    this.couponLayout.setTag(null);
    this.couponPriceText = (android.widget.TextView) bindings[12];
    this.couponPriceText.setTag(null);
    this.textbookLayout = (android.widget.RelativeLayout) bindings[13];
    this.textbookLayout.setTag(null);
    this.explainImage = (android.widget.ImageView) bindings[14];
    this.explainImage.setTag(null);
    this.textbookPriceText = (android.widget.TextView) bindings[15];
    this.textbookPriceText.setTag(null);
    this.termNameTag = (com.noober.background.view.BLTextView) bindings[2];
    this.termNameTag.setTag(null);
    this.tagFlowLayout = (com.google.android.material.internal.FlowLayout) bindings[4];
    this.tagFlowLayout.setTag(null);
    this.classHourLayout = (android.widget.RelativeLayout) bindings[8];
    this.classHourLayout.setTag(null);
    this.textViewPlace.setTag(null);
    this.textViewDayTime.setTag(null);
    this.textViewKsf.setTag(null);
    this.textViewName.setTag(null);
    this.textViewTeacher.setTag(null);
    // Tags the root so that bind on this view can later find this binding instead of mapping a new
    // one.
    setRootTag(root);
    // listeners
    explainClickListener = new OnClickListener(this, 1);
    // Runs last so the first rebind sees every view field already assigned.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs the full-refresh bit 0x2; executeBindings tests the mask 0x3, so
        // this bit alone refreshes every value and also re-attaches the click listener.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including one left by setOrderItem before the next rebind
        // has run.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.item is accepted. Any other id returns false and leaves the binding unchanged.
    if (BR.item == variableId) {
      setOrderItem((cn.solravia.lib_course_selection.entity.OrderItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOrderItem(@Nullable cn.solravia.lib_course_selection.entity.OrderItem Vm) {
    this.mOrderItem = Vm;
    synchronized(this) {
      // The lock keeps this OR from racing with executeBindings swapping the mask to zero; the
      // field write above sits outside the lock.
      mDirtyFlags |= 0x1L;
    }
    // Observers of BR.item are told first, then requestRebind schedules executeBindings instead of
    // running it now.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false because no observable fields are registered, so no field change can mark the
    // binding dirty.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and zeroing under the lock means a setOrderItem during the view updates below
    // sets a fresh bit and causes another pass rather than being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    float orderItemCouponPrice = 0f;
    int orderItemSwitchCourse = 0;
    java.lang.String orderItemFhId = null;
    // The item is read once so the whole pass works from one object even if setOrderItem runs
    // meanwhile.
    cn.solravia.lib_course_selection.entity.OrderItem orderItem = mOrderItem;
    float orderItemTextbookPrice = 0f;
    float orderItemPrice = 0f;
    java.lang.String orderItemDayTimeName = null;
    java.lang.String orderItemTermName = null;
    boolean orderItemSwitchCourseInt1 = false;
    boolean orderItemCouponPricef0 = false;
    java.lang.String orderItemPlaceName = null;
    java.util.ArrayList<java.lang.String> orderItemStrList = null;
    int orderItemClassHour = 0;
    java.lang.String orderItemTeacherName = null;
    boolean orderItemTermNameClassHour0 = false;
    boolean orderItemTermName1 = false;
    java.lang.String orderItemName = null;
    boolean orderItemStrList1 = false;
    boolean orderItemTextbookPricef0 = false;

    if ((dirtyFlags & 0x3L) != 0) {
        // With a null item every local keeps its default (prices and classHour 0, strings and
        // strList null, switchCourse 0), so every derived flag below comes out false.
        if (orderItem != null) {
          // read orderItem.couponPrice
          orderItemCouponPrice = orderItem.couponPrice;
          // read orderItem.fhId
          orderItemFhId = orderItem.fhId;
          // read orderItem.textbookPrice
          orderItemTextbookPrice = orderItem.textbookPrice;
          // read orderItem.classHour
          orderItemClassHour = orderItem.classHour;
          // read orderItem.termName
          orderItemTermName = orderItem.termName;
          // read orderItem.teacherName
          orderItemTeacherName = orderItem.getTeacherName();
          // read orderItem.dayTimeName
          orderItemDayTimeName = orderItem.dayTimeName;
          // read orderItem.placeName
          orderItemPlaceName = orderItem.placeName;
          // read orderItem.switchCourse
          orderItemSwitchCourse = orderItem.switchCourse;
          // read orderItem.strList
          orderItemStrList = orderItem.strList;
          // read orderItem.price
          orderItemPrice = orderItem.price;
          // read orderItem.name
          orderItemName = orderItem.name;
        }
        // read orderItem.switchCourse == 1
        orderItemSwitchCourseInt1 = (orderItemSwitchCourse) == (1);
        // read orderItem.couponPrice > 0f
        orderItemCouponPricef0 = (orderItemCouponPrice) > (0f);
        // read orderItem.classHour > 0
        orderItemTermNameClassHour0 = (orderItemClassHour) > (0);
        // read orderItem.strList != null
        orderItemStrList1 = (orderItemStrList) != (null);
        // read orderItem.textbookPrice > 0f
        orderItemTextbookPricef0 = (orderItemTextbookPrice) > (0f);
        // read orderItem.termName != null
        orderItemTermName1 = (orderItemTermName) != (null);
    }

    // Only the full-refresh bit attaches the listener; a new item (0x1) needs no re-attach because
    // the click reads mOrderItem when it happens.
    if ((dirtyFlags & 0x2L) != 0) {
        this.explainImage.setOnClickListener(explainClickListener);
    }
    // Example: couponPrice 5.0 makes the couponLayout flag true, while 0 or a negative price makes
    // it false; textbookPrice drives textbookLayout the same way.
    if ((dirtyFlags & 0x3L) != 0) {
        // The layoutActivity flag is switchCourse == 1, so a value of 2 gives false just as 0
        // does; fhId goes to both the switch-course setter and the course-layout setter.
        cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.layoutActivity, orderItemSwitchCourseInt1);
        cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setSwitchCourseClickListener(this.layoutActivity, orderItemFhId);
        cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setCourseClickListener(this.courseLayout, orderItemFhId);
        cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setPriceFloat(this.priceText, orderItemPrice);
        cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.couponLayout, orderItemCouponPricef0);
        cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setCouponFloat(this.couponPriceText, orderItemCouponPrice);
        cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.textbookLayout, orderItemTextbookPricef0);
        cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setPriceFloat(this.textbookPriceText, orderItemTextbookPrice);
        // The termNameTag flag only checks termName != null, so an empty string still yields true.
        cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.termNameTag, orderItemTermName1);
        cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setCourseTag(this.termNameTag, orderItemTermName);
        // A null strList gives false for tagFlowLayout, but an empty list gives true.
        cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.tagFlowLayout, orderItemStrList1);
        cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setFlowTags(this.tagFlowLayout, orderItemStrList);
        // The classHourLayout flag is classHour > 0, while textViewKsf receives the raw classHour,
        // including 0.
        cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.classHourLayout, orderItemTermNameClassHour0);
        cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewPlace, orderItemPlaceName);
        cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewDayTime, orderItemDayTimeName);
        cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setClassHourText(this.textViewKsf, orderItemClassHour);
        cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewName, orderItemName);
        cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewTeacher, orderItemTeacherName);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    cn.solravia.lib_course_selection.entity.OrderItem orderItem = mOrderItem;
    boolean orderItemJavaLangObjectNull = false;

    // mOrderItem is read at click time, so a click after the item changed acts on the newer item;
    // with no item bound the click does nothing.
    orderItemJavaLangObjectNull = (orderItem) != (null);
    if (orderItemJavaLangObjectNull) {
      orderItem.showExplain();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): orderItem
      flag 1 (0x2L): null
    flag mapping end*/
}
