/*
 * Binds an OrderItemObj to the order card and routes clicks on the card to an ItemClick callback.
 * The constructor maps twelve view slots, creates one click listener with source id 1, then
 * invalidates. Each setter stores its variable, sets its own dirty bit and requests a rebind.
 * executeBindings refreshes the order list, price and status-driven visibility on the model bit
 * (0x1) or the invalidate bit (0x4), and attaches the click listener only on the 0x4 pass. The
 * callback is looked up at click time, so replacing it needs no rebind.
 */
package cn.solravia.lib_course_selection.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import cn.solravia.lib_common.binding_adapter.CommonBindingAdapter;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;
import cn.solravia.lib_course_selection.adapter.delegates.BaseAdapterDelegate;
import cn.solravia.lib_course_selection.adapter.model.OrderItemObj;
import cn.solravia.lib_course_selection.binding_adapter.CourseBindingAdapter;
import cn.solravia.lib_course_selection.entity.OrderItem;
import cn.solravia.lib_course_selection.generated.callback.OnClickListener;

import com.lihang.ShadowLayout;

import java.util.ArrayList;

public class ItemOrderCourseBindingImpl extends ItemOrderCourseBinding implements OnClickListener.Listener {

  @Nullable
  private static final IncludedLayouts sIncludes = null;

  /**
   * Slots 8 to 11 (divider, right panel, cancel, pay) are found by id; mapBindings fills slots 0
   * to 7 without the map.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.view_line, 8);
    sViewsWithIds.put(R.id.layout_right, 9);
    sViewsWithIds.put(R.id.textView_cancel, 10);
    sViewsWithIds.put(R.id.textView_pay, 11);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final LinearLayout mboundView2;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final RelativeLayout mboundView7;
  // listeners
  @Nullable
  private final View.OnClickListener mCallback1;

  public ItemOrderCourseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Twelve slots: the eight bound views (0–7) plus the four found by id (8–11).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ItemOrderCourseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ShadowLayout) bindings[1]
        , (LinearLayout) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (AppCompatTextView) bindings[6]
        , (View) bindings[8]
        );
    this.cardView.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (LinearLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView7 = (RelativeLayout) bindings[7];
    this.mboundView7.setTag(null);
    this.textViewTime.setTag(null);
    setRootTag(root);
    // listeners
    mCallback1 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4L is the invalidate-all bit. It drives both the listener attachment and, through the
        // 0x5 mask, the model-driven views.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero bit, including the all-ones starting value, means a pass is pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id other than BR.item and BR.click returns false.
    boolean variableSet = true;
      // Any id other than BR.item and BR.click returns false.
      if (BR.item == variableId) {
          setViewModel((OrderItemObj) variable);
      }
      else if (BR.click == variableId) {
          setItemClick((BaseAdapterDelegate.ItemClick) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable OrderItemObj ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x1 is the model bit, and it makes the next pass re-read status, list and price.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }
  @Override
  public void setItemClick(@Nullable BaseAdapterDelegate.ItemClick ItemClick) {
    this.mItemClick = ItemClick;
    synchronized(this) {
        // No block in executeBindings tests bit 0x2 alone. Only the flag changes here, because
        // clicks read mItemClick directly.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.click);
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
      // Flags are taken and cleared in one locked step, so a setter called during the pass
      // schedules another one.
      mDirtyFlags = 0;
    }
    boolean viewModelStatusEqw0 = false;
    ArrayList<OrderItem> viewModelList = null;
    OrderItemObj viewModel = mViewModel;
    boolean viewModelStatusEqw1 = false;
    int viewModelStatus = 0;
    float viewModelPaidMoney = 0f;
    boolean viewModelStatusNotEqw1 = false;

    // 0x5 is the model bit plus the invalidate bit. A change to the click callback alone (0x2)
    // skips these reads.
    if ((dirtyFlags & 0x5L) != 0) {

                // With a null model, status stays 0, the list null and the price 0f.
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.status;
                    // read viewModel.list
                    viewModelList = viewModel.list;
                    // read viewModel.paidMoney
                    viewModelPaidMoney = viewModel.paidMoney;
                }

                // read viewModel.status == 0
                viewModelStatusEqw0 = (viewModelStatus) == (0);
                // read viewModel.status == 1
                viewModelStatusEqw1 = (viewModelStatus) == (1);
                // read viewModel.status != 1
                viewModelStatusNotEqw1 = (viewModelStatus) != (1);
    }
    // Attached only on a full invalidate; the listener field is final, so one attachment covers
    // later model changes.
    if ((dirtyFlags & 0x4L) != 0) {

        this.cardView.setOnClickListener(mCallback1);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        // The model's OrderItem list goes to the course adapter, which fills the LinearLayout in
        // slot 2; a null model passes null.
        CourseBindingAdapter.setOrderItems(this.mboundView2, viewModelList);
        CommonBindingAdapter.setVisible(this.mboundView3, viewModelStatusEqw1);
        CommonBindingAdapter.setVisible(this.mboundView4, viewModelStatusNotEqw1);
        // The paid amount is passed as a float, and the common adapter formats it as a price.
        CommonBindingAdapter.setPriceFloat(this.mboundView5, viewModelPaidMoney);
        CommonBindingAdapter.setVisible(this.mboundView7, viewModelStatusEqw0);
        CommonBindingAdapter.setVisible(this.textViewTime, viewModelStatusEqw0);
    }
  }
  // callback impls
  @Override
  public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
    // itemClick
    BaseAdapterDelegate.ItemClick itemClick = mItemClick;
    // itemClick != null
    boolean itemClickJavaLangObjectNull = false;

    // If no callback has been set, a click on the card does nothing. sourceId is ignored because 1
    // is the only listener id created.
    itemClickJavaLangObjectNull = (itemClick) != (null);
    if (itemClickJavaLangObjectNull) {

        itemClick.onClick();
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): itemClick
        flag 2 (0x4L): null
    flag mapping end*/
}
