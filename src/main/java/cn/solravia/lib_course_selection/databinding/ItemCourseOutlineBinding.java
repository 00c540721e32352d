/*
 * Declares the binding for the item_course_outline row: final references to its nine views, a
 * bindable Outline slot that only subclasses fill through setOutline, and static factories. The
 * inflate overloads without a component pass the default DataBindingComponent on to the deprecated
 * ones, which inflate R.layout.item_course_outline through inflateInternal. bind wraps a view
 * already inflated from that layout instead of inflating a new one.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.CourseOutline;
import cn.solravia.lib_course_selection.view.ExpandableTextView;

import com.noober.background.view.BLTextView;

public abstract class ItemCourseOutlineBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton expandCollapseButton;

  @NonNull
  public final ExpandableTextView descriptionText;

  @NonNull
  public final TextView statusBadge;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final TextView childrenView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final BLTextView startTimeView;

  @NonNull
  public final BLTextView endTimeView;

  @Bindable
  public CourseOutline.Outline outline;

  public ItemCourseOutlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton expandCollapseButton, ExpandableTextView descriptionText, TextView statusBadge,
      LinearLayout linearLayout, TextView childrenView, TextView titleView, TextView nameView,
      BLTextView startTimeView, BLTextView endTimeView) {
    // Receives the views the subclass has already pulled out of the inflated tree;
    // _localFieldCount is how many observable fields the base class watches for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.expandCollapseButton = expandCollapseButton;
    this.descriptionText = descriptionText;
    this.statusBadge = statusBadge;
    this.linearLayout = linearLayout;
    this.childrenView = childrenView;
    this.titleView = titleView;
    this.nameView = nameView;
    this.startTimeView = startTimeView;
    this.endTimeView = endTimeView;
  }

  public abstract void setOutline(@Nullable CourseOutline.Outline outline);

  @Nullable
  public CourseOutline.Outline getOutline() {
    // Returns whatever setOutline stored last, and null until a value has been set.
    return outline;
  }

  @NonNull
  public static ItemCourseOutlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCourseOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated row is added to root; with false, root only supplies the
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCourseOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseOutlineBinding>inflateInternal(inflater, R.layout.item_course_outline, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCourseOutlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the row is inflated detached and its root layout attributes have no
    // parent to resolve against.
    return ViewDataBinding.<ItemCourseOutlineBinding>inflateInternal(inflater, R.layout.item_course_outline, null, false, component);
  }

  public static ItemCourseOutlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseOutlineBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from item_course_outline; the cast
    // relies on that layout.
    return (ItemCourseOutlineBinding)bind(component, view, R.layout.item_course_outline);
  }
}
