/*
 * Declares the binding for the item_message layout: six view handles and a bindable Message. The
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * component-taking forms. Those forms call inflateInternal or bind with R.layout.item_message and
 * cast the result to this type. A concrete subclass supplies setMessage and passes the views
 * through the constructor, and getMessage returns the stored message.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.Message;

import com.lihang.ShadowLayout;

public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout cardView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView secondIconImage;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout iconLayout;

  @NonNull
  public final TextView titleText;

  /**
   * Holds the message last given to setMessage; it is null until one is set.
   */
  @Bindable
  public Message mMessage;

  /**
   * Parameter names differ from the fields. The order is card, first icon, second icon, content
   * layout, icon layout, title, and each argument goes to the field with that role, so a subclass
   * must pass the views in exactly this order.
   */
  public ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout cardView, ImageView imageViewIcon, ImageView imageViewIcon2,
      LinearLayout layoutContent, RelativeLayout layoutIcon, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.iconImage = imageViewIcon;
    this.secondIconImage = imageViewIcon2;
    this.contentLayout = layoutContent;
    this.iconLayout = layoutIcon;
    this.titleText = textViewTitle;
  }

  public abstract void setMessage(@Nullable Message message);

  @Nullable
  public Message getMessage() {
    return mMessage;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_message into root as attachToRoot directs; a null root is allowed.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller must attach the returned root view.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
  }

  public static ItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_message layout for the cast to this type to hold.
    return (ItemMessageBinding)bind(component, view, R.layout.item_message);
  }
}
