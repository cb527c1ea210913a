/*
 * Backs a Bluetooth GPS settings dialog through data binding. It lists bonded devices and connects
 * to the chosen one over RFCOMM on a background thread. That thread reads NMEA lines, parses each
 * one and broadcasts the resulting position as an Intent. Observable fields plus notifyChange push
 * state to the UI. The companion object holds the selected device, the reader thread and the
 * connecting flag across presenter instances, so a recreated dialog finds a live connection. The
 * usual order is setSelectedDevice, then toggleConnection to connect, then toggleConnection again
 * to disconnect; the thread switches the location tracker provider to "BLUETOOTH_GPS" on connect
 * and back to "GPS" on disconnect.
 */
package app.bluetooth.dialog

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothSocket
import android.content.Intent
import android.location.Location
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.R
import app.gps.settings.AccuracyDialog
import app.gps.settings.PeriodDialog
import app.core.data.position.GpsPosition
import app.core.data.position.NmeaParser
import app.injection.AppComponentImpl
import app.location.LocationTracker
import app.bluetooth.MapPreferences
import app.satellite.SatelliteSource
import farm.soft.fieldsbase.FieldsApp
import farm.soft.fieldsbase.screens.fieldmeasure.view.FieldMeasureActivity
import org.jetbrains.anko.runOnUiThread
import java.io.BufferedReader
import java.io.IOException

class BluetoothGpsPresenter(val gpsSettingsView: BluetoothDialogCallback) : BaseObservable(),
    BluetoothDeviceDialog.BluetoothDeviceSelectListener {
    /**
     * Null on hardware without Bluetooth, so every use below goes through a null check or a safe
     * call.
     */
    @JvmField val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()
    var lastLocation: Location? = null
    var bluetoothDialog: BluetoothDeviceDialog? = null
    var accuracyDialog : AccuracyDialog? = null
    var periodDialog : PeriodDialog? = null

    val devices: ObservableArrayList<BluetoothDeviceInfo> = ObservableArrayList()

    /**
     * Private, but exposed read-only as connecting. It is true only while run() is opening the
     * socket.
     */
    @get:Bindable
    private var loading = ObservableBoolean(false)
    val connecting get() = loading

    @get:Bindable
    val connected = ObservableBoolean(false)

    @get:Bindable
    var time = ObservableField<String>()

    @get:Bindable
    var deviceName = ObservableField<String>()

    @get:Bindable
    private var deviceAddress = ObservableField<String>()

    @get:Bindable
    private var gpsSource = ObservableField<String>()

    @get:Bindable
    var latLon = ObservableField<String>()

    @get:Bindable
    private var longitude = ObservableField<String>()

    @get:Bindable
    private var altitude = ObservableField<String>()

    @get:Bindable
    var speed = ObservableField<String>()
    val fixQuality = ObservableField<String>()
    /**
     * Read from shared preferences on every access, so a change saved by the period dialog shows
     * up at once; the default is 5 seconds when the key is missing.
     */
    val period get() = Period(prefsHelper.sharedPref.getInt(prefsHelper.periodRequestExternalGpsKey, 5))
    class Period(val seconds: Int)

    private val application : Application = FieldsApp.instance

    @JvmField val prefsHelper = MapPreferences(application)
    /**
     * Static state shared by every presenter instance, so a new dialog can see and stop a thread
     * started by an earlier one.
     */
    companion object {
        var selectedDevice: BluetoothDeviceInfo? = null
        var connectThread: GpsReaderThread? = null
        @JvmField
        var isConnecting = false

        fun setConnecting (value : Boolean){
            isConnecting = value
        }
    }
    private val REQUEST_ENABLE_BT = 12345

    var title = ""

    lateinit var locationTracker: SatelliteSource

    /**
     * Requires FieldMeasureActivity.component to be set and to be an AppComponentImpl before
     * construction, otherwise the cast throws.
     */
    init {

        try {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            title += "$manufacturer $model"

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        locationTracker = (FieldMeasureActivity.component as AppComponentImpl)
            .satelliteSourceProvider.get()

        // With no thread, the device list is loaded and the connecting flag is reset. With a live
        // thread, the dialog only shows as connected and keeps its list. With a dead thread, the
        // list is reloaded and isConnecting is left as it was.
        if (connectThread==null){
            loadBondedDevices()
            isConnecting = false
        } else {
            if (connectThread!!.isAlive){
              connected.set(true)
            } else {
              loadBondedDevices()
            }

        }


    }
    /**
     * Stored in the companion, so the choice outlives this presenter; notifyChange refreshes every
     * binding, not one property.
     */
    override fun setSelectedDevice(device: BluetoothDeviceInfo) {  // Выбранное устройство
        selectedDevice = device
        notifyChange()

    }

    fun toggleConnection() {

        if (connected.get()) {

            // disconnect closes the socket first; that makes the reader thread's blocking readLine
            // fail and end the thread, before the fields are cleared here.
            connectThread?.disconnect()
            clearGpsFields()
            loadBondedDevices()
            connected.set(false)
            notifyChange()

            return
        } else {



                    // A connection starts only for a selected, already bonded device. Otherwise
                    // pairing is started and the user has to toggle again once it completes.
                    if (selectedDevice != null) {
                        val deviceAddress : String = selectedDevice?.address.toString()
                        val bondedDevicesCheck = isBondedDevices(deviceAddress)
                        if (bondedDevicesCheck){
                            connectThread = GpsReaderThread(deviceAddress)
                            connectThread?.start()
                        }
                    }



        }
    }

    /**
     * Returns true for a bonded device. For an unbonded or unresolved device it dismisses the
     * dialog, starts pairing and returns false. An exception is only logged, leaving the result
     * true.
     */
    @SuppressLint("MissingPermission")
    private fun isBondedDevices(deviceAddress : String): Boolean {
        var doConnect = true
        try {
            val device  = bluetoothAdapter?.getRemoteDevice(deviceAddress)
            if (device!= null && device.bondState == BluetoothDevice.BOND_BONDED)doConnect = true
            else {
                view.dismissDialog()
                device?.createBond()
                doConnect = false
            }

        } catch (e: Exception) {
            Log.e("LOG", "Error in checkBondedDevice")
        }
        return doConnect
    }

    val view get() = gpsSettingsView

    /**
     * Sets every field to an empty string rather than null; the device list is left untouched.
     */
    @SuppressLint("MissingPermission")
    fun clearGpsFields(){
        deviceName.set("")
        deviceAddress.set("")
        gpsSource.set("")
        latLon.set("")
        longitude.set("")
        altitude.set("")
        speed.set("")
        time.set(""); fixQuality.set("")
    }

    /**
     * Forwards the flag only while the device dialog fragment is found under its tag in the
     * fragment manager.
     */
    fun updateDeviceDialog(loading: Boolean){
        val activity = gpsSettingsView.activity as AppCompatActivity
        val fm = activity.supportFragmentManager
        val fragment =
            fm.findFragmentByTag(BluetoothDeviceDialog.getFragmentTag())
        if (fragment != null) {
            bluetoothDialog?.setLoading(loading)
        }
    }
    /**
     * The dialog gets this presenter as its model. Its choices come from an integer array
     * resource, copied into an ArrayList.
     */
    fun showPeriodDialog(periodType : Int) {
        val act = gpsSettingsView.activity as AppCompatActivity
        periodDialog = PeriodDialog().apply {
            model = this@BluetoothGpsPresenter
            this.periodType = periodType
            val periods : IntArray = gpsSettingsView.activity.resources.getIntArray(R.array.PeriodRequestExternalGps)
            val periodValues =  ArrayList<Int>()
            periods.toCollection(periodValues)
            this.values = periodValues
        }
        val fm = act.supportFragmentManager
        val transaction =
            fm.beginTransaction()
        periodDialog?.show(transaction, PeriodDialog.getTagName())
    }
    /**
     * Opens the system prompt to enable Bluetooth. The answer returns to the activity's
     * onActivityResult with REQUEST_ENABLE_BT.
     */
    @SuppressLint("MissingPermission")
    fun requestBluetoothEnable() {

        if (bluetoothAdapter == null || !bluetoothAdapter!!.isEnabled) {

            val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
            gpsSettingsView.activity.startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT)

        }
    }


    /**
     * Replaces the list contents with the adapter's current bonded set; with no adapter the list
     * keeps its old entries.
     */
    @SuppressLint("MissingPermission")
    fun loadBondedDevices() {

        if (bluetoothAdapter != null) {
            devices.clear()

            val pairedDevices: Set<BluetoothDevice> = bluetoothAdapter!!.bondedDevices
            pairedDevices.forEach { device ->
                devices.add(BluetoothDeviceInfo(device))
            }

        }

    }




    /**
     * An inner class, so it reads and sets the presenter's observable fields and locationTracker
     * directly. The remote device is resolved once, when the thread is constructed.
     */
    inner class GpsReaderThread(deviceAddress: String) : Thread() {
        private val ctx = gpsSettingsView.activity.applicationContext
        private val remoteDevice: BluetoothDevice? = bluetoothAdapter?.getRemoteDevice(deviceAddress)
        private  var deviceName: String? = ""
        private val nmeaParser = NmeaParser()

        /**
         * Set only by disconnect, so onDisconnected can tell a user-requested stop from a lost
         * link.
         */
        var closed = false

        var socket: BluetoothSocket? = null

        // Закрывает сокет и возвращает провайдер GPS
        fun disconnect() {
            try {
                closed = true
                // close() returns Unit, so let runs whenever the socket was non-null and clears
                // the reference.
                socket?.close()?.let { socket = null }
                connected.set(false)
                loading.set(false)
                notifyChange()
            } catch (ex: IOException) {
                ex.printStackTrace()
            } finally {
                (locationTracker as LocationTracker).apply {
                    provider = "GPS"
                    stopLocationUpdates()
                }
            }
        }


        @SuppressLint("MissingPermission")
        override fun run() {

            // Marks the dialog as connecting before the blocking connect, so the UI can show
            // progress.
            loading.set(true)
            notifyChange()
            // Подключение к устройству
            bluetoothAdapter?.cancelDiscovery()

            try {

                bluetoothAdapter?.cancelDiscovery()

                // Uses the first service UUID the device advertises; a null or empty UUID list
                // throws into the catch below like any failed connect.
                socket =   remoteDevice?.createInsecureRfcommSocketToServiceRecord(remoteDevice.uuids[0].uuid)

                socket!!.connect()

                deviceName = remoteDevice?.name

                val reader = socket!!.inputStream.bufferedReader()
                connected.set(true)
                loading.set(false)
                setConnecting(false)
                notifyChange()

                (locationTracker as LocationTracker).apply {
                    provider = "BLUETOOTH_GPS"
                    if (locationCallback != null) {
                        val callback = locationCallback
                        stopLocationUpdates()
                        requestLocation(callback!!)
                    } else {
                        val editor = prefsHelper.sharedPref.edit()
                        editor.putLong(
                            prefsHelper.startLocationUpdateKey,
                            System.currentTimeMillis()
                        )
                        editor.commit()
                    }
                }
                // Blocks this thread until the stream ends or the socket is closed.
                readLines(reader)

            } catch (e: Exception) {

                Log.d("LGG", "Error")
                try {
                    socket!!.close()
                } catch (closeError: Exception) {
                    Log.d("LOG", "Error close bluetooth socket" + closeError.message)
                }
                loading.set(false)
                connected.set(false)
                notifyChange()
                e.printStackTrace()

                ctx.runOnUiThread {
                    Toast.makeText(this,
                        resources.getString(R.string.bluetooth_error_connect_to_device),
                        Toast.LENGTH_LONG).show()
                }
                return
            }





        }

        /**
         * A null line (end of stream) is turned into an IOException, so both a closed stream and a
         * read error lead to onDisconnected. A line that fails to parse is only logged, and the
         * loop goes on.
         */
        private fun readLines (reader : BufferedReader) {
            while (true) {
                val line = try {
                    reader.readLine() ?: throw IOException("end of stream")
                } catch (io: IOException) {
                    onDisconnected(io)
                    return
                }
                try {
                    nmeaParser.parseLine(line)
                    // The same parser position object is sent each time, tagged with the device
                    // name, or an empty source when the name is null.
                    nmeaParser.position.source = deviceName ?: ""
                    val intent =
                        Intent("farm.soft.fieldsbase.externalgpsdata.servicebackbroadcast").apply {
                            putExtra(
                                "GPS_INFO_POSITION",
                                nmeaParser.position
                            )
                            // 0 marks a normal data broadcast; onDisconnected sends 1.
                            putExtra("GPS_DISCONNECTED", 0)
                        }
                    ctx.sendBroadcast(intent)
                } catch (e: Exception) {
                    Log.d("LOG", "Parsing error:" + e.message)
                }

            }
        }

        /**
         * Closes the socket, marks the dialog as not connected and clears the fields. When the
         * link dropped without disconnect being called, it also sets isConnecting, shows a toast
         * and broadcasts an empty GpsPosition with GPS_DISCONNECTED 1 so receivers learn the data
         * stopped.
         */
        private fun onDisconnected(io : IOException) {
            try {
                socket!!.close()
            } catch (e: Exception) {
                Log.d("LOG", "Error close bluetooth socket" + e.message)
            }
            connected.set(false)
            clearGpsFields()
            notifyChange()
            io.printStackTrace()
            if (!closed) {
                setConnecting(true)
                ctx.runOnUiThread {
                    Toast.makeText(this,
                        resources.getString(R.string.bluetooth_error_connect_to_device),
                        Toast.LENGTH_LONG).show()
                }
                    val intent = Intent("farm.soft.fieldsbase.externalgpsdata.servicebackbroadcast").apply {
                        putExtra("GPS_INFO_POSITION", GpsPosition())
                        putExtra("GPS_DISCONNECTED", 1)
                    }
                    ctx.sendBroadcast(intent)

            }



        }


    }




}
