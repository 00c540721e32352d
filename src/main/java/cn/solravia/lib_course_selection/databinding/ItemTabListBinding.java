/*
 * Declares the bound TabItem and the public tabLayout container for a tab list item, with inflate
 * and bind factories for R.layout.item_tab_list.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.TabItem;

public abstract class ItemTabListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout tabLayout;
    /**
     * Holds the tab item last given to setTabItem and is null until one is set.
     */
    @Bindable
    public TabItem mTabItem;

    /**
     * tabLayout is the only view exposed, and it arrives already cast.
     */
    public ItemTabListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
    }
    /**
     * The implementing subclass decides how the tab item is stored and bound.
     */
    public abstract void setTabItem(@Nullable TabItem tabItem);
    @Nullable
    public TabItem getTabItem() {
        return mTabItem;
    }
    @NonNull
    public static ItemTabListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTabListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the view is inflated detached.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ItemTabListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemTabListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with the item_tab_list layout id.
        return (ItemTabListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_tab_list, root, attachToRoot, component);
    }

    public static ItemTabListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTabListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds an existing view of this layout instead of inflating one.
        return (ItemTabListBinding)bind(component, view, R.layout.item_tab_list);
    }
}
