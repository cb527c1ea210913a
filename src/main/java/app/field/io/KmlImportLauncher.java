/*
 * Starts the KML import screen for a file Uri from a background task. The screen class is looked
 * up by name at runtime, and the Uri plus an import type of KML travel in the Intent. Only a
 * FileNotFoundException produces a toast; other failures are just printed.
 */
package app.field.io;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.field.analytics.AnalyticsTracker;
import app.field.contracts.ActionHandler;

import java.io.FileNotFoundException;

import org.jetbrains.anko.AsyncKt;

import kotlin.Unit;

public final class KmlImportLauncher implements ActionHandler {
    public final Activity activity;

    public final Uri uri;

    public KmlImportLauncher(Activity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void execute() {
        AsyncKt.doAsync(this, () -> {

            try {
                // Class.forName throws ClassNotFoundException if the name cannot be resolved, and
                // the catch below absorbs it.
                Intent intent = new Intent(activity, Class.forName("farm.soft.fieldsbase.screens.kml.ImportKMLactivity"));
                intent.setData(uri);
                intent.putExtra("IMPORT_FILE_TYPE", "KML");

                AnalyticsTracker.INSTANCE.reportStartExportFieldFromKML();
                // The outcome returns to the activity's onActivityResult under request code 8.
                activity.startActivityForResult(intent, 8);
            } catch (Exception ex) {
                ex.printStackTrace();
                if (ex instanceof FileNotFoundException) {
                    AsyncKt.runOnUiThread(this, OpenFileErrorNotifier.INSTANCE);
                }
            }
            // doAsync takes a Kotlin function, so the lambda must return Unit.
            return Unit.INSTANCE;
        });
    }

    @Override
    public void showError() {
        // Toasts must be shown on the UI thread, hence runOnUiThread.
        AsyncKt.runOnUiThread(this, OpenFileErrorToast.INSTANCE);
    }
}
