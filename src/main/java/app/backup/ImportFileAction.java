/*
 * Takes a Drive file id and name, matching the shape of the list adapter's callback, and asks the
 * activity to show its message dialog for that file.
 */
package app.backup;

import farm.soft.fieldsbase.screens.torvavio.backup.BackupActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ImportFileAction extends Lambda<Unit> implements Function2<String, String, Unit> {
    public final BackupListDisplay holder;

    @Override
    public Unit invoke(String fileID, String filename) {
        // The activity is reached through the display's task and then that task's sign-in
        // listener.
        BackupActivity.showMessageDialog(this.holder.task.owner.activity, fileID, filename);
        return Unit.INSTANCE;
    }

    public ImportFileAction(BackupListDisplay holder) {
        super(2);
        this.holder = holder;
    }
}
