/*
 * Abstract binding for the item_more layout: it holds the one text view and the bindable MoreItem.
 * Its static helpers either inflate that layout or attach to an existing view and return the
 * concrete binding. The setter is abstract, so the view update lives in the implementing class.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.MoreItem;

public abstract class ItemMoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewMore;

  /**
   * Public, but assigning it directly skips setMoreItem, so no dirty bit is set and no rebind is
   * requested.
   */
  @Bindable
  public MoreItem mMoreItem;

  public ItemMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewMore = textViewMore;
  }

  public abstract void setMoreItem(@Nullable MoreItem moreItem);

  @Nullable
  public MoreItem getMoreItem() {
    return mMoreItem;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the next method, and both pass R.layout.item_more so
   * the matching binding is created.
   */
  @Deprecated
  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMoreBinding>inflateInternal(inflater, R.layout.item_more, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMoreBinding>inflateInternal(inflater, R.layout.item_more, null, false, component);
  }

  public static ItemMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMoreBinding)bind(component, view, R.layout.item_more);
  }
}
