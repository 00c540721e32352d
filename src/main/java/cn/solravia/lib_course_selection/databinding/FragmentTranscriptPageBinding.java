/*
 * Declares the binding for the fragment_transcript_page layout. It holds the eight views that the
 * layout gives ids to as final fields and keeps the transcript view model in a bindable field.
 * Every static inflate and bind overload resolves the layout through
 * R.layout.fragment_transcript_page, and the overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies setViewModel and the logic
 * that pushes view model values into the views.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.state.TranscriptViewModel;

import com.noober.background.view.BLTextView;

public abstract class FragmentTranscriptPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewBack;

  @NonNull
  public final ImageView imageViewBack2;

  @NonNull
  public final LinearLayout layoutToolbar;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final View statusBarView2;

  @NonNull
  public final BLTextView textViewButton;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Written only by the subclass's setViewModel and read back by getViewModel. It stays null until
   * a model is set, so callers of getViewModel must handle null.
   */
  @Bindable
  public TranscriptViewModel mViewModel;

  /**
   * The views arrive already resolved from the inflated layout. _localFieldCount goes straight to
   * ViewDataBinding and has to match the number of observer slots the subclass tracks.
   */
  public FragmentTranscriptPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageViewBack, ImageView imageViewBack2, LinearLayout layoutToolbar,
      ScrollView scrollView, View statusBarView, View statusBarView2, BLTextView textViewButton,
      TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewBack = imageViewBack;
    this.imageViewBack2 = imageViewBack2;
    this.layoutToolbar = layoutToolbar;
    this.scrollView = scrollView;
    this.statusBarView = statusBarView;
    this.statusBarView2 = statusBarView2;
    this.textViewButton = textViewButton;
    this.textViewTitle = textViewTitle;
  }

  public abstract void setViewModel(@Nullable TranscriptViewModel viewModel);

  @Nullable
  public TranscriptViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTranscriptPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument overload below, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTranscriptPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTranscriptPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTranscriptPageBinding>inflateInternal(inflater, R.layout.fragment_transcript_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentTranscriptPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTranscriptPageBinding>inflateInternal(inflater, R.layout.fragment_transcript_page, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated instead of inflating a new one, using the
   * default component.
   */
  public static FragmentTranscriptPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTranscriptPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind result for this layout id is cast to this type.
    return (FragmentTranscriptPageBinding)bind(component, view, R.layout.fragment_transcript_page);
  }
}
