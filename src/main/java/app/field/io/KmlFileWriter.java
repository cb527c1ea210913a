/*
 * Writes the contents of a StringWriter to a new .kml file and hands the file back through a
 * shared Ref.ObjectRef, so the caller reads result.element after execute returns. When no file
 * name is given, one is built from the KmlImporter's polygon name plus the current dd.MM.yy date.
 * Checked exceptions escape through sneakyThrow, and showError does nothing.
 */
package app.field.io;

import app.core.util.DateUtils;
import app.core.util.DialogHelper;
import app.field.contracts.ActionHandler;

import java.io.File;
import java.io.FileWriter;
import java.io.StringWriter;
import java.util.TimeZone;

import kotlin.jvm.internal.Ref;
import kotlin.text.Regex;

public final class KmlFileWriter implements ActionHandler {

    public final KmlImporter exportModel;
    public final String fileName;
    public final StringWriter buffer;
    public final Ref.ObjectRef<File> result;

    public KmlFileWriter(KmlImporter exportModel, String fileName, StringWriter kml, Ref.ObjectRef<File> result) {

        this.exportModel = exportModel;
        this.fileName = fileName;
        this.buffer = kml;
        this.result = result;
    }

    @Override
    public void execute() {
        try {
            String dateTime = DateUtils.format(System.currentTimeMillis(), "dd.MM.yy", TimeZone.getDefault());
            String realFileName = fileName;
            // A null fileName means derive one; any non-null name, even an empty one, is used as
            // given.
            if (realFileName == null) {
                // Replace characters that are not allowed in file names
                String fieldName = exportModel.getPolygonName();
                // Same replacement as the exporter: each of backslash, slash, colon, asterisk,
                // question mark, quote, angle brackets and pipe becomes an underscore.
                realFileName = new Regex("[\\\\\\\\/:*?\\\"<>|]").replace(fieldName, "_") + "_" + dateTime;
            }
            File kmlFile = DialogHelper.Companion.createFile(realFileName, ".kml");

            FileWriter writer = new FileWriter(kmlFile);
            writer.write(buffer.toString());
            writer.close();
            // Set only after the write and close succeed, so on an exception result keeps its
            // previous value.
            result.element = kmlFile;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void showError() {
    }

    // Rethrows checked exceptions unchanged without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
