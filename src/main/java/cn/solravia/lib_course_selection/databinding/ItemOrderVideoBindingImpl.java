/*
 * Fills the video-order row from an OrderItemObj and forwards row clicks to an ItemClick callback.
 * The constructor gathers the 11 layout views. Rebinds then run through a three-bit dirty mask
 * guarded by the object's lock: 0x1 marks a new item, 0x2 a new callback and 0x4 a full refresh.
 * executeBindings reads the item and its nested OrderVideo into locals, derives the two status
 * flags and passes the values to the binding adapters. The listener on shadowLayout is attached
 * only on a full refresh and looks up the callback when the click happens.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.generated.callback.OnClickListener;

public class ItemOrderVideoBindingImpl extends ItemOrderVideoBinding implements cn.solravia.lib_course_selection.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    // layout_content and view_line take slots 9 and 10 by id; slots 0 to 8 come from the layout's
    // binding tags, for 11 slots in all.
    sViewsWithIds.put(R.id.layout_content, 9);
    sViewsWithIds.put(R.id.view_line, 10);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  @NonNull
  private final android.widget.TextView statusOneText;
  @NonNull
  private final android.widget.TextView statusOtherText;
  @NonNull
  private final android.widget.TextView paidMoneyText;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener shadowClickListener;

  public ItemOrderVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ItemOrderVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means no observable fields are tracked, so onFieldChange below
    // always returns false.
    super(bindingComponent, root, 0
      , (com.lihang.ShadowLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[9]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[2]
      , (android.widget.TextView) bindings[3]
      , (android.view.View) bindings[10]
      );
    this.shadowLayout.setTag(null);
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.statusOneText = (android.widget.TextView) bindings[6];
    this.statusOneText.setTag(null);
    this.statusOtherText = (android.widget.TextView) bindings[7];
    this.statusOtherText.setTag(null);
    this.paidMoneyText = (android.widget.TextView) bindings[8];
    this.paidMoneyText.setTag(null);
    this.textViewContent.setTag(null);
    this.textViewContent2.setTag(null);
    this.textViewName.setTag(null);
    this.textViewStatus.setTag(null);
    setRootTag(root);
    // listeners
    shadowClickListener = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit, and both masks tested in executeBindings (0x5 and 0x4)
        // include it, so this one value refreshes all text and visibility and attaches the click
        // listener.
        mDirtyFlags = 0x4L;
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
      // Accepts BR.item and BR.click. Any other id returns false.
      if (BR.item == variableId) {
          setOrderItemObj((cn.solravia.lib_course_selection.adapter.model.OrderItemObj) variable);
      }
      else if (BR.click == variableId) {
          setItemClick((cn.solravia.lib_course_selection.adapter.delegates.BaseAdapterDelegate.ItemClick) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setOrderItemObj(@Nullable cn.solravia.lib_course_selection.adapter.model.OrderItemObj Vm) {
    this.mOrderItemObj = Vm;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setItemClick(@Nullable cn.solravia.lib_course_selection.adapter.delegates.BaseAdapterDelegate.ItemClick Click) {
    this.mItemClick = Click;
    synchronized(this) {
      // Bit 0x2 is in neither mask of executeBindings, so a new callback changes no view; it keeps
      // hasPendingBindings true until the next pass, and clicks read mItemClick directly.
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
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int orderItemObjStatus = 0;
    cn.solravia.lib_course_selection.entity.OrderVideo orderItemObjAppOrderVideo = null;
    boolean orderItemObjStatus1 = false;
    float orderItemObjPaidMoney = 0f;
    // The item is read once so this pass uses one object even if setOrderItemObj runs meanwhile.
    cn.solravia.lib_course_selection.adapter.model.OrderItemObj orderItemObj = mOrderItemObj;
    boolean orderItemObjStatus2 = false;
    java.lang.String orderItemObjAppOrderVideoOutlineNodeName = null;
    java.lang.String orderItemObjAppOrderVideoName = null;
    java.lang.String orderItemObjAppOrderVideoCourseName = null;

    if ((dirtyFlags & 0x5L) != 0) {
        // With a null item, status stays 0, paidMoney stays 0 and appOrderVideo stays null, so the
        // three name strings also stay null.
        if (orderItemObj != null) {
          // read orderItemObj.status
          orderItemObjStatus = orderItemObj.status;
          // read orderItemObj.appOrderVideo
          orderItemObjAppOrderVideo = orderItemObj.appOrderVideo;
          // read orderItemObj.paidMoney
          orderItemObjPaidMoney = orderItemObj.paidMoney;
        }
        // read orderItemObj.status == 1
        orderItemObjStatus1 = (orderItemObjStatus) == (1);
        // read orderItemObj.status != 1
        orderItemObjStatus2 = (orderItemObjStatus) != (1);
        // A non-null item whose appOrderVideo is null still passes its status and paidMoney on,
        // with all three names left null.
        if (orderItemObjAppOrderVideo != null) {
          // read orderItemObj.appOrderVideo.courseName
          orderItemObjAppOrderVideoCourseName = orderItemObjAppOrderVideo.courseName;
          // read orderItemObj.appOrderVideo.videoName
          orderItemObjAppOrderVideoName = orderItemObjAppOrderVideo.videoName;
          // read orderItemObj.appOrderVideo.courseOutlineNode
          orderItemObjAppOrderVideoOutlineNodeName = orderItemObjAppOrderVideo.courseOutlineNode;
        }
    }
    if ((dirtyFlags & 0x5L) != 0) {
        cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.statusOneText, orderItemObjStatus1);
        cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.statusOtherText, orderItemObjStatus2);
        // paidMoneyText receives the float unchanged, and textViewStatus receives the raw status
        // int for the course adapter to map.
        cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextFloat(this.paidMoneyText, orderItemObjPaidMoney);
        cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewContent, orderItemObjAppOrderVideoCourseName);
        cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewContent2, orderItemObjAppOrderVideoOutlineNodeName);
        cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewName, orderItemObjAppOrderVideoName);
        cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setOrderStatusText(this.textViewStatus, orderItemObjStatus);
    }
    // Only the full-refresh bit attaches the listener; a later setItemClick needs no re-attach
    // because the listener reads mItemClick on each click.
    if ((dirtyFlags & 0x4L) != 0) {
        this.shadowLayout.setOnClickListener(shadowClickListener);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    boolean itemClickJavaLangObjectNull = false;
    // The callback is read once, so the null check and the call use the same object even if
    // setItemClick runs in between.
    cn.solravia.lib_course_selection.adapter.delegates.BaseAdapterDelegate.ItemClick itemClick = mItemClick;

    itemClickJavaLangObjectNull = (itemClick) != (null);
    if (itemClickJavaLangObjectNull) {
      // With no callback set, the click is dropped without effect.
      itemClick.onClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): orderItemObj
      flag 1 (0x2L): itemClick
      flag 2 (0x4L): null
    flag mapping end*/
}
