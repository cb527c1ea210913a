/*
 * Saves an already built KML string to a new .kml file, then passes that file to DialogHelper's
 * share flow with an XML MIME type. The file name comes from the KmlImporter's polygon name plus
 * the current date in the default time zone. After writing, a missing or empty file triggers an
 * error toast through the importer's Application. Checked I/O exceptions leave execute unchanged
 * through sneakyThrow, and showError does nothing.
 */
package app.field.io;

import android.app.Activity;
import android.app.Application;
import android.widget.Toast;

import app.core.R;
import app.core.util.DateUtils;
import app.core.util.DialogHelper;
import app.field.contracts.ActionHandler;

import java.io.File;
import java.io.FileWriter;
import java.util.TimeZone;

import kotlin.text.Regex;

public final class KmlExporter implements ActionHandler {

    public final KmlImporter exportModel;
    public final String kml;
    public final Activity activity;

    public KmlExporter(KmlImporter exportModel, String kml, Activity activity) {

        this.exportModel = exportModel;
        this.kml = kml;
        this.activity = activity;
    }

    @Override
    public void execute() {
        try {
            String dateTime = DateUtils.format(System.currentTimeMillis(), "dd.MM.yy", TimeZone.getDefault());

            // Replace characters that are not allowed in file names
            String fieldName = exportModel.getPolygonName();
            // Backslash, slash, colon, asterisk, question mark, double quote, angle brackets and
            // pipe each become an underscore, so a name of A/B:C gives A_B_C_ followed by the
            // dd.MM.yy date.
            String fileName = new Regex("[\\\\\\\\/:*?\\\"<>|]").replace(fieldName, "_") + "_" + dateTime;
            File kmlFile = DialogHelper.Companion.createFile(fileName, ".kml");

            FileWriter writer = new FileWriter(kmlFile);
            writer.write(kml);
            writer.close();
            // Checked after close, so the length reflects everything flushed to disk.
            if (!kmlFile.exists() || kmlFile.length() <= 0) {
                Application app = exportModel.getApp();
                Toast.makeText(app, app.getString(R.string.message_error), Toast.LENGTH_SHORT).show();
            }

            DialogHelper.Companion.shareFile(kmlFile, activity, "application/xml", "Export KML via");
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only tells the compiler this path ends.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void showError() {
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // throwable propagates as is.
        throw (T) thrown;
    }
}
