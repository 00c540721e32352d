/*
 * Abstract base binding for the item_title_audio title row: it holds the title and "all" text
 * views and the bound TitleItem, and offers inflate and bind factories. Each overload without a
 * component passes DataBindingUtil's default component on to its sibling. Every path ends in
 * inflateInternal or bind with the item_title_audio layout id, and the concrete subclass behind
 * that layout supplies setItem.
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
import cn.solravia.lib_audio.adapter.model.TitleItem;

/**
 * 标题父类
 */
public abstract class ItemTitleAudioBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewAll;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Read by getItem and written by the subclass's setItem; null until an item is set.
   */
  @Bindable
  public TitleItem mItem;

  public ItemTitleAudioBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewAll, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewAll = textViewAll;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setItem(@Nullable TitleItem item);

  @Nullable
  public TitleItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemTitleAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTitleAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the view itself and
    // parent layout params are not applied.
    return ViewDataBinding.<ItemTitleAudioBinding>inflateInternal(inflater, R.layout.item_title_audio, null, false, component);
  }

  @NonNull
  public static ItemTitleAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false still lets the row's layout params be built for
    // that parent without adding the view to it.
    return ViewDataBinding.<ItemTitleAudioBinding>inflateInternal(inflater, R.layout.item_title_audio, root, attachToRoot, component);
  }

  public static ItemTitleAudioBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleAudioBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which binding class to create for this already
    // inflated view.
    return (ItemTitleAudioBinding)bind(component, view, R.layout.item_title_audio);
  }
}
