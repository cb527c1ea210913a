/*
 * Binds a KmlItem to one row of the KML import list in both directions: its area into the title,
 * its date into the subtitle and its selected flag into the check box. setItem() stores the item,
 * sets bit 0x1 and requests a rebind, and executeBindings() copies the three values out of the
 * item into the views. In the other direction, the inverse listener copies the check box state
 * back into the item when the check box reports a change. The listener is attached only on a full
 * invalidation (bit 0x2).
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.fields.kml.KmlItem;

public class ImportKmlLayoutBindingImpl extends app.ui.binding.KmlImportItemBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 0 to 3 are filled from the tags on the root and the three bound views, so the table
     * adds only the map image at 4 and the divider at 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.iv_import_kml_map, 4);
        sViewsWithIds.put(R.id.v_import_kml_item_line, 5);
    }

    // writes the check box state back into the item
    public androidx.databinding.InverseBindingListener selectCheckBoxandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            boolean selected = ImportKmlLayoutBindingImpl.this.selectCheckBox.isChecked();
            KmlItem item = ImportKmlLayoutBindingImpl.this.item;
            // When no item is bound, the new checked state is not stored anywhere.
            if (item != null) {
                item.selected = selected;
            }
        }
    };

    // 0x1: item changed, 0x2: everything invalidated
    public long mDirtyFlags = -1L;

    public ImportKmlLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ImportKmlLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
              , (TextView) bindings[3], (CheckBox) bindings[1], (ConstraintLayout) bindings[0]
              , (ImageView) bindings[4], (TextView) bindings[2], (View) bindings[5]
        );
        this.title.setTag(null);
        this.selectCheckBox.setTag(null);
        this.layoutKmlImportItem.setTag(null);
        this.subtitle.setTag(null);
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
        java.lang.String updatedDate = null;
        java.lang.String updatedArea = null;
        boolean updatedSelected = false;
        KmlItem item = this.item;

        // Either bit triggers the read: 0x1 after setItem() and 0x2 after invalidateAll(). With a
        // null item the values stay null and false, so the texts are cleared and the box is
        // unchecked.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    updatedDate = item.date;
                    updatedArea = item.area;
                    updatedSelected = item.selected;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, updatedArea);
            // The adapter's setChecked() skips the write when the box already has that state, so
            // an unchanged value does not trigger the inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.selectCheckBox, updatedSelected);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, updatedDate);
        }
        // Only bit 0x2 attaches the listener, so setItem() alone never re-registers it. The
        // constructor's call to invalidateAll() makes sure it is attached on the first pass.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.selectCheckBox, null, selectCheckBoxandroidCheckedAttrChanged);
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
        // Id 12 is the item variable's id and matches notifyPropertyChanged(12) in setItem().
        if (12 == variableId) { setItem((KmlItem) variable); return true; }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setItem(KmlItem Item) {
        this.item = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
}
