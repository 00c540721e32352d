/*
 * Keeps a fragment layout in step with three Course objects, two ShoppingList.Activity objects, a
 * LianBaoViewModel and a click proxy. Each setter stores its value, sets one bit in mDirtyFlags
 * and asks for a rebind. The view model's total, type and reduced LiveData are watched through
 * observable slots 0 to 2, and their changes reach onFieldChange, which sets bits 0x1, 0x2 and
 * 0x4. executeBindings takes and clears the flags under the lock, reads only the inputs whose bits
 * are set, and pushes the values into views through CommonBindingAdapter and CourseBindingAdapter.
 * The two click listeners pass clicks to whichever click proxy is set when the click happens.
 */
package cn.solravia.lib_course_selection.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import cn.solravia.lib_common.binding_adapter.CommonBindingAdapter;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter;
import cn.solravia.lib_course_selection.entity.Course;
import cn.solravia.lib_course_selection.entity.ShoppingList;
import cn.solravia.lib_course_selection.generated.callback.OnClickListener;
import cn.solravia.lib_course_selection.state.LianBaoViewModel;

import java.util.ArrayList;

/**
 * Dirty bits used in this class: 0x1 total, 0x2 type, 0x4 reduced, 0x8 activityTwo, 0x10
 * courseTwo, 0x20 viewModel, 0x40 activityOne, 0x80 courseOne, 0x100 courseThree, 0x200 clickProxy
 * and 0x400 full rebind. Bits 0x800 to 0x10000 are set only on the local copy inside
 * executeBindings, to choose each course's time text. Every mask in executeBindings includes
 * 0x400, so 0x410, for example, means "courseTwo changed or everything is being rebound".
 */
public class FragmentLianBaoBindingImpl extends FragmentLianBaoBinding implements OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by resource id, and each id is mapped to its
        // slot in the bindings array. These take slots 32 to 49, after slots 0 to 31, which the
        // constructor reads for the views it binds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 32);
        sViewsWithIds.put(R.id.collapsing_toolbar, 33);
        sViewsWithIds.put(R.id.view_container, 34);
        sViewsWithIds.put(R.id.layout_card, 35);
        sViewsWithIds.put(R.id.card_view, 36);
        sViewsWithIds.put(R.id.layout_checkBox, 37);
        sViewsWithIds.put(R.id.checkBox2, 38);
        sViewsWithIds.put(R.id.textView_select2, 39);
        sViewsWithIds.put(R.id.layout_activity, 40);
        sViewsWithIds.put(R.id.toolbar, 41);
        sViewsWithIds.put(R.id.layout_toolbar, 42);
        sViewsWithIds.put(R.id.imageView_back, 43);
        sViewsWithIds.put(R.id.tablayout, 44);
        sViewsWithIds.put(R.id.lineView, 45);
        sViewsWithIds.put(R.id.view_pager, 46);
        sViewsWithIds.put(R.id.layout_bottom, 47);
        sViewsWithIds.put(R.id.textView_selected, 48);
        sViewsWithIds.put(R.id.textView_total_offers, 49);
    }
    /**
     * Starts with every bit set, so the binding reports pending work from the start. The
     * constructor's invalidateAll then replaces this value with the single full-rebind bit 0x400.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout layoutStateTwo;
    @NonNull
    private final android.widget.TextView textViewName2;
    @NonNull
    private final com.google.android.material.internal.FlowLayout flowTagsCourse2;
    @NonNull
    private final android.widget.TextView textViewPlace2;
    @NonNull
    private final android.widget.TextView textViewTime2;
    @NonNull
    private final android.widget.TextView textViewTeacher2;
    @NonNull
    private final android.widget.TextView textViewPrice2;
    @NonNull
    private final android.widget.TextView textViewAction2;
    @NonNull
    private final android.widget.RelativeLayout layoutStateOne;
    @NonNull
    private final com.noober.background.view.BLTextView blTextViewTerm1;
    @NonNull
    private final android.widget.TextView textViewName1;
    @NonNull
    private final com.noober.background.view.BLTextView blTextViewTerm;
    @NonNull
    private final com.google.android.material.internal.FlowLayout flowTagsCourse1;
    @NonNull
    private final android.widget.TextView textViewPlace1;
    @NonNull
    private final android.widget.TextView textViewTime1;
    @NonNull
    private final android.widget.TextView textViewTeacher1;
    @NonNull
    private final android.widget.TextView textViewPrice1;
    @NonNull
    private final android.widget.TextView textViewSelected2;
    @NonNull
    private final com.google.android.material.internal.FlowLayout flowTagsCourse;
    @NonNull
    private final com.noober.background.view.BLTextView blTextViewTerm2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener doneClickListener;
    /**
     * Source id 1 routes its clicks to changeCourse on the click proxy; it is attached to
     * textViewAction2 on a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener changeCourseClickListener;

    public FragmentLianBaoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a 50-slot array: views that carry a
        // binding tag go in by tag number, and the id-mapped views above go in their given slots.
        // The array is then handed to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FragmentLianBaoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding registers, used for total, type and
        // reduced. The base class gets the views it exposes as public fields, each cast from its
        // fixed slot, so slot numbers must match the ones mapBindings filled.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[32]
            , (com.lihang.ShadowLayout) bindings[36]
            , (android.widget.CheckBox) bindings[38]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[33]
            , (android.widget.ImageView) bindings[43]
            , (com.noober.background.view.BLRelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[42]
            , (com.cy.tablayoutniubility.IndicatorLineView) bindings[45]
            , (com.cy.tablayoutniubility.TabLayoutScroll) bindings[44]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[49]
            , (androidx.appcompat.widget.Toolbar) bindings[41]
            , (android.widget.FrameLayout) bindings[34]
            , (androidx.viewpager2.widget.ViewPager2) bindings[46]
            );
        // Each view that only this class binds is cast from its slot. setTag(null) clears the
        // binding tag that mapBindings used to locate it, so the tag does not stay on the view.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.layoutStateTwo = (android.widget.LinearLayout) bindings[1];
        this.layoutStateTwo.setTag(null);
        this.textViewName2 = (android.widget.TextView) bindings[10];
        this.textViewName2.setTag(null);
        this.flowTagsCourse2 = (com.google.android.material.internal.FlowLayout) bindings[11];
        this.flowTagsCourse2.setTag(null);
        this.textViewPlace2 = (android.widget.TextView) bindings[12];
        this.textViewPlace2.setTag(null);
        this.textViewTime2 = (android.widget.TextView) bindings[13];
        this.textViewTime2.setTag(null);
        this.textViewTeacher2 = (android.widget.TextView) bindings[14];
        this.textViewTeacher2.setTag(null);
        this.textViewPrice2 = (android.widget.TextView) bindings[15];
        this.textViewPrice2.setTag(null);
        this.textViewAction2 = (android.widget.TextView) bindings[16];
        this.textViewAction2.setTag(null);
        this.layoutStateOne = (android.widget.RelativeLayout) bindings[17];
        this.layoutStateOne.setTag(null);
        this.blTextViewTerm1 = (com.noober.background.view.BLTextView) bindings[18];
        this.blTextViewTerm1.setTag(null);
        this.textViewName1 = (android.widget.TextView) bindings[19];
        this.textViewName1.setTag(null);
        this.blTextViewTerm = (com.noober.background.view.BLTextView) bindings[2];
        this.blTextViewTerm.setTag(null);
        this.flowTagsCourse1 = (com.google.android.material.internal.FlowLayout) bindings[20];
        this.flowTagsCourse1.setTag(null);
        this.textViewPlace1 = (android.widget.TextView) bindings[21];
        this.textViewPlace1.setTag(null);
        this.textViewTime1 = (android.widget.TextView) bindings[22];
        this.textViewTime1.setTag(null);
        this.textViewTeacher1 = (android.widget.TextView) bindings[23];
        this.textViewTeacher1.setTag(null);
        this.textViewPrice1 = (android.widget.TextView) bindings[24];
        this.textViewPrice1.setTag(null);
        this.textViewSelected2 = (android.widget.TextView) bindings[30];
        this.textViewSelected2.setTag(null);
        this.flowTagsCourse = (com.google.android.material.internal.FlowLayout) bindings[4];
        this.flowTagsCourse.setTag(null);
        this.blTextViewTerm2 = (com.noober.background.view.BLTextView) bindings[9];
        this.blTextViewTerm2.setTag(null);
        // The inherited views that receive bound values also have their binding tags cleared.
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textViewContent1.setTag(null);
        this.textViewContent2.setTag(null);
        this.textViewDone.setTag(null);
        this.textViewLianbaoTitle.setTag(null);
        this.textViewLianbaoTitle2.setTag(null);
        this.textViewName.setTag(null);
        this.textViewPrice.setTag(null);
        this.textViewTeacher.setTag(null);
        this.textViewTotal.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up again from that
        // view.
        setRootTag(root);
        // listeners
        doneClickListener = new OnClickListener(this, 2);
        changeCourseClickListener = new OnClickListener(this, 1);
        // Schedules the first full pass; until it runs, no view shows bound data and no click
        // listener is attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the flags, because 0x400 on its own already selects
                // every block in executeBindings; any bits set earlier would be redundant.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including bits set by LiveData changes that have not yet
            // been applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its generated BR id: activity2 goes to setActivityTwo, course1 to
        // setCourseTwo, vm to setViewModel, activity to setActivityOne, course to setCourseOne,
        // course2 to setCourseThree and click to setClickProxy. An id this layout does not declare
        // returns false, so the caller can tell the value was not stored. A value of the wrong
        // type fails at the cast.
        boolean variableSet = true;
        if (BR.activity2 == variableId) {
            setActivityTwo((cn.solravia.lib_course_selection.entity.ShoppingList.Activity) variable);
        }
        else if (BR.course1 == variableId) {
            setCourseTwo((cn.solravia.lib_course_selection.entity.Course) variable);
        }
        else if (BR.vm == variableId) {
            setViewModel((cn.solravia.lib_course_selection.state.LianBaoViewModel) variable);
        }
        else if (BR.activity == variableId) {
            setActivityOne((cn.solravia.lib_course_selection.entity.ShoppingList.Activity) variable);
        }
        else if (BR.course == variableId) {
            setCourseOne((cn.solravia.lib_course_selection.entity.Course) variable);
        }
        else if (BR.course2 == variableId) {
            setCourseThree((cn.solravia.lib_course_selection.entity.Course) variable);
        }
        else if (BR.click == variableId) {
            setClickProxy((cn.solravia.lib_course_selection.fragment.LianBaoFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter below works the same way: store the value, mark its bit under the lock,
     * announce the binding's own property change, then schedule a rebind. Null is accepted, and on
     * the next pass it clears or hides the views that value feeds.
     */
    @Override
    public void setActivityTwo(@Nullable cn.solravia.lib_course_selection.entity.ShoppingList.Activity ActivityTwo) {
        this.activityTwo = ActivityTwo;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activity2);
        super.requestRebind();
    }
    @Override
    public void setCourseTwo(@Nullable cn.solravia.lib_course_selection.entity.Course CourseTwo) {
        this.courseTwo = CourseTwo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.course1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable cn.solravia.lib_course_selection.state.LianBaoViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }
    @Override
    public void setActivityOne(@Nullable cn.solravia.lib_course_selection.entity.ShoppingList.Activity ActivityOne) {
        this.activityOne = ActivityOne;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Override
    public void setCourseOne(@Nullable cn.solravia.lib_course_selection.entity.Course CourseOne) {
        this.courseOne = CourseOne;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.course);
        super.requestRebind();
    }
    @Override
    public void setCourseThree(@Nullable cn.solravia.lib_course_selection.entity.Course CourseThree) {
        this.courseThree = CourseThree;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.course2);
        super.requestRebind();
    }
    @Override
    public void setClickProxy(@Nullable cn.solravia.lib_course_selection.fragment.LianBaoFragment.ClickProxy ClickProxy) {
        // Sets bit 0x200, but no view depends on it. The click callbacks read clickProxy at click
        // time, so a new proxy takes effect without a rebind.
        this.clickProxy = ClickProxy;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmTotal((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmReduced((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmTotal(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTotal, int fieldId) {
        // LiveData changes arrive with fieldId BR._all. Any other id returns false and sets no
        // bit, so no rebind follows.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
            }
        return true;
    }
    private boolean onChangeVmType(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelType, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                    this.mDirtyFlags |= 0x2L;
            }
        return true;
    }
    private boolean onChangeVmReduced(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelReduced, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
                    this.mDirtyFlags |= 0x4L;
            }
        return true;
    }

    @Override
    public void executeBindings() {
        // Copying and then clearing under one lock means a setter that runs during this pass sets
        // its bit in the fresh mDirtyFlags. That change then gets its own pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied into locals so the whole pass uses one set of values, even if a setter
        // replaces a field while the pass runs.
        ShoppingList.Activity activityTwo = this.activityTwo;
        Course courseTwo = this.courseTwo;
        LianBaoViewModel viewModel = this.viewModel;
        ShoppingList.Activity activityOne = this.activityOne;
        Course courseOne = this.courseOne;
        Course courseThree = this.courseThree;

        String activityTwoTitle1 = null;
        String activityTwoContent = null;
        boolean activityTwoNotNull = false;
        // Runs when activityTwo changed or on a full rebind. A null activity leaves title and
        // content null and activityTwoNotNull false, which later hides both of its views.
        if ((dirtyFlags & 0x408L) != 0) {
            activityTwoNotNull = activityTwo != null;
            if (activityTwo != null) {
                activityTwoTitle1 = activityTwo.title1;
                activityTwoContent = activityTwo.content;
            }
        }

        String courseTwoTermName = null;
        String courseTwoName = null;
        String courseTwoPrice = null;
        String courseTwoTeacherName = null;
        String courseTwoPlaceName = null;
        ArrayList<String> courseTwoStrList = null;
        String courseTwoHourTime = null;
        boolean courseTwoStrListNotNull = false;
        boolean courseTwoHourTimeNotNull = false;
        // Reads courseTwo when bit 0x10 or 0x400 is set. A null course leaves every value null, so
        // the flow tags are hidden and the text views receive null.
        if ((dirtyFlags & 0x410L) != 0) {
            if (courseTwo != null) {
                courseTwoStrList = courseTwo.strList;
                courseTwoHourTime = courseTwo.hourTime;
                courseTwoTeacherName = courseTwo.teacherName;
                courseTwoPlaceName = courseTwo.placeName;
                courseTwoTermName = courseTwo.termName;
                courseTwoName = courseTwo.name;
                courseTwoPrice = courseTwo.getPrice();
            }
            courseTwoStrListNotNull = courseTwoStrList != null;
            courseTwoHourTimeNotNull = courseTwoHourTime != null;
            // Records which time source applies for courseTwo: 0x1000 when hourTime is present,
            // otherwise 0x800, which later causes dayTimeName to be read. Both bits live only in
            // the local copy, so they never leak into mDirtyFlags.
            if ((dirtyFlags & 0x410L) != 0) {
                if (courseTwoHourTimeNotNull) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
        }

        String viewModelTotalValue = null;
        String viewModelReducedValue = null;
        boolean viewModelTypeIsOne = false;
        boolean viewModelTypeIsTwo = false;
        boolean viewModelReducedNotNull = false;
        // 0x427 covers every view-model input: total, type, reduced, the view model itself and a
        // full rebind. Replacing the view model (0x20) re-runs all three sub-blocks, so each
        // observable slot moves to the new model's LiveData.
        if ((dirtyFlags & 0x427L) != 0) {
            if ((dirtyFlags & 0x421L) != 0) {
                LiveData<String> viewModelTotal = null;
                if (viewModel != null) {
                    viewModelTotal = viewModel.total;
                }
                // Points slot 0 at the current total LiveData and replaces any earlier
                // registration. With a null view model, null is registered, the slot stops
                // observing and the total text is set to null.
                updateLiveDataRegistration(0, viewModelTotal);
                if (viewModelTotal != null) {
                    viewModelTotalValue = viewModelTotal.getValue();
                }
            }
            if ((dirtyFlags & 0x422L) != 0) {
                LiveData<Integer> viewModelType = null;
                if (viewModel != null) {
                    viewModelType = viewModel.type;
                }
                updateLiveDataRegistration(1, viewModelType);
                // safeUnbox turns a null LiveData or a null value into 0. For example, 1 shows
                // layoutStateOne, 2 shows layoutStateTwo, and 0 or any other number hides both.
                int viewModelTypeValue = ViewDataBinding.safeUnbox(viewModelType != null ? viewModelType.getValue() : null);
                viewModelTypeIsOne = viewModelTypeValue == 1;
                viewModelTypeIsTwo = viewModelTypeValue == 2;
            }
            if ((dirtyFlags & 0x424L) != 0) {
                LiveData<String> viewModelReduced = null;
                if (viewModel != null) {
                    viewModelReduced = viewModel.reduced;
                }
                updateLiveDataRegistration(2, viewModelReduced);
                if (viewModelReduced != null) {
                    viewModelReducedValue = viewModelReduced.getValue();
                }
                // A null reduced value hides textViewSelected2 as well as clearing its text.
                viewModelReducedNotNull = viewModelReducedValue != null;
            }
        }

        String activityOneTitle1 = null;
        String activityOneContent = null;
        // Unlike activityTwo, activityOne gets no visibility flag, so its title and content views
        // stay visible with null text when it is null.
        if ((dirtyFlags & 0x440L) != 0 && activityOne != null) {
            activityOneTitle1 = activityOne.title1;
            activityOneContent = activityOne.content;
        }

        String courseOneTermName = null;
        String courseOneName = null;
        ArrayList<String> courseOneStrList = null;
        String courseOnePlaceName = null;
        String courseOneTeacherName = null;
        String courseOnePrice = null;
        String courseOneHourTime = null;
        boolean courseOneStrListNotNull = false;
        boolean courseOneHourTimeNotNull = false;
        // courseOne follows the same steps as courseTwo, with 0x4000 marking a present hourTime
        // and 0x2000 a missing one.
        if ((dirtyFlags & 0x480L) != 0) {
            if (courseOne != null) {
                courseOneTermName = courseOne.termName;
                courseOneName = courseOne.name;
                courseOneStrList = courseOne.strList;
                courseOnePlaceName = courseOne.placeName;
                courseOneTeacherName = courseOne.teacherName;
                courseOnePrice = courseOne.getPrice();
                courseOneHourTime = courseOne.hourTime;
            }
            courseOneStrListNotNull = courseOneStrList != null;
            courseOneHourTimeNotNull = courseOneHourTime != null;
            if ((dirtyFlags & 0x480L) != 0) {
                if (courseOneHourTimeNotNull) {
                    dirtyFlags |= 0x4000L;
                }
                else {
                    dirtyFlags |= 0x2000L;
                }
            }
        }

        String courseThreeTeacherName = null;
        ArrayList<String> courseThreeStrList = null;
        String courseThreePlaceName = null;
        String courseThreeHourTime = null;
        String courseThreePrice = null;
        String courseThreeName = null;
        String courseThreeTermName = null;
        boolean courseThreeStrListNotNull = false;
        boolean courseThreeHourTimeNotNull = false;
        // courseThree follows the same steps, with 0x10000 marking a present hourTime and 0x8000 a
        // missing one.
        if ((dirtyFlags & 0x500L) != 0) {
            if (courseThree != null) {
                courseThreeTeacherName = courseThree.teacherName;
                courseThreeStrList = courseThree.strList;
                courseThreePlaceName = courseThree.placeName;
                courseThreeHourTime = courseThree.hourTime;
                courseThreePrice = courseThree.getPrice();
                courseThreeName = courseThree.name;
                courseThreeTermName = courseThree.termName;
            }
            courseThreeStrListNotNull = courseThreeStrList != null;
            courseThreeHourTimeNotNull = courseThreeHourTime != null;
            if ((dirtyFlags & 0x500L) != 0) {
                if (courseThreeHourTimeNotNull) {
                    dirtyFlags |= 0x10000L;
                }
                else {
                    dirtyFlags |= 0x8000L;
                }
            }
        }

        // a course without an hour time shows its day time instead
        String courseOneDayTimeName = (dirtyFlags & 0x2000L) != 0 && courseOne != null ? courseOne.dayTimeName : null;
        String courseThreeDayTimeName = (dirtyFlags & 0x8000L) != 0 && courseThree != null ? courseThree.dayTimeName : null;
        String courseTwoDayTimeName = (dirtyFlags & 0x800L) != 0 && courseTwo != null ? courseTwo.dayTimeName : null;
        // Example: courseTwo with hourTime "9:00" set 0x1000, so courseTwoTime is "9:00". With
        // hourTime null, 0x800 was set, so dayTimeName is read and shown. A null course gives null
        // either way.
        String courseTwoTime = null;
        if ((dirtyFlags & 0x410L) != 0) {
            courseTwoTime = courseTwoHourTimeNotNull ? courseTwoHourTime : courseTwoDayTimeName;
        }
        String courseOneTime = null;
        if ((dirtyFlags & 0x480L) != 0) {
            courseOneTime = courseOneHourTimeNotNull ? courseOneHourTime : courseOneDayTimeName;
        }
        String courseThreeTime = null;
        if ((dirtyFlags & 0x500L) != 0) {
            courseThreeTime = courseThreeHourTimeNotNull ? courseThreeHourTime : courseThreeDayTimeName;
        }

        // batch finished
        if ((dirtyFlags & 0x422L) != 0) {
            CommonBindingAdapter.setVisible(this.layoutStateTwo, viewModelTypeIsTwo);
            CommonBindingAdapter.setVisible(this.layoutStateOne, viewModelTypeIsOne);
        }
        // courseThree fills the views with the suffix 2. Visibility of the tag flow follows only
        // whether its list is null, and the list is passed to setFlowTags even when null.
        if ((dirtyFlags & 0x500L) != 0) {
            CommonBindingAdapter.setTextGuarded(this.textViewName2, courseThreeName);
            CommonBindingAdapter.setVisible(this.flowTagsCourse2, courseThreeStrListNotNull);
            CourseBindingAdapter.setFlowTags(this.flowTagsCourse2, courseThreeStrList);
            CommonBindingAdapter.setTextGuarded(this.textViewPlace2, courseThreePlaceName);
            CommonBindingAdapter.setTextGuarded(this.textViewTime2, courseThreeTime);
            CourseBindingAdapter.setTeacherName(this.textViewTeacher2, courseThreeTeacherName);
            CommonBindingAdapter.setTextGuarded(this.textViewPrice2, courseThreePrice);
            CourseBindingAdapter.setCourseTag(this.blTextViewTerm2, courseThreeTermName);
        }
        // Listeners never change, so they are attached only on a full rebind and stay attached
        // afterwards.
        if ((dirtyFlags & 0x400L) != 0) {
            this.textViewAction2.setOnClickListener(changeCourseClickListener);
            this.textViewDone.setOnClickListener(doneClickListener);
        }
        // courseOne fills the views with the suffix 1, in the same way that courseThree fills the
        // suffix-2 views.
        if ((dirtyFlags & 0x480L) != 0) {
            CourseBindingAdapter.setCourseTag(this.blTextViewTerm1, courseOneTermName);
            CommonBindingAdapter.setTextGuarded(this.textViewName1, courseOneName);
            CommonBindingAdapter.setVisible(this.flowTagsCourse1, courseOneStrListNotNull);
            CourseBindingAdapter.setFlowTags(this.flowTagsCourse1, courseOneStrList);
            CommonBindingAdapter.setTextGuarded(this.textViewPlace1, courseOnePlaceName);
            CommonBindingAdapter.setTextGuarded(this.textViewTime1, courseOneTime);
            CourseBindingAdapter.setTeacherName(this.textViewTeacher1, courseOneTeacherName);
            CommonBindingAdapter.setTextGuarded(this.textViewPrice1, courseOnePrice);
        }
        // courseTwo fills the unsuffixed views, with textView3 taking the place name and textView4
        // the chosen time text.
        if ((dirtyFlags & 0x410L) != 0) {
            CourseBindingAdapter.setCourseTag(this.blTextViewTerm, courseTwoTermName);
            CommonBindingAdapter.setVisible(this.flowTagsCourse, courseTwoStrListNotNull);
            CourseBindingAdapter.setFlowTags(this.flowTagsCourse, courseTwoStrList);
            CommonBindingAdapter.setTextGuarded(this.textView3, courseTwoPlaceName);
            CommonBindingAdapter.setTextGuarded(this.textView4, courseTwoTime);
            CommonBindingAdapter.setTextGuarded(this.textViewName, courseTwoName);
            CommonBindingAdapter.setTextGuarded(this.textViewPrice, courseTwoPrice);
            CourseBindingAdapter.setTeacherName(this.textViewTeacher, courseTwoTeacherName);
        }
        // Visibility and text of textViewSelected2 both come from the reduced value, so the view
        // is shown exactly when there is text to show.
        if ((dirtyFlags & 0x424L) != 0) {
            CommonBindingAdapter.setVisible(this.textViewSelected2, viewModelReducedNotNull);
            CommonBindingAdapter.setTextGuarded(this.textViewSelected2, viewModelReducedValue);
        }
        if ((dirtyFlags & 0x440L) != 0) {
            CommonBindingAdapter.setTextGuarded(this.textViewContent1, activityOneContent);
            CommonBindingAdapter.setTextGuarded(this.textViewLianbaoTitle, activityOneTitle1);
        }
        // activityTwo's two views are shown only when activityTwo is non-null, which matches the
        // flag computed at the top of the pass.
        if ((dirtyFlags & 0x408L) != 0) {
            CommonBindingAdapter.setVisible(this.textViewContent2, activityTwoNotNull);
            CommonBindingAdapter.setTextGuarded(this.textViewContent2, activityTwoContent);
            CommonBindingAdapter.setVisible(this.textViewLianbaoTitle2, activityTwoNotNull);
            CommonBindingAdapter.setTextGuarded(this.textViewLianbaoTitle2, activityTwoTitle1);
        }
        // The total text is updated whenever total, the view model or a full rebind is flagged; a
        // missing view model or value sets null.
        if ((dirtyFlags & 0x421L) != 0) {
            CommonBindingAdapter.setTextGuarded(this.textViewTotal, viewModelTotalValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        cn.solravia.lib_course_selection.fragment.LianBaoFragment.ClickProxy clickProxy = this.clickProxy;
        boolean clickProxyNotNull = false;

        // sourceId matches the id given to each OnClickListener in the constructor: 1 calls
        // changeCourse and 2 calls done. A null proxy makes the click do nothing, and any other id
        // is ignored.
        switch(sourceId) {
            case 1: {
                clickProxyNotNull = clickProxy != null;
                if (clickProxyNotNull) {
                    clickProxy.changeCourse();
                }
                break;
            }
            case 2: {
                clickProxyNotNull = clickProxy != null;
                if (clickProxyNotNull) {
                    clickProxy.done();
                }
                break;
            }
        }
    }
}
