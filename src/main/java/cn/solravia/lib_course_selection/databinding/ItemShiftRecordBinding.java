/*
 * Declares the binding type for layout item_shift_record, with seven view fields set once in the
 * constructor, three bindable variables (a note string, a source course and a target course) and
 * static inflate and bind methods that get the concrete binding from ViewDataBinding for
 * R.layout.item_shift_record. The setters are abstract, so the subclass decides how a change
 * reaches the views. The getters return the stored fields.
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

public abstract class ItemShiftRecordBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final com.lihang.ShadowLayout shadowLayout;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  @NonNull
  public final TextView thirdTextView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final com.noober.background.view.BLTextView tagView;

  @NonNull
  public final TextView teacherView;

  @Bindable
  public String mShiftNote;

  @Bindable
  public Course mSourceCourse;

  @Bindable
  public Course mTargetCourse;

  /**
   * Parameter names differ from field names: textView2, textView3 and textView4 become
   * firstTextView, secondTextView and thirdTextView, and textViewName, textViewTag and
   * textViewTeacher become nameView, tagView and teacherView. A subclass must pass the views in
   * this order.
   */
  public ItemShiftRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.lihang.ShadowLayout ShadowLayoutShadow, TextView textView2, TextView textView3,
      TextView textView4, TextView textViewName, com.noober.background.view.BLTextView textViewTag,
      TextView textViewTeacher) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shadowLayout = ShadowLayoutShadow;
    this.firstTextView = textView2;
    this.secondTextView = textView3;
    this.thirdTextView = textView4;
    this.nameView = textViewName;
    this.tagView = textViewTag;
    this.teacherView = textViewTeacher;
  }

  /**
   * Each of the three setters is abstract and must store its value in the matching field for the
   * getter to return it.
   */
  public abstract void setShiftNote(@Nullable String shiftNote);

  @Nullable
  public String getShiftNote() {
    return mShiftNote;
  }

  public abstract void setSourceCourse(@Nullable Course sourceCourse);

  @Nullable
  public Course getSourceCourse() {
    return mSourceCourse;
  }

  public abstract void setTargetCourse(@Nullable Course targetCourse);

  @Nullable
  public Course getTargetCourse() {
    return mTargetCourse;
  }

  @NonNull
  public static ItemShiftRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the inflated root gets no layout params from a container.
    return (ItemShiftRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_shift_record, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemShiftRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return (ItemShiftRecordBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_shift_record, root, attachToRoot, component);
  }

  public static ItemShiftRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShiftRecordBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Builds the binding around an existing view inflated from item_shift_record instead of
    // inflating a new one.
    return (ItemShiftRecordBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_shift_record);
  }
}
