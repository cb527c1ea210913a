/*
 * Drives the saved-fields screen through Robolectric along the path a user takes to reach it. Each
 * test stores three square fields through the DAO, starts the splash activity and follows its next
 * intent to the map activity. It then clicks the profile menu entry and builds the screen from the
 * intent the map started for a result. Helpers read rows from the RecyclerView, fetch dialogs by
 * fragment tag and query the database to check listing, search, rename, deletion, KML export and
 * handing a field back to the map. Waiting is done by advancing the paused main looper in short
 * steps until a condition holds.
 */
package farm.soft.fieldsbase.screens.savedfields;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import app.databinding.ViewIds;
import app.field.io.KmlImporter;
import app.fields.dialogs.AdInsertAction;
import app.fields.dialogs.SavedFieldsAdapter;
import app.fields.dialogs.SwipeToDeleteCallback;
import app.ui.binding.ItemSavedFieldBinding;
import app.torvavio.map.MapRun;
import app.ui.binding.RenameFieldDialogBaseBinding;
import app.ui.binding.UserStatusBinding;
import farm.soft.fieldsbase.FieldsApp;
import farm.soft.fieldsbase.screens.fieldmeasure.view.FieldMeasureActivity;
import farm.soft.fieldsbase.screens.splah.SplashActivity;
import farm.soft.softfarmsupport.helpers.database.dao.FieldsDao;
import farm.soft.softfarmsupport.helpers.database.dao.FieldsDaoKt;
import farm.soft.softfarmsupport.helpers.database.entity.fields.MapPoint;
import farm.soft.softfarmsupport.helpers.database.entity.fields.TorvaVioData;
import fieldmap.ui.ColorPickerDialog;
import kotlin.jvm.internal.Ref;

/** The saved fields screen, opened from the map screen's profile menu after the app's start. */
@RunWith(RobolectricTestRunner.class)
public class SavedFieldsTest {
    /**
     * Map activity the screen was opened from; kept so the show-on-map test can hand the result
     * back to it and read its camera.
     */
    private FieldMeasureActivity map;
    /**
     * Captured request whose code is checked in open() and whose intent builds the screen and is
     * later replayed to the map together with the result.
     */
    private ShadowActivity.IntentForResult opened;
    /**
     * Fields stored by open(), kept so tests can compare against their ids after saving.
     */
    private TorvaVioData alpha, beta, gamma;

    /**
     * Looked up on every call through the application instance rather than held in a field.
     */
    private static FieldsDao dao() {
        return FieldsApp.getInstance().getFieldsDataBase().fieldsDao();
    }

    /**
     * Each pass advances the main looper by 20 ms of simulated time so posted and delayed messages
     * run, then checks again; the 10 s deadline is real wall-clock time, and the assertTrue fails
     * the test with "timed out" once it is passed.
     */
    private static void await(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /**
     * The date text serves as the field's name; the four corners form a 0.01° square with its
     * south-west corner at (lat, 30), so for lat 50 the points are (50,30), (50,30.01),
     * (50.01,30.01), (50.01,30); tests read getUId() from the returned object afterwards.
     */
    private static TorvaVioData save(String name, double lat) {
        TorvaVioData field = new TorvaVioData();
        field.setDate(name);
        field.setNote("note " + name);
        field.setBorderColor(0xFF2196F3);
        field.setArea("1.5");
        field.setPoints(Arrays.asList(new LatLng(lat, 30), new LatLng(lat, 30.01), new LatLng(lat + 0.01, 30.01), new LatLng(lat + 0.01, 30)));
        FieldsDaoKt.saveField(dao(), field);
        return field;
    }

    /** Three saved fields; launcher → map screen → profile menu's saved-fields entry → this screen. */
    private SavedFieldsActivity open() {
        // Alpha, Beta and Gamma are the names the list test expects at positions 0, 1 and 2.
        alpha = save("Alpha", 50);
        beta = save("Beta", 51);
        gamma = save("Gamma", 52);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // A one-element array because a lambda may only capture effectively final locals; the
        // lambda stores the started intent while it polls.
        Intent[] next = new Intent[1];
        // Polls until the splash screen has started its next activity, whose intent then builds
        // the map screen.
        await(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        map = Robolectric.buildActivity(FieldMeasureActivity.class, next[0]).setup().get();
        // The menu is used only once the presenter has a fields controller and the map shows one
        // polygon per stored field, three here.
        await(() -> map.presenter.fieldsMapController != null && map.presenter.googleMap.getPolygons().size() == 3);
        ((UserStatusBinding) map.binding.itemDetail).mboundView5.performClick();
        // The screen is opened for a result, so it is read from the started-for-result queue
        // rather than the plain started-activity one.
        opened = shadowOf(map).getNextStartedActivityForResult();
        assertEquals(3, opened.requestCode);
        SavedFieldsActivity screen = Robolectric.buildActivity(SavedFieldsActivity.class, opened.intent).setup().get();
        // Rows are laid out asynchronously; waiting for three child views means every field has a
        // bound view holder, which row() depends on.
        await(() -> list(screen).getChildCount() == 3);
        return screen;
    }

    private static RecyclerView list(Activity screen) {
        return screen.findViewById(ViewIds.list_of_fields);
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that has no laid-out holder, so
     * calling this before the rows appear throws NullPointerException; the cast assumes the
     * position holds a field row.
     */
    private static ItemSavedFieldBinding row(Activity screen, int position) {
        return ((SavedFieldsAdapter.SavedFieldViewHolder) list(screen).findViewHolderForAdapterPosition(position)).getBinding();
    }

    /**
     * Idles 50 ms first so work posted by the last click runs before the database is read; sorting
     * makes the comparison independent of the DAO's order.
     */
    private static List<String> storedNames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return dao().getListAllSavedFields().stream().map(TorvaVioData::getDate).sorted().collect(Collectors.toList());
    }

    /**
     * Idles first because a dialog's show() commits its fragment transaction asynchronously;
     * returns null when no fragment has the tag, and the unchecked cast lets callers assign to the
     * type they expect.
     */
    private static <T extends DialogFragment> T dialog(SavedFieldsActivity screen, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return (T) screen.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void listsTheSavedFieldsWithoutAdRows() {
        SavedFieldsActivity screen = open();
        // An item count equal to the three fields shows that no extra ad entries were added to the
        // adapter.
        assertEquals(3, list(screen).getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(Arrays.asList("Alpha", "Beta", "Gamma").get(i), row(screen, i).dateText.getText().toString());
            // The stored area "1.5" is shown with four decimals; replacing ',' with '.' keeps the
            // check passing under locales that use a decimal comma.
            assertEquals("Area: 1.5000 ha", row(screen, i).areaText.getText().toString().replace(',', '.'));
            assertTrue(row(screen, i).savedFieldImage.getDrawable() != null);
        }
        ((TextView) screen.findViewById(ViewIds.et_search_main)).setText("et");
        // The search text "et" occurs only in "Beta" and not in "Alpha" or "Gamma", so one row
        // must remain, at position 0.
        await(() -> list(screen).getChildCount() == 1);
        assertEquals("Beta", row(screen, 0).dateText.getText().toString());
    }

    @Test
    public void renameChangesStoredNameNoteAndColour() {
        SavedFieldsActivity screen = open();
        // Row 1 is Beta.
        row(screen, 1).editRenameButton.performClick();
        DialogFragment rename = dialog(screen, "RENAME_TAG");
        // The dialog's view was inflated with data binding, so its binding object is recovered
        // from that root view.
        RenameFieldDialogBaseBinding form = androidx.databinding.DataBindingUtil.getBinding(rename.getView());
        assertEquals("Beta", form.mNameInput.getText().toString());
        // The colour chosen in the picker is checked only in the stored field after the final
        // save, not right away.
        form.mRenameButton.performClick();
        ColorPickerDialog picker = dialog(screen, "FIELD_COLOR_PICKER");
        picker.binding.colorPicker.setColor(0xFF4CAF50);
        picker.binding.tvOkColor.performClick();
        // an empty name and one already taken are refused; the dialog stays open
        form.mNameInput.setText("");
        form.mSaveText.performClick();
        form.mNameInput.setText("Gamma");
        form.mSaveText.performClick();
        // The IME done action is a third way to submit the taken name; after all three attempts no
        // stored name may have changed.
        form.mNameInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(Arrays.asList("Alpha", "Beta", "Gamma"), storedNames());
        // a part of another field's name is no duplicate
        form.mNameInput.setText("Gam");
        form.mNoteInput.setText("wet in spring");
        form.mSaveText.performClick();
        // Read back by Beta's id: the name, note and picked colour change while its four points
        // remain.
        TorvaVioData stored = dao().getTorvaVioDataById(beta.getUId());
        assertEquals("Gam", stored.getDate());
        assertEquals("wet in spring", stored.getNote());
        assertEquals(Integer.valueOf(0xFF4CAF50), stored.getBorderColor());
        assertEquals(4, dao().getPointsForField(beta.getUId()).size());
        // The row is rebound asynchronously, so its new text is awaited rather than asserted at
        // once.
        await(() -> "Gam".equals(row(screen, 1).dateText.getText().toString()));
        // Null here means the form was dismissed after the successful save.
        assertNull(dialog(screen, "RENAME_TAG"));
    }

    @Test
    public void renameAndDeleteDialogsMadeAgainAfterARotationClose() {
        SavedFieldsActivity screen = open();
        // Row 1 is Beta; the activity returned by MapRun.restored must hold no fragment tagged
        // RENAME_TAG, and its list has to fill again before the next click.
        row(screen, 1).editRenameButton.performClick();
        SavedFieldsActivity again = MapRun.restored(screen);
        assertNull(dialog(again, "RENAME_TAG"));
        await(() -> list(again).getChildCount() == 3);
        row(again, 0).deleteButton.performClick();
        // The delete confirmation is also gone after the activity is made again, so nothing was
        // deleted and all three names remain.
        assertNull(dialog(MapRun.restored(again), "CONFIRM_DIALOG"));
        assertEquals(Arrays.asList("Alpha", "Beta", "Gamma"), storedNames());
    }

    @Test
    public void anAdRowNeverTakesAFieldsId() {
        SavedFieldsActivity screen = open();
        SavedFieldsAdapter adapter = (SavedFieldsAdapter) list(screen).getAdapter();
        // Position 1 places the ad after the first field, as the instanceof check on
        // listLive.get(1) confirms.
        Ref.IntRef firstAd = new Ref.IntRef();
        firstAd.element = 1;
        // A plain View serves as the native ad; it goes into the adapter's live list, which then
        // holds field entries and views mixed.
        new AdInsertAction(screen, firstAd, adapter.listLive.size(), new Ref.IntRef()).addNative(new View(screen));
        assertTrue(adapter.listLive.get(1) instanceof View);
        // The id reported for the ad row must differ from every stored field id.
        long adId = adapter.getItemId(1);
        assertFalse(Arrays.asList(alpha.getUId(), beta.getUId(), gamma.getUId()).contains(adId));
    }

    /**
     * Clicks a button inside the dialog's inflated view by its resource id.
     */
    private static void click(DialogFragment confirm, int id) {
        confirm.getView().findViewById(id).performClick();
    }

    @Test
    public void deleteByConfirmationSwipeOrSelection() {
        SavedFieldsActivity screen = open();
        // The first confirmation is cancelled, so all three fields stay stored.
        row(screen, 0).deleteButton.performClick();
        click(dialog(screen, "CONFIRM_DIALOG"), ViewIds.tv_confirm_delete_region_cancel);
        assertEquals(3, storedNames().size());
        row(screen, 0).deleteButton.performClick();
        // Accepting removes Alpha together with its points, and the list drops to two rows.
        click(dialog(screen, "CONFIRM_DIALOG"), ViewIds.tv_confirm_delete_region_accept);
        assertEquals(Arrays.asList("Beta", "Gamma"), storedNames());
        assertTrue(dao().getPointsForField(alpha.getUId()).isEmpty());
        await(() -> list(screen).getChildCount() == 2);

        // onSwiped is called directly instead of simulating a drag; unlike the delete button, the
        // swipe removes row 0 (now Beta) with no confirmation dialog.
        new SwipeToDeleteCallback(screen, 0, ItemTouchHelper.LEFT).onSwiped(list(screen).findViewHolderForAdapterPosition(0), ItemTouchHelper.LEFT);
        assertEquals(Arrays.asList("Gamma"), storedNames());
        assertTrue(dao().getPointsForField(beta.getUId()).isEmpty());
        await(() -> list(screen).getChildCount() == 1);

        // a long press selects the row; the caption's bin deletes the selected fields after confirmation
        View first = list(screen).getChildAt(0);
        // Down and up are sent one simulated second apart, longer than the platform's long-press
        // timeout, at a point 10 px inside the only remaining row, Gamma.
        long t = SystemClock.uptimeMillis();
        float y = first.getTop() + 10;
        list(screen).dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        list(screen).dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, y, 0));
        // The selection is read from the activity as a list of field ids.
        assertEquals(Arrays.asList(gamma.getUId()), screen.getSelectedIds());
        View bin = screen.findViewById(ViewIds.iv_delete_saved_fields);
        // The caption's bin is visible while a field is selected and hidden again once the list is
        // empty.
        assertEquals(View.VISIBLE, bin.getVisibility());
        bin.performClick();
        click(dialog(screen, "CONFIRM_DIALOG"), ViewIds.tv_confirm_delete_region_accept);
        assertTrue(storedNames().isEmpty());
        assertTrue(dao().getPointsForField(gamma.getUId()).isEmpty());
        assertEquals(0, list(screen).getAdapter().getItemCount());
        assertEquals(View.GONE, bin.getVisibility());
        // closing the screen has the map redraw
        screen.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void exportedKmlReadsBackAsTheSameField() throws Exception {
        SavedFieldsActivity screen = open();
        shadowOf(FieldsApp.getInstance()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Row 2 is Gamma.
        row(screen, 2).exportButton.performClick();
        Intent[] chooser = new Intent[1];
        // The export ends by starting a chooser whose inner send intent carries the file in
        // EXTRA_STREAM.
        await(() -> (chooser[0] = shadowOf(screen).getNextStartedActivity()) != null);
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("application/xml", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The shared file is read back through the content resolver and parsed again; List.equals
        // compares the points by position, so their order must match too.
        List<TorvaVioData> read = new KmlImporter().importFile(screen.getContentResolver().openInputStream(uri), "KML");
        assertEquals(1, read.size());
        assertEquals("Gamma", read.get(0).getDate());
        assertEquals("note Gamma", read.get(0).getNote());
        assertEquals(Integer.valueOf(0xFF2196F3), read.get(0).getBorderColor());
        List<LatLng> stored = dao().getPointsForField(gamma.getUId()).stream().map(MapPoint::getLatLng).collect(Collectors.toList());
        assertEquals(stored, read.get(0).getPoints());
    }

    @Test
    public void showOnMapReturnsTheFieldAndTheMapFitsIt() {
        SavedFieldsActivity screen = open();
        // Tapping a row's content finishes the screen with the field's id under FIELD_ID.
        row(screen, 0).contentLayout.performClick();
        assertTrue(screen.isFinishing());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals((long) alpha.getUId(), result.getLongExtra(SavedFieldsActivity.FIELD_ID, -1));
        // Before the result arrives the camera target lies outside Alpha's bounds, so the later
        // check proves that the map moved.
        assertFalse(bounds(alpha).contains(map.presenter.googleMap.getCameraPosition().target));
        // The two activities were built separately, so the result is handed to the map by hand
        // with the original request.
        shadowOf(map).receiveResult(opened.intent, Activity.RESULT_OK, result);
        await(() -> bounds(alpha).contains(map.presenter.googleMap.getCameraPosition().target));
    }

    /**
     * Bounding box of the field's stored points; for Alpha it runs from (50,30) to (50.01,30.01).
     */
    private static LatLngBounds bounds(TorvaVioData field) {
        LatLngBounds.Builder b = new LatLngBounds.Builder();
        for (MapPoint p : dao().getPointsForField(field.getUId())) b.include(p.getLatLng());
        return b.build();
    }
}
