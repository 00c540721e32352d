/*
 * Declares the order-row binding's public surface: six view references handed in by the subclass
 * constructor, a bindable mItem of type OrderItemObj with an abstract setter, and static
 * factories. The factories either inflate R.layout.item_my_order or attach to an existing view.
 * Each non-deprecated factory passes DataBindingUtil.getDefaultComponent() to its deprecated
 * WithComponent counterpart, which calls into ViewDataBinding, so both paths produce the same
 * binding for the same component.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;

public abstract class ItemMyOrderBinding extends ViewDataBinding {
    @NonNull
    public final com.lihang.ShadowLayout cardView;
    @NonNull
    public final android.widget.LinearLayout layoutRight;
    @NonNull
    public final android.widget.TextView textCancel;
    @NonNull
    public final android.widget.TextView textPay;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textTime;
    @NonNull
    public final android.view.View viewLine;
    /**
     * Assigning this field directly does not mark the binding dirty. Only the subclass's setItem
     * sets the dirty bit and requests a rebind.
     */
    @Bindable
    public cn.solravia.lib_course_selection.adapter.model.OrderItemObj mItem;

    /**
     * Parameters arrive in the fixed order cardView, layoutRight, textCancel, textPay, textTime,
     * viewLine. The subclass passes the matching slots of its mapped array in this order, so any
     * reordering here needs the same change there.
     */
    public ItemMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lihang.ShadowLayout cardView, android.widget.LinearLayout layoutRight
        , android.widget.TextView textCancel, android.widget.TextView textPay
        , androidx.appcompat.widget.AppCompatTextView textTime, android.view.View viewLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.layoutRight = layoutRight;
        this.textCancel = textCancel;
        this.textPay = textPay;
        this.textTime = textTime;
        this.viewLine = viewLine;
    }
    //getters and setters - start
    public abstract void setItem(@Nullable cn.solravia.lib_course_selection.adapter.model.OrderItemObj item);

    /**
     * Returns the last stored item without forcing pending bindings to run first.
     */
    @Nullable
    public cn.solravia.lib_course_selection.adapter.model.OrderItemObj getItem() {
        return mItem;
    }
    //getters and setters - end
    /**
     * Inflates {@code R.layout.item_my_order} into {@code root} using the given binding component.
     */
    @NonNull
    @Deprecated
    public static ItemMyOrderBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup root, boolean attachToRoot,
                                                                 @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_order, root, attachToRoot, component);
    }
    /**
     * Inflates {@code R.layout.item_my_order} without a parent using the given binding component.
     */
    @NonNull
    @Deprecated
    public static ItemMyOrderBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_my_order, null, false, component);
    }
    /**
     * Inflates {@code R.layout.item_my_order} into {@code root} using the default binding component.
     */
    @NonNull
    public static ItemMyOrderBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates {@code R.layout.item_my_order} without a parent using the default binding component.
     */
    @NonNull
    public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated {@code R.layout.item_my_order} view using the given binding component.
     */
    @Deprecated
    public static ItemMyOrderBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the binding returned for the view is not an
        // ItemMyOrderBinding.
        return (ItemMyOrderBinding)bind(component, view, R.layout.item_my_order);
    }
    /**
     * Binds an already inflated {@code R.layout.item_my_order} view using the default binding component.
     */
    public static ItemMyOrderBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
