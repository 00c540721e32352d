/*
 * Declares the binding for the classroom list header. It exposes seven views: a calendar layout
 * and calendar, a news image, a top bar, an avatar, and month and point texts. It carries two
 * bindable variables, a click proxy and the header model, whose setters its implementation
 * supplies. The static inflate and bind helpers all target the item_class_room_header layout.
 * Overloads without a component fall back to DataBindingUtil's default component.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.delegates.ClassroomHeaderDelegate;
import cn.solravia.lib_course_selection.adapter.model.ClassroomHeader;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.noober.background.view.BLTextView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class ItemClassRoomHeaderBinding extends androidx.databinding.ViewDataBinding {
  /**
   * The calendar layout and calendar view are separate fields, so callers can reach each directly.
   */
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView imageViewNews;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final RadiusImageView avatarImage;

  @NonNull
  public final BLTextView monthText;

  @NonNull
  public final BLTextView pointText;

  /**
   * Bindable so it has a BR id; getClickProxy returns whatever setClickProxy last stored.
   */
  @Bindable
  public ClassroomHeaderDelegate.ClickProxy mClickProxy;

  /**
   * The header model, likewise bindable, returned as stored by getHeader.
   */
  @Bindable
  public ClassroomHeader mHeader;

  /**
   * Views arrive in the order the implementation reads them from its bindings array, and each is
   * assigned once to a final field.
   */
  public ItemClassRoomHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarLayout calendarLayout, CalendarView calendarView,
      ImageView imageViewNews, RelativeLayout layoutTop, RadiusImageView avatarImage,
      BLTextView monthText, BLTextView pointText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.imageViewNews = imageViewNews;
    this.layoutTop = layoutTop;
    this.avatarImage = avatarImage;
    this.monthText = monthText;
    this.pointText = pointText;
  }

  /**
   * Abstract so the implementation can decide how a new proxy is applied to the views.
   */
  public abstract void setClickProxy(@Nullable ClassroomHeaderDelegate.ClickProxy clickProxy);

  @Nullable
  public ClassroomHeaderDelegate.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  /**
   * Abstract for the same reason; the header's effect on views is defined by the implementation.
   */
  public abstract void setHeader(@Nullable ClassroomHeader header);

  @Nullable
  public ClassroomHeader getHeader() {
    return mHeader;
  }

  @NonNull
  public static ItemClassRoomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the header root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("deprecation")
  @NonNull
  public static ItemClassRoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemClassRoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Attaches the inflated header to root only when attachToRoot is true.
    return ViewDataBinding.<ItemClassRoomHeaderBinding>inflateInternal(inflater, R.layout.item_class_room_header, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemClassRoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and false give an unattached root.
    return ViewDataBinding.<ItemClassRoomHeaderBinding>inflateInternal(inflater, R.layout.item_class_room_header, null, false, bindingComponent);
  }

  public static ItemClassRoomHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemClassRoomHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from item_class_room_header, since that layout id
    // picks the binding class.
    return (ItemClassRoomHeaderBinding)bind(bindingComponent, view, R.layout.item_class_room_header);
  }
}
