/*
 * Binds one collected-course row. It takes a Course and a MyCollectionFragment.ClickProxy and
 * records which of them changed in a bit mask. On the rebind that requestRebind schedules,
 * executeBindings copies the course's fields into the row's views through CourseBindingAdapter and
 * CommonBindingAdapter. Course status drives several views at once: status 1 sets the enrolled
 * flags and withholds fhId from the card click adapter, and any other value sets the required and
 * price flags and passes fhId. The click proxy is never pushed into views, because the textAction
 * listener reads it at click time, so replacing the proxy takes effect without a rebind.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;

public class ItemMyCollectionBindingImpl extends ItemMyCollectionBinding implements cn.solravia.lib_course_selection.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps R.id.checkBox to slot 15 of the array that mapBindings fills. Views with no entry here
     * reach their slot through layout tags instead, and the constructor clears those tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.checkBox, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView textRequired;
    @NonNull
    private final android.widget.TextView textEnrolled;
    @NonNull
    private final android.widget.RelativeLayout layoutEnrolled;
    @NonNull
    private final android.widget.TextView textAction;
    @NonNull
    private final com.noober.background.view.BLTextView textTerm;
    @NonNull
    private final com.google.android.material.internal.FlowLayout tagFlow;
    @NonNull
    private final android.widget.TextView textTips;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * mapBindings walks root and returns an array of 16 slots, one per indexed view, which the
     * private constructor then unpacks.
     */
    public ItemMyCollectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 1, 15, 7, 5, 6, 3, 10 and 9 go to the superclass's public fields in its parameter
     * order, and the remaining slots are kept here. Each setTag(null) removes the marker tag the
     * layout used for slot lookup.
     */
    private ItemMyCollectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[1]
            , (android.widget.CheckBox) bindings[15]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        this.cardView.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textRequired = (android.widget.TextView) bindings[11];
        this.textRequired.setTag(null);
        this.textEnrolled = (android.widget.TextView) bindings[12];
        this.textEnrolled.setTag(null);
        this.layoutEnrolled = (android.widget.RelativeLayout) bindings[13];
        this.layoutEnrolled.setTag(null);
        this.textAction = (android.widget.TextView) bindings[14];
        this.textAction.setTag(null);
        this.textTerm = (com.noober.background.view.BLTextView) bindings[2];
        this.textTerm.setTag(null);
        this.tagFlow = (com.google.android.material.internal.FlowLayout) bindings[4];
        this.tagFlow.setTag(null);
        this.textTips = (android.widget.TextView) bindings[8];
        this.textTips.setTag(null);
        this.rivAvatar.setTag(null);
        this.textViewSchedule.setTag(null);
        this.textViewPlace.setTag(null);
        this.textViewName.setTag(null);
        this.textViewPrice.setTag(null);
        this.textViewTeacherName.setTag(null);
        setRootTag(root);
        // listeners
        this.clickListener = new cn.solravia.lib_course_selection.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the mask with only the rebind-all bit 0x4, which both branches of executeBindings
     * test, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Dispatches by BR id: item goes to setCourse, click goes to setClickProxy, and any other id
     * returns false. A value of the wrong type for a known id throws ClassCastException at the
     * cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setCourse((cn.solravia.lib_course_selection.entity.Course) variable);
        }
        else if (BR.click == variableId) {
            setClickProxy((cn.solravia.lib_course_selection.fragment.mine.MyCollectionFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(@Nullable cn.solravia.lib_course_selection.entity.Course Course) {
        // The course is stored before bit 0x1 is raised, so the next executeBindings reads the new
        // value. A null course is allowed.
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable cn.solravia.lib_course_selection.fragment.mine.MyCollectionFragment.ClickProxy ClickProxy) {
        // Raises bit 0x2, but executeBindings tests only masks 0x5 and 0x4, so no view is re-bound
        // for this bit; the new proxy is used at the next click.
        this.mClickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * sourceId is not checked because only callback id 1 exists. With no proxy set, the click does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // clickProxy
        cn.solravia.lib_course_selection.fragment.mine.MyCollectionFragment.ClickProxy clickProxy = mClickProxy;

        boolean clickProxyJavaLangObjectNull = false;

        clickProxyJavaLangObjectNull = (clickProxy) != (null);
        if (clickProxyJavaLangObjectNull) {
            clickProxy.openCourseList();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The mask is copied and cleared under the lock, so a setter that runs during this pass
        // marks a fresh rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String courseTermName = null;
        java.lang.String courseTeacherName = null;
        java.lang.String courseDayTimeName = null;
        java.lang.String courseFhId = null;
        int courseStatus = 0;
        boolean courseStatusEnumConstantsEnrolled = false;
        java.util.ArrayList<java.lang.String> courseStrList = null;
        java.lang.String courseTips = null;
        boolean courseStatusEnumConstantsNotEnrolled = false;
        java.lang.String courseStrPrice = null;
        java.lang.String courseTeacherImg = null;
        boolean courseStrListJavaLangObjectNull = false;
        java.lang.String courseName = null;
        java.lang.String coursePlaceName = null;
        cn.solravia.lib_course_selection.entity.Course course = mCourse;

        // Runs when the course changed (0x1) or on rebind-all (0x4). With a null course every
        // field keeps its default and status is 0, so notEnrolled is true, enrolled is false, and
        // both fhId and strList are null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (course != null) {
                    // read course.termName
                    courseTermName = course.termName;
                    // read course.teacherName
                    courseTeacherName = course.teacherName;
                    // read course.dayTimeName
                    courseDayTimeName = course.dayTimeName;
                    // read course.status
                    courseStatus = course.status;
                    // read course.tips
                    courseTips = course.tips;
                    // read course.placeName
                    coursePlaceName = course.placeName;
                    // read course.strList
                    courseStrList = course.strList;
                    // read course.getPrice()
                    courseStrPrice = course.getPrice();
                    // read course.teacherImg
                    courseTeacherImg = course.teacherImg;
                    // read course.name
                    courseName = course.name;
                }

                // read (course.status) != 1
                courseStatusEnumConstantsNotEnrolled = (courseStatus) != (1);
                // read (course.status) == 1
                courseStatusEnumConstantsEnrolled = (courseStatus) == (1);
            // read course.strList != null
            courseStrListJavaLangObjectNull = (courseStrList) != (null);
            if((dirtyFlags & 0x5L) != 0) {
                if(courseStatusEnumConstantsEnrolled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read (course.status) == 1 ? null : course.fhId
                courseFhId = ((courseStatusEnumConstantsEnrolled) ? (null) : ((course != null) ? (course.fhId) : (null)));
        }
        // Example: status 1 passes true to textEnrolled and layoutEnrolled, false to textRequired
        // and textViewPrice, and null to setCourseClickListener. Status 2 with fhId "A" passes the
        // opposite booleans and "A".
        if ((dirtyFlags & 0x5L) != 0) {
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setCourseClickListener(this.cardView, courseFhId);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.textRequired, courseStatusEnumConstantsNotEnrolled);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.textEnrolled, courseStatusEnumConstantsEnrolled);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.layoutEnrolled, courseStatusEnumConstantsEnrolled);
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setCourseTag(this.textTerm, courseTermName);
            // The flag is only a null check on strList, so an empty list still passes true.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.tagFlow, courseStrListJavaLangObjectNull);
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setFlowTags(this.tagFlow, courseStrList);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textTips, courseTips);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.loadAvatar(this.rivAvatar, courseTeacherImg);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewSchedule, courseDayTimeName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewPlace, coursePlaceName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewName, courseName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.textViewPrice, courseStatusEnumConstantsNotEnrolled);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewPrice, courseStrPrice);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.textViewTeacherName, courseTeacherName);
        }
        // Bit 0x4 comes only from invalidateAll and the all-ones start value, so the listener is
        // attached on the first bind and not again on each course change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.textAction.setOnClickListener(this.clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): clickProxy
        flag 2 (0x4L): rebind all
        flag 3 (0x8L): course.status != 1
        flag 4 (0x10L): course.status == 1
    flag mapping end*/
}
