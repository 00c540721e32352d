/*
 * Declares the view fields and the bound Student for a student-management list item, with inflate
 * and bind factories for R.layout.item_student_management. The factories go through
 * ViewDataBinding, which returns the binding object for that layout. The implementing subclass
 * fills these fields from its mapped view array and implements setStudent to record the student,
 * mark it dirty and schedule a bind.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import cn.solravia.lib_common.entity.Student;
import cn.solravia.lib_course_selection.R;

public abstract class ItemStudentManagementBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.lihang.ShadowLayout shadowLayout;
    @NonNull
    public final com.noober.background.view.BLRelativeLayout noSelectedLayout;
    @NonNull
    public final com.xuexiang.xui.widget.imageview.RadiusImageView avatar;
    @NonNull
    public final com.xuexiang.xui.widget.imageview.RadiusImageView avatarAlt;
    @NonNull
    public final android.widget.RelativeLayout selectedLayout;
    @NonNull
    public final android.widget.RelativeLayout studentNumberLayout;
    @NonNull
    public final com.noober.background.view.BLTextView changeText;
    @NonNull
    public final android.widget.TextView currentText;
    @NonNull
    public final android.widget.TextView numberText;
    /**
     * Holds the student last passed to setStudent and is returned as stored by getStudent.
     * Assigning it directly skips the dirty flag, so the views would not refresh.
     */
    @Bindable
    public Student mStudent;

    /**
     * The views arrive already cast; _localFieldCount sizes the base class's tracking of
     * observable fields.
     */
    public ItemStudentManagementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.lihang.ShadowLayout shadowLayout
        , com.noober.background.view.BLRelativeLayout noSelectedLayout
        , com.xuexiang.xui.widget.imageview.RadiusImageView avatar
        , com.xuexiang.xui.widget.imageview.RadiusImageView avatarAlt
        , android.widget.RelativeLayout selectedLayout
        , android.widget.RelativeLayout studentNumberLayout
        , com.noober.background.view.BLTextView changeText
        , android.widget.TextView currentText
        , android.widget.TextView numberText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shadowLayout = shadowLayout;
        this.noSelectedLayout = noSelectedLayout;
        this.avatar = avatar;
        this.avatarAlt = avatarAlt;
        this.selectedLayout = selectedLayout;
        this.studentNumberLayout = studentNumberLayout;
        this.changeText = changeText;
        this.currentText = currentText;
        this.numberText = numberText;
    }
    /**
     * The subclass stores the student, raises its dirty bit and requests a rebind.
     */
    public abstract void setStudent(@Nullable cn.solravia.lib_common.entity.Student student);
    @Nullable
    public cn.solravia.lib_common.entity.Student getStudent() {
        return mStudent;
    }
    @NonNull
    public static ItemStudentManagementBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Uses the default DataBindingComponent set through DataBindingUtil.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStudentManagementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With root null and attachToRoot false, the view is inflated detached from any parent.
        return inflate(inflater, null, false, component);
    }

    @NonNull
    public static ItemStudentManagementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemStudentManagementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here with the item_student_management layout id.
        return (ItemStudentManagementBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_student_management, root, attachToRoot, component);
    }

    public static ItemStudentManagementBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemStudentManagementBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view of this layout that is already inflated instead of inflating a new one.
        return (ItemStudentManagementBinding)bind(component, view, R.layout.item_student_management);
    }
}
