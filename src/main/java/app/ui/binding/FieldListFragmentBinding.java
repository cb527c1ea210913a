/*
 * Concrete binding for the field-list layout: a ConstraintLayout root holding an included toolbar
 * and the fields RecyclerView. It has no variables of its own. It keeps the toolbar in step by
 * forwarding invalidation, pending checks and binding passes to it, and turns the toolbar's
 * whole-object change events into a dirty bit here.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LayoutRes;
import app.databinding.ViewIds;

public class FieldListFragmentBinding
        extends FieldListBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // There are three slots: the root at 0, the included toolbar at 1 and the list at 2.
        // setIncludes records that the view in slot 0 contains the centered_toolbar_layout
        // include, which is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"centered_toolbar_layout"},
                new int[]{1}, new int[]{LayoutRes.centered_toolbar_layout});
    }

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The list is found by its view id and stored in slot 2, which the constructor casts to
        // RecyclerView.
        sViewsWithIds.put(ViewIds.list_of_fields, 2);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    public FieldListFragmentBinding(@NonNull DataBindingComponent component,
            @NonNull View root) {
        this(component, root,
                mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private FieldListFragmentBinding(DataBindingComponent component, View root, Object[] object_array) {
        // This passes one observed local field, which onFieldChange handles as the toolbar under
        // id 0.
        super(component, root, 1, (RecyclerView) object_array[2], (CenteredToolbarBinding) object_array[1]);
        mDirtyFlags = -1L;
        mboundView0 = (ConstraintLayout) object_array[0];
        mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The toolbar is rebound after this binding's flag is cleared, so one pass here also runs
        // the included layout's bindings.
        executeBindingsOn(toolbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     Marks all bindings dirty, including the included toolbar, and requests a rebind.

     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Invalidating the toolbar too means a full rebind of this layout also refreshes the
        // included one.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    public boolean onFieldChange(int localFieldId, Object root, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onToolbarChanged(fieldId);
        }
        return false;
    }

    public final boolean onToolbarChanged(int fieldId) {
        switch (fieldId) {
            // 0 stands for a change of all properties
            case 0: {
                synchronized (this) {
                    // Example: a whole-object change of the toolbar sets bit 0x1 and returns true.
                    // Any other field id returns false and leaves the flags unchanged.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
            default:
                return false;
        }
    }
}
