/*
 * Binds the file choice dialog, whose root is a LinearLayout holding a title, a close icon and
 * three rows for KML, SHP and PLT files. The constructor maps six slots, passes the id-mapped
 * views to the superclass and schedules one rebind. With no variables or expressions,
 * executeBindings only clears mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.databinding.ViewIds;

public class TakeFileDialogBinding extends InfoPanelBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    public final LinearLayout mRootView;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.tv_title_take_file_dialog, 1);
        sViewsWithIds.put(ViewIds.iv_close_dialog_take_file, 2);
        sViewsWithIds.put(ViewIds.ll_get_kml_file, 3);
        sViewsWithIds.put(ViewIds.ll_get_shp_file, 4);
        sViewsWithIds.put(ViewIds.ll_get_plt_file, 5);
    }

    public TakeFileDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private TakeFileDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the rows as KML from slot 3, PLT from slot 5, then SHP from slot
        // 4, followed by the title from slot 1.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (LinearLayout) bindings[3], (LinearLayout) bindings[5], (LinearLayout) bindings[4], (TextView) bindings[1]);
        mRootView = (LinearLayout) bindings[0];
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
            // Bit 2 marks the full rebind here; no other bit is ever set, because there are zero
            // observable slots.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) { return false; }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every slot, since none are reserved.
        return false;
    }
}
