/*
 * Collects the views of a layout with ten binding slots into ListBindingBase. It has no variables
 * and no observed fields, so executeBindings only clears the single dirty bit and setVariable
 * refuses every id.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SavedFieldsBinding extends ListBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // These ids fill slots 1 to 9. Slot 0 is the root, found by its tag, which gives the count of
    // 10.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(app.databinding.ViewIds.ll_caption_saved_fields, 1);
    sViewsWithIds.put(app.databinding.ViewIds.iv_back_saved_fields, 2);
    sViewsWithIds.put(app.databinding.ViewIds.tv_saved_fields_caption, 3);
    sViewsWithIds.put(app.databinding.ViewIds.iv_delete_saved_fields, 4);
    sViewsWithIds.put(app.databinding.ViewIds.pb_saved_field_delete, 5);
    sViewsWithIds.put(app.databinding.ViewIds.ll_search_main, 6);
    sViewsWithIds.put(app.databinding.ViewIds.et_search_main, 7);
    sViewsWithIds.put(app.databinding.ViewIds.ivSearchSavedField, 8);
    sViewsWithIds.put(app.databinding.ViewIds.list_of_fields, 9);
  }
  // Dirty flags: 0x1 invalidates everything
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public SavedFieldsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private SavedFieldsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow ListBindingBase's parameter order, not slot order: the EditText at slot 7
    // comes first and the TextView at slot 3 comes last.
    super(bindingComponent, root, 0
        , (android.widget.EditText) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (androidx.recyclerview.widget.RecyclerView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.ProgressBar) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Sets the dirty bit and requests a pass. That pass only clears the bit, since no view content
    // is bound here.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }
  @Override
  public boolean hasPendingBindings() {
    // True only between invalidateAll and the next executeBindings.
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }

  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
      // With a local field count of 0, no observable field exists to report changes.
      return false;
  }

}
