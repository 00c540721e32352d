/*
 * Shows one TeacherItem. Its name and description go to two text views, its teacherImg to the
 * avatar through loadAvatar, and its clickable flag to the visibility of an image view.
 * setTeacherItem stores the item, sets bit 0x1 and requests a rebind. executeBindings takes the
 * bits under a lock and, for bit 0x1 or the full-rebind bit 0x2, reads the item once and pushes
 * every value. The card and tag views reach the base class but get no values here.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;

/**
 * 班级老师
 *
 */
public class ItemCoursePageTeacherBindingImpl extends ItemCoursePageTeacherBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // card_view2 and textView_tag have ids but no expressions. They fill slots 5 and 6 of the
        // seven-slot array, which the constructor passes to the base class as cardView and
        // tagText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_view2, 5);
        sViewsWithIds.put(R.id.textView_tag, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // dirty flags: 0x1L teacherItem, 0x2L rebind everything
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCoursePageTeacherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCoursePageTeacherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes the avatar. Slots 0, 2, 3 and 4 are kept privately as the mboundView
        // fields with the same suffix.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[5]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.avatarImage.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Leaves only the full-rebind bit set, so the first bind fills all four bound views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * BR.item is the id for teacherItem. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setTeacherItem((cn.solravia.lib_course_selection.adapter.model.TeacherItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeacherItem(@Nullable cn.solravia.lib_course_selection.adapter.model.TeacherItem TeacherItem) {
        // Any call, even with the same item again, sets 0x1 and causes a full pass over all four
        // bound views.
        this.teacherItem = TeacherItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields were registered (count 0 in the constructor), so there is never a
        // change to handle.
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void executeBindings() {
        // Copying and clearing the bits under one lock means a setter running mid-bind schedules
        // another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String teacherItemDescription = null;
        java.lang.String teacherItemTeacherImg = null;
        cn.solravia.lib_course_selection.adapter.model.TeacherItem teacherItem = this.teacherItem;
        java.lang.String teacherItemName = null;
        boolean teacherItemNameNotNull = false;
        boolean teacherItemDescriptionNotNull = false;
        boolean teacherItemClickable = false;

        // With a null teacherItem the strings stay null and clickable stays false. Both text views
        // and mboundView4 then get false for visibility, and loadAvatar receives null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (teacherItem != null) {
                    // read teacherItem.description
                    teacherItemDescription = teacherItem.description;
                    // read teacherItem.teacherImg
                    teacherItemTeacherImg = teacherItem.teacherImg;
                    // read teacherItem.name
                    teacherItemName = teacherItem.name;
                    // read teacherItem.clickable
                    teacherItemClickable = teacherItem.clickable;
                }


                // read teacherItem.name != null
                teacherItemNameNotNull = (teacherItemName) != (null);
                // read teacherItem.description != null
                teacherItemDescriptionNotNull = (teacherItemDescription) != (null);
        }
        // An empty name or description still counts as present, because only null makes its
        // visibility flag false.
        if ((dirtyFlags & 0x3L) != 0) {

            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.loadAvatar(this.avatarImage, teacherItemTeacherImg);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView2, teacherItemNameNotNull);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.mboundView2, teacherItemName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView3, teacherItemDescriptionNotNull);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.mboundView3, teacherItemDescription);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView4, teacherItemClickable);
        }
    }
}
