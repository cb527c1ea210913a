/*
 * Binds the offset dialog layout, whose eight slots hold the root and seven id-mapped views. One
 * observable slot is reserved: a change of its object with field id 0 sets dirty bit 1, while
 * invalidateAll sets bit 2. No view reads the model, so executeBindings only clears the flags.
 * setVariable rejects every id, so this class never sets mMeasure.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.databinding.ViewIds;
import app.torvavio.map.CorrectorViewModel;

public class OffsetDialogBinding extends OffsetDialogBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.dialog_header, 1);
        sViewsWithIds.put(ViewIds.numberPickerMetter, 2);
        sViewsWithIds.put(ViewIds.numberPickerCm, 3);
        sViewsWithIds.put(ViewIds.tv_offset_measure_meters, 4);
        sViewsWithIds.put(ViewIds.tv_offset_measure_centimeter, 5);
        sViewsWithIds.put(ViewIds.tv_confirm_accept_measure, 6);
        sViewsWithIds.put(ViewIds.tv_confirm_offset_cancel, 7);
    }

    public OffsetDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private OffsetDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: accept is slot 6 and cancel is slot 7, and both
        // are passed ahead of the unit labels in slots 4 and 5.
        super(bindingComponent, root, 1, (TextView) bindings[1], (NumberPicker) bindings[2], (NumberPicker) bindings[3], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[5]);
        mRootView = (ConstraintLayout) bindings[0];
        mRootView.setTag((Object) null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-rebind bit; bit 1 belongs to the measure slot.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot, matching the 1 passed to the superclass; any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                CorrectorViewModel measure = (CorrectorViewModel) object;
                return onChangeMeasureFlag(fieldId);
        }
        return false;
    }

    public final boolean onChangeMeasureFlag(int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty; for example, onChangeMeasureFlag(3) returns
            // false and leaves mDirtyFlags as it was.
            case 0 :
                {
                    synchronized (this) {
                        mDirtyFlags |= 1;
                    }
                    return true;
                }
        }
        return false;
    }
}
