/*
 * Shows one exam entry. executeBindings writes item.examName and item.getTime() into two text
 * views and uses item.canQuery to choose between the query and not-query buttons through
 * CommonBindingAdapter.setVisible. setItem or setVariable(BR.item, ...) stores the item, sets
 * dirty bit 0x1 and requests a rebind. The constructor's invalidateAll sets bit 0x2, so one pass
 * runs before an item exists. The shadow layout, tag layout and tag text view are found by id only
 * and never receive data, and mDirtyFlags is read and cleared under synchronized(this).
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

import cn.solravia.lib_common.binding_adapter.CommonBindingAdapter;
import cn.solravia.lib_course_selection.BR;
import cn.solravia.lib_course_selection.R;

public class ItemExamBindingImpl extends ItemExamBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The id-only views take slots 5 to 7, after the root and the four tagged views in slots 0 to
    // 4.
    sViewsWithIds.put(R.id.ShadowLayout_shadow, 5);
    sViewsWithIds.put(R.id.layout_tag, 6);
    sViewsWithIds.put(R.id.textView_tag, 7);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ItemExamBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // There are eight slots: 0 is the root, 1 the exam name, 2 the time, 3 the query button, 4 the
    // not-query button, and 5 to 7 the id-found views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private ItemExamBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.lihang.ShadowLayout) bindings[5]
      , (com.noober.background.view.BLButton) bindings[3]
      , (com.noober.background.view.BLButton) bindings[4]
      , (android.widget.RelativeLayout) bindings[6]
      , (TextView) bindings[2]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
      , (com.noober.background.view.BLTextView) bindings[7]
      );
    // Tags are cleared only on views bound to expressions; the id-found views are not touched.
    this.btnQuery.setTag(null);
    this.btnNotQuery.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvTime.setTag(null);
    this.tvExamName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigning 0x2 replaces any pending bits. 0x2 & 0x3 is nonzero, so the next executeBindings
      // binds every view.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Any id other than BR.item returns false and leaves mItem unchanged.
    if (BR.item == variableId) {
      setItem((cn.solravia.lib_course_selection.adapter.model.ExamItem) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable cn.solravia.lib_course_selection.adapter.model.ExamItem Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock lets a setItem that arrives mid-pass set a fresh bit and request
      // another pass.
      mDirtyFlags = 0;
    }
    java.lang.String itemExamName = null;
    boolean itemCanQuery = false;
    cn.solravia.lib_course_selection.adapter.model.ExamItem item = mItem;
    java.lang.String itemTime = null;
    boolean canQueryitemCanQueryGet = false;

    if ((dirtyFlags & 0x3L) != 0) {
      // item.getTime() is a method call, unlike the field reads beside it, so it runs again on
      // each dirty pass.
      if (item != null) {
        // read item.examName
        itemExamName = item.examName;
        // read item.canQuery
        itemCanQuery = item.canQuery;
        // read item.getTime()
        itemTime = item.getTime();
      }

        // read !item.canQuery
        canQueryitemCanQueryGet = !itemCanQuery;
    }
    // The two buttons always get opposite values. Example: canQuery true gives
    // setVisible(btnQuery, true) and setVisible(btnNotQuery, false). A null item leaves
    // itemCanQuery false, so btnQuery gets false and btnNotQuery gets true.
    if ((dirtyFlags & 0x3L) != 0) {

      CommonBindingAdapter.setVisible(this.btnQuery, itemCanQuery);
      CommonBindingAdapter.setVisible(this.btnNotQuery, canQueryitemCanQueryGet);
      CommonBindingAdapter.setTextGuarded(this.tvTime, itemTime);
      CommonBindingAdapter.setTextGuarded(this.tvExamName, itemExamName);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
