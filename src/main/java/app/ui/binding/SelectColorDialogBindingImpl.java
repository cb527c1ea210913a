/*
 * Concrete binding for the colour dialog. It finds the picker and two text views by id and hands
 * them to the base class. It binds nothing else, so a binding pass only clears its dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ViewIds;

import com.rarepebble.colorpicker.ColorPickerView;

public class SelectColorDialogBindingImpl
        extends SelectColorDialogBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // These ids fill slots 1 to 3, and slot 0 is the root ConstraintLayout, four slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.colorPicker, 1);
        sViewsWithIds.put(ViewIds.tvOkColor, 2);
        sViewsWithIds.put(ViewIds.tvCancelColor, 3);
    }

    @NonNull
    public final ConstraintLayout mboundView0;
    public long mDirtyFlags;

    public SelectColorDialogBindingImpl(@NonNull DataBindingComponent component,
            @NonNull View root) {
        this(component, root, mapBindings(component, root, 4, sIncludes, sViewsWithIds));
    }

    private SelectColorDialogBindingImpl(DataBindingComponent component, View root, Object[] object_array) {
        // Slot 3 (tvCancelColor) is passed before slot 2 (tvOkColor) to match the base
        // constructor's parameter order. Swapping them would wire the OK and cancel fields to the
        // wrong views.
        super(component, root, 0, (ColorPickerView) object_array[1], (TextView) object_array[3],
                (TextView) object_array[2]);
        // invalidateAll overwrites this at the end of the constructor: it sets the flag to 1 and
        // requests the first rebind.
        mDirtyFlags = -1L;
        mboundView0 = (ConstraintLayout) object_array[0];
        mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There are no variables or observed fields (setVariable and onFieldChange always return
        // false), so clearing the flag is the whole pass.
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
