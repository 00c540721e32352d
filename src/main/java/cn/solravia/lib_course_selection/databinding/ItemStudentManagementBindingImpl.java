/*
 * Binds one Student to a list row that has a selected look and an unselected look. setStudent
 * stores the student, raises bit 0x1 and requests a rebind. When bit 0x1 or the invalidate bit 0x2
 * is set, executeBindings copies the student's fields into the id, name, grade and avatar views.
 * It also switches between the two looks based on student.selected. Views with bindings have their
 * tags cleared in the constructor, while five id-only views reach the superclass fields through
 * sViewsWithIds.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;

public class ItemStudentManagementBindingImpl extends ItemStudentManagementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 10 to 14, after the tagged views in slots 0 to 9. The
        // superclass receives them as selectedLayout, studentNumberLayout, numberText, currentText
        // and changeText.
        sViewsWithIds.put(R.id.selected_layout, 10);
        sViewsWithIds.put(R.id.student_number, 11);
        sViewsWithIds.put(R.id.textView_number, 12);
        sViewsWithIds.put(R.id.textView_current, 13);
        sViewsWithIds.put(R.id.textView_change, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView fhIdText;
    @NonNull
    private final android.widget.TextView nameText;
    @NonNull
    private final android.widget.TextView gradeText;
    @NonNull
    private final android.widget.TextView nameLabel;
    @NonNull
    private final android.widget.TextView gradeLabel;

    public ItemStudentManagementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: ten tagged views plus the five id-only ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ItemStudentManagementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[1]
            , (com.noober.background.view.BLRelativeLayout) bindings[6]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[3]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.noober.background.view.BLTextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // shadowLayout is written in executeBindings, so its tag is cleared here like the private
        // views; the id-only superclass views are not touched.
        this.shadowLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fhIdText = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.fhIdText.setTag(null);
        this.nameText = (android.widget.TextView) bindings[4];
        this.nameText.setTag(null);
        this.gradeText = (android.widget.TextView) bindings[5];
        this.gradeText.setTag(null);
        this.nameLabel = (android.widget.TextView) bindings[8];
        this.nameLabel.setTag(null);
        this.gradeLabel = (android.widget.TextView) bindings[9];
        this.gradeLabel.setTag(null);
        this.noSelectedLayout.setTag(null);
        this.avatar.setTag(null);
        this.avatarAlt.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the invalidate bit, and mask 0x3 below combines it with the student
                // bit.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.student is the one id accepted; any other id returns false and changes nothing.
        if (BR.student == variableId) {
            setStudent((cn.solravia.lib_common.entity.Student) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudent(@Nullable cn.solravia.lib_common.entity.Student Student) {
        // The student is stored before bit 0x1 is raised, so the next executeBindings reads it.
        this.mStudent = Student;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.student);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes are ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setStudent call during the bind triggers
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String studentHeadImg = null;
        java.lang.String studentFhId = null;
        java.lang.String studentName = null;
        java.lang.String studentAreaGrade = null;
        boolean studentSelectedEqual1 = false;
        boolean studentSelectedNotEqual1 = false;
        cn.solravia.lib_common.entity.Student student = mStudent;
        // selected defaults to 0, so a null student is treated as not selected.
        int studentSelected = 0;

        // Example: selected 1 gives studentSelectedEqual1 true and studentSelectedNotEqual1 false,
        // while selected 0, selected 2 or a null student give the reverse. Both come from the same
        // value, so exactly one of them is true.
        if ((dirtyFlags & 0x3L) != 0) {



                // getAreaGrade is a method call, unlike the plain field reads, and it runs on
                // every bind where the student is non-null.
                if (student != null) {
                    // read student.headImg
                    studentHeadImg = student.headImg;
                    // read student.fhId
                    studentFhId = student.fhId;
                    // read student.selected
                    studentSelected = student.selected;
                    // read student.name
                    studentName = student.name;
                    // read student.AreaGrade
                    studentAreaGrade = student.getAreaGrade();
                }


                // read (student.selected) == (1)
                studentSelectedEqual1 = (studentSelected) == (1);
                // read (student.selected) != (1)
                studentSelectedNotEqual1 = (studentSelected) != (1);
        }
        // Uses the same mask as the read block, so views are written only when the values were
        // just read.
        if ((dirtyFlags & 0x3L) != 0) {

            // The selected flag goes to shadowLayout and its complement to noSelectedLayout
            // further down.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.shadowLayout, studentSelectedEqual1);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.fhIdText, studentFhId);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.nameText, studentName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.gradeText, studentAreaGrade);
            // Name and grade are written a second time to the label pair, so both looks show them.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.nameLabel, studentName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.gradeLabel, studentAreaGrade);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.noSelectedLayout, studentSelectedNotEqual1);
            // Both avatar views load the same headImg, so either look shows the picture.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.loadAvatar(this.avatar, studentHeadImg);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.loadAvatar(this.avatarAlt, studentHeadImg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): student
    flag mapping end*/
}
