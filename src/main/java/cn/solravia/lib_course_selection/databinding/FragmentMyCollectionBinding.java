/*
 * Declares the binding type for the collection fragment's layout: public final references to nine
 * views, a bindable ClickProxy field, and static factories. All four inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_my_collection. Both bind overloads look
 * up the binding for an existing view and narrow it to this type. setClickProxy is abstract here
 * and is implemented by FragmentMyCollectionBindingImpl.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.mine.MyCollectionFragment;

public abstract class FragmentMyCollectionBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewAll;

  @NonNull
  public final TextView textViewDelete;

  @NonNull
  public final TextView textViewEmpty;

  @NonNull
  public final TextView textViewManage;

  /**
   * Written by setClickProxy in the subclass, and read by getClickProxy and by click dispatch.
   */
  @Bindable
  public MyCollectionFragment.ClickProxy mClickProxy;

  public FragmentMyCollectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView imageViewBack, RelativeLayout layoutBottom,
      RelativeLayout layoutToolbar, RecyclerView recyclerView, TextView textViewAll,
      TextView textViewDelete, TextView textViewEmpty, TextView textViewManage) {
    // _localFieldCount is the number of observed fields the subclass tracks, which is 0 for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.imageViewBack = imageViewBack;
    this.layoutBottom = layoutBottom;
    this.layoutToolbar = layoutToolbar;
    this.recyclerView = recyclerView;
    this.textViewAll = textViewAll;
    this.textViewDelete = textViewDelete;
    this.textViewEmpty = textViewEmpty;
    this.textViewManage = textViewManage;
  }

  public abstract void setClickProxy(@Nullable MyCollectionFragment.ClickProxy clickProxy);

  @Nullable
  public MyCollectionFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default component from DataBindingUtil, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. When root is given and attachToRoot is
    // false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCollectionBinding>inflateInternal(inflater, R.layout.fragment_my_collection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attachToRoot give an inflated tree that has no parent.
    return ViewDataBinding.<FragmentMyCollectionBinding>inflateInternal(inflater, R.layout.fragment_my_collection, null, false, component);
  }

  public static FragmentMyCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an already inflated view by this layout id and casts it to this type.
    return (FragmentMyCollectionBinding)bind(component, view, R.layout.fragment_my_collection);
  }
}
