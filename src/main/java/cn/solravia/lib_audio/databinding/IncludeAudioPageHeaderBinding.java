/*
 * Declares the header binding for include_audio_page_header. It holds public references to the
 * cover, cancel, collection and title views and a bindable AudioDetail slot. Its static factories
 * inflate or bind that layout and return the concrete binding that the data binding library picks.
 */
package cn.solravia.lib_audio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_audio.R;
import cn.solravia.lib_audio.http.data.AudioDetail;

import com.noober.background.view.BLTextView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class IncludeAudioPageHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RadiusImageView ivCover;

  @NonNull
  public final BLTextView tvCancel;

  @NonNull
  public final BLTextView tvCollection;

  @NonNull
  public final TextView tvTitle;

  /**
   * Kept here so getData can return it; IncludeAudioPageHeaderBindingImpl.setData writes it and
   * marks the views dirty.
   */
  @Bindable
  public AudioDetail mData;

  /**
   * _localFieldCount is the number of observable slots the concrete binding tracks;
   * IncludeAudioPageHeaderBindingImpl passes 0 because it observes nothing.
   */
  public IncludeAudioPageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadiusImageView rivCover, BLTextView textViewCancel, BLTextView textViewCollection, TextView textViewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = rivCover;
    this.tvCancel = textViewCancel;
    this.tvCollection = textViewCollection;
    this.tvTitle = textViewTitle;
  }

  public abstract void setData(@Nullable AudioDetail data);

  @Nullable
  public AudioDetail getData() {
    return mData;
  }

  @NonNull
  public static IncludeAudioPageHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeAudioPageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // container itself.
    return ViewDataBinding.<IncludeAudioPageHeaderBinding>inflateInternal(inflater, R.layout.include_audio_page_header, null, false, component);
  }

  @NonNull
  public static IncludeAudioPageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeAudioPageHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeAudioPageHeaderBinding>inflateInternal(inflater, R.layout.include_audio_page_header, root, attachToRoot, component);
  }

  public static IncludeAudioPageHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAudioPageHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to an already inflated view instead of inflating a new one; the cast
    // relies on the view coming from include_audio_page_header.
    return (IncludeAudioPageHeaderBinding)bind(component, view, R.layout.include_audio_page_header);
  }
}
