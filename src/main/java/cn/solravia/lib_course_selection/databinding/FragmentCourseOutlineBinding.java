/*
 * Declares the binding for the fragment_course_outline layout. It exposes four views and a
 * bindable click proxy, and leaves setClickProxy to a concrete subclass. Its static helpers
 * inflate or bind that layout; each one without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated overload, which casts the result.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.CourseOutlineFragment;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * A subclass must implement setClickProxy and store the proxy in clickProxy.
 */
public abstract class FragmentCourseOutlineBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout relativeLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * Stays null until setClickProxy stores a proxy, and getClickProxy returns it as is.
     */
    @Bindable
    public CourseOutlineFragment.ClickProxy clickProxy;

    public FragmentCourseOutlineBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount, ImageView imageView, RelativeLayout relativeLayout,
                                        RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        // _localFieldCount tells the base class how many observable fields the subclass tracks;
        // the views arrive already located in the inflated tree.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Nullable
    public CourseOutlineFragment.ClickProxy getClickProxy() {
        return clickProxy;
    }

    public abstract void setClickProxy(@Nullable CourseOutlineFragment.ClickProxy clickProxy);
    @Deprecated
  @NonNull
  public static FragmentCourseOutlineBinding inflateLayout(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToParent false inflates a detached tree whose result is cast to
    // this type.
    return (FragmentCourseOutlineBinding)inflateInternal(inflater, R.layout.fragment_course_outline, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentCourseOutlineBinding inflateLayout(@NonNull LayoutInflater inflater) {
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCourseOutlineBinding inflateLayoutInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // With attachToParent true, the inflated layout is added to parent.
    return (FragmentCourseOutlineBinding)inflateInternal(inflater, R.layout.fragment_course_outline, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static FragmentCourseOutlineBinding inflateLayoutInGroup(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateLayoutInGroup(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCourseOutlineBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    // bind returns the binding for a view already inflated from this layout.
    return (FragmentCourseOutlineBinding)bind(bindingComponent, view, R.layout.fragment_course_outline);
  }

  public static FragmentCourseOutlineBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }
}
