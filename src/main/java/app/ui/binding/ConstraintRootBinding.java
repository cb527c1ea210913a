/*
 * Binds a layout whose root is a ConstraintLayout and that has no variables, no included layouts
 * and no views found by id. The constructor maps the root, tags it with this binding and marks it
 * dirty, and a binding pass then only clears that flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ConstraintRootBinding
        extends ViewDataBaseBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    public ConstraintRootBinding(@NonNull DataBindingComponent component, @NonNull View root) {
        // mapBindings fills a one-slot array, and slot 0 is the root ConstraintLayout.
        this(component, root, mapBindings(component, root, 1, sIncludes, sViewsWithIds));
    }

    private ConstraintRootBinding(DataBindingComponent component, View root, Object[] object_array) {
        super(component, root, 0);
        mDirtyFlags = -1L;
        mboundView0 = (ConstraintLayout) object_array[0];
        mboundView0.setTag(null);
        // Storing this binding under the dataBinding tag id lets code look up the binding from its
        // root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Nothing is bound here, so a pass only resets the dirty flag, under the same lock that
        // invalidateAll uses.
        synchronized (this) {
            mDirtyFlags = 0;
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

    /**
     Marks all bindings dirty and requests a rebind.

     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    public boolean onFieldChange(int localFieldId, Object root, int fieldId) {
        return false;
    }
}
