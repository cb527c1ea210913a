/*
 * Marker interface with no members; ConfirmRestoreBackupDialog casts it to
 * BackupActivity.RestoreFileCallback.
 */
package app.backup;

public interface RestoreCallback {
}
