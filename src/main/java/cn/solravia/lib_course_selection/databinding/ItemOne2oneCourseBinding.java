package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.model.One2OneCourseItem;

import com.lihang.ShadowLayout;

/**
 * Exposes the one-to-one course item views that have ids, plus the One2OneCourseItem variable.
 * Subclasses supply setItem and the view updates.
 */
public abstract class ItemOne2oneCourseBinding extends ViewDataBinding {
    @NonNull
    public final ShadowLayout shadowLayout;
    @NonNull
    public final ImageView coverImage;
    /**
     * Holds whatever setItem last stored; getItem returns it and may be null.
     */
    @Bindable
    public One2OneCourseItem mItem;

    public ItemOne2oneCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lihang.ShadowLayout shadowLayout, ImageView coverImage
        ) {
        // _localFieldCount is the number of observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.shadowLayout = shadowLayout;
        this.coverImage = coverImage;
    }
    //getters and setters - start
    public abstract void setItem(@Nullable One2OneCourseItem item);

    @Nullable
    public One2OneCourseItem getItem() {
        return mItem;
    }
    //getters and setters - end
    /**
     * Inflates {@code R.layout.item_one2one_course} into {@code root} using the given binding component.
     */
    @NonNull
    @Deprecated
    public static ItemOne2oneCourseBinding inflateAttachedWithComponent(@NonNull LayoutInflater inflater,
                                                                       @Nullable ViewGroup root, boolean attachToRoot,
                                                                       @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_one2one_course, root, attachToRoot, component);
    }
    /**
     * Inflates {@code R.layout.item_one2one_course} without a parent using the given binding component.
     */
    @NonNull
    @Deprecated
    public static ItemOne2oneCourseBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                               @Nullable Object component) {
        // With no parent, the root view's layout_ attributes are not applied until it is added to
        // a parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_one2one_course, null, false, component);
    }
    /**
     * Inflates {@code R.layout.item_one2one_course} into {@code root} using the default binding component.
     */
    @NonNull
    public static ItemOne2oneCourseBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates {@code R.layout.item_one2one_course} without a parent using the default binding component.
     */
    @NonNull
    public static ItemOne2oneCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds an already inflated {@code R.layout.item_one2one_course} view using the given binding component.
     */
    @Deprecated
    public static ItemOne2oneCourseBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_one2one_course layout for the cast to hold.
        return (ItemOne2oneCourseBinding)bind(component, view, R.layout.item_one2one_course);
    }
    /**
     * Binds an already inflated {@code R.layout.item_one2one_course} view using the default binding component.
     */
    public static ItemOne2oneCourseBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }
}
