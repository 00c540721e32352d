/*
 * Abstract binding for the item_my_class layout, exposing the card, name, teacher, place, time and
 * progress views and a bindable Course. Static helpers inflate that layout or bind an existing
 * view, always with its layout id. The abstract setCourse leaves the view update to the
 * implementing class.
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
import cn.solravia.lib_course_selection.entity.Course;

import com.lihang.ShadowLayout;

public abstract class ItemMyClassBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout cardView;

  @NonNull
  public final TextView textViewPlace;

  @NonNull
  public final TextView textViewDayTime;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewProgress;

  @NonNull
  public final TextView textViewTeacher;

  /**
   * Public, but writing it directly bypasses setCourse, so no dirty bit is set and no rebind is
   * requested.
   */
  @Bindable
  public Course mCourse;

  /**
   * Views arrive in this parameter order, with place before day-time and name; the implementing
   * class must pass its array slots in the same order.
   */
  public ItemMyClassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout cardView, TextView textViewPlace, TextView textViewDayTime, TextView textViewName,
      TextView textViewProgress, TextView textViewTeacher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.textViewPlace = textViewPlace;
    this.textViewDayTime = textViewDayTime;
    this.textViewName = textViewName;
    this.textViewProgress = textViewProgress;
    this.textViewTeacher = textViewTeacher;
  }

  public abstract void setCourse(@Nullable Course course);

  @Nullable
  public Course getCourse() {
    return mCourse;
  }

  /**
   * Inflates without a parent and unattached, using the default component.
   */
  @NonNull
  public static ItemMyClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads take the component as a plain Object and go through inflateInternal
   * with R.layout.item_my_class.
   */
  @Deprecated
  @NonNull
  public static ItemMyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMyClassBinding>inflateInternal(inflater, R.layout.item_my_class, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemMyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemMyClassBinding>inflateInternal(inflater, R.layout.item_my_class, null, false, component);
  }

  public static ItemMyClassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyClassBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemMyClassBinding)bind(component, view, R.layout.item_my_class);
  }
}
