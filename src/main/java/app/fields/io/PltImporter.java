/*
 * Imports a PLT file picked by URI by handing it to ImportKMLactivity. execute moves the work onto
 * an Anko background task. That task looks up the file's display name, checks that it ends in PLT,
 * strips the extension and launches the import screen for a result. Error toasts are posted back
 * to the UI thread.
 */
package app.fields.io;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;

import org.jetbrains.anko.AsyncKt;

import app.core.util.ContextLocator;
import app.field.contracts.ActionHandler;
import unnamed.OpenFileErrorToastAction;
import app.field.analytics.AnalyticsTracker;

import farm.soft.fieldsbase.FieldsApp.FieldsAppContextHolder;
import farm.soft.fieldsbase.screens.kml.ImportKMLactivity;

import java.io.FileNotFoundException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PltImporter implements ActionHandler {

    public final Activity activity;
    public final Uri fileUri;

    public PltImporter(Activity activity, Uri fileUri) {
        this.activity = activity;
        this.fileUri = fileUri;
    }

    @Override
    public void execute() {
        AsyncKt.doAsync(this, new ImportTask());
    }

    @Override
    public void showError() {
        // The shared ShowOpenErrorToast is posted so that the toast is created on the UI thread,
        // whichever thread calls this.
        AsyncKt.runOnUiThread(this, ShowOpenErrorToast.INSTANCE);
    }

    private final class ImportTask extends Lambda<Unit> implements Function0<Unit> {

        ImportTask() {
            super(0);
        }

        @Override
        public Unit invoke() {
            try {
                Intent myIntent = new Intent(activity, ImportKMLactivity.class);
                Uri uri = fileUri;
                myIntent.setData(uri);
                // "file" is kept when the content resolver returns no cursor. In that case the
                // extension check is skipped and the import still launches.
                String fileName = "file";

                Cursor cursor = null;
                try {
                    Context context = ((FieldsAppContextHolder) ContextLocator.INSTANCE.get()).getContext();
                    cursor = context.getContentResolver()
                            .query(fileUri, null, null, null, null);
                    int nameIndex;
                    if (cursor != null) {
                        nameIndex = cursor
                                .getColumnIndex(OpenableColumns.DISPLAY_NAME);

                        cursor.moveToFirst();

                        String name = cursor.getString(nameIndex);
                        fileName = name;

                        // Only files ending in "PLT" are accepted
                        String threeExt = fileName.substring(fileName.length() - 3, fileName.length()).toUpperCase();
                        if (!"PLT".equals(threeExt)) {
                            AsyncKt.runOnUiThread(PltImporter.this, OpenFileErrorToastAction.DEFAULT_ACTION);
                            return Unit.INSTANCE;
                        }

                        // Strip the extension with its dot
                        if (fileName.length() > 4) {
                            fileName = fileName.substring(0, fileName.length() - 4);
                        }
                    }
                } catch (Exception e) {
                    // A failure while reading the name is only logged. The import still launches
                    // with whatever fileName held at that point.
                    Log.d("LGG", "Exception get file name");
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }

                myIntent.putExtra("IMPORT_FILE_TYPE", "PLT");
                myIntent.putExtra("IMPORT_FILE_NAME", fileName);

                AnalyticsTracker.INSTANCE.onActivityLaunch();
                // Request code 8 marks this launch when the result comes back to the activity.
                activity.startActivityForResult(myIntent, 8);
            } catch (Exception e) {
                e.printStackTrace();
                // Only a FileNotFoundException reaches the user, through the ALT_ACTION toast;
                // other failures are printed and dropped.
                if (e instanceof FileNotFoundException) {
                    AsyncKt.runOnUiThread(PltImporter.this, OpenFileErrorToastAction.ALT_ACTION);
                }
            }

            return Unit.INSTANCE;
        }
    }
}
