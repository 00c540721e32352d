/*
 * Binds a Student's fields to the personal-information screen's rows and routes clicks on ten
 * views to the matching ClickProxy method. Setters record a dirty bit under the object lock and
 * request a rebind. executeBindings later takes and clears the bits and, depending on which are
 * set, pushes text and images through CourseBindingAdapter and CommonBindingAdapter or installs
 * the click listeners. Each listener carries a numeric id and calls back into
 * _internalCallbackOnClick, which switches on that id. The constructor ends with invalidateAll so
 * that the first pass binds everything.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_common.entity.Student;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.fragment.mine.PersonalInformationFragment;

public class FragmentPersonalInformationBindingImpl extends FragmentPersonalInformationBinding implements cn.solravia.lib_course_selection.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with layout ids but no expressions are found by id; the numbers are their slots in
        // the bindings array, which is why the constructor reads bindings[13] as the toolbar
        // RelativeLayout and bindings[14] as imageView_jt.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 13);
        sViewsWithIds.put(R.id.imageView_jt, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each SuperTextView field holds the bindings slot assigned in the constructor, which is not
     * the number in its name; for example mboundView1 is bindings[10].
     */
    @NonNull
    private final com.xuexiang.xui.widget.textview.supertextview.SuperTextView mboundView1;
    @NonNull
    private final com.xuexiang.xui.widget.textview.supertextview.SuperTextView mboundView10;
    @NonNull
    private final com.xuexiang.xui.widget.textview.supertextview.SuperTextView mboundView11;
    @NonNull
    private final com.xuexiang.xui.widget.textview.supertextview.SuperTextView mboundView12;
    @NonNull
    private final com.xuexiang.xui.widget.textview.supertextview.SuperTextView mboundView3;
    @NonNull
    private final com.xuexiang.xui.widget.textview.supertextview.SuperTextView mboundView4;
    @NonNull
    private final com.xuexiang.xui.widget.textview.supertextview.SuperTextView mboundView5;
    @NonNull
    private final com.xuexiang.xui.widget.textview.supertextview.SuperTextView mboundView6;
    @NonNull
    private final com.xuexiang.xui.widget.textview.supertextview.SuperTextView mboundView7;
    @NonNull
    private final com.xuexiang.xui.widget.textview.supertextview.SuperTextView mboundView8;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    /**
     * As with the other callbacks, the number in the field name differs from the id passed to its
     * constructor, and it is the constructor id that selects the case in _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // dirty flags: 0x1 student, 0x2 clickProxy, 0x4 everything
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated tree into a 15-slot array, locating the two id-only views through
     * sViewsWithIds, then hands the array to the private constructor.
     */
    public FragmentPersonalInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentPersonalInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no Observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[2]
            );
        // Clears the tag each view was located by during mapping; setRootTag then links the root
        // view back to this binding.
        this.imageViewBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.xuexiang.xui.widget.textview.supertextview.SuperTextView) bindings[10];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.xuexiang.xui.widget.textview.supertextview.SuperTextView) bindings[11];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.xuexiang.xui.widget.textview.supertextview.SuperTextView) bindings[12];
        this.mboundView11.setTag(null);
        this.mboundView12 = (com.xuexiang.xui.widget.textview.supertextview.SuperTextView) bindings[3];
        this.mboundView12.setTag(null);
        this.mboundView3 = (com.xuexiang.xui.widget.textview.supertextview.SuperTextView) bindings[4];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.xuexiang.xui.widget.textview.supertextview.SuperTextView) bindings[5];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.xuexiang.xui.widget.textview.supertextview.SuperTextView) bindings[6];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.xuexiang.xui.widget.textview.supertextview.SuperTextView) bindings[7];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.xuexiang.xui.widget.textview.supertextview.SuperTextView) bindings[8];
        this.mboundView7.setTag(null);
        this.mboundView8 = (com.xuexiang.xui.widget.textview.supertextview.SuperTextView) bindings[9];
        this.mboundView8.setTag(null);
        this.avatar.setTag(null);
        setRootTag(root);
        // listeners
        mCallback14 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 4);
        mCallback12 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 2);
        mCallback6 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 10);
        mCallback10 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 6);
        mCallback8 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 7);
        mCallback4 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 5);
        mCallback2 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 3);
        mCallback9 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 1);
        mCallback7 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 9);
        mCallback3 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 8);
        // Sets the 0x4 flag so that the first executeBindings both attaches the listeners and
        // fills the rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; because 0x4 passes both the 0x4 and 0x5
                // masks in executeBindings, a full rebind follows whatever was pending.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setter or invalidateAll has left a bit that executeBindings has not yet
            // consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an unknown id so the caller knows this layout has no such variable; a
        // value of the wrong type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.student == variableId) {
            setStudent((Student) variable);
        }
        else if (BR.click == variableId) {
            setClickProxy((PersonalInformationFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudent(@Nullable Student Student) {
        // The field is written before the dirty bit is set, so the pass that the rebind triggers
        // reads the new student.
        this.mStudent = Student;
        synchronized(this) {
            // Bit 0x1 lies inside the 0x5 mask, so this rebinds all row texts and the avatar image
            // but leaves the listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.student);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable PersonalInformationFragment.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            // 0x2 matches neither mask in executeBindings, so a proxy change redraws nothing;
            // clicks still use the new proxy because _internalCallbackOnClick reads mClickProxy
            // when the click happens.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter called during this pass sets
        // a fresh bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field references
        cn.solravia.lib_common.entity.Student student = mStudent;
        // variable references
        int studentSex = 0;
        java.lang.String studentFhId = null;
        java.lang.String studentBirthday = null;
        java.lang.String studentTargetSchool = null;
        java.lang.String studentStudySchool = null;
        java.lang.String studentHeadImg = null;
        java.lang.String studentGradeName = null;
        java.lang.String studentName = null;
        java.lang.String studentTelephone2 = null;
        java.lang.String studentTelephone1 = null;
        java.lang.String studentAreaName = null;

        // Checks for 0x1 (student changed) or 0x4 (everything). When student is null the locals
        // keep their defaults, so every row receives null text and the gender row receives 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (student != null) {
                    // read student.sex
                    studentSex = student.sex;
                    // read student.fhId
                    studentFhId = student.fhId;
                    // read student.birthday
                    studentBirthday = student.birthday;
                    // read student.targetSchool
                    studentTargetSchool = student.targetSchool;
                    // read student.studySchool
                    studentStudySchool = student.studySchool;
                    // read student.headImg
                    studentHeadImg = student.headImg;
                    // read student.gradeName
                    studentGradeName = student.gradeName;
                    // read student.name
                    studentName = student.name;
                    // read student.telephone2
                    studentTelephone2 = student.telephone2;
                    // read student.telephone1
                    studentTelephone1 = student.telephone1;
                    // read student.areaName
                    studentAreaName = student.areaName;
                }
        }
        // Only a full invalidation attaches listeners; flags of 0x1 from setStudent give 0x1 & 0x4
        // = 0 and skip this block. mboundView3 and mboundView6 get no listener here, so the fhId
        // and areaName rows do not react to clicks through this binding.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageViewBack.setOnClickListener(mCallback9);
            this.mboundView1.setOnClickListener(mCallback3);
            this.mboundView10.setOnClickListener(mCallback7);
            this.mboundView11.setOnClickListener(mCallback6);
            this.mboundView12.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback14);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView7.setOnClickListener(mCallback10);
            this.mboundView8.setOnClickListener(mCallback8);
            this.avatar.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Each call hands one student field to one row, using the same 0x5 test as the reads
            // above, so the values passed are always the ones read in this pass.
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setRightText(this.mboundView1, studentTargetSchool);
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setRightText(this.mboundView10, studentTelephone1);
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setRightText(this.mboundView11, studentTelephone2);
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setRightText(this.mboundView12, studentName);
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setRightText(this.mboundView3, studentFhId);
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setGenderText(this.mboundView4, studentSex);
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setRightText(this.mboundView5, studentBirthday);
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setRightText(this.mboundView6, studentAreaName);
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setRightText(this.mboundView7, studentGradeName);
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setRightText(this.mboundView8, studentStudySchool);
            // The avatar image comes from headImg through CommonBindingAdapter.loadImage in the
            // same pass as the texts.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.loadImage(this.avatar, studentHeadImg);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        PersonalInformationFragment.ClickProxy clickProxy = mClickProxy;
        // clickProxy != null
        boolean clickProxyJavaLangObjectNull = false;
        // The proxy is read once into a local, so a setClickProxy(null) from another thread
        // between the check and the call cannot cause a NullPointerException; with no proxy the
        // click is dropped.
        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {
            // Ids map to the views wired in executeBindings: 1 back arrow, 2 avatar, 3
            // mboundView12 (name), 4 mboundView4 (sex), 5 mboundView5 (birthday), 6 mboundView7
            // (grade), 7 mboundView8 (study school), 8 mboundView1 (target school), 9 mboundView10
            // (telephone1), 10 mboundView11 (telephone2).
            switch (sourceId) {
                case 1:
                    clickProxy.onBack();
                    break;
                case 2:
                    clickProxy.changeAvatar();
                    break;
                case 3:
                    clickProxy.changeName();
                    break;
                case 4:
                    clickProxy.changeSex();
                    break;
                case 5:
                    clickProxy.changeBirthday();
                    break;
                case 6:
                    clickProxy.changeGrade();
                    break;
                case 7:
                    clickProxy.changeSchool();
                    break;
                case 8:
                    clickProxy.changeTargetSchools();
                    break;
                case 9:
                    clickProxy.changePhone1();
                    break;
                case 10:
                    clickProxy.changePhone2();
                    break;
                // Any id outside 1 to 10 does nothing.
                default:
                    break;
            }
        }
    }
}
