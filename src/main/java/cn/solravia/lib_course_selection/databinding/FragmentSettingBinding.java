/*
 * Declares the data binding for the fragment_setting layout, with two views and two @Bindable
 * variables: the click proxy and the view model. The setters are abstract and a subclass
 * implements them. The static inflate and bind methods pass R.layout.fragment_setting to
 * ViewDataBinding and cast the result, using DataBindingUtil's default component when none is
 * given.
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

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.mine.SettingFragment;
import cn.solravia.lib_course_selection.state.SettingViewModel;

public abstract class FragmentSettingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageViewBack;
    @NonNull
    public final RelativeLayout layoutToolbar;
    /**
     * getClickProxy returns this field directly; it is assigned through the subclass's setter.
     */
    @Bindable
    public SettingFragment.ClickProxy mClickProxy;
    @Bindable
    public SettingViewModel mViewModel;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The two views are
     * supplied by the subclass after it maps the layout.
     */
    public FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView imageViewBack, RelativeLayout layoutToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewBack = imageViewBack;
        this.layoutToolbar = layoutToolbar;
    }
    public abstract void setClickProxy(@Nullable SettingFragment.ClickProxy clickProxy);
    @Nullable
    public SettingFragment.ClickProxy getClickProxy() {
        return mClickProxy;
    }
    public abstract void setViewModel(@Nullable SettingViewModel viewModel);
    @Nullable
    public SettingViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Inflates with no parent and without attaching, using the default binding component.
     */
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        return (FragmentSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, null,
            false, bindingComponent);
    }
    /**
     * With attachToRoot true, the inflated layout is added to root; root may also be null.
     */
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object bindingComponent) {
        return (FragmentSettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_setting, root,
            attachToRoot, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from fragment_setting, using the default binding
     * component.
     */
    public static FragmentSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSettingBinding bind(@NonNull View view,
        @Nullable Object bindingComponent) {
        return (FragmentSettingBinding)bind(bindingComponent, view, R.layout.fragment_setting);
    }
}
