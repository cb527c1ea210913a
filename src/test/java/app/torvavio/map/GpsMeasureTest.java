/*
 * Robolectric tests drive the map screen in GPS recording mode, feeding positions through the
 * shadow LocationManager. startGps grants location permissions and saves a 10 m minimum accuracy.
 * It starts the app through MapRun, registers the location service's binder for binding, and taps
 * the add-point button. send then delivers one fix at a time, after a 2 s advance of the main
 * looper. The tests check three things: accurate fixes become both the point list and the drawn
 * polygon, a fix worse than the limit is held back until the prompt is accepted, and a 1 m
 * correction shifts every recorded point.
 */
package app.torvavio.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.bluetooth.MapPreferences;
import app.measure.correction.CorrectionDialog;
import app.ui.binding.OffsetDialogBaseBinding;
import farm.soft.fieldsbase.screens.fieldmeasure.view.FieldMeasureActivity;
import farm.soft.softfarmsupport.helpers.location.service.SoftFarmLocationService;

/** Measuring by GPS: positions through the tracker service, the accuracy wait and the offset correction. */
@RunWith(RobolectricTestRunner.class)
public class GpsMeasureTest {
    /**
     * Three positions stepping north by 0.001° of latitude, about 111 m each, all at the same
     * longitude.
     */
    private static final List<LatLng> TRACK = Arrays.asList(new LatLng(50.40, 30.50), new LatLng(50.401, 30.50), new LatLng(50.402, 30.50));
    private final Application app = RuntimeEnvironment.getApplication();

    /** The map screen recording by GPS, with location allowed and positions needing 10 m accuracy. */
    private FieldMeasureActivity startGps() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Saved before the screen starts. Later fixes use 3 m, which is within this limit, and 50
        // m, which is outside it.
        new MapPreferences(app).saveMinAccuracyGps(10);
        FieldMeasureActivity screen = MapRun.start();
        // Android creates the bound service; Robolectric hands its binder to the connection.
        Intent bind = new Intent(app, SoftFarmLocationService.class);
        SoftFarmLocationService service = Robolectric.buildService(SoftFarmLocationService.class, bind).create().get();
        // Registered before the add-point click, so any bind to this component name receives this
        // service's binder instead of finding nothing.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SoftFarmLocationService.class), service.onBind(bind));
        screen.binding.fabAddPoint.performClick();
        // One second of looper time lets the connection callbacks and the start of recording run
        // before the first fix arrives.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return screen;
    }

    /** A fix of the phone's GPS, one request period (2 s) after the last. */
    private void send(LatLng at, float accuracy) {
        // Advancing first spaces consecutive fixes one period apart and moves SystemClock, so each
        // fix carries a later elapsed-realtime stamp than the one before.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(at.latitude);
        fix.setLongitude(at.longitude);
        fix.setAccuracy(accuracy);
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        // Runs the listener callbacks queued by the simulated fix, so the point is recorded before
        // the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void accuratePositionsMakeTheOutline() {
        FieldMeasureActivity screen = startGps();
        for (LatLng p : TRACK) send(p, 3);
        // Every 3 m fix is within the 10 m limit, so all three are kept in arrival order, and the
        // polygon holds the same list.
        assertEquals(TRACK, screen.presenter.points());
        assertEquals(TRACK, screen.presenter.polygon.getPoints());
        screen.binding.buttonMyLocation.performClick();
        // The first toggle needs the looper run before my-location reads as enabled; the second
        // click below turns it off with no idle.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.presenter.googleMap.isMyLocationEnabled());
        screen.binding.buttonMyLocation.performClick();
        assertFalse(screen.presenter.googleMap.isMyLocationEnabled());
    }

    @Test
    public void poorAccuracyIsRecordedOnlyAfterTheIgnorePromptIsAccepted() {
        FieldMeasureActivity screen = startGps();
        send(TRACK.get(0), 50);
        // A 50 m fix is worse than the 10 m limit, so nothing is recorded yet.
        assertTrue(screen.presenter.points().isEmpty());
        // The prompt appears only after queued work runs, so this polls with a 20 s limit instead
        // of the default 10 s.
        MapRun.await(() -> ShadowDialog.getLatestDialog() != null, 20000);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the prompt is accepted, the same 50 m fix is taken, giving exactly one point.
        send(TRACK.get(0), 50);
        assertEquals(TRACK.subList(0, 1), screen.presenter.points());
    }

    @Test
    public void oneMetreOffsetMovesTheRecordedPoints() {
        FieldMeasureActivity screen = startGps();
        for (LatLng p : TRACK) send(p, 3);
        screen.binding.buttonLocate.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The locate button opens the correction dialog, which is found by its fragment tag.
        CorrectionDialog dialog = (CorrectionDialog) screen.getSupportFragmentManager().findFragmentByTag("MEASURE_CORRECTION_DIALOG");
        OffsetDialogBaseBinding offset = DataBindingUtil.getBinding(dialog.requireView());
        // 1 m plus 0 cm makes a 1.0 m offset, which is checked per point to within 0.01 m.
        offset.numberPickerMetter.setValue(1);
        offset.numberPickerCm.setValue(0);
        offset.mAcceptText.performClick();
        List<LatLng> moved = screen.presenter.points();
        assertEquals(3, moved.size());
        for (int i = 0; i < 3; i++) {
            assertEquals(1.0, SphericalUtil.computeDistanceBetween(TRACK.get(i), moved.get(i)), 0.01);
            // A larger longitude at the same latitude means each point moved east.
            assertTrue(moved.get(i).longitude > TRACK.get(i).longitude);
        }
    }
}
