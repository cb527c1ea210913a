/*
 * Runs the KMZ export for the stored activity and intent, or on error shows the backup_msg_failure
 * toast and calls BackupActivity.goToSettings.
 */
package app.backup;

import android.content.Intent;
import android.widget.Toast;

import app.field.contracts.ActionHandler;
import app.databinding.StringRes;

import farm.soft.fieldsbase.FieldsApp;
import farm.soft.fieldsbase.screens.torvavio.backup.BackupActivity;

public final class BackupResultCallback implements ActionHandler {
    public final BackupActivity activity;
    public final Intent intent;

    @Override
    public void execute() {
        BackupActivity.exportToKmz(this.activity, this.intent);
    }

    @Override
    public void showError() {
        // The toast uses the application-wide instance as its context rather than the activity.
        Toast.makeText(FieldsApp.Companion.getInstance(), StringRes.backup_msg_failure, Toast.LENGTH_SHORT).show();
        BackupActivity.goToSettings(this.activity);
    }

    public BackupResultCallback(BackupActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }
}
