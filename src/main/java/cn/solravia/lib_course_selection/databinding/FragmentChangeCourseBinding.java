/*
 * Declares the typed view holder for the fragment_change_course layout: a ShadowLayout card, a
 * back ImageView, a body LinearLayout, a BLTextView and a tag TextView, plus a bindable Course.
 * The static inflate and bind methods create instances through ViewDataBinding with the default
 * component, and a subclass supplies setCourse.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.Course;

import com.lihang.ShadowLayout;
import com.noober.background.view.BLTextView;

/**
 * Abstract, so an instance always comes from inflate or bind, which return a concrete subclass.
 */
public abstract class FragmentChangeCourseBinding extends ViewDataBinding {
  @NonNull
  public final ShadowLayout cardView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final LinearLayout linearLayoutBody;

  @NonNull
  public final BLTextView textViewConform;

  @NonNull
  public final TextView textViewTag;

  /**
   * Set only through the abstract setCourse; getCourse returns it as it stands, null included.
   */
  @Bindable
  public Course mCourse;

  /**
   * The subclass passes in the already found views together with its count of observed local
   * fields.
   */
  public FragmentChangeCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout cardView, ImageView imageViewBack, LinearLayout linearLayoutBody,
      BLTextView textViewConform, TextView textViewTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageViewBack = imageViewBack;
    this.linearLayoutBody = linearLayoutBody;
    this.textViewConform = textViewConform;
    this.textViewTag = textViewTag;
  }

  public abstract void setCourse(@Nullable Course course);

  @Nullable
  public Course getCourse() {
    return mCourse;
  }

  /**
   * Uses the default component. attachToRoot decides whether the new view is added to root.
   */
  @NonNull
  public static FragmentChangeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout resource id and casts the binding to this type.
    return ViewDataBinding.<FragmentChangeCourseBinding>inflateInternal(inflater, R.layout.fragment_change_course, root, attachToRoot, component);
  }

  /**
   * No parent, so the root view receives no layout parameters from a container.
   */
  @NonNull
  public static FragmentChangeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, like the parentless overload above.
    return ViewDataBinding.<FragmentChangeCourseBinding>inflateInternal(inflater, R.layout.fragment_change_course, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static FragmentChangeCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view came from a different layout.
    return (FragmentChangeCourseBinding)bind(component, view, R.layout.fragment_change_course);
  }
}
