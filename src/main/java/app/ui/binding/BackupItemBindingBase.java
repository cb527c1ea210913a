/*
 * Holds the backup row views that code uses and declares setFile for the concrete binding to
 * implement. inflate builds the whole binding from the item_backup_item layout using the default
 * data-binding component.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import app.databinding.LayoutRes;

import com.google.api.services.drive.model.File;

public abstract class BackupItemBindingBase extends ViewDataBinding {
    // region Public properties
    public final ConstraintLayout backupLayout;
    public final TextView nameText;
    /**
     * The File last given to setFile, which executeBindings reads for its name; it starts null.
     */
    public File file;
    // endregion

    // region Constructors
    public BackupItemBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout clBackup, Guideline guideline, TextView tvName, View vBackupItemLine) {
        // The guideline and vBackupItemLine arguments are accepted but not stored.
        super(bindingComponent, root, localFieldCount);
        this.backupLayout = clBackup;
        this.nameText = tvName;
    }
    // endregion

    // region Public methods
    public abstract void setFile(File file);
    
    /**
     * attachToRoot decides whether the inflated row is added to root; the binding is returned
     * either way.
     */
    public static BackupItemBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.item_backup_item, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    // endregion
}
