/*
 * Declares the binding for the item_card_vertical layout: two public view fields, the bound
 * AudioItem and static factories. The overloads without a component fill in DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal with the layout resource, while bind attaches a binding to a
 * view that is already inflated. A subclass implements setItem to store the item and request the
 * refresh.
 */
package cn.solravia.lib_audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_audio.R;
import cn.solravia.lib_audio.adapter.model.AudioItem;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class ItemCardVerticalBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView imageView;

  @NonNull
  public final TextView nameView;

  /**
   * The subclass's setItem writes this field, and getItem returns the same reference.
   */
  @Bindable
  public AudioItem mItem;

  /**
   * Receives the image and name views already located by the subclass's mapBindings call, with the
   * local field count passed straight through.
   */
  public ItemCardVerticalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView imageView, TextView textViewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.nameView = textViewName;
  }

  public abstract void setItem(@Nullable AudioItem item);

  @Nullable
  public AudioItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemCardVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return (ItemCardVerticalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_card_vertical, null,
        false, component);
  }

  @NonNull
  public static ItemCardVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ItemCardVerticalBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_card_vertical, root,
        attachToRoot, component);
  }

  public static ItemCardVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the item_card_vertical layout id so that the binding created for the view matches
    // this layout.
    return (ItemCardVerticalBinding) ViewDataBinding.bind(component, view, R.layout.item_card_vertical);
  }
}
