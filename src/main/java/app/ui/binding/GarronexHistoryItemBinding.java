package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import farm.soft.softfarmsupport.helpers.database.entity.fields.GarronexInfo;

/**
 * Binds one garronex history row from garronexInfo: the garronex number goes to textGarronex and the
 * date string goes to textDate.
 */
public class GarronexHistoryItemBinding extends GarronexHistoryItemBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(app.databinding.ViewIds.delete_iv_work, 3);
    sViewsWithIds.put(app.databinding.ViewIds.content, 4);
    sViewsWithIds.put(app.databinding.ViewIds.guideline, 5);
  }
  // Dirty flags: 0x1 garronexInfo, 0x2 everything
  public long mDirtyFlags = -1L;

  public GarronexHistoryItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private GarronexHistoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root, so the swipe layout passed as contentLayout is the root view itself.
    // Slots 3 to 5 come from sViewsWithIds.
    super(bindingComponent, root, 0
        , (com.yanzhenjie.recyclerview.swipe.SwipeMenuLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (androidx.constraintlayout.widget.Guideline) bindings[5]
        );
    // Tags are cleared only on views that were located by tag. ivDelete and contentLayout were
    // found by id and keep theirs.
    this.swipeLayout.setTag(null);
    this.textDate.setTag(null);
    this.textGarronex.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GarronexInfo garronexInfo = this.garronexInfo;

    java.lang.String garronexInfoGarronexNumber = null;
    java.lang.String garronexInfoDateString = null;

    // Mask 0x3 is garronexInfo (0x1) plus everything (0x2). With a null garronexInfo, both texts are
    // bound to null.
    if ((dirtyFlags & 0x3L) != 0) {
        if (garronexInfo != null) {
            garronexInfoGarronexNumber = garronexInfo.getGarronexNumber();
            garronexInfoDateString = garronexInfo.getDateString();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, garronexInfoDateString);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textGarronex, garronexInfoGarronexNumber);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (15 == variableId) { setGarronexInfo((GarronexInfo) variable); return true; }
    return false;
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
      return false;
  }
  @Override
  public void setGarronexInfo(@Nullable GarronexInfo garronexInfo) {
    // Not observed (local field count 0), so edits inside the same object show only after another
    // setGarronexInfo.
    this.garronexInfo = garronexInfo;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }
}
