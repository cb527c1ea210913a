/*
 * Binds the measure data of a saved field into one list row, writing only its date into the date
 * text view. setMeasureData(), or setVariable() with id 12, stores the data, sets bit 0x1 and
 * requests a rebind. executeBindings() takes the flags under the lock and, if any bit is set,
 * reads the date and writes it. A ten-slot array holds the root linear layout at 0, the date text
 * at 1 and the eight table entries at 2 to 9.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.R;
import farm.soft.softfarmsupport.helpers.database.entity.fields.TorvaVioData;

/**
 * Saved-field row binding. Only the date text is bound, from TorvaVioData.getDate().
 */
public class ItemSavedFieldBindingImpl extends ItemSavedFieldBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        // The date view has no entry here. mapBindings() places it at slot 1 from its layout tag,
        // which the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.iv_saved_field, 3);
        sViewsWithIds.put(R.id.guideline, 4);
        sViewsWithIds.put(R.id.area_tv, 5);
        sViewsWithIds.put(R.id.v_saved_fields_item_line, 6);
        sViewsWithIds.put(R.id.iv_export_field, 7);
        sViewsWithIds.put(R.id.edit_rename_iv, 8);
        sViewsWithIds.put(R.id.iv_delete_item_field, 9);
    }

    public final android.widget.LinearLayout rootLayout;

    // 0x1: measure data changed, 0x2: everything invalidated
    public long mDirtyFlags = -1L;

    public ItemSavedFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ItemSavedFieldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 holds the area text and slot 1 holds the date text. The parent's argument order
        // differs from the slot order, so each cast must match its parameter's position.
        super(bindingComponent, root, 0
              , (TextView) bindings[5], (ConstraintLayout) bindings[2], (TextView) bindings[1]
              , (ImageView) bindings[8], (Guideline) bindings[4], (ImageView) bindings[9]
              , (ImageView) bindings[7], (ImageView) bindings[3], (View) bindings[6]
        );
        this.dateText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        java.lang.String measureDataDate = null;
        TorvaVioData measureData = mMeasureData;

        // Both checks use the 0x3 mask, so after setMeasureData() or invalidateAll() the date is
        // always rewritten. With null data the date view gets null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (measureData != null) {
                    measureDataDate = measureData.getDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, measureDataDate);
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 12 matches notifyPropertyChanged(12) in setMeasureData(); any other id returns false.
        if (12 == variableId) { setMeasureData((TorvaVioData) variable); return true; }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMeasureData(TorvaVioData MeasureData) {
        this.mMeasureData = MeasureData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The library posts the rebind for a later frame, so several calls in a row are applied in
        // one pass.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
}
