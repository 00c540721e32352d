/*
 * Declares the list-item binding for item_audio. It holds public handles to the select check box,
 * cover and name views, plus a bindable AudioItem slot read back through getItem. Its static
 * factories inflate or bind that layout.
 */
package cn.solravia.lib_audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_audio.R;
import cn.solravia.lib_audio.adapter.model.AudioItem;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class ItemAudioBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final RadiusImageView ivCover;

  @NonNull
  public final TextView tvName;

  /**
   * Returned by getItem; setItem is abstract, so how an item reaches the views depends on the
   * concrete binding.
   */
  @Bindable
  public AudioItem mItem;

  /**
   * The concrete binding locates the three views and passes them in; they are final and set only
   * once.
   */
  public ItemAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, RadiusImageView rivCover, TextView textViewName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = checkBox;
    this.ivCover = rivCover;
    this.tvName = textViewName;
  }

  public abstract void setItem(@Nullable AudioItem item);

  @Nullable
  public AudioItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching. The deprecated overloads take an explicit
    // component, while the plain ones pass DataBindingUtil.getDefaultComponent().
    return ViewDataBinding.<ItemAudioBinding>inflateInternal(inflater, R.layout.item_audio, null, false, component);
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAudioBinding>inflateInternal(inflater, R.layout.item_audio, root, attachToRoot, component);
  }

  public static ItemAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating a new one; the cast assumes the view came from
    // item_audio.
    return (ItemAudioBinding)bind(component, view, R.layout.item_audio);
  }
}
