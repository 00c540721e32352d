/*
 * Pushes the fields of an OrderItem onto the item_order views. setViewModel stores the item, sets
 * dirty bit 0x1 and requests a rebind. executeBindings takes and clears the flags, reads each item
 * field once, derives three visibility booleans, and then calls the common and course binding
 * adapters for every view in one pass. A null item leaves every local at its default, so the texts
 * get null, the tag, flow and divider views are hidden, and status 0 keeps the status view
 * visible.
 */
package cn.solravia.lib_course_selection.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.solravia.lib_common.binding_adapter.CommonBindingAdapter;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter;
import cn.solravia.lib_course_selection.entity.OrderItem;

import com.google.android.material.internal.FlowLayout;
import com.noober.background.view.BLTextView;

import java.util.ArrayList;

public class ItemOrderBindingImpl extends ItemOrderBinding {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * There is no id map; mapBindings fills all nine slots on its own.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final BLTextView mboundView1;
  @NonNull
  private final FlowLayout mboundView4;
  @NonNull
  private final View mboundView8;

  public ItemOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: 0 root, 1 tag text, 2 name, 3 status, 4 flow layout, 5 place, 6 day-time, 7
    // teacher, 8 divider.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ItemOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[7]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Each mapped view's tag is cleared once the view is held in a field.
    this.mboundView0.setTag(null);
    this.mboundView1 = (BLTextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView4 = (FlowLayout) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView8 = (View) bindings[8];
    this.mboundView8.setTag(null);
    this.textViewPlace.setTag(null);
    this.textViewDayTime.setTag(null);
    this.textViewName.setTag(null);
    this.textViewStatus.setTag(null);
    this.textViewTeacher.setTag(null);
    setRootTag(root);
    // Runs after every field is assigned, so the first pass finds all views in place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2L is the invalidate-all bit. Because executeBindings tests the mask 0x3, this alone
        // refreshes every view.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit means a pass is still owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Only BR.item is accepted; any other id returns false so the caller can try elsewhere.
      if (BR.item == variableId) {
          setViewModel((OrderItem) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OrderItem ViewModel) {
    // The order matters. The model is stored before the bit is set, so the pass triggered by
    // requestRebind reads the new item. Observers of BR.item are notified first.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are taken and cleared together under the lock, so a setViewModel that races with
      // this pass sets a fresh bit and schedules another pass.
      mDirtyFlags = 0;
    }
    OrderItem viewModel = mViewModel;
    java.lang.String viewModelTermName = null;
    java.lang.String viewModelPlaceName = null;
    java.lang.String viewModelTeacherName = null;
    ArrayList<java.lang.String> viewModelStrList = null;
    boolean viewModelHasDividingLine = false;
    java.lang.String viewModelDayTimeName = null;
    java.lang.String viewModelName = null;
    boolean viewModelTermNameNotNull = false;
    int viewModelStatus = 0;
    boolean viewModelStatusNotNegativeOne = false;
    boolean viewModelStrListNotNull = false;

    // 0x3 covers both the model bit (0x1) and the invalidate-all bit (0x2), so either one triggers
    // a full re-read.
    if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the reads are skipped, leaving nulls, false and status 0.
                if (viewModel != null) {
                    // read viewModel.termName
                    viewModelTermName = viewModel.termName;
                    // read viewModel.placeName
                    viewModelPlaceName = viewModel.placeName;
                    // read viewModel.teacherName
                    viewModelTeacherName = viewModel.getTeacherName();
                    // read viewModel.strList
                    viewModelStrList = viewModel.strList;
                    // read viewModel.hasDividingLine
                    viewModelHasDividingLine = viewModel.hasDividingLine;
                    // read viewModel.dayTimeName
                    viewModelDayTimeName = viewModel.dayTimeName;
                    // read viewModel.name
                    viewModelName = viewModel.name;
                    // read viewModel.status
                    viewModelStatus = viewModel.status;
                }

                // read viewModel.termName != null
                viewModelTermNameNotNull = (viewModelTermName) != (null);
                // read viewModel.strList != null
                viewModelStrListNotNull = (viewModelStrList) != (null);
                // read viewModel.status != -1
                viewModelStatusNotNegativeOne = (viewModelStatus) != (-1);
    }
    // Same mask as the read block, so the views are never updated from values that were not read.
    if ((dirtyFlags & 0x3L) != 0) {

        CommonBindingAdapter.setVisible(this.mboundView1, viewModelTermNameNotNull);
        CommonBindingAdapter.setVisible(this.mboundView4, viewModelStrListNotNull);
        CommonBindingAdapter.setVisible(this.mboundView8, viewModelHasDividingLine);
        CommonBindingAdapter.setVisible(this.textViewStatus, viewModelStatusNotNegativeOne);
        CommonBindingAdapter.setTextGuarded(this.textViewTeacher, viewModelTeacherName);
            // The tag and flow adapters still receive their values when the view has just been
            // hidden, which passes null for an absent term or list.
            CourseBindingAdapter.setCourseTag(this.mboundView1, viewModelTermName);
            CourseBindingAdapter.setFlowTags(this.mboundView4, viewModelStrList);
            // The raw status number goes to the adapter, which picks the status text; -1 reaches
            // it only while the view is hidden.
            CourseBindingAdapter.setOrderStatusText(this.textViewStatus, viewModelStatus);
        CommonBindingAdapter.setTextGuarded(this.textViewPlace, viewModelPlaceName);
        CommonBindingAdapter.setTextGuarded(this.textViewDayTime, viewModelDayTimeName);
        CommonBindingAdapter.setTextGuarded(this.textViewName, viewModelName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
