/*
 * Handles a failed task. It shows the backup_msg_failure toast with the application-wide context,
 * dismisses the loading dialog through DialogHelper and then calls BackupActivity.goToSettings.
 */
package app.backup;

import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.core.util.DialogHelper;
import app.ui.dialogs.LoadingDialog;
import app.databinding.StringRes;

import com.google.android.gms.tasks.OnFailureListener;

import farm.soft.fieldsbase.FieldsApp;
import farm.soft.fieldsbase.screens.torvavio.backup.BackupActivity;

public final class UploadFailureListener implements OnFailureListener {
    public final BackupActivity activity;

    @Override
    public final void onFailure(Exception it) {
        Toast.makeText(FieldsApp.Companion.getInstance(), StringRes.backup_msg_failure, Toast.LENGTH_SHORT).show();
        DialogHelper.Companion dialogHelper = DialogHelper.Companion;
        FragmentManager supportFragmentManager = this.activity.getSupportFragmentManager();
        // No dialog instance is passed, only the activity's fragment manager.
        dialogHelper.dismissLoadingDialog((LoadingDialog) null, supportFragmentManager);
        // Runs last, after the loading dialog has been dismissed.
        BackupActivity.goToSettings(this.activity);
    }

    public UploadFailureListener(BackupActivity activity) {
        this.activity = activity;
    }
}
