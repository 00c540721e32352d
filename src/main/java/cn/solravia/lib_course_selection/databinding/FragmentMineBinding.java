/*
 * Declares the abstract data binding for R.layout.fragment_mine. It holds public final fields for
 * nine views and two @Bindable variables, a click proxy and a view model, which a subclass stores
 * through its setters. Every inflate overload ends in ViewDataBinding.inflateInternal, and every
 * bind overload ends in ViewDataBinding.bind, each with this layout id. Overloads without a
 * component use DataBindingUtil's default component.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.mine.MineFragment;
import cn.solravia.lib_course_selection.state.MineViewModel;

import com.lihang.ShadowLayout;
import com.noober.background.view.BLRelativeLayout;
import com.noober.background.view.BLTextView;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public abstract class FragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final ShadowLayout cardView;

    @NonNull
    public final ImageView imageViewBg;

    @NonNull
    public final ImageView imageViewNews;

    @NonNull
    public final BLRelativeLayout layoutActivity;

    @NonNull
    public final RadiusImageView rivAvatar;

    @NonNull
    public final AppCompatTextView textViewActivityTitle;

    @NonNull
    public final BLTextView textViewButton;

    @NonNull
    public final BLTextView textViewPoint;

    @NonNull
    public final TextView textViewTest;

    /**
     * Stored by the subclass's setClickProxy and returned by getClickProxy; it stays null until a
     * proxy is set.
     */
    @Bindable
    public MineFragment.ClickProxy mClickProxy;

    @Bindable
    public MineViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The views must
     * arrive in this parameter order, each already cast from the subclass's bindings array.
     */
    public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ShadowLayout cardView, ImageView imageViewBg, ImageView imageViewNews,
        BLRelativeLayout layoutActivity, RadiusImageView rivAvatar,
        AppCompatTextView textViewActivityTitle, BLTextView textViewButton, BLTextView textViewPoint,
        TextView textViewTest) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageViewBg = imageViewBg;
        this.imageViewNews = imageViewNews;
        this.layoutActivity = layoutActivity;
        this.rivAvatar = rivAvatar;
        this.textViewActivityTitle = textViewActivityTitle;
        this.textViewButton = textViewButton;
        this.textViewPoint = textViewPoint;
        this.textViewTest = textViewTest;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout params from a container are applied; this is the
        // same as passing null and false.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params for the inflated view, and attachToRoot true also adds that
        // view to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Component-taking overloads forward straight to inflateInternal with this layout id and
        // no parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }

    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view having been inflated from fragment_mine; the public overload
        // above passes the default component.
        return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }

    /**
     * Implemented by the subclass, which is expected to store the value in mClickProxy so that
     * getClickProxy returns it.
     */
    public abstract void setClickProxy(@Nullable MineFragment.ClickProxy clickProxy);

    @Nullable
    public MineFragment.ClickProxy getClickProxy() {
        return mClickProxy;
    }

    /**
     * Implemented by the subclass, which is expected to store the value in mViewModel so that
     * getViewModel returns it.
     */
    public abstract void setViewModel(@Nullable MineViewModel viewModel);

    @Nullable
    public MineViewModel getViewModel() {
        return mViewModel;
    }
}
