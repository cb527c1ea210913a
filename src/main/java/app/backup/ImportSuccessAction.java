/*
 * Wraps the success toast as a Kotlin zero-argument function that returns Unit, so it can be
 * passed wherever a Function0 is expected and run later.
 */
package app.backup;

import android.widget.Toast;

import app.databinding.StringRes;

import farm.soft.fieldsbase.screens.torvavio.backup.BackupActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Shows the import success toast on the activity.
 */
public final class ImportSuccessAction extends Lambda<Unit> implements Function0<Unit> {
    public final BackupActivity activity;

    @Override
    public Unit invoke() {
        Toast.makeText(this.activity, StringRes.backup_msg_import_successfull, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }

    public ImportSuccessAction(BackupActivity activity) {
        // Arity 0 matches the invoke method, which takes no arguments.
        super(0);
        this.activity = activity;
    }
}
