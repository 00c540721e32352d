/*
 * Declares the typed view handle for the course-outline row layout. It holds final fields for the
 * layout's ten named views, among them an ExpandableTextView and an ImageButton, plus a bindable
 * OutlineItem. setOutlineItem is left abstract so a subclass stores the item and schedules a
 * rebind, while getOutlineItem only returns the field. Every inflate and bind path ends in
 * ViewDataBinding with R.layout.item_outline, and the overloads without a component argument pass
 * DataBindingUtil's default component.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.OutlineItem;
import cn.solravia.lib_course_selection.view.ExpandableTextView;

import com.noober.background.view.BLTextView;

public abstract class ItemOutlineBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final ExpandableTextView expandTextView;

  @NonNull
  public final TextView expandableText;

  @NonNull
  public final RelativeLayout layoutBody;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView textViewContent;

  @NonNull
  public final TextView textViewLeft;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final BLTextView textViewTime2;

  @NonNull
  public final TextView textViewVideo;

  /**
   * Null until an item is set; the abstract setter is the only route from an item to the views.
   */
  @Bindable
  public OutlineItem mOutlineItem;

  /**
   * The ten view arguments follow the three base arguments and are assigned by position, so
   * callers must keep this order.
   */
  public ItemOutlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton expandCollapse, ExpandableTextView expandTextView, TextView expandableText,
      RelativeLayout layoutBody, LinearLayout linearLayout, TextView textViewContent,
      TextView textViewLeft, TextView textViewName, BLTextView textViewTime2,
      TextView textViewVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.expandCollapse = expandCollapse;
    this.expandTextView = expandTextView;
    this.expandableText = expandableText;
    this.layoutBody = layoutBody;
    this.linearLayout = linearLayout;
    this.textViewContent = textViewContent;
    this.textViewLeft = textViewLeft;
    this.textViewName = textViewName;
    this.textViewTime2 = textViewTime2;
    this.textViewVideo = textViewVideo;
  }

  /**
   * An implementation must assign mOutlineItem, since getOutlineItem reads only that field.
   */
  public abstract void setOutlineItem(@Nullable OutlineItem outlineItem);

  @Nullable
  public OutlineItem getOutlineItem() {
    return mOutlineItem;
  }

  @NonNull
  public static ItemOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root comes back unattached and without parent layout params.
    return ViewDataBinding.<ItemOutlineBinding>inflateInternal(inflater, R.layout.item_outline, null, false, component);
  }

  @NonNull
  public static ItemOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated root to root at once; false uses root only for layout
    // params.
    return ViewDataBinding.<ItemOutlineBinding>inflateInternal(inflater, R.layout.item_outline, root, attachToRoot, component);
  }

  public static ItemOutlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOutlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view being the root of an item_outline layout.
    return (ItemOutlineBinding)bind(component, view, R.layout.item_outline);
  }
}
