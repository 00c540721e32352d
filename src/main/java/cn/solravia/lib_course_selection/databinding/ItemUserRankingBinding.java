/*
 * Declares the binding contract for the user-ranking row layout. It holds the value text view and
 * the bindable vm, and leaves setVm to the implementation. Its static inflate and bind helpers all
 * end in the data binding library with the item_user_ranking layout id. The overloads that take no
 * component argument pass DataBindingUtil's default component.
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
import cn.solravia.lib_course_selection.entity.KVObj;

public abstract class ItemUserRankingBinding extends ViewDataBinding {

    @Bindable
    public KVObj vm;
    @NonNull
    public final TextView textViewValue;

    public ItemUserRankingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textViewValue
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // Views come in positionally from the implementation's bindings array, so parameter order
        // must match the order used there.
        this.textViewValue = textViewValue;
    }

    //getters
    @Nullable
    public KVObj getVm() {
        return vm;
    }

    //setters
    public abstract void setVm(@Nullable KVObj vm);

    @NonNull
    public static ItemUserRankingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default component, which then inflates
        // item_user_ranking.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUserRankingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemUserRankingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_ranking,
            root, attachToRoot, component);
    }
    @NonNull
    public static ItemUserRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemUserRankingBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates the view detached, with a null parent and attachToRoot set to false.
        return (ItemUserRankingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_user_ranking,
            null, false, component);
    }
    public static ItemUserRankingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemUserRankingBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Expects the root of an item_user_ranking layout and casts the binding the library
        // returns for it.
        return (ItemUserRankingBinding) ViewDataBinding.bind(component, view, R.layout.item_user_ranking);
    }
}
