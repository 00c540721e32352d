/*
 * Holds the three TextViews and the bindable TitleItem for the title item layout, and leaves
 * setTitleItem to a subclass. All inflate overloads end in inflateInternal for
 * R.layout.item_title, and bind resolves an already inflated view against that same layout. The
 * returned object is the subclass instance that the data binding library creates.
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
import cn.solravia.lib_course_selection.adapter.model.TitleItem;

public abstract class ItemTitleBinding extends ViewDataBinding {
  @Bindable
  public TitleItem mTitleItem;

  @NonNull
  public final TextView allText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView typeText;

  public ItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allText, TextView titleText, TextView typeText) {
    // The view arguments arrive in the order allText, titleText, typeText and are stored without
    // checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.allText = allText;
    this.titleText = titleText;
    this.typeText = typeText;
  }

  /**
   * ItemTitleBindingImpl stores the item, sets dirty bit 0x1 and requests a rebind; getTitleItem
   * returns that stored value or null.
   */
  public abstract void setTitleItem(@Nullable TitleItem titleItem);

  @Nullable
  public TitleItem getTitleItem() {
    return mTitleItem;
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTitleBinding>inflateInternal(inflater, R.layout.item_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the returned root view has no parent.
    return ViewDataBinding.<ItemTitleBinding>inflateInternal(inflater, R.layout.item_title, null, false, component);
  }

  public static ItemTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_title.
    return (ItemTitleBinding)bind(component, view, R.layout.item_title);
  }
}
