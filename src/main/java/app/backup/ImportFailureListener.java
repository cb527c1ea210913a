/*
 * Handles a failed import task. It hides the backup progress bar, shows the
 * backup_msg_import_failure toast with the application-wide context and ends the import through
 * the activity's finishImport.
 */
package app.backup;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.Toast;

import app.databinding.StringRes;

import com.google.android.gms.tasks.OnFailureListener;

import farm.soft.fieldsbase.FieldsApp;
import farm.soft.fieldsbase.screens.torvavio.backup.BackupActivity;

public final class ImportFailureListener implements OnFailureListener {
    public final BackupActivity activity;

    @Override
    public final void onFailure(Exception it) {
        ProgressBar progressLoadBackup = BackupActivity.getBinding(this.activity).progressLoadBackup;
        progressLoadBackup.setVisibility(View.GONE);
        Toast.makeText(FieldsApp.Companion.getInstance(), StringRes.backup_msg_import_failure, Toast.LENGTH_SHORT).show();
        // The activity's import state is closed only after the user has been told.
        this.activity.finishImport();
    }

    public ImportFailureListener(BackupActivity activity) {
        this.activity = activity;
    }
}
