/*
 * Fills the transfer-confirmation views from a PurchaseOrder and forwards three clicks to a
 * ConfirmTransferFragment.ClickProxy. setCourse and setClick OR a bit into mDirtyFlags and request
 * a rebind. executeBindings reads and clears the bits under the lock, reads every course field in
 * one pass, then writes all the texts, the term tag and the seat row's visibility. No observable
 * fields are registered, so a change inside an existing PurchaseOrder shows only after setCourse
 * is called again or the binding is invalidated. Listeners are built once and set only on a full
 * invalidate.
 */
package cn.solravia.lib_course_selection.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.solravia.lib_common.binding_adapter.CommonBindingAdapter;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter;
import cn.solravia.lib_course_selection.entity.PurchaseOrder;
import cn.solravia.lib_course_selection.fragment.mine.ConfirmTransferFragment;
import cn.solravia.lib_course_selection.generated.callback.OnClickListener;

import com.lihang.ShadowLayout;
import com.noober.background.view.BLTextView;

public class FragmentConfirmTransBindingImpl extends FragmentConfirmTransBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 11 to 13 hold views that carry an id but no bound expression, including
        // textViewSeatNumber, which is passed to the superclass but never written here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_toolbar, 11);
        sViewsWithIds.put(R.id.card_view, 12);
        sViewsWithIds.put(R.id.textView_seat_number, 13);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final BLTextView mboundView2;
    @NonNull
    private final RelativeLayout mboundView8;
    // click listeners
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public FragmentConfirmTransBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmTransBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing in this layout is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ShadowLayout) bindings[12]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[9]
            , (TextView) bindings[7]
            );
        this.imageViewBack.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (BLTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView8 = (RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.textViewType.setTag(null);
        this.textViewPlace.setTag(null);
        this.textViewDayTime.setTag(null);
        this.textViewName.setTag(null);
        this.textViewSelectSeats.setTag(null);
        this.textViewTeacher.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is in both masks of executeBindings, so it alone forces a full bind; the
                // assignment also replaces the all-ones start value.
                mDirtyFlags = 0x4L;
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
        // Unknown ids return false and leave the binding unchanged.
        boolean variableSet = true;
        if (BR.course == variableId) {
            setCourse((PurchaseOrder) variable);
        }
        else if (BR.click == variableId) {
            setClick((ConfirmTransferFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCourse(@Nullable PurchaseOrder Course) {
        // Bit 0x1 is in mask 0x5, so the next pass reads every course field again; a null course
        // clears the texts and gives needSeat 0.
        this.mCourse = Course;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.course);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable ConfirmTransferFragment.ClickProxy Click) {
        this.mClick = Click;
        synchronized(this) {
            // 0x2 is in neither mask: the listeners already set read mClick when clicked, so
            // changing it needs no view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.click);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered as an observed field, so no change notification maps to a dirty
        // bit.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the bits in one locked step means a setter called during the
            // view writes below marks a new pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String courseTermName = null;
        // Read once into a local so every field below comes from the same order, even if setCourse
        // runs concurrently.
        PurchaseOrder course = mCourse;
        String courseTeacherName = null;
        boolean courseNeedSeatInt1 = false;
        String courseName = null;
        String courseDayTimeName = null;
        String courseTypeName = null;
        String coursePlaceName = null;
        int courseNeedSeat = 0;
        String courseSeatNumber = null;

        // 0x5 is 0x1 (new course) plus 0x4 (full invalidate). Example: after only setClick,
        // dirtyFlags is 0x2, and 0x2 & 0x5 is 0, so no field is read.
        if ((dirtyFlags & 0x5L) != 0) {

            if (course != null) {
                // read course.termName
                courseTermName = course.termName;
                // read course.teacherName
                courseTeacherName = course.getTeacherName();
                // read course.name
                courseName = course.name;
                // read course.dayTimeName
                courseDayTimeName = course.dayTimeName;
                // read course.typeName
                courseTypeName = course.typeName;
                // read course.placeName
                coursePlaceName = course.placeName;
                // read course.needSeat
                courseNeedSeat = course.needSeat;
                // read course.seatNumber
                courseSeatNumber = course.getSeatNumber();
            }

            // read course.needSeat == 1
            courseNeedSeatInt1 = courseNeedSeat == 1;
        }
        // The listeners depend on no variable, so only the full-invalidate bit sets them;
        // mboundView10 gets callback 3 while textViewSelectSeats gets callback 2.
        if ((dirtyFlags & 0x4L) != 0) {
            this.imageViewBack.setOnClickListener(mCallback1);
            this.mboundView10.setOnClickListener(mCallback3);
            this.textViewSelectSeats.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // termName goes to the course-tag adapter on the BLTextView rather than being set as
            // plain text.
            CourseBindingAdapter.setCourseTag(this.mboundView2, courseTermName);
            // The visibility flag comes from needSeat == 1, while textViewSelectSeats is still
            // given the seat number whatever needSeat is.
            CommonBindingAdapter.setVisible(this.mboundView8, courseNeedSeatInt1);
            CommonBindingAdapter.setTextGuarded(this.textViewType, courseTypeName);
            CommonBindingAdapter.setTextGuarded(this.textViewPlace, coursePlaceName);
            CommonBindingAdapter.setTextGuarded(this.textViewDayTime, courseDayTimeName);
            CommonBindingAdapter.setTextGuarded(this.textViewName, courseName);
            CommonBindingAdapter.setTextGuarded(this.textViewSelectSeats, courseSeatNumber);
            CommonBindingAdapter.setTextGuarded(this.textViewTeacher, courseTeacherName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId,  View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                ConfirmTransferFragment.ClickProxy clickProxy = mClick;
                // A null mClick makes the click a no-op; the same holds for the other two cases.
                if (clickProxy != null) {
                    clickProxy.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                ConfirmTransferFragment.ClickProxy clickProxy = mClick;
                if (clickProxy != null) {
                    clickProxy.selectSeat();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                ConfirmTransferFragment.ClickProxy clickProxy = mClick;
                if (clickProxy != null) {
                    clickProxy.done();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): course
        flag 1 (0x2L): click
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
