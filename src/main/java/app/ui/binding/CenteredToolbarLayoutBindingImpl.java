/*
 * Binds the centered toolbar layout, whose root view is the toolbar itself at slot 0 of a one-slot
 * array. It has no variables and no observed fields, so its whole state is one dirty value.
 * invalidateAll() sets that value to 1 and requests a rebind, executeBindings() sets it back to 0,
 * and hasPendingBindings() reports whether it is nonzero.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * Binding with no bound variables. Its only dirty bit is 0x1, which the constructor sets through
 * invalidateAll().
 */
public class CenteredToolbarLayoutBindingImpl extends app.ui.binding.CenteredToolbarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set. The constructor's call to invalidateAll() narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public CenteredToolbarLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Passes 0 observed local fields. Both tables are null, so mapBindings() fills only the
        // root slot, which is the toolbar.
        super(bindingComponent, root, 0
              , (Toolbar) ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0]
        );
        this.toolbar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
