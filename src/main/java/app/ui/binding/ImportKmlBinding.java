/*
 * Binds the KML import layout, which has no variables or expressions. Construction maps eight view
 * slots, passes the id-mapped views to the superclass and schedules one rebind. executeBindings
 * only clears the dirty flags, so the binding serves as a holder of typed view references.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ViewIds;

public class ImportKmlBinding extends ImportKmlBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final ConstraintLayout mRootView;

    static {
        // The root is slot 0, so the ids fill slots 1 to 7; the constructor reads each view by
        // these numbers, so a change here must be matched there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.ll_caption_import_kml, 1);
        sViewsWithIds.put(ViewIds.iv_back_import_kml, 2);
        sViewsWithIds.put(ViewIds.tv_import_kml_caption, 3);
        sViewsWithIds.put(ViewIds.tv_check_uncheck_all_kml, 4);
        sViewsWithIds.put(ViewIds.list_of_kml, 5);
        sViewsWithIds.put(ViewIds.btn_import_kml, 6);
        sViewsWithIds.put(ViewIds.progressBarImportFile, 7);
    }

    public ImportKmlBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ImportKmlBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the id table: button 6, back image 2, list 5, caption layout 1,
        // progress bar 7, caption text 3, check-all text 4. Zero observable slots are reserved, so
        // onFieldChange never has work.
        super(bindingComponent, root, 0, (Button) bindings[6], (ImageView) bindings[2], (RecyclerView) bindings[5], (ConstraintLayout) bindings[1], (ProgressBar) bindings[7], (TextView) bindings[3], (TextView) bindings[4]);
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
            // Bit 1 is the only bit; hasPendingBindings reports true until executeBindings clears
            // it.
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
