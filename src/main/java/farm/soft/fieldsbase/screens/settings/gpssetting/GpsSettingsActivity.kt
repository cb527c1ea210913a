/*
 * A two-page ViewPager, one page for the phone's GPS and one for a Bluetooth receiver, with both
 * pages bound to one BluetoothGpsPresenter. A change notified on the presenter therefore updates
 * whichever pages exist. A broadcast receiver feeds Bluetooth discovery into the presenter's
 * device list, and an ExternalGpsReceiver writes each position into the presenter's observable
 * fields. Both receivers are registered in onCreate and unregistered in onDestroy. The
 * BluetoothDialogCallback methods map to presenter calls: clearing reloads the bonded devices, and
 * updating redraws the device dialog.
 */
package farm.soft.fieldsbase.screens.settings.gpssetting

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import app.bluetooth.ExternalGpsReceiver
import app.bluetooth.dialog.BluetoothDeviceInfo
import app.bluetooth.dialog.BluetoothDialogCallback
import app.bluetooth.dialog.BluetoothGpsPresenter
import app.ui.binding.ExternalGpsBinding
import app.ui.binding.InternalGpsBinding
import app.ui.binding.TabsLayoutBinding
import app.ui.binding.roundZeros
import farm.soft.fieldsbase.R

/** GPS settings: a page for the phone's GPS and one for a Bluetooth receiver, both bound to one presenter. */
class GpsSettingsActivity : AppCompatActivity(), BluetoothDialogCallback {
    /**
     * Set in onCreate before either receiver is registered, so their callbacks can use it.
     */
    lateinit var presenter: BluetoothGpsPresenter

    /** Bluetooth discovery: found devices join the presenter's list, which the device dialog shows. */
    private val discovery = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only the three actions in the filter arrive here; any other action is ignored.
            when (intent.action) {
                BluetoothAdapter.ACTION_DISCOVERY_STARTED -> clearDevices()
                BluetoothDevice.ACTION_FOUND -> {
                    // A broadcast without the device extra is dropped.
                    val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE) ?: return
                    // Devices are deduplicated by address, so a device reported more than once is
                    // listed once.
                    if (presenter.devices.none { it.address == device.address }) presenter.devices.add(BluetoothDeviceInfo(device))
                    updateDeviceList()
                }
                // The end of discovery also redraws, which stops the dialog's spinner even when
                // nothing was found.
                BluetoothAdapter.ACTION_DISCOVERY_FINISHED -> updateDeviceList()
            }
        }
    }

    /** The receiver's positions, shown on both pages. */
    private val positions = ExternalGpsReceiver { position, location ->
        presenter.lastLocation = location
        // Each coordinate goes through roundZeros(5), and the two are joined with a slash.
        presenter.latLon.set("${position.latitude.roundZeros(5)} / ${position.longitude.roundZeros(5)}")
        presenter.fixQuality.set(position.fixQuality.toString())
        // The velocity is printed with two decimals and a km/h label. String.format uses the
        // default locale, so the decimal separator may be a comma.
        presenter.speed.set(String.format("%.2f km/h", position.velocity))
        presenter.time.set(position.timeText)
        presenter.deviceName.set(position.source)
        // Signals the presenter's bindings that its properties changed, so both pages redraw at
        // once.
        presenter.notifyChange()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<TabsLayoutBinding>(this, R.layout.activity_gps_settings)
        binding.toolbarLayout.toolbar.setTitle(R.string.gps_settings_title)
        presenter = BluetoothGpsPresenter(this)
        binding.viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = 2
            // A page is identified by its root view, which instantiateItem returns.
            override fun isViewFromObject(view: View, item: Any) = view === item
            override fun getPageTitle(position: Int): CharSequence =
                getString(if (position == 0) R.string.gps_internal_tab else R.string.gps_external_tab)

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                // Position 0 is the phone's GPS and any other position the external receiver. Both
                // inflate without attaching (false) and are added to the container by hand.
                val page = if (position == 0) InternalGpsBinding.inflate(layoutInflater, container, false).apply { setModel(presenter) }
                else ExternalGpsBinding.inflate(layoutInflater, container, false).apply { setModel(presenter) }
                container.addView(page.root)
                return page.root
            }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) = container.removeView(item as View)
        }
        // Tab titles come from getPageTitle.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        registerReceiver(discovery, IntentFilter(BluetoothDevice.ACTION_FOUND).apply {
            addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED)
            addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED)
        })
        positions.register(this)
    }

    override fun onDestroy() {
        // Both receivers are unregistered before super. unregisterReceiver throws
        // IllegalArgumentException for a receiver that is not registered on this context.
        unregisterReceiver(discovery)
        unregisterReceiver(positions)
        super.onDestroy()
    }

    /** Back from the request to switch Bluetooth on (the presenter's code 12345). */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result, including a refusal, reloads the bonded devices and refreshes the bindings.
        refreshView()
    }

    override fun getActivity(): Activity = this

    /** A new search starts: devices found before go, the paired ones stay. */
    override fun clearDevices() = presenter.loadBondedDevices()

    /** Ends the device dialog's spinner and redraws its rows. */
    override fun updateDeviceList() = presenter.updateDeviceDialog(false)

    /** This screen opens no dialog of its own; the device dialog stays open while it searches. */
    override fun dismissDialog() = Unit

    override fun refreshView() {
        // Reloads the paired devices before notifying, so the bound views read the new list.
        presenter.loadBondedDevices()
        presenter.notifyChange()
    }
}
