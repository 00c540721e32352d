/*
 * Gives typed access to the views of the fragment_classroom2 layout, among them a calendar, an
 * avatar image and an action text, and holds a ClassroomViewModel and a click proxy as bound
 * variables. Instances come from the static inflate and bind methods through ViewDataBinding. The
 * concrete subclass implements both setters and maps the view model's LiveData onto the views. The
 * short overloads supply the default binding component to the deprecated ones that take it
 * explicitly.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.ClassroomFragment2;
import cn.solravia.lib_course_selection.state.ClassroomViewModel;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.noober.background.view.BLTextView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class FragmentClassroom2Binding extends ViewDataBinding {
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewNews;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final RadiusImageView avatarImage;

  @NonNull
  public final BLTextView textViewAction;

  /**
   * Read back by getViewModel and written by the subclass setter; a direct field write skips the
   * dirty bit and rebind request that the setter adds.
   */
  @Bindable
  public ClassroomViewModel mViewModel;

  /**
   * The subclass reads this only when a click happens, so a null proxy makes every bound click a
   * no-op rather than an error.
   */
  @Bindable
  public ClassroomFragment2.ClickProxy mClickProxy;

  /**
   * _localFieldCount is the number of LiveData values the subclass observes; the views are
   * unpacked by the subclass from its mapped bindings array.
   */
  public FragmentClassroom2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarLayout calendarLayout, CalendarView calendarView, ImageView imageViewBack,
      ImageView imageViewNews, RelativeLayout layoutTop, LinearLayout linearLayout,
      LinearLayout linearLayout2, RadiusImageView avatarImage, BLTextView textViewAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.imageViewBack = imageViewBack;
    this.imageViewNews = imageViewNews;
    this.layoutTop = layoutTop;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.avatarImage = avatarImage;
    this.textViewAction = textViewAction;
  }

  public abstract void setViewModel(@Nullable ClassroomViewModel viewModel);

  @Nullable
  public ClassroomViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickProxy(@Nullable ClassroomFragment2.ClickProxy clickProxy);

  @Nullable
  public ClassroomFragment2.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @NonNull
  public static FragmentClassroom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassroom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_classroom2 and returns the binding attached to its root;
    // root and attachToRoot behave as in LayoutInflater.
    return ViewDataBinding.<FragmentClassroom2Binding>inflateInternal(inflater, R.layout.fragment_classroom2, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassroom2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassroom2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.<FragmentClassroom2Binding>inflateInternal(inflater, R.layout.fragment_classroom2, null, false, component);
  }

  public static FragmentClassroom2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassroom2Binding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for the fragment_classroom2 layout id; the cast relies on
    // the view being that layout's root.
    return (FragmentClassroom2Binding)bind(component, view, R.layout.fragment_classroom2);
  }
}
