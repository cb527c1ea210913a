/*
 * Robolectric tests cover outlining a field by hand on the map screen. tapOutline starts the app,
 * switches to polygon input and taps the four CORNERS. save then opens the name dialog and fills
 * in the name and note without pressing save, so each test chooses the next button. The tests
 * check the area label, storing a field with its note and colour, refusing empty or taken names,
 * the dialog's absence after recreation, vertex edits with undo, and loading a saved field back
 * from its label. The field's name is stored and read through setDate/getDate.
 */
package app.torvavio.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polygon;
import com.google.maps.android.SphericalUtil;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.databinding.StringRes;
import app.fields.dialogs.AddFieldDialog;
import farm.soft.fieldsbase.FieldsApp;
import farm.soft.fieldsbase.screens.fieldmeasure.view.FieldMeasureActivity;
import farm.soft.softfarmsupport.helpers.database.dao.FieldsDao;
import farm.soft.softfarmsupport.helpers.database.entity.fields.TorvaVioData;
import fieldmap.ui.ColorPickerDialog;
import fieldmap.ui.FieldNoteDialog;

/** Measuring by hand on the map screen, saving the field, and loading a saved field back for editing. */
@RunWith(RobolectricTestRunner.class)
public class HandMeasureTest {
    /**
     * A rectangle 0.01° on each side, listed corner by corner so that consecutive points share an
     * edge.
     */
    private static final List<LatLng> CORNERS = Arrays.asList(new LatLng(50.40, 30.50), new LatLng(50.40, 30.51),
            new LatLng(50.41, 30.51), new LatLng(50.41, 30.50));
    /**
     * Saved fields are read back through this DAO to check what the dialogs stored.
     */
    private final FieldsDao dao = FieldsApp.getInstance().getFieldsDataBase().fieldsDao();

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static FieldMeasureActivity tapOutline() {
        FieldMeasureActivity screen = MapRun.start();
        // Polygon input must be switched on before the taps, or the map clicks would not add
        // vertices.
        screen.binding.fabAddPolygon.performClick();
        for (LatLng p : CORNERS) screen.presenter.googleMap.performMapClick(p);
        // Runs the work queued by the taps before the outline is inspected.
        idle();
        return screen;
    }

    private static AddFieldDialog save(FieldMeasureActivity screen, String name) {
        screen.binding.fabExport.performClick();
        idle();
        // The export button shows the name dialog under the tag NEWFIELDNAME_TAG.
        AddFieldDialog dialog = (AddFieldDialog) screen.getSupportFragmentManager().findFragmentByTag("NEWFIELDNAME_TAG");
        dialog.binding.etFieldName.setText(name);
        dialog.binding.etNoteFieldName.setText("by the river");
        return dialog;
    }

    @Test
    public void fourTapsSavedWithNoteAndColourAreStoredAndDrawn() {
        FieldMeasureActivity screen = tapOutline();
        // computeArea returns square metres, and dividing by 10,000 gives hectares, the number the
        // label's format string receives.
        double hectares = SphericalUtil.computeArea(CORNERS) / 10000;
        assertEquals(screen.getString(StringRes.field_measure_area_is_format, hectares), screen.binding.labelArea.getText().toString());

        AddFieldDialog dialog = save(screen, "North");
        dialog.binding.btnColorFieldSave.performClick();
        idle();
        ColorPickerDialog picker = (ColorPickerDialog) screen.getSupportFragmentManager().findFragmentByTag("FIELD_COLOR_PICKER");
        // A fully opaque green is chosen in the picker; OK returns it to the name dialog before
        // save.
        picker.binding.colorPicker.setColor(0xFF00FF00);
        picker.binding.tvOkColor.performClick();
        dialog.binding.btSaveFiledName.performClick();
        idle();

        TorvaVioData field = dao.getListAllSavedFields().get(0);
        // The entered name is held in the date column.
        assertEquals("North", field.getDate());
        assertEquals("by the river", field.getNote());
        assertEquals(Integer.valueOf(0xFF00FF00), field.getBorderColor());
        // Each of the four tapped corners is stored as its own point row under the field's id.
        assertEquals(4, dao.getPointsForField(field.getUId()).size());
        GoogleMap map = screen.presenter.googleMap;
        // The saved field is drawn after queued work runs, so the test waits for a polygon with
        // the chosen stroke.
        MapRun.await(() -> map.getPolygons().stream().anyMatch(p -> p.getStrokeColor() == 0xFF00FF00));
        Polygon drawn = map.getPolygons().stream().filter(p -> p.getStrokeColor() == 0xFF00FF00).findFirst().get();
        assertEquals(CORNERS, drawn.getPoints());
        // Saving clears the working outline.
        assertTrue(screen.presenter.points().isEmpty());
    }

    @Test
    public void emptyAndAlreadySavedNamesAreRefused() {
        // A field named North already exists, so the second attempt below collides with it.
        MapRun.saveField("North", "", 0xFF2196F3, 50.45, 30.52);
        AddFieldDialog dialog = save(tapOutline(), "");
        dialog.binding.btSaveFiledName.performClick();
        // An empty name is refused with its own toast before the duplicate check is reached.
        assertEquals(dialog.getString(StringRes.msg_empty_field_name), ShadowToast.getTextOfLatestToast());
        dialog.binding.etFieldName.setText("North");
        dialog.binding.btSaveFiledName.performClick();
        assertEquals(dialog.getString(StringRes.msg_field_name_exists), ShadowToast.getTextOfLatestToast());
        // Neither refused attempt wrote a row, and the dialog stays open for correction.
        assertEquals(1, dao.getListAllSavedFields().size());
        assertTrue(dialog.isVisible());
        // the keyboard's Done is held to the same check
        dialog.binding.etFieldName.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        assertEquals(1, dao.getListAllSavedFields().size());
    }

    @Test
    public void nameDialogMadeAgainAfterARotationCloses() {
        FieldMeasureActivity screen = tapOutline();
        save(screen, "North");
        // The open dialog is saved in the state bundle; the recreated activity should not show it
        // again.
        FieldMeasureActivity again = MapRun.restored(screen);
        idle();
        assertNull(again.getSupportFragmentManager().findFragmentByTag("NEWFIELDNAME_TAG"));
    }

    private static Marker marker(HandInputModel presenter, LatLng at) {
        // Finds the marker at exactly this position; get() throws if none matches.
        return presenter.markers.stream().filter(m -> m.getPosition().equals(at)).findFirst().get();
    }

    @Test
    public void midpointBecomesVertexAVertexIsDraggedAndUndoTakesEachBack() {
        FieldMeasureActivity screen = tapOutline();
        HandInputModel presenter = screen.presenter;
        LatLng mid = presenter.midpoints.get(0), to = new LatLng(50.42, 30.52);
        presenter.googleMap.performMarkerClick(marker(presenter, mid));
        // Clicking the first midpoint marker inserts it as a vertex between corners 0 and 1,
        // giving five points.
        assertEquals(Arrays.asList(CORNERS.get(0), mid, CORNERS.get(1), CORNERS.get(2), CORNERS.get(3)), presenter.points());
        presenter.googleMap.performMarkerClick(marker(presenter, CORNERS.get(2)));
        presenter.googleMap.performMarkerDrag(marker(presenter, CORNERS.get(2)), to);
        // After the insertion, corner 2 sits at index 3, so the drag replaces that entry.
        assertEquals(to, presenter.points().get(3));
        for (int i = 0; i < 3; i++) screen.binding.buttonUndo.performClick();
        // Three undos end on the first three corners, one point fewer than the four taps.
        assertEquals(CORNERS.subList(0, 3), presenter.points());
        screen.binding.buttonClose.performClick();
        // Close drops the whole working outline.
        assertTrue(presenter.points().isEmpty());
    }

    @Test
    public void editContourFromTheLabelLoadsTheSavedPointsBack() {
        TorvaVioData saved = MapRun.saveField("North", "by the river", 0xFF2196F3, 50.45, 30.52);
        FieldMeasureActivity screen = MapRun.start();
        // The saved field's label marker opens its note dialog (tag FIELDNOTE_TAG).
        screen.presenter.googleMap.performMarkerClick(MapRun.labels(screen).keySet().iterator().next());
        idle();
        FieldNoteDialog note = (FieldNoteDialog) screen.getSupportFragmentManager().findFragmentByTag("FIELDNOTE_TAG");
        assertEquals("by the river", note.binding.noteText.getText().toString());
        note.binding.editContourButton.performClick();
        idle();
        // Edit contour copies the saved field's four points into the working outline and its
        // polygon.
        assertEquals(saved.getPoints(), screen.presenter.points());
        assertEquals(4, screen.presenter.polygon.getPoints().size());
    }
}
