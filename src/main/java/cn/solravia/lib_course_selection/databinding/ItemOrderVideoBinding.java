/*
 * Declares the typed view handle for the video-order row layout. It holds final fields for the
 * layout's named views and two bindable values: the OrderItemObj to show and an ItemClick
 * callback. Both setters are abstract so a subclass decides how each change reaches the views,
 * while the getters only read the fields. Every inflate and bind method delegates to
 * ViewDataBinding with R.layout.item_order_video, filling in DataBindingUtil's default component
 * when none is given.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.delegates.BaseAdapterDelegate;
import cn.solravia.lib_course_selection.adapter.model.OrderItemObj;

import com.lihang.ShadowLayout;

public abstract class ItemOrderVideoBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final TextView textViewContent2;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewStatus;

  @NonNull
  public final View viewLine;

  /**
   * Null when nothing is bound; getOrderItemObj returns this field directly.
   */
  @Bindable
  public OrderItemObj mOrderItemObj;

  /**
   * Kept apart from the data item, so the row's click action can be replaced without replacing the
   * item it shows.
   */
  @Bindable
  public BaseAdapterDelegate.ItemClick mItemClick;

  /**
   * ShadowLayoutShadow fills shadowLayout; all view arguments are assigned by position, so callers
   * must follow this order.
   */
  public ItemOrderVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout ShadowLayoutShadow, LinearLayout layoutContent, TextView textViewContent,
      TextView textViewContent2, TextView textViewName, TextView textViewStatus, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout = ShadowLayoutShadow;
    this.layoutContent = layoutContent;
    this.textViewContent = textViewContent;
    this.textViewContent2 = textViewContent2;
    this.textViewName = textViewName;
    this.textViewStatus = textViewStatus;
    this.viewLine = viewLine;
  }

  /**
   * An implementation must assign mOrderItemObj, since getOrderItemObj reads only that field.
   */
  public abstract void setOrderItemObj(@Nullable OrderItemObj orderItemObj);

  @Nullable
  public OrderItemObj getOrderItemObj() {
    return mOrderItemObj;
  }

  /**
   * An implementation stores the callback in mItemClick; nothing in this class invokes it.
   */
  public abstract void setItemClick(@Nullable BaseAdapterDelegate.ItemClick itemClick);

  @Nullable
  public BaseAdapterDelegate.ItemClick getItemClick() {
    return mItemClick;
  }

  @NonNull
  public static ItemOrderVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root with attachToRoot false returns an unattached root, which the caller adds to a
    // parent.
    return ViewDataBinding.<ItemOrderVideoBinding>inflateInternal(inflater, R.layout.item_order_video, null, false, component);
  }

  @NonNull
  public static ItemOrderVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOrderVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root at once; false uses root only for layout
    // params.
    return ViewDataBinding.<ItemOrderVideoBinding>inflateInternal(inflater, R.layout.item_order_video, root, attachToRoot, component);
  }

  public static ItemOrderVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOrderVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_order_video layout.
    return (ItemOrderVideoBinding)bind(component, view, R.layout.item_order_video);
  }
}
