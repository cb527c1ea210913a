/*
 * Forwards a tap on one backup row to the adapter's callback, passing the Drive file's id and then
 * its name.
 */
package app.backup;

import android.view.View;

import com.google.api.services.drive.model.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BackupItemClickListener implements View.OnClickListener {
    public final BackupListAdapter adapter;
    public final File file;

    @Override
    public final void onClick(View it) {
        // The callback is read from the adapter when the tap happens, not stored in this listener.
        Function2<String, String, Unit> callback = this.adapter.callback;
        String id = this.file.getId();
        String name = this.file.getName();
        callback.invoke(id, name);
    }

    public BackupItemClickListener(BackupListAdapter adapter, File file) {
        this.adapter = adapter;
        this.file = file;
    }
}
