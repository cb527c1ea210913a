/*
 * Exercises backing up the saved fields to a local Drive replacement server and restoring them,
 * each time starting from the settings screen under Robolectric. Setup gives every test its own
 * server in a temporary folder, points the static BackupActivity.driveRootUrl at it and stores two
 * three-point fields; teardown stops the server. backup() walks settings, the confirm dialog,
 * BackupActivity and sign-in, then waits for the activity to finish. restore() goes through the
 * map activity, which starts BackupActivity for a result, and keeps that map and request in fields
 * so a test can hand the result back itself. await idles the main looper between checks because
 * the activities finish only after later looper turns and real time.
 */
package farm.soft.fieldsbase.screens.torvavio.backup;

import static farm.soft.fieldsbase.screens.settings.SettingsActivityTest.click;
import static farm.soft.fieldsbase.screens.settings.SettingsActivityTest.openSettings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.maps.model.LatLng;
import com.google.api.services.drive.DriveReplacementServer;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.fields.kml.ConfirmOverrideDialog;
import app.injection.AppComponentImpl;
import farm.soft.fieldsbase.screens.fieldmeasure.view.FieldMeasureActivity;
import farm.soft.fieldsbase.screens.settings.SettingsActivity;
import farm.soft.softfarmsupport.helpers.database.DataBaseKeeper;
import farm.soft.softfarmsupport.helpers.database.dao.FieldsDao;
import farm.soft.softfarmsupport.helpers.database.dao.FieldsDaoKt;
import farm.soft.softfarmsupport.helpers.database.entity.fields.MapPoint;
import farm.soft.softfarmsupport.helpers.database.entity.fields.TorvaVioData;

/** Backup of all saved fields to Drive (the replacement server) from settings, and restore from it. */
@RunWith(RobolectricTestRunner.class)
public class BackupActivityTest {
    /**
     * Each test's Drive content lives on disk under this folder, so tests read uploaded files
     * straight from drive/TorvavioBackup instead of asking the server.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private DriveReplacementServer drive;
    private FieldMeasureActivity map;
    private ShadowActivity.IntentForResult request;
    private final FieldsDao dao = DataBaseKeeper.INSTANCE.getFieldsDatabase().fieldsDao();

    @Before
    public void startDrive() throws Exception {
        drive = new DriveReplacementServer(folder.newFolder("drive"));
        // The field is static, so every BackupActivity built in the test talks to this test's
        // server, whichever screen starts it.
        BackupActivity.driveRootUrl = drive.rootUrl();
        // Field names are stored through setDate; the second name and its note hold &, <, %, and
        // quotes, which the restore test requires to come back unchanged.
        for (String name : new String[] {"North", "Ridge & Hollow"}) {
            TorvaVioData field = new TorvaVioData();
            field.setDate(name);
            field.setNote(name.equals("North") ? "North note" : "steep <5%> 'west'");
            // Both fields share these points; the third, (50.01, 30.01), is the one the restore
            // test checks at index 2 to show that point order survives.
            field.setPoints(Arrays.asList(new LatLng(50, 30), new LatLng(50, 30.01), new LatLng(50.01, 30.01)));
            FieldsDaoKt.saveField(dao, field);
        }
    }

    @After
    public void stopDrive() {
        drive.stop();
    }

    /**
     * Checks the condition first and returns at once if it holds; otherwise fails once 20 s have
     * passed, or idles the main looper so posted work runs and sleeps 20 ms before checking again.
     */
    static void await(Callable<Boolean> done) throws Exception {
        for (long end = System.currentTimeMillis() + 20000; !done.call(); Thread.sleep(20)) {
            assertTrue(System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** The sign-in stand-in's screen runs and its result comes back, as Android delivers it. */
    static void signIn(Activity activity) {
        // Must follow a startActivityForResult from the activity; with none pending the request is
        // null and this throws.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        Activity hub = Robolectric.buildActivity(SignInHubActivity.class, request.intent).setup().get();
        shadowOf(activity).receiveResult(request.intent, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
    }

    /**
     * Idles first so a dialog shown through a fragment transaction is committed; an absent tag
     * ends in a NullPointerException rather than a null view.
     */
    static View dialog(FragmentActivity activity, String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog().getWindow().getDecorView();
    }

    private BackupActivity backup() throws Exception {
        SettingsActivity settings = openSettings();
        click(settings, "Save a backup to Google Drive");
        click(dialog(settings, "CONFIRM_MAKE_BACKUP_DIALOG"), "Yes");
        Intent intent = shadowOf(settings).getNextStartedActivity();
        BackupActivity backup = Robolectric.buildActivity(BackupActivity.class, intent).setup().get();
        signIn(backup);
        // The activity finishes only after its work has run through further looper turns, so the
        // test waits before checking which screen it started next.
        await(backup::isFinishing);
        assertEquals(SettingsActivity.class.getName(), shadowOf(backup).getNextStartedActivity().getComponent().getClassName());
        return backup;
    }

    private BackupActivity startRestore() {
        click(openSettings(), "Restore a backup from Google Drive");
        // The settings click hands restore to the map screen, which the test reaches through the
        // component's measure module rather than through a started intent.
        map = ((AppComponentImpl) FieldMeasureActivity.component).measureModule.activity;
        request = shadowOf(map).getNextStartedActivityForResult();
        // Pins the request code; the same request later carries the result back to the map in the
        // restore test.
        assertEquals(8, request.requestCode);
        BackupActivity backup = Robolectric.buildActivity(BackupActivity.class, request.intent).setup().get();
        signIn(backup);
        return backup;
    }

    private BackupActivity restore(String fileName) throws Exception {
        BackupActivity backup = startRestore();
        // The adapter appears once the file list has been loaded from Drive; clicking a file name
        // before that would find no row.
        await(() -> backup.adapter != null);
        click(backup, fileName);
        click(dialog(backup, "CONFIRM_RESTORE_BACKUP_DIALOG"), "Yes");
        return backup;
    }

    @Test
    public void backupLeavesOneKmzOnDriveAndNoLocalFile() throws Exception {
        BackupActivity backup = backup();
        File[] onDrive = new File(folder.getRoot(), "drive/TorvavioBackup").listFiles();
        assertEquals(1, onDrive.length);
        assertTrue(onDrive[0].getName().endsWith(".kmz"));
        // The .kmz written to the cache for upload is gone after a successful backup, while the
        // failure test expects one left behind.
        assertEquals(0, backup.getCacheDir().list((dir, name) -> name.endsWith(".kmz")).length);
        assertEquals("Backup saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void emptyDriveDriveDownOrNoFieldsEndWithAToast() throws Exception {
        // The drive is still empty here, so restore ends with a toast; the server is stopped only
        // afterwards, for the failed-backup case.
        BackupActivity empty = startRestore();
        await(empty::isFinishing);
        assertEquals("No data", ShadowToast.getTextOfLatestToast());
        drive.stop();
        BackupActivity failed = backup();
        assertEquals("Backup failed", ShadowToast.getTextOfLatestToast());
        assertEquals(1, failed.getCacheDir().list((dir, name) -> name.endsWith(".kmz")).length);
        for (TorvaVioData field : dao.getListAllSavedFields()) {
            dao.deleteTorvaVio(field);
        }
        SettingsActivity settings = openSettings();
        click(settings, "Save a backup to Google Drive");
        assertEquals("No saved fields to back up", ShadowToast.getTextOfLatestToast());
        // With no fields saved, settings shows only a toast and adds no confirm dialog fragment.
        assertTrue(settings.getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void restoreAfterDeletingBringsBothFieldsBackWithTheirNamesNotesAndPoints() throws Exception {
        Map<String, String> saved = notes();
        backup();
        String file = new File(folder.getRoot(), "drive/TorvavioBackup").list()[0];
        for (TorvaVioData field : dao.getListAllSavedFields()) {
            dao.deleteTorvaVio(field);
        }
        BackupActivity backup = restore(file);
        await(backup::isFinishing);
        // The map's result delivery is done by hand: BackupActivity's result code goes back with
        // no data, after which the map is expected to redraw both fields as polygons.
        shadowOf(map).receiveResult(request.intent, shadowOf(backup).getResultCode(), null);
        await(() -> map.presenter.googleMap.getPolygons().size() == 2);
        List<TorvaVioData> fields = dao.getListAllSavedFields();
        assertEquals(2, fields.size());
        assertEquals(saved, notes());
        for (TorvaVioData field : fields) {
            List<MapPoint> points = dao.getPointsForField(field.getUId());
            assertEquals(new LatLng(50.01, 30.01), points.get(2).getLatLng());
        }
    }

    /**
     * Keyed by field name, so two stored fields with the same name count once; the size check in
     * the override test therefore shows two distinct names, not two rows.
     */
    private Map<String, String> notes() {
        Map<String, String> notes = new HashMap<>();
        for (TorvaVioData field : dao.getListAllSavedFields()) {
            notes.put(field.getDate(), field.getNote());
        }
        return notes;
    }

    @Test
    public void restoringOverAFieldWithTheSameDateAsksFirst() throws Exception {
        Map<String, String> saved = notes();
        backup();
        for (TorvaVioData field : dao.getListAllSavedFields()) {
            field.setNote("changed");
            FieldsDaoKt.updateField(dao, field);
        }
        BackupActivity backup = restore(new File(folder.getRoot(), "drive/TorvavioBackup").list()[0]);
        await(() -> backup.getSupportFragmentManager().findFragmentByTag("CONFIRM_OVERRIDE_KML_TAG") != null);
        // Which field is asked about first is not fixed, so the test reads it from the dialog and
        // checks that one.
        String first = ((ConfirmOverrideDialog) backup.getSupportFragmentManager().findFragmentByTag("CONFIRM_OVERRIDE_KML_TAG")).itemName;
        assertEquals("changed", notes().get(first));
        // Replace restores the backed-up note for that field, and the dialog comes back under the
        // same tag for the other field.
        click(dialog(backup, "CONFIRM_OVERRIDE_KML_TAG"), "Replace");
        assertEquals(saved.get(first), notes().get(first));
        click(dialog(backup, "CONFIRM_OVERRIDE_KML_TAG"), "Keep");
        // Keep on the last field ends the restore straight away, so no await is needed, and that
        // field keeps its changed note.
        assertTrue(backup.isFinishing());
        assertEquals(2, notes().size());
        assertTrue(notes().containsValue("changed"));
    }
}
