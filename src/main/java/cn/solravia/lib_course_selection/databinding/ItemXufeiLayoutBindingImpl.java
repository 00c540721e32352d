/*
 * Fills a renewal card from three inputs. A RenewCourse supplies the header texts, and two
 * optional Course objects each drive their own block: name, day-time, term tag, total price, and
 * either a split price list or an alternative container. Each setter stores its object and ORs one
 * dirty bit, and invalidateAll sets a fourth. executeBindings clears the flags under the lock and
 * recomputes only the groups whose masks overlap them. Null checks on each Course and its split
 * list decide which containers setVisible receives true or false for.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;

public class ItemXufeiLayoutBindingImpl extends ItemXufeiLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 19 to 25, after the 19 tagged views in slots 0 to 18, which
        // gives the array size of 26 passed to mapBindings.
        sViewsWithIds.put(R.id.card_view, 19);
        sViewsWithIds.put(R.id.checkBox, 20);
        sViewsWithIds.put(R.id.textView_select, 21);
        sViewsWithIds.put(R.id.textView_change_course, 22);
        sViewsWithIds.put(R.id.checkBox2, 23);
        sViewsWithIds.put(R.id.textView_select2, 24);
        sViewsWithIds.put(R.id.textView_change_course2, 25);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.noober.background.view.BLTextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    @NonNull
    private final com.noober.background.view.BLRelativeLayout mboundView12;
    @NonNull
    private final android.widget.LinearLayout mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.noober.background.view.BLRelativeLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public ItemXufeiLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ItemXufeiLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast positionally to a base constructor parameter; for example, slot 2
        // becomes textViewName and slot 13 becomes textViewTag2, so reordering the parameters
        // there would swap views here.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[19]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.noober.background.view.BLTextView) bindings[22]
            , (com.noober.background.view.BLTextView) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (com.noober.background.view.BLTextView) bindings[6]
            , (com.noober.background.view.BLTextView) bindings[13]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.noober.background.view.BLTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.noober.background.view.BLRelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView16 = (android.widget.LinearLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.noober.background.view.BLRelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textViewName.setTag(null);
        this.textViewTag.setTag(null);
        this.textViewTag2.setTag(null);
        // Links the root view back to this binding so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone reaches every group, because each mask (0x9, 0xa and 0xc) includes it.
                mDirtyFlags = 0x8L;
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
        if (BR.course1 == variableId) {
            setCourse1((cn.solravia.lib_course_selection.entity.Course) variable);
        }
        else if (BR.course2 == variableId) {
            setCourse2((cn.solravia.lib_course_selection.entity.Course) variable);
        }
        else if (BR.renewCourse == variableId) {
            setRenewCourse((cn.solravia.lib_course_selection.entity.RenewCourse) variable);
        }
        else {
            // An unknown id returns false, so the caller can tell the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse1(@Nullable cn.solravia.lib_course_selection.entity.Course Course1) {
        this.course1 = Course1;
        synchronized(this) {
            // Bit 0x1 reaches only the course1 group, through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.course1);
        super.requestRebind();
    }
    @Override
    public void setCourse2(@Nullable cn.solravia.lib_course_selection.entity.Course Course2) {
        this.course2 = Course2;
        synchronized(this) {
            // Bit 0x2 reaches only the course2 group, through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.course2);
        super.requestRebind();
    }
    @Override
    public void setRenewCourse(@Nullable cn.solravia.lib_course_selection.entity.RenewCourse RenewCourse) {
        this.renewCourse = RenewCourse;
        synchronized(this) {
            // Bit 0x4 reaches only the header group, through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.renewCourse);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a setter running during this pass
            // sets its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.solravia.lib_course_selection.entity.Course course1 = this.course1;
        cn.solravia.lib_course_selection.entity.Course course2 = this.course2;
        cn.solravia.lib_course_selection.entity.RenewCourse renewCourse = this.renewCourse;
        // When course1 is null these stay as they are: price 0 and null texts, so the course1
        // group is filled with empty values.
        float course1FieldTotalPrice = 0f;
        java.lang.String course1FieldName = null;
        java.lang.String course1FieldTermName = null;
        java.lang.String course1FieldDayTimeName = null;
        java.util.ArrayList<cn.solravia.lib_course_selection.entity.CoursePriceSplit> course1FieldSplitCourseList = null;
        boolean course1NotNull = false;
        boolean course1FieldSplitCourseListNull = false;
        boolean course1FieldSplitCourseListNotNull = false;

        // Example: after setCourse1 the flags are 0x1, and 0x1 & 0x9 = 1, so this runs; 0x1 & 0xa
        // and 0x1 & 0xc are 0, so course2 and the header keep their current values.
        if ((dirtyFlags & 0x9L) != 0) {
                if (course1 != null) {
                    course1FieldTermName = course1.termName;
                    course1FieldName = course1.name;
                    course1FieldSplitCourseList = course1.splitCourseList;
                    course1FieldTotalPrice = course1.totalPrice;
                    course1FieldDayTimeName = course1.dayTimeName;
                }
                // These are worked out even for a null course1: course1NotNull is then false and
                // the list counts as null, so the list-null flag is true.
                course1NotNull = (course1) != (null);
                course1FieldSplitCourseListNull = (course1FieldSplitCourseList) == (null);
                course1FieldSplitCourseListNotNull = (course1FieldSplitCourseList) != (null);
        }
        float course2FieldTotalPrice = 0f;
        java.lang.String course2FieldDayTimeName = null;
        java.lang.String course2FieldName = null;
        java.lang.String course2FieldTermName = null;
        java.util.ArrayList<cn.solravia.lib_course_selection.entity.CoursePriceSplit> course2FieldSplitCourseList = null;
        boolean course2NotNull = false;
        boolean course2FieldSplitCourseListNull = false;
        boolean course2FieldSplitCourseListNotNull = false;

        // Same pattern for course2 under mask 0xa: a null course2 gives false for course2NotNull
        // and true for the list-null flag.
        if ((dirtyFlags & 0xaL) != 0) {
                course2NotNull = (course2) != (null);
                if (course2 != null) {
                    course2FieldDayTimeName = course2.dayTimeName;
                    course2FieldName = course2.name;
                    course2FieldTotalPrice = course2.totalPrice;
                    course2FieldTermName = course2.termName;
                    course2FieldSplitCourseList = course2.splitCourseList;
                }
                course2FieldSplitCourseListNotNull = (course2FieldSplitCourseList) != (null);
                course2FieldSplitCourseListNull = (course2FieldSplitCourseList) == (null);
        }
        java.lang.String renewCourseFieldTermName = null;
        java.lang.String renewCourseFieldTeacherName = null;
        java.lang.String renewCourseFieldCourseName = null;
        java.lang.String renewCourseFieldCampusName = null;

        // With a null renewCourse all four header strings stay null and are still passed on below.
        if ((dirtyFlags & 0xcL) != 0) {
                if (renewCourse != null) {
                    renewCourseFieldTermName = renewCourse.termName;
                    renewCourseFieldTeacherName = renewCourse.teacherName;
                    renewCourseFieldCourseName = renewCourse.courseName;
                    renewCourseFieldCampusName = renewCourse.campusName;
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The term name goes through setCourseTag on mboundView1 rather than as plain text.
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setCourseTag(this.mboundView1, renewCourseFieldTermName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.mboundView3, renewCourseFieldCampusName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.mboundView4, renewCourseFieldTeacherName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewName, renewCourseFieldCourseName);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The float total is passed to setTextFloat; a null course1 sends 0.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextFloat(this.mboundView10, course1FieldTotalPrice);
            // mboundView11 and mboundView9 get opposite values, because their flags are the
            // not-null and null checks of the same list; mboundView11 also receives the list
            // itself through setPriceList.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView11, course1FieldSplitCourseListNotNull);
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setPriceList(this.mboundView11, course1FieldSplitCourseList);
            // The whole course1 block, mboundView5, follows whether course1 is non-null.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView5, course1NotNull);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView9, course1FieldSplitCourseListNull);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textView1, course1FieldName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textView2, course1FieldDayTimeName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewTag, course1FieldTermName);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Mirrors the course1 group: mboundView12 follows whether course2 is non-null, and
            // mboundView16 and mboundView18 split on the list being null, with mboundView18 also
            // receiving the list.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView12, course2NotNull);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView16, course2FieldSplitCourseListNull);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextFloat(this.mboundView17, course2FieldTotalPrice);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView18, course2FieldSplitCourseListNotNull);
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setPriceList(this.mboundView18, course2FieldSplitCourseList);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textView3, course2FieldName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textView4, course2FieldDayTimeName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewTag2, course2FieldTermName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course1
        flag 1 (0x2L): course2
        flag 2 (0x4L): renewCourse
        flag 3 (0x8L): null
    flag mapping end*/
}
