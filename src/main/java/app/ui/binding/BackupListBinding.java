/*
 * Holds the views of the backup list screen: a recycler view for the list, a progress bar and the
 * included toolbar binding, all passed in by a subclass constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BackupListBinding extends ViewDataBinding {

    public final RecyclerView list;

    public final ProgressBar progressLoadBackup;

    public final app.ui.binding.CenteredToolbarBinding toolbarLayout;

    /**
     * The subclass maps these views from the layout. A null toolbar binding is still stored, but
     * it is not registered as contained.
     */
    public BackupListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                RecyclerView list, ProgressBar progressBar, CenteredToolbarBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.progressLoadBackup = progressBar;
        this.toolbarLayout = toolbarLayout;
        // the included toolbar binding reports to this binding
        ViewDataBinding includedBinding = this.toolbarLayout;
        if (includedBinding != null) {
            setContainedBinding(includedBinding);
        }
    }
}
