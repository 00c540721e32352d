/*
 * Declares the typed view fields and the bindable TeacherPageHeader for the teacher page header
 * layout, and leaves setHeader to a subclass that marks the binding dirty. Every inflate overload
 * ends in inflateInternal with R.layout.item_teacher_page_header, and both bind overloads resolve
 * an existing view against the same layout. Callers therefore get the subclass instance that the
 * data binding library creates for that layout.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.TeacherPageHeader;

import com.google.android.material.internal.FlowLayout;

public abstract class ItemTeacherPageHeaderBinding extends ViewDataBinding {
  @Bindable
  public TeacherPageHeader mHeader;

  @NonNull
  public final FlowLayout tagLayout;

  @NonNull
  public final ImageView picture;

  @NonNull
  public final RelativeLayout videoContainer;

  @NonNull
  public final TextView introductionText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView positionText;

  public ItemTeacherPageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout tagLayout, ImageView picture, RelativeLayout videoContainer,
      TextView introductionText, TextView nameText, TextView titleText, TextView positionText) {
    // The local field count is passed through unchanged, and the view arguments are then stored in
    // the order the subclass passes them.
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = tagLayout;
    this.picture = picture;
    this.videoContainer = videoContainer;
    this.introductionText = introductionText;
    this.nameText = nameText;
    this.titleText = titleText;
    this.positionText = positionText;
  }

  /**
   * ItemTeacherPageHeaderBindingImpl stores the header in mHeader, sets dirty bit 0x1 and requests
   * a rebind; getHeader returns that stored value.
   */
  public abstract void setHeader(@Nullable TeacherPageHeader header);

  @Nullable
  public TeacherPageHeader getHeader() {
    return mHeader;
  }

  @NonNull
  public static ItemTeacherPageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTeacherPageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTeacherPageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the root only supplies layout parameters; the inflated view is not
    // added to it.
    return ViewDataBinding.<ItemTeacherPageHeaderBinding>inflateInternal(inflater, R.layout.item_teacher_page_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTeacherPageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTeacherPageHeaderBinding>inflateInternal(inflater, R.layout.item_teacher_page_header, null, false, component);
  }

  public static ItemTeacherPageHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTeacherPageHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_teacher_page_header.
    return (ItemTeacherPageHeaderBinding)bind(component, view, R.layout.item_teacher_page_header);
  }
}
