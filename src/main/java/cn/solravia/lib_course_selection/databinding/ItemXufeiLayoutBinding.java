/*
 * Declares the binding contract for the item_xufei_layout card. Public fields expose the card
 * container, two check boxes and the text views. Two Course slots and one RenewCourse slot are
 * bindable, and the abstract setters leave flagging and rebinding to the implementation. The
 * static inflate and bind helpers all end in the data binding library with this layout id. They
 * use DataBindingUtil's default component when none is given.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.entity.Course;
import cn.solravia.lib_course_selection.entity.RenewCourse;

public abstract class ItemXufeiLayoutBinding extends ViewDataBinding {

    /**
     * Two parallel Course slots drive the two halves of the card: textView1, textView2 and
     * textViewTag are filled from course1, and textView3, textView4 and textViewTag2 from course2.
     */
    @Bindable
    public Course course1;
    @Bindable
    public Course course2;
    /**
     * Supplies the header: a term tag, the campus, the teacher and the course name shown in
     * textViewName.
     */
    @Bindable
    public RenewCourse renewCourse;
    @NonNull
    public final com.lihang.ShadowLayout cardView;
    /**
     * The check boxes and the select and change-course texts are exposed for callers, but the
     * implementation's binding pass never writes to them.
     */
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final CheckBox checkBox2;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final com.noober.background.view.BLTextView textViewChangeCourse;
    @NonNull
    public final com.noober.background.view.BLTextView textViewChangeCourse2;
    @NonNull
    public final TextView textViewName;
    @NonNull
    public final TextView textViewSelect;
    @NonNull
    public final TextView textViewSelect2;
    @NonNull
    public final com.noober.background.view.BLTextView textViewTag;
    @NonNull
    public final com.noober.background.view.BLTextView textViewTag2;

    /**
     * Each view is passed positionally from the implementation's bindings array, so this parameter
     * order must match the argument order there.
     */
    public ItemXufeiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lihang.ShadowLayout cardView
        , CheckBox checkBox
        , CheckBox checkBox2
        , TextView textView1
        , TextView textView2
        , TextView textView3
        , TextView textView4
        , com.noober.background.view.BLTextView textViewChangeCourse
        , com.noober.background.view.BLTextView textViewChangeCourse2
        , TextView textViewName
        , TextView textViewSelect
        , TextView textViewSelect2
        , com.noober.background.view.BLTextView textViewTag
        , com.noober.background.view.BLTextView textViewTag2
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.checkBox = checkBox;
        this.checkBox2 = checkBox2;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textViewChangeCourse = textViewChangeCourse;
        this.textViewChangeCourse2 = textViewChangeCourse2;
        this.textViewName = textViewName;
        this.textViewSelect = textViewSelect;
        this.textViewSelect2 = textViewSelect2;
        this.textViewTag = textViewTag;
        this.textViewTag2 = textViewTag2;
    }

    //getters
    @Nullable
    public Course getCourse1() {
        return course1;
    }
    @Nullable
    public Course getCourse2() {
        return course2;
    }
    @Nullable
    public RenewCourse getRenewCourse() {
        return renewCourse;
    }

    //setters
    public abstract void setCourse1(@Nullable Course course1);
    public abstract void setCourse2(@Nullable Course course2);
    public abstract void setRenewCourse(@Nullable RenewCourse renewCourse);

    @NonNull
    public static ItemXufeiLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls through to the four-argument overload with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemXufeiLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemXufeiLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_xufei_layout,
            root, attachToRoot, component);
    }
    @NonNull
    public static ItemXufeiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemXufeiLayoutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates the view detached, with a null parent and attachToRoot set to false.
        return (ItemXufeiLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_xufei_layout,
            null, false, component);
    }
    public static ItemXufeiLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemXufeiLayoutBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Expects the root of an item_xufei_layout view and casts the binding the library returns
        // for it.
        return (ItemXufeiLayoutBinding) ViewDataBinding.bind(component, view, R.layout.item_xufei_layout);
    }
}
