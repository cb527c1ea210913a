/*
 * Runs one of two backup-import outcomes as a no-argument callback, on the activity held by the
 * BackupImportListener stored in target. Kind 0 only shows a no-data toast. Kind 1 shows an
 * import-failure toast and then leaves for settings.
 */
package unnamed;

import android.widget.Toast;

import app.databinding.StringRes;

import farm.soft.fieldsbase.screens.torvavio.backup.BackupActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackupImportToastAction extends Lambda implements Function0 {

    /* Selects which action invoke() runs. */
    public final int kind;

    /**
     * Must be a BackupImportListener; invoke casts it for both kinds and throws ClassCastException
     * for anything else.
     */
    public final Object target;

    public BackupImportToastAction(int i, Object action) {
        super(0);
        this.kind = i;
        this.target = action;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            Toast.makeText(((BackupImportListener) this.target).activity, StringRes.msg_no_data, Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        } else if (i == 1) {
            Toast.makeText(((BackupImportListener) this.target).activity, StringRes.backup_msg_import_failure, Toast.LENGTH_SHORT).show();
            // Navigation comes after the toast, so the message is queued before the screen
            // changes.
            BackupActivity.goToSettings(((BackupImportListener) this.target).activity);
            return Unit.INSTANCE;
        } else {
            // Any kind other than 0 or 1 throws a NullPointerException.
            throw null;
        }
    }
}
