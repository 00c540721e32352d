/*
 * Data-binding base for the fragment_audio_page layout. It exposes the app bar, collapsing
 * toolbar, tab strip, toolbar, container, pager and tab backdrop as final view fields, and holds
 * the bindable AudioDetail. Every static inflate and bind overload ends in ViewDataBinding with
 * this layout id and casts the result to this type, so callers get a subclass instance. setData is
 * abstract, leaving it to the subclass to store the value and schedule a rebind, while getData
 * just reads mData.
 */
package cn.solravia.lib_audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import cn.solravia.lib_audio.R;
import cn.solravia.lib_audio.http.data.AudioDetail;

import com.cy.tablayoutniubility.TabLayoutNoScroll;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class FragmentAudioPageBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TabLayoutNoScroll tabLayout;

  @NonNull
  public final View tabLayoutBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout viewContainer;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Read by getData; the subclass's setData writes it and also marks the binding dirty.
   */
  @Bindable
  public AudioDetail mData;

  /**
   * The subclass passes these views in after finding them in the inflated tree; _localFieldCount
   * tells ViewDataBinding how many observable fields to track.
   */
  public FragmentAudioPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CollapsingToolbarLayout collapsingToolbar,
      TabLayoutNoScroll tabLayout, Toolbar toolbar, FrameLayout viewContainer,
      ViewPager2 viewPager, View tabLayoutBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewContainer = viewContainer;
    this.viewPager = viewPager;
    this.tabLayoutBack = tabLayoutBack;
  }

  public abstract void setData(@Nullable AudioDetail data);

  @Nullable
  public AudioDetail getData() {
    return mData;
  }

  @NonNull
  public static FragmentAudioPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAudioPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once; false only uses root for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds its binding; the cast relies on
    // fragment_audio_page mapping to this binding type.
    return (FragmentAudioPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_audio_page, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAudioPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAudioPageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_audio_page, null, false, component);
  }

  public static FragmentAudioPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that was already inflated instead of inflating; the view must come from
    // fragment_audio_page for the cast to hold.
    return (FragmentAudioPageBinding) ViewDataBinding.bind(component, view, R.layout.fragment_audio_page);
  }
}
