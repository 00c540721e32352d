/*
 * Declares the typed view fields and bindable variables for the fragment_confirm_trans layout,
 * plus static helpers that inflate or bind that layout. The constructor receives each view already
 * looked up by a subclass. The abstract setters for the ClickProxy and the PurchaseOrder leave
 * dirty tracking and view updates to that subclass, while the getters only return the stored
 * fields. Each inflate and bind overload ends in a ViewDataBinding call with this layout's
 * resource id.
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
import cn.solravia.lib_course_selection.entity.PurchaseOrder;
import cn.solravia.lib_course_selection.fragment.mine.ConfirmTransferFragment;

import com.lihang.ShadowLayout;

/**
 * 转让确认
 */
public abstract class FragmentConfirmTransBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ShadowLayout cardView;

  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final RelativeLayout layoutToolbar;

  @NonNull
  public final TextView textViewType;

  @NonNull
  public final TextView textViewPlace;

  @NonNull
  public final TextView textViewDayTime;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewSeatNumber;

  @NonNull
  public final TextView textViewSelectSeats;

  @NonNull
  public final TextView textViewTeacher;

  /**
   * Written by the subclass's setClick and returned unchanged by getClick; clicks read it at the
   * moment they happen.
   */
  @Bindable
  public ConfirmTransferFragment.ClickProxy mClick;

  /**
   * The order whose fields fill the text views; it may be null, and getCourse then returns null.
   */
  @Bindable
  public PurchaseOrder mCourse;

  /**
   * Parameters arrive in the subclass's fixed order; textView2, textView3 and textView4 are stored
   * as textViewType, textViewPlace and textViewDayTime, so reordering either side swaps which view
   * shows which field.
   */
  public FragmentConfirmTransBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShadowLayout cardView, ImageView imageViewBack, RelativeLayout layoutToolbar,
      TextView textView2, TextView textView3, TextView textView4, TextView textViewName,
      TextView textViewSeatNumber, TextView textViewSelectSeats, TextView textViewTeacher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageViewBack = imageViewBack;
    this.layoutToolbar = layoutToolbar;
    this.textViewType = textView2;
    this.textViewPlace = textView3;
    this.textViewDayTime = textView4;
    this.textViewName = textViewName;
    this.textViewSeatNumber = textViewSeatNumber;
    this.textViewSelectSeats = textViewSelectSeats;
    this.textViewTeacher = textViewTeacher;
  }

  /**
   * Abstract, so storing the value and refreshing the views is left to the subclass; writing
   * mClick directly changes only the field.
   */
  public abstract void setClick(@Nullable ConfirmTransferFragment.ClickProxy click);

  @Nullable
  public ConfirmTransferFragment.ClickProxy getClick() {
    return mClick;
  }

  public abstract void setCourse(@Nullable PurchaseOrder course);

  @Nullable
  public PurchaseOrder getCourse() {
    return mCourse;
  }

  @NonNull
  public static FragmentConfirmTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentConfirmTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate variants end here with R.layout.fragment_confirm_trans; root and attachToRoot
    // behave as in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentConfirmTransBinding>inflateInternal(inflater, R.layout.fragment_confirm_trans, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentConfirmTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attachment, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentConfirmTransBinding>inflateInternal(inflater, R.layout.fragment_confirm_trans, null, false, component);
  }

  public static FragmentConfirmTransBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the default component is used, as in the
    // inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentConfirmTransBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_confirm_trans.
    return (FragmentConfirmTransBinding)bind(component, view, R.layout.fragment_confirm_trans);
  }
}
