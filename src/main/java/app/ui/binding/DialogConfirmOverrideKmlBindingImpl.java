/*
 * Concrete binding for the KML override dialog layout. mapBindings() fills a five-slot array with
 * the root at 0, then the caption, file name, confirm and cancel text views at 1 to 4, as the
 * static table lists them. The constructor passes these views to the parent in the parent's own
 * argument order, tags the root with this binding and marks everything dirty. No variable or field
 * is bound, so setVariable() and onFieldChange() always return false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.R;

/**
 * Binding with no bound variables, so executeBindings() only clears the flags.
 */
public class DialogConfirmOverrideKmlBindingImpl extends DialogConfirmOverrideKmlBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_kml_override_caption, 1);
        sViewsWithIds.put(R.id.tv_kml_override_file_name, 2);
        sViewsWithIds.put(R.id.tv_kml_override_button_confirm, 3);
        sViewsWithIds.put(R.id.tv_kml_override_button_cancel, 4);
    }

    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public long mDirtyFlags = -1L;

    public DialogConfirmOverrideKmlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private DialogConfirmOverrideKmlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes cancel, confirm, caption and file name in that order, so the slots go
        // in as 4, 3, 1, 2. Swapping them would store the buttons in the wrong fields.
        super(bindingComponent, root, 0
              , (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This keyed tag lets the data binding library find this binding again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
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

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only bit used. Any nonzero value makes hasPendingBindings() report pending work
            // until executeBindings() clears it.
            mDirtyFlags = 1;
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
