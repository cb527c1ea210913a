/*
 * Robolectric tests of importing fields into the map screen from KML, KMZ, shapefile and PLT
 * files. Each test opens the map and chooses a file type from the toolbar dialog or the profile
 * entry. It answers the file picker with an in-memory file through pick, opens the import screen
 * that the importer starts, presses import, and checks the stored rows through the fields DAO.
 * NORTH and SOUTH are the expected outlines of the two KML placemarks, and the other file builders
 * reuse them, so every format must yield the same points.
 */
package app.fileimport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.google.android.gms.maps.model.LatLng;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.databinding.StringRes;
import app.databinding.ViewIds;
import app.field.io.KmlImporter;
import app.torvavio.map.MapRun;
import app.ui.binding.UserStatusBinding;
import farm.soft.fieldsbase.screens.fieldmeasure.view.FieldMeasureActivity;
import farm.soft.fieldsbase.screens.kml.ImportKMLactivity;
import farm.soft.softfarmsupport.helpers.database.DataBaseKeeper;
import farm.soft.softfarmsupport.helpers.database.dao.FieldsDao;
import farm.soft.softfarmsupport.helpers.database.dao.FieldsDaoKt;
import farm.soft.softfarmsupport.helpers.database.entity.fields.MapPoint;
import farm.soft.softfarmsupport.helpers.database.entity.fields.TorvaVioData;

/** Import from the map screen: file-type dialog or profile entry, the picker's file, the import screen, the saved fields. */
@RunWith(RobolectricTestRunner.class)
public class FileImportTest {
    /**
     * Two placemarks, North at longitude 30 and South at 31, so their outlines match NORTH and
     * SOUTH.
     */
    private static final String KML = "<?xml version=\"1.0\"?><kml xmlns=\"http://www.opengis.net/kml/2.2\"><Document>"
            + placemark("North", 30) + placemark("South", 31) + "</Document></kml>";
    private static final List<LatLng> NORTH = square(30), SOUTH = square(31);

    private FieldMeasureActivity map;
    private FieldsDao dao;

    private static String placemark(String name, double lng) {
        StringBuilder coordinates = new StringBuilder();
        // KML writes longitude before latitude, with altitude 0, and separates the points with
        // spaces.
        for (LatLng p : square(lng)) coordinates.append(p.longitude).append(',').append(p.latitude).append(",0 ");
        // The final lng,50.0,0 repeats the first corner to close the ring; the expected lists hold
        // only the four distinct corners, so the importer must drop it.
        return "<Placemark><name>" + name + "</name><Polygon><outerBoundaryIs><LinearRing><coordinates>" + coordinates
                + lng + ",50.0,0</coordinates></LinearRing></outerBoundaryIs></Polygon></Placemark>";
    }

    private static List<LatLng> square(double lng) {
        // Corners at 0.01-degree steps; for lng 30 they are (50,30), (50,30.01), (50.01,30.01) and
        // (50.01,30).
        return Arrays.asList(new LatLng(50, lng), new LatLng(50, lng + 0.01), new LatLng(50.01, lng + 0.01), new LatLng(50.01, lng));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        // Polls for up to ten seconds, running queued main-thread work between checks so that
        // results posted from other threads arrive.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            idle();
            Thread.sleep(10);
        }
    }

    @Before
    public void openMap() {
        map = Robolectric.buildActivity(FieldMeasureActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FieldMeasureActivity.class)).setup().get();
        idle();
        // The app's fields DAO, used to read what the imports stored.
        dao = DataBaseKeeper.INSTANCE.getFieldsDatabase().fieldsDao();
    }

    /** The map's toolbar import action, then one row of the file-type dialog; returns the picker's request code. */
    private int chooseType(int row) {
        MenuBuilder menu = (MenuBuilder) map.binding.toolbarLayout.toolbar.getMenu();
        // The first toolbar item opens the file-type dialog.
        menu.performItemAction(menu.getItem(0), 0);
        idle();
        DialogFragment dialog = (DialogFragment) map.getSupportFragmentManager().findFragmentByTag("SELECT_FILE_TYPE_IMPORT");
        dialog.requireView().findViewById(row).performClick();
        idle();
        // peek leaves the request in place so pick can take it.
        return shadowOf(map).peekNextStartedActivityForResult().requestCode;
    }

    /** The picker answers with a file; returns the request the importer then starts, or null when it starts none. */
    private ShadowActivity.IntentForResult pick(String name, byte[] bytes, boolean startsImport) throws InterruptedException {
        ShadowActivity.IntentForResult picker = shadowOf(map).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        Uri uri = Uri.parse("content://picked/" + name);
        // The picked file's bytes and a one-row cursor with its display name are registered for
        // the content URI, so the app can read both the content and the file name.
        shadowOf(map.getContentResolver()).registerInputStreamSupplier(uri, () -> new ByteArrayInputStream(bytes));
        RoboCursor cursor = new RoboCursor();
        cursor.setColumnNames(Collections.singletonList(OpenableColumns.DISPLAY_NAME));
        cursor.setResults(new Object[][]{{name}});
        shadowOf(map.getContentResolver()).setCursor(uri, cursor);
        shadowOf(map).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(uri));
        // A file the app rejects starts nothing, so there is nothing to wait for.
        if (!startsImport) return null;
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (started[0] = shadowOf(map).getNextStartedActivityForResult()) != null);
        // For every file type the importer is expected to start the import screen with request
        // code 8.
        assertEquals(8, started[0].requestCode);
        return started[0];
    }

    /** The import screen for the importer's request, once it lists the file's items. */
    private static ImportKMLactivity open(ShadowActivity.IntentForResult request, int items) throws InterruptedException {
        ImportKMLactivity screen = Robolectric.buildActivity(ImportKMLactivity.class, request.intent).setup().get();
        RecyclerView list = screen.findViewById(ViewIds.list_of_kml);
        // The items load asynchronously, so the screen counts as ready once the list shows the
        // expected number.
        waitFor(() -> list.getAdapter().getItemCount() == items);
        return screen;
    }

    private void assertSaved(String name, List<LatLng> points) {
        for (TorvaVioData field : dao.getListAllSavedFields()) {
            // The first field with that name is checked, and its points come back in insert order
            // through getPointsForField.
            if (!field.getDate().equals(name)) continue;
            List<LatLng> stored = new ArrayList<>();
            for (MapPoint p : dao.getPointsForField(field.getUId())) stored.add(p.getLatLng());
            assertEquals(points, stored);
            return;
        }
        throw new AssertionError(name + " not saved");
    }

    @Test
    public void kmlFromTheMapDialogImportsTwoFieldsAndTheMapRedraws() throws Exception {
        // The dialog's KML row starts the picker with request code 5.
        assertEquals(5, chooseType(ViewIds.ll_get_kml_file));
        ShadowActivity.IntentForResult request = pick("fields.kml", KML.getBytes(), true);
        ImportKMLactivity screen = open(request, 2);
        screen.findViewById(ViewIds.btn_import_kml).performClick();
        idle();
        assertSaved("North", NORTH);
        assertSaved("South", SOUTH);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        // Passing the import screen's result back to the map makes it reload, and it must then
        // draw both saved fields as polygons.
        shadowOf(map).receiveResult(request.intent, Activity.RESULT_OK, null);
        waitFor(() -> map.presenter.googleMap.getPolygons().size() == 2);
    }

    @Test
    public void kmzFromTheProfileMenuEntryImportsTwoFields() throws Exception {
        ByteArrayOutputStream kmz = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(kmz)) {
            // A KMZ is a zip holding a KML document, so the same KML is packed as doc.kml.
            zip.putNextEntry(new ZipEntry("doc.kml"));
            zip.write(KML.getBytes());
        }
        ((UserStatusBinding) map.binding.itemDetail).mboundView1.performClick();
        // The profile entry starts the picker with the same request code as the dialog's KML row.
        assertEquals(5, shadowOf(map).peekNextStartedActivityForResult().requestCode);
        ImportKMLactivity screen = open(pick("fields.kmz", kmz.toByteArray(), true), 2);
        screen.findViewById(ViewIds.btn_import_kml).performClick();
        assertSaved("North", NORTH);
        assertSaved("South", SOUTH);
    }

    /** A .shp of polygons (type 5), x = longitude, y = latitude; each ring closed as the format wants. */
    private static byte[] shapefile(List<List<LatLng>> polygons) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteBuffer head = ByteBuffer.allocate(100);
        // A 100-byte shapefile main header. The file code 9994 is big-endian at byte 0; then the
        // byte order switches, so version 1000 and shape type 5 are little-endian at bytes 28 and
        // 32. The other header fields stay zero.
        head.putInt(0, 9994).order(ByteOrder.LITTLE_ENDIAN).putInt(28, 1000).putInt(32, 5);
        out.write(head.array(), 0, 100);
        int number = 0;
        for (List<LatLng> ring : polygons) {
            // Content length in bytes: 44 for the shape type, box, part count and point count, 4
            // for the one part index, and 16 per point. A four-corner ring gets n = 5 with the
            // first corner repeated, so length = 44 + 4 + 80 = 128.
            int n = ring.size() + 1, length = 44 + 4 + 16 * n;
            ByteBuffer record = ByteBuffer.allocate(8 + length);
            // The record header is big-endian: the record number counts from 1 and the content
            // length is in 16-bit words, 64 for the example. The byte order then switches for the
            // content.
            record.putInt(++number).putInt(length / 2).order(ByteOrder.LITTLE_ENDIAN).putInt(5);
            // The bounding box is written as zeros, followed by one part, n points, and the part's
            // start at point 0.
            record.putDouble(0).putDouble(0).putDouble(0).putDouble(0).putInt(1).putInt(n).putInt(0);
            for (int i = 0; i < n; i++) {
                // i % size makes the last point repeat the first, closing the ring.
                LatLng p = ring.get(i % ring.size());
                record.putDouble(p.longitude).putDouble(p.latitude);
            }
            out.write(record.array(), 0, record.capacity());
        }
        return out.toByteArray();
    }

    @Test
    public void shapefileWithTwoPolygonsImportsTwoFields() throws Exception {
        // The shapefile row starts the picker with request code 10.
        assertEquals(10, chooseType(ViewIds.ll_get_shp_file));
        ImportKMLactivity screen = open(pick("plots.shp", shapefile(Arrays.asList(NORTH, SOUTH)), true), 2);
        screen.findViewById(ViewIds.btn_import_kml).performClick();
        List<TorvaVioData> saved = dao.getListAllSavedFields();
        assertEquals(2, saved.size());
        // The first saved field is expected to be named plots_5.
        assertEquals("plots_5", saved.get(0).getDate());
        List<LatLng> points = new ArrayList<>();
        for (TorvaVioData field : saved) {
            for (MapPoint p : dao.getPointsForField(field.getUId())) points.add(p.getLatLng());
        }
        List<LatLng> both = new ArrayList<>(NORTH);
        both.addAll(SOUTH);
        // All points, in the order the fields and their points are read, must equal NORTH followed
        // by SOUTH.
        assertEquals(both, points);
    }

    @Test
    public void pltTrackImportsOneFieldNamedAfterTheFile() throws Exception {
        // The PLT row starts the picker with request code 12.
        assertEquals(12, chooseType(ViewIds.ll_get_plt_file));
        StringBuilder plt = new StringBuilder("OziExplorer Track Point File Version 2.1\nWGS 84\nAltitude is in Feet\nReserved 3\n"
                + "0,2,255,Walk around the field,0,0,2,8421376\n" + NORTH.size() + "\n"); // the six header lines
        // Each track point is latitude then longitude, the reverse of KML.
        for (LatLng p : NORTH) plt.append(p.latitude).append(", ").append(p.longitude).append(",0,0,0,,\n");
        ImportKMLactivity screen = open(pick("walk.plt", plt.toString().getBytes(), true), 1);
        screen.findViewById(ViewIds.btn_import_kml).performClick();
        assertEquals(1, dao.getListAllSavedFields().size());
        // The one field is expected to be named walk, the file name without .plt.
        assertSaved("walk", NORTH);
    }

    /** The KML imported over a saved "North" (with SOUTH's points): the import screen once it asks. */
    private ImportKMLactivity importOverNorth() throws InterruptedException {
        TorvaVioData old = new TorvaVioData();
        old.setDate("North");
        // The stored North carries SOUTH's outline, so a kept old field can be told apart from the
        // imported one.
        old.setPoints(SOUTH);
        // With no id, this inserts the row and its points through replaceField.
        FieldsDaoKt.saveField(dao, old);
        chooseType(ViewIds.ll_get_kml_file);
        ImportKMLactivity screen = open(pick("fields.kml", KML.getBytes(), true), 2);
        screen.findViewById(ViewIds.btn_import_kml).performClick();
        idle();
        return screen;
    }

    @Test
    public void aNameAlreadySavedAsksAndDeclinedKeepsTheOldField() throws Exception {
        ImportKMLactivity screen = importOverNorth();
        DialogFragment ask = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("CONFIRM_OVERRIDE_KML_TAG");
        assertEquals("North", ((TextView) ask.requireView().findViewById(ViewIds.tv_kml_override_file_name)).getText().toString());
        // Cancelling skips the clashing North while the new South is still imported, which leaves
        // two fields.
        ask.requireView().findViewById(ViewIds.tv_kml_override_button_cancel).performClick();
        idle();
        assertEquals(2, dao.getListAllSavedFields().size());
        assertSaved("North", SOUTH);
        assertSaved("South", SOUTH);
    }

    @Test
    public void anOverrideQuestionMadeAgainAfterARotationCloses() throws Exception {
        // The screen with the override question open is passed through MapRun.restored, and the
        // screen that comes back must hold no confirm dialog.
        ImportKMLactivity again = MapRun.restored(importOverNorth());
        idle();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("CONFIRM_OVERRIDE_KML_TAG"));
    }

    @Test
    public void kmlTagsMatchInATurkishLocaleToo() {
        Locale before = Locale.getDefault();
        Locale.setDefault(new Locale("tr", "TR"));
        try {
            List<TorvaVioData> read = new KmlImporter().importFile(new ByteArrayInputStream(KML.getBytes()), "KML");
            assertEquals(NORTH, read.get(0).getPoints());
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void aFileThatIsNoneOfTheseShowsTheOpenFileError() throws Exception {
        String error = map.getString(StringRes.saved_fields_error_opening_file);
        // A text file chosen under PLT is rejected before any import screen starts.
        chooseType(ViewIds.ll_get_plt_file);
        assertNull(pick("notes.txt", "hello".getBytes(), false));
        waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(map).getNextStartedActivityForResult());

        // Cleared so the second wait sees a new toast rather than the first error.
        ShadowToast.reset();
        chooseType(ViewIds.ll_get_kml_file);
        // The .kml name lets the import screen start, and reading the non-KML content then fails
        // there.
        ImportKMLactivity screen = Robolectric.buildActivity(ImportKMLactivity.class,
                pick("notes.kml", "hello".getBytes(), true).intent).setup().get();
        waitFor(() -> error.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.isFinishing());
        // Nothing is saved from the failed read.
        assertEquals(0, dao.getListAllSavedFields().size());
    }
}
