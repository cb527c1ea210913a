/*
 * Binds a layout that includes centered_toolbar_layout and holds the fields RecyclerView. It has
 * no variables of its own, so its only work is forwarding binding passes and invalidation to the
 * included toolbar binding. The constructor wires the views from mapBindings, then invalidateAll
 * marks both itself and the toolbar dirty.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ListFieldsBinding extends ListFieldsBaseBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    // Three binding slots: slot 1 holds the toolbar binding included inside the view at slot 0,
    // the root, and slot 2 is the list, found by its id.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(
        0
        , new String[] {"centered_toolbar_layout"}
        , new int[] {1}
        , new int[] {app.databinding.LayoutRes.centered_toolbar_layout});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(app.databinding.ViewIds.list_of_fields, 2);
  }
  // Dirty flags: 0x1 toolbar, 0x2 everything
  public long mDirtyFlags = -1L;
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public ListFieldsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ListFieldsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (CenteredToolbarBinding) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    // Nothing here depends on the flags, so they are simply cleared before the toolbar's pending
    // bindings are run.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    executeBindingsOn(toolbarBinding);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included toolbar also counts as pending for this binding.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    toolbarBinding.invalidateAll();
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable) { return false; }
  @Override
  public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
    // Local field 0 is the toolbar slot, matching the local field count of 1 passed to the base
    // constructor.
    if (localFieldId != 0) {
      return false;
    }
    CenteredToolbarBinding toolbar = (CenteredToolbarBinding) variable;
    return onChangeToolbarBinding(variableId);
  }
  public final boolean onChangeToolbarBinding(int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }
}
