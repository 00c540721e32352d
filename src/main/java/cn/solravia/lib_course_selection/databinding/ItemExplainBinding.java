/*
 * Declares the binding type for the item_explain layout: it holds the two views that have ids, the
 * bound Explain in mExplain, and static factories that inflate or attach that layout. Every
 * factory overload fills in the default DataBindingUtil component and ends in
 * ViewDataBinding.inflateInternal or bind, whose result is typed as this class; the subclass that
 * implements setExplain supplies the view updates.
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
import cn.solravia.lib_course_selection.adapter.model.Explain;

import com.noober.background.view.BLFrameLayout;

@SuppressWarnings("unchecked")
public abstract class ItemExplainBinding extends ViewDataBinding {
  @NonNull
  public final BLFrameLayout layoutTitle;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Written only through setExplain in the subclass and returned as is by getExplain; it stays
   * null until a value is set.
   */
  @Bindable
  public Explain mExplain;

  public ItemExplainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLFrameLayout layoutTitle, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.textViewTitle = textViewTitle;
  }

  /**
   * Implementations store the value and request a rebind, so the views change in a later
   * executeBindings pass rather than during this call.
   */
  public abstract void setExplain(@Nullable Explain explain);

  @Nullable
  public Explain getExplain() {
    return mExplain;
  }

  @NonNull
  public static ItemExplainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the returned root view is not added to any
    // ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every overload builds item_explain; root and attachToRoot
    // mean the same as in LayoutInflater.inflate.
    return ViewDataBinding.<ItemExplainBinding>inflateInternal(inflater, R.layout.item_explain, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExplainBinding>inflateInternal(inflater, R.layout.item_explain, null, false, component);
  }

  /**
   * Use for a view already inflated from item_explain; the binding found for it is cast to this
   * type.
   */
  public static ItemExplainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExplainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemExplainBinding)bind(component, view, R.layout.item_explain);
  }
}
