/*
 * Declares the views and the two bindable variables, a GouKeDanViewModel and a
 * GouKeDanFragment.ClickProxy, for the fragment_goukedan layout. The static inflate and bind
 * methods pass that layout id to ViewDataBinding, which builds the concrete subclass that is cast
 * here. That subclass supplies setViewModel and setClickProxy, while the getters only return the
 * stored fields.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.mine.GouKeDanFragment;
import cn.solravia.lib_course_selection.state.GouKeDanViewModel;

public abstract class FragmentGoukedanBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView imageViewBack;
    @NonNull
    public final RelativeLayout layoutBottom;
    @NonNull
    public final RelativeLayout layoutEmpty;
    @NonNull
    public final RelativeLayout layoutToolbar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textViewDone;
    @NonNull
    public final TextView textViewGo;
    @NonNull
    public final TextView textViewManage;
    @NonNull
    public final TextView textViewTotalOffers;
    @Bindable
    public GouKeDanViewModel viewModel;
    @Bindable
    public GouKeDanFragment.ClickProxy clickProxy;

    /**
     * Receives views already resolved by the subclass and keeps them in final fields;
     * _localFieldCount goes on to ViewDataBinding as the number of observed fields.
     */
    public FragmentGoukedanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkBox, ImageView imageViewBack, RelativeLayout layoutBottom,
            RelativeLayout layoutEmpty, RelativeLayout layoutToolbar, RecyclerView recyclerView,
            TextView textViewDone, TextView textViewGo, TextView textViewManage,
            TextView textViewTotalOffers) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.imageViewBack = imageViewBack;
        this.layoutBottom = layoutBottom;
        this.layoutEmpty = layoutEmpty;
        this.layoutToolbar = layoutToolbar;
        this.recyclerView = recyclerView;
        this.textViewDone = textViewDone;
        this.textViewGo = textViewGo;
        this.textViewManage = textViewManage;
        this.textViewTotalOffers = textViewTotalOffers;
    }

    /**
     * Implemented by the concrete binding; getViewModel only reads the field it stores, and
     * setClickProxy and getClickProxy follow the same split.
     */
    public abstract void setViewModel(@Nullable GouKeDanViewModel viewModel);

    @Nullable
    public GouKeDanViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setClickProxy(@Nullable GouKeDanFragment.ClickProxy clickProxy);

    @Nullable
    public GouKeDanFragment.ClickProxy getClickProxy() {
        return clickProxy;
    }

    @NonNull
    public static FragmentGoukedanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentGoukedanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller adds the returned root view
        // itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentGoukedanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, layout parameters on the root element are not resolved against any
        // container.
        return (FragmentGoukedanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goukedan, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentGoukedanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentGoukedanBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goukedan, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from fragment_goukedan instead of inflating a new one, using
     * the default component.
     */
    public static FragmentGoukedanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentGoukedanBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentGoukedanBinding) ViewDataBinding.bind(component, view, R.layout.fragment_goukedan);
    }
}
