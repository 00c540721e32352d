/*
 * Declares the typed view holder for the fragment_change_course2 layout: a back ImageView, a
 * RecyclerView and a BLTextView, plus a bindable Course. The static inflate and bind methods
 * create instances through ViewDataBinding with the default component.
 * FragmentChangeCourse2BindingImpl supplies setCourse and the binding pass.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.Course;

import com.noober.background.view.BLTextView;

/**
 * Abstract. The inflate and bind methods below return the concrete subclass behind this type.
 */
public abstract class FragmentChangeCourse2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BLTextView textViewConform;

  /**
   * Written by setCourse in the subclass and read back by getCourse.
   */
  @Bindable
  public Course mCourse;

  /**
   * The views arrive already looked up, so the fields are final and non-null from construction
   * onward.
   */
  public FragmentChangeCourse2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewBack, RecyclerView recyclerView, BLTextView textViewConform) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBack = imageViewBack;
    this.recyclerView = recyclerView;
    this.textViewConform = textViewConform;
  }

  public abstract void setCourse(@Nullable Course course);

  @Nullable
  public Course getCourse() {
    return mCourse;
  }

  /**
   * Uses the default component. attachToRoot decides whether the inflated view is added to root or
   * only uses root for layout parameters.
   */
  @NonNull
  public static FragmentChangeCourse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeCourse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by the layout resource id and casts the resulting binding to this type.
    return ViewDataBinding.<FragmentChangeCourse2Binding>inflateInternal(inflater, R.layout.fragment_change_course2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static FragmentChangeCourse2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeCourse2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, matching the overload above.
    return ViewDataBinding.<FragmentChangeCourse2Binding>inflateInternal(inflater, R.layout.fragment_change_course2, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static FragmentChangeCourse2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeCourse2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was inflated from a different layout.
    return (FragmentChangeCourse2Binding)bind(component, view, R.layout.fragment_change_course2);
  }
}
