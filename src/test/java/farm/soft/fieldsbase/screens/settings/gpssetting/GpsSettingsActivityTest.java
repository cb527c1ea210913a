/*
 * Exercises the GPS settings screen, reached from the map's menu through the settings screen. It
 * covers accuracy and period choices stored in MapPreferences and shown on the two pager pages,
 * and a Bluetooth receiver, paired or discovered, whose NMEA sentences reach the external panel
 * and the map's GPS measuring. Pager page 0 is bound to the internal-GPS layout and page 1 to the
 * Bluetooth panel. Dialogs are found by fragment tag and answered by clicking a row of their
 * ListView. Robolectric's real-service binding is switched on for this class and cleared
 * afterwards.
 */
package farm.soft.fieldsbase.screens.settings.gpssetting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Looper;
import android.os.ParcelUuid;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import app.bluetooth.MapPreferences;
import app.bluetooth.dialog.BluetoothDeviceDialog;
import app.bluetooth.dialog.BluetoothGpsPresenter;
import app.injection.AppComponentImpl;
import app.location.LocationTracker;
import app.ui.binding.BluetoothStatusBinding;
import app.ui.binding.GpsSettingsBinding;
import app.ui.binding.SettingsBinding;
import app.ui.binding.UserStatusBinding;
import farm.soft.fieldsbase.screens.fieldmeasure.view.FieldMeasureActivity;
import farm.soft.fieldsbase.screens.settings.SettingsActivity;

/** GPS settings reached from the map's menu; accuracy, periods, a Bluetooth receiver. */
@RunWith(RobolectricTestRunner.class)
public class GpsSettingsActivityTest {
    /**
     * Map activity at the start of the chain; preferences are read through it and its presenter
     * collects the GPS points.
     */
    private FieldMeasureActivity map;
    private GpsSettingsActivity screen;

    @BeforeClass
    public static void realServices() {
        // Set for this class's tests only; done() clears it so other test classes keep the default
        // binding.
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @AfterClass
    public static void done() {
        System.clearProperty("robolectric.bindRealServices");
    }

    @Test
    public void accuracyChosenIsStoredAndShown() {
        open();
        GpsSettingsBinding internal = internal();
        internal.getMAccuracyLayout().performClick();
        pick("SettingsAccuracyFragmentDialog", 3); // 1, 2, 3, 5 ... m
        // Row 3 stores 5 metres, and the label shows the value with its unit.
        assertEquals(5, new MapPreferences(map).getMinAccuracyGps());
        assertEquals("5 m", internal.minAccuracyText.getText().toString());
    }

    @Test
    public void periodDialogsStoreInternalAndExternalPeriods() {
        open();
        assertEquals("2 s", internal().periodText.getText().toString()); // the periods in use before any choice
        assertEquals("5 s", external().periodText.getText().toString());
        internal().periodLayout.performClick();
        // Row 0 of the period list gives 1 s for the internal source; row 4 of the same dialog
        // gives 10 s for the external one, as asserted below.
        pick("SettingsPeriodFragmentDialog", 0);
        external().getPeriodLayout().performClick();
        pick("SettingsPeriodFragmentDialog", 4);
        MapPreferences prefs = new MapPreferences(map);
        assertEquals(1, prefs.getPeriodRequestInternalGps());
        assertEquals(10, prefs.getPeriodRequestExternalGps());
        assertEquals("1 s", internal().periodText.getText().toString());
        assertEquals("10 s", external().periodText.getText().toString());
    }

    @Test
    public void pairedReceiverPositionsReachPanelAndMeasuring() throws Exception {
        // Paired before the screen opens so the device dialog lists it as row 0.
        BluetoothDevice device = receiver("00:11:22:33:44:55", "GNSS receiver");
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setBondedDevices(Collections.singleton(device));
        open();
        BluetoothStatusBinding panel = external();
        panel.deviceLayout.performClick();
        pick("BluetoothSelectDeviceFragmentDialog", 0);
        assertEquals("GNSS receiver", panel.deviceCaptionText.getText().toString());
        panel.connectButton.performClick();
        // The connection is made on another thread, so waitFor both sleeps and advances the
        // looper.
        waitFor(() -> screen.presenter.getConnected().get());
        // The shadow socket's feeder supplies bytes that the app reads as if they came from the
        // receiver.
        OutputStream receiver = shadowOf(BluetoothGpsPresenter.Companion.getConnectThread().getSocket()).getInputStreamFeeder();
        // GGA positions are degrees and minutes: 4807.038 N is 48 + 7.038/60 = 48.1173, and
        // 01131.000 E is 11 + 31/60 = 11.51667, the text asserted below.
        receiver.write("$GPGGA,123519,4807.038,N,01131.000,E,1,08,0.9,545.4,M,46.9,M,,*47\r\n".getBytes());
        waitFor(() -> panel.latLonText.getText().length() > 0);
        assertEquals("48.1173 / 11.51667", panel.latLonText.getText().toString());

        map.binding.fabAddPoint.performClick(); // back on the map: measuring by GPS
        idle();
        // A second fix: 48 + 7.040/60 ≈ 48.117333 and 11 + 31.002/60 = 11.5167, which the first
        // recorded GPS point must match within 1e-5.
        receiver.write("$GPGGA,123520,4807.040,N,01131.002,E,1,08,0.9,545.4,M,46.9,M,,*47\r\n".getBytes());
        waitFor(() -> !map.presenter.gpsPoints.isEmpty());
        assertEquals(48.117333, map.presenter.gpsPoints.get(0).latitude, 1e-5);
        assertEquals(11.516700, map.presenter.gpsPoints.get(0).longitude, 1e-5);

        receiver.close(); // the receiver goes away: the phone's GPS can be taken back
        GpsSettingsBinding internal = internal();
        waitFor(() -> internal.phoneGpsButton.getVisibility() == View.VISIBLE);
        int recorded = map.presenter.gpsPoints.size(); // the dropped receiver's last fix is not recorded again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertEquals(recorded, map.presenter.gpsPoints.size());
        internal.phoneGpsButton.performClick();
        idle();
        // After the phone's GPS is taken back, the component's satellite source is a
        // LocationTracker on the "GPS" provider.
        assertEquals("GPS", ((LocationTracker) ((AppComponentImpl) FieldMeasureActivity.component).satelliteSourceProvider.get()).getProvider());
        assertEquals(View.GONE, internal.phoneGpsButton.getVisibility());
    }

    @Test
    public void discoveredReceiverIsListedAndPairedOnConnect() {
        BluetoothDevice found = receiver("00:11:22:33:44:66", "New receiver");
        // Makes the shadow's createBond succeed, so connecting to the unpaired device bonds it.
        shadowOf(found).setCreatedBond(true);
        open();
        BluetoothStatusBinding panel = external();
        panel.deviceLayout.performClick();
        idle();
        BluetoothDeviceDialog dialog = (BluetoothDeviceDialog) screen.getSupportFragmentManager().findFragmentByTag("BluetoothSelectDeviceFragmentDialog");
        // Refresh shows the progress bar; the found and discovery-finished broadcasts are sent by
        // hand, since no real scan runs.
        dialog.btnRefresh.performClick();
        assertEquals(View.VISIBLE, dialog.progressBar.getVisibility());
        screen.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, found));
        screen.sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        idle();
        assertEquals(View.GONE, dialog.progressBar.getVisibility());
        pick("BluetoothSelectDeviceFragmentDialog", 0);
        panel.connectButton.performClick();
        assertEquals(BluetoothDevice.BOND_BONDED, found.getBondState());
    }

    /**
     * Turns on the default adapter and returns a remote device with the given name and a single
     * service UUID.
     */
    private BluetoothDevice receiver(String address, String name) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(address);
        shadowOf(device).setName(name);
        shadowOf(device).setUuids(new ParcelUuid[]{ParcelUuid.fromString("00001101-0000-1000-8000-00805F9B34FB")});
        return device;
    }

    /**
     * Follows the user's path, building each activity from the intent the previous click started;
     * the settings screen is kept only long enough to click onward.
     */
    private void open() {
        map = Robolectric.buildActivity(FieldMeasureActivity.class).setup().get();
        ((UserStatusBinding) map.binding.itemDetail).mboundView6.performClick();
        // The click on the map's user panel must start SettingsActivity, whose intent is consumed
        // here.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(map).getNextStartedActivity()).setup().get();
        ViewGroup content = settings.findViewById(android.R.id.content);
        ((SettingsBinding) DataBindingUtil.getBinding(content.getChildAt(0))).mboundView1.performClick();
        // The settings layout's binding is found through the content view's first child; its click
        // starts the GPS settings screen.
        screen = Robolectric.buildActivity(GpsSettingsActivity.class, shadowOf(settings).getNextStartedActivity()).setup().get();
        idle();
    }

    private ViewGroup pager() {
        return screen.findViewById(farm.soft.fieldsbase.R.id.pager);
    }

    private GpsSettingsBinding internal() {
        return (GpsSettingsBinding) DataBindingUtil.getBinding(pager().getChildAt(0));
    }

    private BluetoothStatusBinding external() {
        return (BluetoothStatusBinding) DataBindingUtil.getBinding(pager().getChildAt(1));
    }

    /**
     * The row view is built through the list's adapter and handed to performItemClick, which calls
     * the item click listener with that position, using the position as the id too.
     */
    private void pick(String tag, int row) {
        idle();
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag(tag);
        ListView list = findList(dialog.getView());
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        idle();
    }

    /**
     * Depth-first search for the first ListView in the dialog's view tree; returns null if there
     * is none.
     */
    private static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            ListView list = findList(((ViewGroup) v).getChildAt(i));
            if (list != null) return list;
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the reader thread, one second of the app's clock per step. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 100 steps, about 5 s of real time and 100 s of looper time; the reader thread
        // needs real time and posted timers need looper time, so each step gives both.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        assertTrue(condition.getAsBoolean());
    }
}
