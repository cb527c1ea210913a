/*
 * Closes out a backup upload for the activity owned by the UploadBackupTask in target. Kind 0
 * reports success and kind 1 reports failure. Each then dismisses the loading dialog through the
 * activity's fragment manager and opens settings, in that order.
 */
package unnamed;

import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.core.util.DialogHelper;
import app.ui.dialogs.LoadingDialog;
import app.databinding.StringRes;
import app.backup.UploadBackupTask;

import farm.soft.fieldsbase.FieldsApp;
import farm.soft.fieldsbase.screens.torvavio.backup.BackupActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackupResultToastAction extends Lambda implements Function0 {

    /* Selects which action invoke() runs. */
    public final int kind;

    /**
     * Must be an UploadBackupTask; its owner.activity supplies the fragment manager and the
     * navigation source.
     */
    public final Object target;

    public BackupResultToastAction(int i, Object action) {
        super(0);
        this.kind = i;
        this.target = action;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            // Success and failure differ only in the message: both dismiss the loading dialog and
            // return to settings.
            Toast.makeText(FieldsApp.Companion.getInstance(), StringRes.backup_msg_successfull, Toast.LENGTH_SHORT).show();
            DialogHelper.Companion dialogHelper = DialogHelper.Companion;
            // The dialog argument is always null here, so the fragment manager is the only other
            // input passed to dismissLoadingDialog.
            LoadingDialog loadingDialog = null;
            FragmentManager supportFragmentManager = ((UploadBackupTask) this.target).owner.activity.getSupportFragmentManager();
            // Throws NullPointerException if the activity returned no fragment manager, before
            // anything is dismissed and before navigating.
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
            dialogHelper.dismissLoadingDialog(loadingDialog, supportFragmentManager);
            // Navigating only after the dismissal means the dialog is closed while the activity's
            // fragment manager is still in use.
            BackupActivity.goToSettings(((UploadBackupTask) this.target).owner.activity);
            return Unit.INSTANCE;
        } else if (i == 1) {
            // The toast takes the application instance as its context, while dismissal and
            // navigation use the owning activity.
            Toast.makeText(FieldsApp.Companion.getInstance(), StringRes.backup_msg_failure, Toast.LENGTH_SHORT).show();
            DialogHelper.Companion dialogHelper2 = DialogHelper.Companion;
            LoadingDialog loadingDialog2 = null;
            FragmentManager supportFragmentManager2 = ((UploadBackupTask) this.target).owner.activity.getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(supportFragmentManager2, "supportFragmentManager");
            dialogHelper2.dismissLoadingDialog(loadingDialog2, supportFragmentManager2);
            BackupActivity.goToSettings(((UploadBackupTask) this.target).owner.activity);
            return Unit.INSTANCE;
        } else {
            // Kinds other than 0 and 1 throw a NullPointerException.
            throw null;
        }
    }
}
