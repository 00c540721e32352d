/*
 * Shows one evaluation entry. executeBindings puts item.subjectAlias into a BLTextView, loads
 * item.subjectIcon into the logo with CommonBindingAdapter.loadImage, and puts
 * item.examPaperReportTitle into the name view. setItem or setVariable(BR.item, ...) stores the
 * item, sets dirty bit 0x1 and requests a rebind. The constructor's invalidateAll sets bit 0x2, so
 * one pass runs even with no item. The shadow layout is found only by id and is never bound to
 * data, and mDirtyFlags is guarded by synchronized(this).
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
import cn.solravia.lib_course_selection.adapter.model.EvaluationItem;

import com.noober.background.view.BLTextView;

public class ItemEvaluationBindingImpl extends ItemEvaluationBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // R.id.ShadowLayout_shadow is found by id and stored in slot 4 of the bindings array, the slot
    // after the four tagged views.
    sViewsWithIds.put(R.id.ShadowLayout_shadow, 4);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final BLTextView tvSubjectAlias;
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;

  public ItemEvaluationBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are five slots: 0 is the root LinearLayout, 1 the logo, 2 the name, 3 the subject
    // alias and 4 the shadow layout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemEvaluationBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.lihang.ShadowLayout) bindings[4]
      , (com.xuexiang.xui.widget.imageview.RadiusImageView) bindings[1]
      , (TextView) bindings[2]
      );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.tvSubjectAlias = (BLTextView) bindings[3];
    this.tvSubjectAlias.setTag(null);
    // Only the views bound to expressions have their tags cleared; the shadow layout, found by id,
    // is not touched.
    this.ivLogo.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This overwrites rather than ORs. 0x2 alone passes the 0x3 test, so the first
      // executeBindings after construction binds all three views.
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
    // Only BR.item is handled; other ids return false.
    if (BR.item == variableId) {
      setItem((EvaluationItem) variable);
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable EvaluationItem Item) {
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
      // Taking and clearing the bits in one locked step means a setItem during binding sets a new
      // bit and gets its own pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemSubjectIcon = null;
    java.lang.String itemExamPaperReportTitle = null;
    EvaluationItem item = mItem;
    java.lang.String itemSubjectAlias = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null item all three strings stay null and are still passed to setTextGuarded and
      // loadImage.
      if (item != null) {
        // read item.subjectIcon
        itemSubjectIcon = item.subjectIcon;
        // read item.examPaperReportTitle
        itemExamPaperReportTitle = item.examPaperReportTitle;
        // read item.subjectAlias
        itemSubjectAlias = item.subjectAlias;
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      CommonBindingAdapter.setTextGuarded(this.tvSubjectAlias, itemSubjectAlias);
      CommonBindingAdapter.loadImage(this.ivLogo, itemSubjectIcon);
      CommonBindingAdapter.setTextGuarded(this.tvName, itemExamPaperReportTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
  flag mapping end*/
}
