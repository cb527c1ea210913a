/*
 * Hands a picked file to the KML import screen. execute runs StartKmlImportAction off the main
 * thread through doAsync. That action builds an Intent carrying the URI and a short display name,
 * records an analytics event and starts ImportKMLactivity for a result. showError and the
 * file-not-found path both post a short error toast to the UI thread.
 */
package app.fields.measure;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.util.Log;

import app.core.util.ContextLocator;
import app.field.analytics.AnalyticsTracker;
import app.field.contracts.ActionHandler;

import farm.soft.fieldsbase.FieldsApp;
import farm.soft.fieldsbase.screens.kml.ImportKMLactivity;

import java.io.FileNotFoundException;

import org.jetbrains.anko.AsyncKt;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ImportFileAction implements ActionHandler {

    public final Activity activity;
    public final Uri uri;

    public ImportFileAction(Activity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void execute() {
        AsyncKt.doAsync(this, new StartKmlImportAction(this));
    }

    @Override
    public void showError() {
        AsyncKt.runOnUiThread(this, ShowFileOpenErrorToast.INSTANCE);
    }

    public static final class StartKmlImportAction extends Lambda implements kotlin.jvm.functions.Function0 {
        private final ImportFileAction owner;

        public StartKmlImportAction(ImportFileAction owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public Object invoke() {
            try {
                // The URI goes in as the Intent data, so the import screen reads the file itself;
                // only its name is looked up here.
                Intent i = new Intent(owner.activity, ImportKMLactivity.class);
                i.setData(owner.uri);
                // This fallback name stays when the query returns null, has no rows or no
                // display-name column, or throws.
                String fileName = "file";
                try {
                    Cursor cursor = ((FieldsApp.FieldsAppContextHolder) ContextLocator.INSTANCE.get()).getContext().getContentResolver().query(owner.uri, null, null, null, null);
                    if (cursor != null) {
                        int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                        // On an empty cursor moveToFirst returns false, and a missing column gives
                        // index -1; in both cases getString below throws, and the inner catch
                        // leaves the fallback name.
                        cursor.moveToFirst();

                        // Worked example: "plots.kml" (9 characters) loses its last four and
                        // becomes "plots"; a name of four characters or fewer, such as "a.b", is
                        // used as it is.
                        String displayName = cursor.getString(nameIndex);

                        // drop the file extension
                        if (displayName.length() > 4)
                            fileName = displayName.substring(0, displayName.length() - 4);
                        else
                            fileName = displayName;
                        cursor.close();
                    }
                } catch (Exception ex) {
                    Log.d("LGG", "Exception get file name");
                }

                i.putExtra("IMPORT_FILE_TYPE", "SHP");
                i.putExtra("IMPORT_FILE_NAME", fileName);

                AnalyticsTracker.INSTANCE.trackShapeFileImport();
                // The calling activity's onActivityResult receives the result of this launch with
                // request code 8.
                owner.activity.startActivityForResult(i, 8);
            } catch (Exception e) {
                e.printStackTrace();
                // Only a FileNotFoundException gets a toast; every other exception is just
                // printed, and the action still returns Unit.
                if (e instanceof FileNotFoundException)
                    AsyncKt.runOnUiThread(owner, ShowOpenFileError.INSTANCE);
            }
            return Unit.INSTANCE;
        }
    }
}
