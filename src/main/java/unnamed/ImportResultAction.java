/*
 * Reports the result of the FindKmzFilesTask held in target. Kind 0 shows a no-data toast and
 * leaves for settings. Kind 1 hides the load progress bar, shows an import-failure toast and
 * resets the backup screen. Both branches reach the activity through owner.activity.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.databinding.StringRes;
import app.backup.FindKmzFilesTask;

import farm.soft.fieldsbase.FieldsApp;
import farm.soft.fieldsbase.screens.torvavio.backup.BackupActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ImportResultAction extends Lambda implements Function0 {

    /* Selects which action invoke() runs. */
    public final int kind;

    /**
     * Must be a FindKmzFilesTask; its owner.activity is used for navigation, for the binding and
     * for the reset.
     */
    public final Object target;

    public ImportResultAction(int i, Object action) {
        super(0);
        this.kind = i;
        this.target = action;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            Toast.makeText(FieldsApp.Companion.getInstance(), StringRes.msg_no_data, Toast.LENGTH_SHORT).show();
            // On the no-data path the progress bar is left as it is, because the activity is left
            // for settings.
            BackupActivity.goToSettings(((FindKmzFilesTask) this.target).owner.activity);
            return Unit.INSTANCE;
        } else if (i == 1) {
            // The bar is looked up through the activity's binding each time the callback runs.
            ProgressBar progressBar = BackupActivity.getBinding(((FindKmzFilesTask) this.target).owner.activity).progressLoadBackup;
            // Throws NullPointerException if the binding has no progressLoadBackup view, before
            // any change is made.
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressLoadBackup");
            // Hides the bar before the failure toast. The screen is then reset in place rather than
            // left.
            progressBar.setVisibility(View.GONE);
            Toast.makeText(FieldsApp.Companion.getInstance(), StringRes.backup_msg_import_failure, Toast.LENGTH_SHORT).show();
            ((FindKmzFilesTask) this.target).owner.activity.resetScreen();
            return Unit.INSTANCE;
        } else {
            // Kinds other than 0 and 1 throw a NullPointerException.
            throw null;
        }
    }
}
