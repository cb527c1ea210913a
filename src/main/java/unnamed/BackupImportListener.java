/*
 * Runs as a no-argument Kotlin function that downloads one Drive file by its id, reads it as KMZ
 * into fields, and hands them to BackupActivity on the UI thread. An empty result and any failure
 * each end in a BackupImportToastAction on the UI thread, with kind 0 or 1. Only a non-empty
 * result reaches the restore.
 */
package unnamed;

import app.field.io.KmlImporter;

import farm.soft.fieldsbase.screens.torvavio.backup.BackupActivity;
import farm.soft.softfarmsupport.helpers.database.entity.fields.TorvaVioData;

import java.io.InputStream;
import java.util.List;

import org.jetbrains.anko.AsyncKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Background download of one Drive backup: its fields go to the restore, or a toast tells that it
 * held none (kind 0) or could not be read (kind 1).
 */
public final class BackupImportListener extends Lambda<Unit> implements Function0<Unit> {
    public final BackupActivity activity;
    public final String fileId;

    public BackupImportListener(BackupActivity activity, String fileId) {
        // Arity 0 matches Function0.
        super(0);
        this.activity = activity;
        this.fileId = fileId;
    }

    @Override
    public Unit invoke() {
        // The Drive file's content stream is closed when the block ends, on success or on
        // exception.
        try (InputStream in = activity.driveService.files().get(fileId).executeMediaAsInputStream()) {
            List<TorvaVioData> fields = new KmlImporter().importFile(in, "KMZ");
            if (fields.isEmpty()) {
                AsyncKt.runOnUiThread(activity, new BackupImportToastAction(0, this));
                return Unit.INSTANCE;
            }
            // The fields are added to the activity's import list and the import is started on the
            // UI thread, since the download runs in the background.
            AsyncKt.runOnUiThread(activity, () -> {
                activity.importItems.addAll(fields);
                BackupActivity.processImport(activity);
                return Unit.INSTANCE;
            });
        } catch (Exception e) {
            AsyncKt.runOnUiThread(activity, new BackupImportToastAction(1, this));
        }
        return Unit.INSTANCE;
    }
}
