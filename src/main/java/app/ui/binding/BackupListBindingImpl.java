/*
 * Concrete binding for the backup list layout, which binds no variables. The static tables tell
 * mapBindings() where each view goes in a four-slot array: the root at 0, the included toolbar at
 * 1, the list at 2 and the progress bar at 3. The constructor passes those slots to the parent,
 * tags the root with this binding and calls invalidateAll(), which also invalidates the toolbar
 * binding. A binding pass only clears the dirty flags and runs the toolbar's own pending bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

public class BackupListBindingImpl extends app.ui.binding.BackupListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The include belongs to the view at slot 0, the root, and its binding is stored at slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[] {"centered_toolbar_layout"}, new int[] {1}, new int[] {R.layout.centered_toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_of_backup, 2);
        sViewsWithIds.put(R.id.progress_load_backup, 3);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // 0x1: toolbar binding changed, 0x2: everything invalidated
    public long mDirtyFlags = -1L;

    public BackupListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private BackupListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed local field: the toolbar binding, handled as id 0 in onFieldChange(). Slots are 0 root, 1
        // toolbar, 2 list and 3 progress bar.
        super(bindingComponent, root, 1
              , (RecyclerView) bindings[2], (ProgressBar) bindings[3], (app.ui.binding.CenteredToolbarBinding) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This runs after the flags are cleared, so the nested toolbar binding applies its own
        // pending work in the same pass.
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the toolbar binding counts as pending for this binding too, even when
        // this binding's own flags are 0.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Invalidating only this binding would leave the toolbar's flags untouched, so the
        // included binding is invalidated as well.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                app.ui.binding.CenteredToolbarBinding toolbarBinding = (app.ui.binding.CenteredToolbarBinding) object;
                return onToolbarChanged(fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 sets bit 0x1 and reports the change as handled. Any other field id returns
     * false and leaves the flags unchanged.
     */
    public final boolean onToolbarChanged(int fieldId) {
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
