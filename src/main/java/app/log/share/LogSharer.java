/*
 * Toggles recording of logcat output into a cache file and, on stop, offers that file through an
 * email share chooser. State lives in static fields, so recording and the running LogcatReader are
 * shared by all callers. A stop must follow a start, because it uses the reader the start created.
 * Each toggle notifies data binding observers so UI bound to this object refreshes.
 */
package app.log.share;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.databinding.BaseObservable;

import app.core.util.ContextLocator;
import app.device.DeviceInfo;

import farm.soft.fieldsbase.FieldsApp;

import java.io.File;

public final class LogSharer extends BaseObservable {
    public static LogcatReader logReaderTask;
    public static boolean recording;

    public static final LogSharer INSTANCE = new LogSharer();
    public static final File logFile;

    static {
        // Runs once at class load, so ContextLocator must already hold the app context by then.
        logFile = new File(((FieldsApp.FieldsAppContextHolder) ContextLocator.INSTANCE.get()).getContext().getCacheDir(), DeviceInfo.Companion.getLogFileName());
    }

    // Starts logcat recording, or stops it and offers the log file for sending.
    public final void toggleLogging(View view) {
        try {
            if (recording) {
                Context ctx = view.getContext();
                recording = false;
                LogcatReader task = logReaderTask;
                // Clears the reader's running flag before destroying its process, so it can tell a
                // requested stop apart.
                task.running = false;
                Process process = task.process;
                process.destroy();
                ((FieldsApp.FieldsAppContextHolder) ContextLocator.INSTANCE.get()).onLoggingStopped();
                // FileProvider turns the cache file into a content Uri that other apps are allowed
                // to read.
                Uri uri = FileProvider.getUriForFile(ctx,
                        "farm.soft.torvavio",
                        logFile);
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("vnd.android.cursor.dir/email");
                intent.putExtra("android.intent.extra.EMAIL", new String[]{"developer@mail.example"});
                intent.putExtra("android.intent.extra.STREAM", uri);
                intent.putExtra("android.intent.extra.SUBJECT", DeviceInfo.Companion.getLogFileName());
                ctx.startActivity(Intent.createChooser(intent,
                        "Send logs..."));
                notifyPropertyChanged(0);
            } else {
                recording = true;
                File file = logFile;
                // createNewFile leaves an existing file untouched, and deleteOnExit removes it
                // when the JVM ends normally.
                file.createNewFile();
                file.deleteOnExit();
                logReaderTask = new LogcatReader(file);
                logReaderTask.execute(new Void[0]);
                notifyPropertyChanged(0);
            }

            notifyPropertyChanged(0);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
