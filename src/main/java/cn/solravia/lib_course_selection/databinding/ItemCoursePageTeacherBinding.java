/*
 * Abstract binding for the item_course_page_teacher layout that holds the card, avatar and tag
 * views and a bindable TeacherItem. How the item reaches the views is left to a subclass through
 * setTeacherItem. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal
 * or bind with this layout id; the shorter ones supply DataBindingUtil's default component.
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
import cn.solravia.lib_course_selection.adapter.model.TeacherItem;

import com.lihang.ShadowLayout;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

/**
 * 班级老师
 *
 */
public abstract class ItemCoursePageTeacherBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView avatarImage;

  @NonNull
  public final ShadowLayout cardView;

  @NonNull
  public final TextView tagText;

  /**
   * Read back by getTeacherItem. In the subclass in this document, setTeacherItem marks the
   * binding dirty and requests a rebind; writing this field alone does neither.
   */
  @Bindable
  public TeacherItem teacherItem;

  /**
   * The three views arrive already located by the subclass. _localFieldCount is the number of
   * observable fields the subclass tracks.
   */
  public ItemCoursePageTeacherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout cardView, RadiusImageView avatarImage, TextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.avatarImage = avatarImage;
    this.tagText = tagText;
  }

  public abstract void setTeacherItem(@Nullable TeacherItem teacherItem);

  @Nullable
  public TeacherItem getTeacherItem() {
    return teacherItem;
  }

  @NonNull
  public static ItemCoursePageTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoursePageTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the new root gets no layout params from a
    // parent.
    return ViewDataBinding.<ItemCoursePageTeacherBinding>inflateInternal(inflater, R.layout.item_course_page_teacher, null, false, component);
  }

  @NonNull
  public static ItemCoursePageTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCoursePageTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCoursePageTeacherBinding>inflateInternal(inflater, R.layout.item_course_page_teacher, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from this layout instead of creating a new one.
   */
  public static ItemCoursePageTeacherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCoursePageTeacherBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCoursePageTeacherBinding)bind(component, view, R.layout.item_course_page_teacher);
  }
}
