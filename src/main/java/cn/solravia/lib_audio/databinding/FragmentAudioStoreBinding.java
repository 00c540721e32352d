/*
 * Data-binding base for the fragment_audio_store layout. It exposes the cover image, seek bar and
 * name text views, and holds two bindable variables: a click proxy from AudioStoryPageFragment and
 * an AudioStoreViewModel. Both setters are abstract, while the getters read the fields directly,
 * so the subclass decides how storing a value leads to a rebind. Every inflate and bind overload
 * resolves through ViewDataBinding with this layout id and casts to this type.
 */
package cn.solravia.lib_audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_audio.R;
import cn.solravia.lib_audio.state.AudioStoreViewModel;
import cn.solravia.lib_audio.ui.AudioStoryPageFragment;

import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class FragmentAudioStoreBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView coverImage;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView nameText;

  /**
   * Null until setClickProxy stores a value; getClickProxy returns whatever is here.
   */
  @Bindable
  public AudioStoryPageFragment.ClickProxy mClickProxy;

  /**
   * Null until setViewModel stores a value; getViewModel returns it unchanged.
   */
  @Bindable
  public AudioStoreViewModel mViewModel;

  /**
   * The subclass supplies these three views after locating them in the inflated tree.
   */
  public FragmentAudioStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView coverImage, SeekBar seekBar, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.seekBar = seekBar;
    this.nameText = nameText;
  }

  /**
   * getClickProxy only reads mClickProxy, so an implementation must write that field for the
   * getter to see the new value.
   */
  public abstract void setClickProxy(@Nullable AudioStoryPageFragment.ClickProxy clickProxy);

  /**
   * Same rule as setClickProxy: the implementation has to write mViewModel for getViewModel to
   * return it.
   */
  public abstract void setViewModel(@Nullable AudioStoreViewModel viewModel);

  @Nullable
  public AudioStoryPageFragment.ClickProxy getClickProxy() {
    return mClickProxy;
  }

  @Nullable
  public AudioStoreViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAudioStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout params are not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAudioStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root at once; with false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAudioStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on fragment_audio_store mapping to this binding type.
    return (FragmentAudioStoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_audio_store, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAudioStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAudioStoreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_audio_store, null, false, component);
  }

  public static FragmentAudioStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAudioStoreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view inflated elsewhere; the view must come from fragment_audio_store for the cast
    // to hold.
    return (FragmentAudioStoreBinding) ViewDataBinding.bind(component, view, R.layout.fragment_audio_store);
  }
}
