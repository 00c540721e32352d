/*
 * Fills a card layout from up to three Course objects held as firstCourse, secondCourse and
 * thirdCourse. Each setter stores its course, sets its own bit (0x1, 0x2, 0x4) under the lock and
 * requests a rebind; setVariable routes BR.course, BR.course1 and BR.course2 to those setters.
 * executeBindings takes and clears the flag word and reads fields only for courses whose bit or
 * the full-refresh bit 0x8 is set. It adds per-pass bits that choose hourTime or dayTimeName, then
 * pushes values into the views through binding adapter calls.
 */
package cn.solravia.lib_course_selection.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;

import com.noober.background.view.BLTextView;

public class ItemLianbaoBindingImpl extends ItemLianbaoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These eight views take no bound value, so mapBindings finds them by id and puts them in
        // slots 31 to 38. They reach the base class as lianbaoTitleText, checkBoxSecond,
        // selectSecond, changeCourseButton, checkBoxThird, selectThird, checkBox and selectFirst.
        sViewsWithIds.put(R.id.textView_lianbao_title, 31);
        sViewsWithIds.put(R.id.checkBox2, 32);
        sViewsWithIds.put(R.id.textView_select2, 33);
        sViewsWithIds.put(R.id.textView_change_course, 34);
        sViewsWithIds.put(R.id.checkBox22, 35);
        sViewsWithIds.put(R.id.textView_select22, 36);
        sViewsWithIds.put(R.id.checkBox, 37);
        sViewsWithIds.put(R.id.textView_select, 38);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * These private views take bound values but are not exposed by the base class. They sit in
     * slots 2, 3, 10, 13 to 16, 19, 21, 23 to 26 and 29, and each field name holds its slot
     * number.
     */
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final TextView mboundView26;
    @NonNull
    private final TextView mboundView29;
    @NonNull
    private final LinearLayout mboundView21;
    @NonNull
    private final BLTextView mboundView3;

    public ItemLianbaoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 slots, indices 0 to 38. Slot 0 is the root LinearLayout, slots 31 to 38 come from
        // sViewsWithIds, and the rest are views that take bound values.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ItemLianbaoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the base constructor in its parameter order. For example, slot 1 becomes
        // cardView, slots 8, 17 and 27 the three avatars, and slot 4 nameText; a view of the wrong
        // type fails its cast here.
        super(bindingComponent, root, 0
            , (com.lihang.ShadowLayout) bindings[1]
            , (android.widget.CheckBox) bindings[37]
            , (android.widget.CheckBox) bindings[32]
            , (android.widget.CheckBox) bindings[35]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[8]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[17]
            , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[27]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.noober.background.view.BLTextView) bindings[34]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[36]
            , (com.noober.background.view.BLTextView) bindings[12]
            , (com.noober.background.view.BLTextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[28]
            );
        // Only views that take a bound value have their tags cleared; the eight id-mapped views
        // are left as they are.
        this.cardView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (LinearLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView29 = (TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (BLTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.avatarFirst.setTag(null);
        this.avatarSecond.setTag(null);
        this.avatarThird.setTag(null);
        this.typeText.setTag(null);
        this.placeText.setTag(null);
        this.hourText.setTag(null);
        this.nameText.setTag(null);
        this.priceFirst.setTag(null);
        this.priceSecond.setTag(null);
        this.priceThird.setTag(null);
        this.tagFirst.setTag(null);
        this.tagThird.setTag(null);
        this.teacherFirst.setTag(null);
        this.teacherSecond.setTag(null);
        this.teacherThird.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes every bound view, with nulls for
        // courses not yet set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every course block in executeBindings tests a mask (0x9, 0xa, 0xc) that includes
                // 0x8, so this bit runs them all. Plain assignment drops pending course bits and
                // the all-ones starting value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including between a setter call and the pass it
            // requested.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.course, BR.course1 or BR.course2 returns false and changes nothing.
        // A non-Course value fails the cast.
        if (BR.course == variableId) {
            setFirstCourse((cn.solravia.lib_course_selection.entity.Course) variable);
        }
        else if (BR.course1 == variableId) {
            setSecondCourse((cn.solravia.lib_course_selection.entity.Course) variable);
        }
        else if (BR.course2 == variableId) {
            setThirdCourse((cn.solravia.lib_course_selection.entity.Course) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstCourse(@Nullable cn.solravia.lib_course_selection.entity.Course FirstCourse) {
        // Store first, then set bit 0x1 under the lock, notify listeners of BR.course and schedule
        // a pass. The second and third setters follow the same order with 0x2 and 0x4.
        this.firstCourse = FirstCourse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.course);
        // requestRebind schedules executeBindings for later rather than writing views now, so
        // several setter calls in a row can share one pass.
        super.requestRebind();
    }
    @Override
    public void setSecondCourse(@Nullable cn.solravia.lib_course_selection.entity.Course SecondCourse) {
        this.secondCourse = SecondCourse;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.course1);
        super.requestRebind();
    }
    @Override
    public void setThirdCourse(@Nullable cn.solravia.lib_course_selection.entity.Course ThirdCourse) {
        this.thirdCourse = ThirdCourse;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.course2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Take and clear the flags in one locked step. A setter called while views are being
        // written sets bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals keep one reference per course for the whole pass, so every value in a block
        // comes from the same object.
        cn.solravia.lib_course_selection.entity.Course firstCourse = this.firstCourse;
        cn.solravia.lib_course_selection.entity.Course secondCourse = this.secondCourse;
        cn.solravia.lib_course_selection.entity.Course thirdCourse = this.thirdCourse;
        java.lang.String firstCourseHourTime = null;
        java.lang.String firstCourseTeacherName = null;
        java.lang.String firstCoursePlaceName = null;
        java.lang.String firstCourseTermName = null;
        java.lang.String firstCourseName = null;
        java.lang.String firstCourseTypeName = null;
        java.lang.String firstCourseTeacherImg = null;
        java.lang.String firstCoursePrice = null;
        java.lang.String firstCourseDayTimeName = null;
        java.lang.String firstCourseTime = null;
        boolean firstCourseHourTimeNotNull = false;
        java.lang.String secondCourseHourTime = null;
        java.lang.String secondCourseTeacherName = null;
        java.lang.String secondCoursePlaceName = null;
        java.lang.String secondCourseTermName = null;
        java.lang.String secondCourseName = null;
        java.lang.String secondCourseTypeName = null;
        java.lang.String secondCourseTeacherImg = null;
        java.lang.String secondCoursePrice = null;
        java.lang.String secondCourseFhId = null;
        java.lang.String secondCourseDayTimeName = null;
        java.lang.String secondCourseTime = null;
        boolean secondCourseFhIdIsNull = false;
        boolean secondCourseFhIdNotNull = false;
        boolean secondCourseHourTimeNotNull = false;
        java.lang.String thirdCourseHourTime = null;
        java.lang.String thirdCourseTeacherName = null;
        java.lang.String thirdCoursePlaceName = null;
        java.lang.String thirdCourseTermName = null;
        java.lang.String thirdCourseName = null;
        java.lang.String thirdCourseTypeName = null;
        java.lang.String thirdCourseTeacherImg = null;
        java.lang.String thirdCoursePrice = null;
        java.lang.String thirdCourseDayTimeName = null;
        java.lang.String thirdCourseTime = null;
        boolean thirdCourseHourTimeNotNull = false;

        // 0x9 is the first course's bit plus the full-refresh bit.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null course every string stays null. Price is read through getPrice(),
                // the other values straight from fields.
                if (firstCourse != null) {
                    // read firstCourse.hourTime
                    firstCourseHourTime = firstCourse.hourTime;
                    // read firstCourse.teacherName
                    firstCourseTeacherName = firstCourse.teacherName;
                    // read firstCourse.placeName
                    firstCoursePlaceName = firstCourse.placeName;
                    // read firstCourse.termName
                    firstCourseTermName = firstCourse.termName;
                    // read firstCourse.name
                    firstCourseName = firstCourse.name;
                    // read firstCourse.typeName
                    firstCourseTypeName = firstCourse.typeName;
                    // read firstCourse.teacherImg
                    firstCourseTeacherImg = firstCourse.teacherImg;
                    // read firstCourse.price
                    firstCoursePrice = firstCourse.getPrice();
                }
                // read firstCourse.hourTime != null
                firstCourseHourTimeNotNull = firstCourseHourTime != null;
                if ((dirtyFlags & 0x9L) != 0) {
                    // Bit 0x20 records that hourTime is present and 0x10 that it is absent. These
                    // bits exist only in the local copy and decide whether dayTimeName is read
                    // further down.
                    if (firstCourseHourTimeNotNull) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
        }
        // 0xa means the second course changed or a full refresh was requested. Only this course's
        // fhId is read, because it feeds the click listener and two visibility calls.
        if ((dirtyFlags & 0xaL) != 0) {

                if (secondCourse != null) {
                    // read secondCourse.termName
                    secondCourseTermName = secondCourse.termName;
                    // read secondCourse.name
                    secondCourseName = secondCourse.name;
                    // read secondCourse.placeName
                    secondCoursePlaceName = secondCourse.placeName;
                    // read secondCourse.teacherName
                    secondCourseTeacherName = secondCourse.teacherName;
                    // read secondCourse.price
                    secondCoursePrice = secondCourse.getPrice();
                    // read secondCourse.teacherImg
                    secondCourseTeacherImg = secondCourse.teacherImg;
                    // read secondCourse.fhId
                    secondCourseFhId = secondCourse.fhId;
                    // read secondCourse.hourTime
                    secondCourseHourTime = secondCourse.hourTime;
                    // read secondCourse.typeName
                    secondCourseTypeName = secondCourse.typeName;
                }
                // read secondCourse.fhId == null
                secondCourseFhIdIsNull = secondCourseFhId == null;
                // read secondCourse.fhId != null
                secondCourseFhIdNotNull = secondCourseFhId != null;
                // read secondCourse.hourTime != null
                secondCourseHourTimeNotNull = secondCourseHourTime != null;
                if ((dirtyFlags & 0xaL) != 0) {
                    if (secondCourseHourTimeNotNull) {
                            // 0x80 when hourTime is present, 0x40 when it is absent.
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
        }
        // 0xc means the third course changed or a full refresh was requested. Bit 0x200 records
        // hourTime present, 0x100 absent.
        if ((dirtyFlags & 0xcL) != 0) {

                if (thirdCourse != null) {
                    // read thirdCourse.teacherName
                    thirdCourseTeacherName = thirdCourse.teacherName;
                    // read thirdCourse.teacherImg
                    thirdCourseTeacherImg = thirdCourse.teacherImg;
                    // read thirdCourse.placeName
                    thirdCoursePlaceName = thirdCourse.placeName;
                    // read thirdCourse.hourTime
                    thirdCourseHourTime = thirdCourse.hourTime;
                    // read thirdCourse.typeName
                    thirdCourseTypeName = thirdCourse.typeName;
                    // read thirdCourse.price
                    thirdCoursePrice = thirdCourse.getPrice();
                    // read thirdCourse.name
                    thirdCourseName = thirdCourse.name;
                    // read thirdCourse.termName
                    thirdCourseTermName = thirdCourse.termName;
                }
                // read thirdCourse.hourTime != null
                thirdCourseHourTimeNotNull = thirdCourseHourTime != null;
                if ((dirtyFlags & 0xcL) != 0) {
                    if (thirdCourseHourTimeNotNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }

        // dayTimeName is read only when that course's hourTime was null, so a course with an
        // hourTime never has dayTimeName read.
        if ((dirtyFlags & 0x40L) != 0) {

                if (secondCourse != null) {
                    // read secondCourse.dayTimeName
                    secondCourseDayTimeName = secondCourse.dayTimeName;
                }
        }
        // Same rule for the third course, gated by 0x100.
        if ((dirtyFlags & 0x100L) != 0) {

                if (thirdCourse != null) {
                    // read thirdCourse.dayTimeName
                    thirdCourseDayTimeName = thirdCourse.dayTimeName;
                }
        }
        // Same rule for the first course, gated by 0x10.
        if ((dirtyFlags & 0x10L) != 0) {

                if (firstCourse != null) {
                    // read firstCourse.dayTimeName
                    firstCourseDayTimeName = firstCourse.dayTimeName;
                }
        }

        // Example: hourTime null and dayTimeName "Mon AM" sets 0x10, so firstCourseTime is "Mon
        // AM". An hourTime of "09:00" sets 0x20 and the result is "09:00". A null firstCourse also
        // sets 0x10, but the read is skipped and the time stays null.
        if ((dirtyFlags & 0x9L) != 0) {

                // read firstCourse.hourTime != null ? firstCourse.hourTime : firstCourse.dayTimeName
                firstCourseTime = firstCourseHourTimeNotNull ? firstCourseHourTime : firstCourseDayTimeName;
        }
        // The second and third courses choose their time the same way, using 0x40 and 0x100 for
        // the absent-hourTime case.
        if ((dirtyFlags & 0xaL) != 0) {

                // read secondCourse.hourTime != null ? secondCourse.hourTime : secondCourse.dayTimeName
                secondCourseTime = secondCourseHourTimeNotNull ? secondCourseHourTime : secondCourseDayTimeName;
        }
        if ((dirtyFlags & 0xcL) != 0) {

                // read thirdCourse.hourTime != null ? thirdCourse.hourTime : thirdCourse.dayTimeName
                thirdCourseTime = thirdCourseHourTimeNotNull ? thirdCourseHourTime : thirdCourseDayTimeName;
        }

        // Second-course values go to cardView's click listener (via fhId), mboundView23 to
        // mboundView26, and mboundView10, mboundView19 and mboundView29. They also go to
        // avatarThird, priceThird, tagThird and teacherThird.
        if ((dirtyFlags & 0xaL) != 0) {

            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setCourseClickListener(this.cardView, secondCourseFhId);
            // The same getPrice() value goes to three setDeleteLinePriceString views and, through
            // setTextGuarded, to priceThird.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setDeleteLinePriceString(this.mboundView10, secondCoursePrice);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setDeleteLinePriceString(this.mboundView19, secondCoursePrice);
            // mboundView2 gets fhId == null and mboundView21 gets fhId != null, so the two always
            // receive opposite values. A null second course counts as a null fhId.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView2, secondCourseFhIdIsNull);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setVisible(this.mboundView21, secondCourseFhIdNotNull);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.mboundView23, secondCourseName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.mboundView24, secondCourseTypeName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.mboundView25, secondCoursePlaceName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.mboundView26, secondCourseTime);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setDeleteLinePriceString(this.mboundView29, secondCoursePrice);
            // loadAvatar receives the teacherImg string, which is null when the second course is
            // null.
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.loadAvatar(this.avatarThird, secondCourseTeacherImg);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.priceThird, secondCoursePrice);
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setCourseTag(this.tagThird, secondCourseTermName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.teacherThird, secondCourseTeacherName);
        }
        // Third-course values go to mboundView13 to mboundView16 and to avatarSecond, priceSecond,
        // tagFirst and teacherSecond.
        if ((dirtyFlags & 0xcL) != 0) {

            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.mboundView13, thirdCourseName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.mboundView14, thirdCourseTypeName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.mboundView15, thirdCoursePlaceName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.mboundView16, thirdCourseTime);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.loadAvatar(this.avatarSecond, thirdCourseTeacherImg);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.priceSecond, thirdCoursePrice);
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setCourseTag(this.tagFirst, thirdCourseTermName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.teacherSecond, thirdCourseTeacherName);
        }
        // First-course values go to mboundView3 and to avatarFirst, typeText, placeText, hourText,
        // nameText, priceFirst and teacherFirst. These writes run only when bit 0x1 or 0x8 was
        // set.
        if ((dirtyFlags & 0x9L) != 0) {

            // termName feeds setCourseTag here, as it does for tagThird and tagFirst in the blocks
            // above.
            cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter.setCourseTag(this.mboundView3, firstCourseTermName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.loadAvatar(this.avatarFirst, firstCourseTeacherImg);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.typeText, firstCourseTypeName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.placeText, firstCoursePlaceName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.hourText, firstCourseTime);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.nameText, firstCourseName);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.priceFirst, firstCoursePrice);
            cn.solravia.lib_common.binding_adapter.CommonBindingAdapter.setTextGuarded(this.teacherFirst, firstCourseTeacherName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstCourse
        flag 1 (0x2L): secondCourse
        flag 2 (0x4L): thirdCourse
        flag 3 (0x8L): null
        flag 4 (0x10L): firstCourse.hourTime != null ? firstCourse.hourTime : firstCourse.dayTimeName == false
        flag 5 (0x20L): firstCourse.hourTime != null ? firstCourse.hourTime : firstCourse.dayTimeName == true
        flag 6 (0x40L): secondCourse.hourTime != null ? secondCourse.hourTime : secondCourse.dayTimeName == false
        flag 7 (0x80L): secondCourse.hourTime != null ? secondCourse.hourTime : secondCourse.dayTimeName == true
        flag 8 (0x100L): thirdCourse.hourTime != null ? thirdCourse.hourTime : thirdCourse.dayTimeName == false
        flag 9 (0x200L): thirdCourse.hourTime != null ? thirdCourse.hourTime : thirdCourse.dayTimeName == true
    flag mapping end*/
}
