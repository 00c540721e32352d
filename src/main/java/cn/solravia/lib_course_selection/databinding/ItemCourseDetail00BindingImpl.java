/*
 * Fills one course card from a Course and a Teacher, and routes two clicks to a
 * RecyclerViewAdapter.ClickProxy. Each setter stores its value, sets its bit in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears the bits and refreshes only the dirty
 * groups: course views for bit 0x1 or 0x8, teacher views for 0x2 or 0x8, and listeners for 0x8.
 * The proxy bit 0x4 drives no view, because the listeners read mClickProxy when tapped.
 * invalidateAll, called by the constructor, sets 0x8 so the first pass fills everything.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;

public class ItemCourseDetail00BindingImpl extends ItemCourseDetail00Binding implements cn.solravia.lib_course_selection.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludedLayouts = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 18 to 20 are found by id. Slots 0 to 17 come from binding tags in the layout,
        // which is why each of those views has its tag cleared in the constructor.
        sViewsWithIds.put(R.id.card_view, 18);
        sViewsWithIds.put(R.id.imageView_favorites, 19);
        sViewsWithIds.put(R.id.textView_favorites, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public ItemCourseDetail00BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses 21 slots: the 18 tagged views plus the three id-mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludedLayouts, sViewsWithIds));
    }
    private ItemCourseDetail00BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes views in the base-class field order, which differs from slot order:
        // courseNameText is slot 1, typeText is slot 2 and cardContainer is slot 14.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[18]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[13]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            );
        this.cardContainer.setTag(null);
        this.statusLayout.setTag(null);
        // Slots 0, 4, 5, 10, 11 and 16 have no base-class field, so they are kept here because
        // executeBindings writes to them.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.teacherAvatar.setTag(null);
        this.typeText.setTag(null);
        this.placeText.setTag(null);
        this.dayTimeText.setTag(null);
        this.maxPersonText.setTag(null);
        this.courseNameText.setTag(null);
        this.priceText.setTag(null);
        this.priceUnitText.setTag(null);
        this.registerText.setTag(null);
        this.teacherNameText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 1);
        mCallback7 = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 2);
        // Sets bit 0x8 so the first pass binds both value groups and attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites rather than ORs, since 0x8 alone already satisfies both value masks and the
        // listener test.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit counts as pending, including the proxy bit 0x4, which changes no view.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by BR id to the typed setter. An unknown id returns false, and a value of the
     * wrong class fails the cast before anything is stored.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.course == variableId) {
            setCourse((cn.solravia.lib_course_selection.entity.Course) variable);
        }
        else if (BR.teacher == variableId) {
            setTeacher((cn.solravia.lib_course_selection.entity.Teacher) variable);
        }
        else if (BR.click == variableId) {
            setClickProxy((cn.solravia.lib_course_selection.adapter.RecyclerViewAdapter.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 refreshes only the course-driven views. Teacher views keep their values, since 0x1 &
     * 0xa is 0.
     */
    @Override
    public void setCourse(@Nullable cn.solravia.lib_course_selection.entity.Course Course) {
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.course);
        super.requestRebind();
    }
    /**
     * Bit 0x2 refreshes only the teacher-driven views, since 0x2 & 0x9 is 0.
     */
    @Override
    public void setTeacher(@Nullable cn.solravia.lib_course_selection.entity.Teacher Teacher) {
        this.mTeacher = Teacher;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.teacher);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches no mask in executeBindings. This setter therefore notifies BR.click
     * observers and schedules a pass, and clicks see the new proxy immediately.
     */
    @Override
    public void setClickProxy(@Nullable cn.solravia.lib_course_selection.adapter.RecyclerViewAdapter.ClickProxy ClickProxy) {
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the bits under the lock, then reads mCourse and mTeacher once into
     * locals. A value set during the pass is left to the next one.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.solravia.lib_course_selection.entity.Course course = mCourse;
        cn.solravia.lib_course_selection.entity.Teacher teacher = mTeacher;
        // These defaults stand when the source object is null: null strings, status 0 and both
        // status flags false until computed.
        java.lang.String courseName = null;
        java.lang.String courseHour = null;
        java.lang.String coursePrice = null;
        java.lang.String registerCount = null;
        java.lang.String courseDayTime = null;
        java.lang.String courseType = null;
        java.lang.String courseHall = null;
        boolean courseStatus2 = false;
        boolean courseStatus0 = false;
        java.lang.String maxCount = null;
        int courseStatus = 0;
        java.lang.String teacherName = null;
        java.lang.String teacherAvatar = null;
        java.lang.String teacherDescription = null;

        // Runs for bit 0x1 (course) or 0x8 (full rebind). For example, a null course leaves
        // courseStatus at 0, so courseStatus0 becomes true, courseStatus2 false, and every course
        // text receives null.
        if ((dirtyFlags & 0x9L) != 0) {
            // Price comes through course.getPrice(); the other values are field reads. Status 2
            // gives courseStatus2 true and courseStatus0 false, and any status other than 0 or 2
            // leaves both false.
            if (course != null) {
                // read course.name
                courseName = course.name;
                // read course.classHour
                courseHour = course.classHour;
                // read course.price
                coursePrice = course.getPrice();
                // read course.dayTimeName
                courseDayTime = course.dayTimeName;
                // read course.typeName
                courseType = course.typeName;
                // read course.placeName
                courseHall = course.placeName;
                // read course.maxPerson
                maxCount = course.maxPerson;
                // read course.status
                courseStatus = course.status;
                // read course.registerPerson
                registerCount = course.registerPerson;
            }


            // read (courseStatus == 2)
            courseStatus2 = (courseStatus) == (2);
            // read (courseStatus == 0)
            courseStatus0 = (courseStatus) == (0);
        }
        // Runs for bit 0x2 (teacher) or 0x8. A null teacher leaves name, image reference and
        // description null.
        if ((dirtyFlags & 0xaL) != 0) {
            if (teacher != null) {
                // read teacher.name
                teacherName = teacher.name;
                // read teacher.teacherImg
                teacherAvatar = teacher.teacherImg;
                // read teacher.description
                teacherDescription = teacher.description;
            }
        }
        // Listeners are attached only on a full rebind and are not replaced afterwards, since they
        // look up the proxy each time they fire.
        if ((dirtyFlags & 0x8L) != 0) {

            // A tap on the whole card fires source 2, and a tap on mboundView4 fires source 1.
            this.cardContainer.setOnClickListener(mCallback7);
            this.mboundView4.setOnClickListener(mCallback6);
        }
        // Passes courseStatus0 to setVisible for statusLayout, priceText, priceUnitText,
        // maxPersonText and mboundView4, 5 and 10, and courseStatus2 for mboundView11 and
        // registerText. The class hour is written to both mboundView10 and mboundView11, which
        // differ in the status flag they receive.
        if ((dirtyFlags & 0x9L) != 0) {

            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.statusLayout, courseStatus0);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView10, courseStatus0);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.mboundView10, courseHour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, courseHour);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView11, courseStatus2);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView4, courseStatus0);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView5, courseStatus0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, registerCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, courseType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.placeText, courseHall);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dayTimeText, courseDayTime);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.maxPersonText, courseStatus0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.maxPersonText, maxCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.courseNameText, courseName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.priceText, courseStatus0);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.priceText, coursePrice);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.priceUnitText, courseStatus0);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.registerText, courseStatus2);
        }
        // The teacher name goes to mboundView16, and the image reference is handed to
        // CommonBindingAdapter.loadImage for teacherAvatar.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, teacherName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.loadImage(this.teacherAvatar, teacherAvatar);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.teacherNameText, teacherDescription);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each listener was built with in the constructor. An id other than 1
        // or 2 matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // Reads the proxy into a local once. With no proxy set, the tap is ignored.
                cn.solravia.lib_course_selection.adapter.RecyclerViewAdapter.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.openCampusDetail();
                }
                break;
            }
            case 2: {
                // Same null guard as case 1, for taps on cardContainer.
                cn.solravia.lib_course_selection.adapter.RecyclerViewAdapter.ClickProxy clickProxy = mClickProxy;
                // clickProxy != null
                boolean clickProxyJavaLangObjectNull = false;



                clickProxyJavaLangObjectNull = (clickProxy) != (null);
                if (clickProxyJavaLangObjectNull) {




                    clickProxy.openSeatTable();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): teacher
        flag 2 (0x4L): clickProxy
        flag 3 (0x8L): null
    flag mapping end*/
}
