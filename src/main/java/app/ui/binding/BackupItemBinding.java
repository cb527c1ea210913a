/*
 * Binds one backup row to a Drive File and shows the file's name in nameText. The constructor maps
 * the inflated view tree into a five-slot array, hands the slots to BackupItemBindingBase, tags
 * the root with this binding and calls invalidateAll. setFile and invalidateAll set bits in
 * dirtyFlags and request a rebind. executeBindings later reads and clears those bits under the
 * same lock, then writes the text.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import app.databinding.ViewIds;

import com.google.api.services.drive.model.File;

public class BackupItemBinding extends BackupItemBindingBase {
    // region Public properties
    public final LinearLayout rootLayout;
    // endregion

    // region Public static properties
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps untagged view ids to slot indexes in the bindings array; slots 0 and 1 are absent here
     * and are read in the constructor as rootLayout and nameText.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bit 0x1 means setFile was called and bit 0x2 means a full invalidation; executeBindings
     * writes only when either bit is set (mask 3).
     */
    public long dirtyFlags;
    // endregion

    // Binding slots of the views without a tag in the layout
    static {
        viewIds.put(ViewIds.cl_backup, 2);
        viewIds.put(ViewIds.guideline, 3);
        viewIds.put(ViewIds.v_backup_item_line, 4);
    }

    // region Constructors
    public BackupItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, includes, viewIds));
    }

    protected BackupItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
            (androidx.constraintlayout.widget.Guideline) bindings[3], (android.widget.TextView) bindings[1],
            (android.view.View) bindings[4]);
        // The -1 lasts only until invalidateAll below, which assigns 2.
        this.dirtyFlags = -1;
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only rootLayout and nameText have their tags cleared, since they are the two slots not
        // listed in viewIds.
        nameText.setTag(null);

        // Storing this binding under the dataBinding key lets the binding be looked up again from
        // its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    // endregion

    // region Public overridden methods
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshotting and clearing under the lock means a setFile during the pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        File file = this.file;
        String fileName = null;
        // Example: after setFile(null) the flags are 1, fileName stays null, and setText clears
        // the shown name.
        if (((dirtyFlags & 3) != 0) && (file != null)) {
            fileName = file.getName();
        }
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameText, fileName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 12 is accepted; any other id returns false so the caller can try
        // elsewhere.
        if (12 == variableId) { setFile((File) variable); return true; }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setFile(File file) {
        // The field is written before the flag is raised, so the pass that the flag triggers reads
        // the new file.
        this.file = file;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    // endregion
}
