/*
 * Declares the bound SubjectScore and the public valueText view for a subject score row, with
 * inflate and bind factories for R.layout.item_subject_score. The row's other views stay private
 * to the implementing subclass, which stores the score and writes it into the views.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.SubjectScore;

public abstract class ItemSubjectScoreBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.TextView valueText;
    /**
     * Set through setSubjectScore; the subclass registers this variable under BR.item.
     */
    @Bindable
    public SubjectScore mSubjectScore;

    /**
     * valueText is the only public view; the subclass passes it from slot 3 of its mapped views.
     */
    public ItemSubjectScoreBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView valueText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.valueText = valueText;
    }
    /**
     * The implementation stores the score, raises its dirty bit and requests a rebind.
     */
    public abstract void setSubjectScore(@Nullable SubjectScore subjectScore);
    @Nullable
    public SubjectScore getSubjectScore() {
        return mSubjectScore;
    }
    @NonNull
    public static ItemSubjectScoreBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSubjectScoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With root null and attachToRoot false, the returned view has no parent.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ItemSubjectScoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSubjectScoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload converges here with the item_subject_score layout id.
        return (ItemSubjectScoreBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_subject_score, root, attachToRoot, component);
    }

    public static ItemSubjectScoreBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSubjectScoreBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view of this layout instead of inflating one.
        return (ItemSubjectScoreBinding)bind(component, view, R.layout.item_subject_score);
    }
}
