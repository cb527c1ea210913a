/*
 * Binds a BluetoothGpsPresenter to a Bluetooth GPS status layout and updates the views when the
 * presenter changes. setModel, invalidateAll and the onChange methods set bits in dirtyFlags under
 * synchronized(this) and request a rebind. executeBindings then takes and clears those bits, reads
 * the presenter's observable fields, registers each field under a local slot from 0 to 7, and
 * writes only to the views whose bits are set. Bit 0x4000 is the full-rebind bit, and every mask
 * tested in executeBindings includes it. Three nested click listeners keep a reference to the
 * presenter and are reused across rebinds.
 */
package app.ui.binding

import android.os.Build
import android.util.SparseIntArray
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.bluetooth.dialog.BluetoothDeviceDialog
import app.bluetooth.dialog.BluetoothGpsPresenter
import app.databinding.StringRes
import app.databinding.ViewIds
import app.ui.click.ItemClickListener

/**
 * The value 8 passed to the superclass is the number of local observable slots, 0 to 7, that
 * onFieldChange handles. Each bindings index selects the view that mapBindings found for that
 * position. Indices 15 to 30 come from sViewsWithIds, and index 0 (root) and 12 (period row) are
 * kept as fields declared here.
 */
class BluetoothStatusBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ExternalGpsBinding(
        bindingComponent, root, 8,
        bindings[4] as Button?, bindings[14] as Button?, bindings[2] as TextView?,
        bindings[17] as ImageView?, bindings[29] as ImageView?,
        bindings[28] as LinearLayout?, bindings[1] as LinearLayout?,
        bindings[16] as LinearLayout?, bindings[27] as LinearLayout?,
        bindings[5] as ProgressBar?, bindings[21] as TextView?, bindings[7] as TextView?,
        bindings[23] as TextView?, bindings[9] as TextView?, bindings[22] as TextView?,
        bindings[8] as TextView?, bindings[24] as TextView?, bindings[10] as TextView?,
        bindings[20] as TextView?, bindings[6] as TextView?, bindings[25] as TextView?,
        bindings[11] as TextView?, bindings[13] as TextView?, bindings[3] as TextView?,
        bindings[19] as View?, bindings[30] as View?,
        bindings[26] as View?, bindings[15] as View?,
        bindings[18] as View?
    ), ItemClickListener.ItemClickCallback {

    /**
     * mapBindings walks the view tree under root and fills an array of 31 views. Views listed in
     * sViewsWithIds are found by id, and the others are found through their binding tags.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds)
    )

    /**
     * These three listeners start as null and are created on the first executeBindings that has a
     * non-null model. After that, each rebind reuses them and only swaps their viewModel.
     */
    var selectDeviceClickListener: SelectDeviceClickListener? = null
    var serviceClickListener: ServiceClickListener? = null
    var connectClickListener: ConnectClickListener? = null
    /**
     * Starts with every bit set, but invalidateAll in init replaces it with 0x4000 before the
     * first bind. Bits 1 to 0x80 mean the model or slots 1 to 7 changed. Bits 0x100 to 0x2000 mean
     * single model properties changed. Bit 0x4000 means rebind everything.
     */
    var dirtyFlags: Long = -1L
    /**
     * Index 0 of the bindings array is the layout's root container.
     */
    val rootLayout: ConstraintLayout
    val periodLayout: LinearLayout
    val mCallback: View.OnClickListener

    init {
        // Clearing the binding tags on the tag-found views leaves them free for other uses once
        // they are bound.
        connectButton.tag = null
        refreshButton.tag = null
        statusText.tag = null
        deviceLayout.tag = null
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.tag = null
        periodLayout = bindings[12] as LinearLayout
        periodLayout.tag = null
        progressBar.tag = null
        deviceNameText.tag = null
        latLonText.tag = null
        fixQualityText.tag = null
        speedText.tag = null
        gpsStatusText.tag = null
        timeText.tag = null
        periodText.tag = null
        deviceCaptionText.tag = null
        // Storing the binding on the root view lets the binding be looked up later from that view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        // A single listener with id 1 routes connect-button clicks to onItemClick. It never changes,
        // so it is attached only on a full rebind.
        mCallback = ItemClickListener(this, 1)
        // Sets the full-rebind bit, so the first executeBindings writes every view and attaches
        // every listener.
        invalidateAll()
    }

    /**
     * Both arguments are ignored; any click routed through mCallback toggles the connection.
     * Nothing happens if no model is set yet.
     */
    override fun onItemClick(i: Int, view: View) {
        val viewModel = model
        if (viewModel != null) {
            viewModel.toggleConnection()
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return dirtyFlags != 0L
        }
    }

    /**
     * The flags are replaced with 0x4000 rather than OR-ed. This is safe because 0x4000 alone
     * already passes every mask in executeBindings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 16384L
        }
        requestRebind()
    }

    /**
     * Only variable id 12 is the model. The method returns false for any other id, so callers can
     * tell the variable was not taken.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (12 == variableId) { setModel(variable as BluetoothGpsPresenter?); return true }
        return false
    }

    /**
     * localFieldId is the slot used in updateRegistration. Slots 2 and 4 both observe
     * viewModel.connected, so one change to connected comes in twice and sets bits 4 and 0x10. The
     * method returns true only when a dirty bit was set.
     */
    public override fun onFieldChange(localFieldId: Int, Object: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModel(fieldId)
            1 -> return onChangeLatLon(fieldId)
            2 -> return onChangeConnectedForButton(fieldId)
            3 -> return onChangeTime(fieldId)
            4 -> return onChangeConnectedForStatus(fieldId)
            5 -> return onChangeDeviceName(fieldId)
            6 -> return onChangeFixQuality(fieldId)
            7 -> return onChangeSpeed(fieldId)
        }
        return false
    }

    // Field ids are the values of the generated BR class
    fun onChangeViewModel(fieldId: Int): Boolean {
        // Field id 0 means all properties changed and marks the whole model dirty (bit 1). The
        // other ids set one bit each: 21→0x100, 20→0x200, 2→0x400, 23→0x800, 18→0x1000, 16→0x2000.
        // Any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            return true
        } else if (fieldId == 21) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100L
            }
            return true
        } else if (fieldId == 20) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x200L
            }
            return true
        } else if (fieldId == 2) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x400L
            }
            return true
        } else if (fieldId == 23) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x800L
            }
            return true
        } else if (fieldId == 18) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1000L
            }
            return true
        } else if (fieldId == 16) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2000L
            }
            return true
        }
        return false
    }

    /**
     * Slot 2 is the connected observable, and it drives only the connect-button text.
     */
    fun onChangeConnectedForButton(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
            }
            return true
        }
        return false
    }

    fun onChangeDeviceName(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }

    fun onChangeLatLon(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
            }
            return true
        }
        return false
    }

    fun onChangeFixQuality(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
            }
            return true
        }
        return false
    }

    fun onChangeSpeed(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80L
            }
            return true
        }
        return false
    }

    fun onChangeTime(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8L
            }
            return true
        }
        return false
    }

    /**
     * Slot 4 is the same connected observable as slot 2, but it drives status alpha and status
     * text.
     */
    fun onChangeConnectedForStatus(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        // The flags are copied into a local and the field is reset while the lock is held. A
        // change arriving during binding then sets fresh bits for the next pass instead of being
        // lost. The local copy also gains the 0x8000 to 0x1000000 bits below, which never reach
        // the field.
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val viewModel = model
        var deviceCaption: String? = null
        var hasSelectedDevice = false
        var connectAlpha = 0.0f
        var progressVisibility = 0
        var selectListener: SelectDeviceClickListener? = null
        var serviceListener: ServiceClickListener? = null
        var connectListener: ConnectClickListener? = null
        var connectButtonText: String? = null
        var gpsStatusValue: String? = null
        var connectVisibility = 0
        var latLonValue: String? = null
        var deviceNameValue: String? = null
        var satellitesText: String? = null
        var speedValueText: String? = null
        var timeValueText: String? = null
        var periodValue: String? = null
        var connectedAlpha = 0.0f
        var connectEnabled = false
        // 0x7fff covers all bits that can be set from outside. When none is set, every variable
        // keeps its default and every mask below also fails, so no view is touched.
        if (dirtyFlags and 0x7fffL != 0L) {
            // Example: latLon fires, which sets bit 2, and 2 and 0x4003 is nonzero. Registering
            // slot 1 again moves the listener if the model now returns a different observable.
            if (dirtyFlags and 0x4003L != 0L) {
                val latLon = viewModel?.latLon
                updateRegistration(1, latLon)
                latLonValue = latLon?.get()
            }
            // Recomputed on a model change, a full rebind, or BR ids 21 or 20. The 0x10000 bit set
            // here for a selected device gates the label lookup further down.
            if (dirtyFlags and 0x4301L != 0L) {
                hasSelectedDevice = viewModel != null && BluetoothGpsPresenter.selectedDevice != null
                dirtyFlags = if (hasSelectedDevice) dirtyFlags or 0x10000L else dirtyFlags or 0x8000L
            }
            // Depends on BR id 2 as well as on model and full rebind. The button is enabled only
            // with an adapter that is present and on, and a selected device.
            if (dirtyFlags and 0x4401L != 0L) {
                val adapter = viewModel?.bluetoothAdapter
                connectEnabled = adapter != null && adapter.isEnabled &&
                    BluetoothGpsPresenter.selectedDevice != null
                dirtyFlags = dirtyFlags or if (connectEnabled) 0x1000000L else 0x800000L
                // The connect button is dimmed to half opacity whenever the adapter is missing,
                // disabled, or no device is selected.
                connectAlpha = if (connectEnabled) 1.0f else 0.5f
            }
            // When the mask fails, this becomes VISIBLE but is never applied, because the write at
            // the progress bar is guarded by the same 0x5001 mask. With a null model the bar
            // shows.
            progressVisibility =
                if (dirtyFlags and 0x5001L != 0L && viewModel != null && !viewModel.connecting.get()) View.GONE else View.VISIBLE
            // With a null model this block is skipped, and the null listeners are then set on the
            // three views, which clears their click handling.
            if (dirtyFlags and 0x4001L != 0L && viewModel != null) {
                var selectDevice = selectDeviceClickListener
                if (selectDevice == null) {
                    selectDevice = SelectDeviceClickListener()
                    selectDeviceClickListener = selectDevice
                }
                selectDevice.viewModel = viewModel
                selectListener = selectDevice
                var service = serviceClickListener
                if (service == null) {
                    service = ServiceClickListener()
                    serviceClickListener = service
                }
                service.viewModel = viewModel
                serviceListener = service
                var connect = connectClickListener
                if (connect == null) {
                    connect = ConnectClickListener()
                    connectClickListener = connect
                }
                connect.viewModel = viewModel
                connectListener = connect
            }
            // Example: connected becomes true, so bit 4 is set, 4 and 0x4005 is nonzero, and the
            // button shows the disconnect string. A null model counts as not connected.
            if (dirtyFlags and 0x4005L != 0L) {
                val connected = viewModel?.connected
                updateRegistration(2, connected)
                val isConnected = connected?.get() ?: false
                dirtyFlags = dirtyFlags or if (isConnected) 0x40000L else 0x20000L
                connectButtonText = if (isConnected) {
                    connectButton.resources.getString(StringRes.bluetooth_diconnect_text)
                } else {
                    connectButton.resources.getString(StringRes.bluetooth_connect_text)
                }
            }
            if (dirtyFlags and 0x4009L != 0L) {
                val time = viewModel?.time
                updateRegistration(3, time)
                timeValueText = time?.get()
            }
            // Builds the seconds value followed by " s", so 30 gives "30 s". The result is null
            // without a model or when neither model, full-rebind, nor BR id 16 bits are set.
            periodValue =
                if (dirtyFlags and 0x6001L != 0L && viewModel != null) "${viewModel.period.seconds} s" else null
            // INVISIBLE rather than GONE keeps the button's space in the layout while connecting,
            // so the neighbouring views do not shift.
            connectVisibility =
                if (dirtyFlags and 0x4801L != 0L && viewModel != null && viewModel.connecting.get()) View.INVISIBLE else View.VISIBLE
            // Registering slot 4 against the same observable as slot 2 lets the status views and
            // the button text be dirtied separately.
            if (dirtyFlags and 0x4011L != 0L) {
                val connected = viewModel?.connected
                updateRegistration(4, connected)
                val isConnected = connected?.get() ?: false
                dirtyFlags = if (isConnected) {
                    dirtyFlags or 0x100000L or 0x400000L
                } else {
                    dirtyFlags or 0x80000L or 0x200000L
                }
                // This is the reverse of the connect-button alpha: status and caption texts fade to
                // half opacity once connected.
                connectedAlpha = if (isConnected) 0.5f else 1.0f
                gpsStatusValue = if (isConnected) {
                    gpsStatusText.resources.getString(StringRes.bluetooth_gps_status_connected)
                } else {
                    gpsStatusText.resources.getString(StringRes.bluetooth_gps_status_diconnect)
                }
            }
            // Slots 5, 6 and 7 each follow the same pattern: register the observable, then read
            // its current string, which is null when the model is null.
            if (dirtyFlags and 0x4021L != 0L) {
                val deviceName = viewModel?.deviceName
                updateRegistration(5, deviceName)
                deviceNameValue = deviceName?.get()
            }
            if (dirtyFlags and 0x4041L != 0L) {
                val satellites = viewModel?.fixQuality
                updateRegistration(6, satellites)
                satellitesText = satellites?.get()
            }
            if (dirtyFlags and 0x4081L != 0L) {
                val speed = viewModel?.speed
                updateRegistration(7, speed)
                speedValueText = speed?.get()
            }
        }
        var selectedDeviceText: String? = null
        // 0x10000 is set only when hasSelectedDevice was computed true in this pass. That requires
        // bit 1, 0x100, 0x200 or 0x4000, so otherwise the label stays null.
        if (dirtyFlags and 0x10000L != 0L && viewModel != null) {
            selectedDeviceText = if (BluetoothGpsPresenter.selectedDevice != null) {
                // Prefer the device name, fall back to its address
                val label = if (BluetoothGpsPresenter.selectedDevice?.name != null) {
                    BluetoothGpsPresenter.selectedDevice?.name
                } else {
                    BluetoothGpsPresenter.selectedDevice?.address
                }
                label.toString()
            } else {
                ""
            }
        }
        // The mask is kept in a local because the same test guards the caption text write at the
        // end of the method.
        val deviceCaptionFlags = dirtyFlags and 0x4301L
        if (deviceCaptionFlags != 0L) {
            // Shows the selected device's label, or a prompt string from resources when no device
            // is selected.
            deviceCaption = if (hasSelectedDevice) {
                selectedDeviceText
            } else {
                deviceCaptionText.resources.getString(StringRes.bluetooth_select_device_caption)
            }
        }
        if (dirtyFlags and 0x4401L != 0L) {
            connectButton.isEnabled = connectEnabled
            // Alpha is only written on Honeycomb and later; on older platforms the enabled state
            // is still applied.
            if (ViewDataBinding.getBuildSdkInt() >= Build.VERSION_CODES.HONEYCOMB) {
                connectButton.alpha = connectAlpha
            }
        }
        if (dirtyFlags and 0x4005L != 0L) {
            TextViewBindingAdapter.setText(connectButton, connectButtonText)
        }
        if (dirtyFlags and 0x4801L != 0L) {
            connectButton.visibility = connectVisibility
        }
        // mCallback is never replaced, so it is attached only on a full rebind.
        if (dirtyFlags and 0x4000L != 0L) {
            connectButton.setOnClickListener(mCallback)
        }
        // Runs on a model change or a full rebind, matching the block that filled the three
        // listener locals.
        if (dirtyFlags and 0x4001L != 0L) {
            refreshButton.setOnClickListener(serviceListener)
            deviceLayout.setOnClickListener(selectListener)
            periodLayout.setOnClickListener(connectListener)
        }
        // The status text and the device caption share one alpha, so both dim together once
        // connected.
        if (dirtyFlags and 0x4011L != 0L) {
            if (ViewDataBinding.getBuildSdkInt() >= Build.VERSION_CODES.HONEYCOMB) {
                statusText.alpha = connectedAlpha
                deviceCaptionText.alpha = connectedAlpha
            }
            TextViewBindingAdapter.setText(gpsStatusText, gpsStatusValue)
        }
        if (dirtyFlags and 0x5001L != 0L) {
            progressBar.visibility = progressVisibility
        }
        if (dirtyFlags and 0x4021L != 0L) {
            TextViewBindingAdapter.setText(deviceNameText, deviceNameValue)
        }
        if (dirtyFlags and 0x4003L != 0L) {
            TextViewBindingAdapter.setText(latLonText, latLonValue)
        }
        if (dirtyFlags and 0x4041L != 0L) {
            TextViewBindingAdapter.setText(fixQualityText, satellitesText)
        }
        if (dirtyFlags and 0x4081L != 0L) {
            TextViewBindingAdapter.setText(speedText, speedValueText)
        }
        if (dirtyFlags and 0x4009L != 0L) {
            TextViewBindingAdapter.setText(timeText, timeValueText)
        }
        if (dirtyFlags and 0x6001L != 0L) {
            TextViewBindingAdapter.setText(periodText, periodValue)
        }
        if (deviceCaptionFlags != 0L) {
            TextViewBindingAdapter.setText(deviceCaptionText, deviceCaption)
        }
    }

    /**
     * Registering slot 0 makes the model's own property changes come back through
     * onChangeViewModel. notifyPropertyChanged(12) tells observers of this binding that the model
     * variable changed.
     */
    override fun setModel(model: BluetoothGpsPresenter?) {
        updateRegistration(0, model)
        this.model = model
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(12)
        super.requestRebind()
    }

    /**
     * Attached to periodLayout, and it opens the presenter's period dialog with argument 0. Its
     * viewModel is assigned before it is attached, so the non-null assertion holds for clicks
     * coming from the binding.
     */
    class ConnectClickListener : View.OnClickListener {
        var viewModel: BluetoothGpsPresenter? = null

        override fun onClick(view: View) {
            viewModel!!.showPeriodDialog(0)
        }
    }

    /**
     * Attached to refreshButton, and it asks the presenter's view to refresh.
     */
    class ServiceClickListener : View.OnClickListener {
        var viewModel: BluetoothGpsPresenter? = null

        override fun onClick(view: View) {
            viewModel!!.view.refreshView()
        }
    }

    /**
     * Attached to deviceLayout. Clicks do nothing while connected. Otherwise each click builds a
     * new device dialog, gives it the presenter's device list, and sets the presenter as both its
     * callback and model. This requires the presenter's activity to be an AppCompatActivity, or
     * the cast fails.
     */
    class SelectDeviceClickListener : View.OnClickListener {
        var viewModel: BluetoothGpsPresenter? = null

        override fun onClick(view: View) {
            val presenter = viewModel!!
            if (!presenter.connected.get()) {
                val act = presenter.view.activity as AppCompatActivity
                presenter.bluetoothDialog = BluetoothDeviceDialog()
                presenter.bluetoothDialog?.listDevices = presenter.devices
                presenter.bluetoothDialog?.callback = presenter
                presenter.bluetoothDialog?.model = presenter
                val transaction = act.supportFragmentManager.beginTransaction()
                val dialog = presenter.bluetoothDialog
                if (dialog != null) {
                    // The dialog's companion is touched before showing
                    BluetoothDeviceDialog.getFragmentTag()
                    dialog.show(transaction, "BluetoothSelectDeviceFragmentDialog")
                }
            }
        }
    }

    companion object {
        /**
         * Null means this layout has no included layouts for mapBindings to resolve.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Maps each layout view id to its slot in the bindings array. These slots, 15 to 30, must
         * match the indices read in the class's constructor call.
         */
        init {
            sViewsWithIds.put(ViewIds.viewLine1, 15)
            sViewsWithIds.put(ViewIds.ll_device_name_detail, 16)
            sViewsWithIds.put(ViewIds.iv_office_name_detail, 17)
            sViewsWithIds.put(ViewIds.viewLine2, 18)
            sViewsWithIds.put(ViewIds.v_bottom_connect_bluetooth, 19)
            sViewsWithIds.put(ViewIds.tv_bt_status, 20)
            sViewsWithIds.put(ViewIds.tv_bt_device_name, 21)
            sViewsWithIds.put(ViewIds.tv_bt_sattelites, 22)
            sViewsWithIds.put(ViewIds.tv_bt_lat_lon, 23)
            sViewsWithIds.put(ViewIds.tv_bt_speed, 24)
            sViewsWithIds.put(ViewIds.tv_bt_time, 25)
            sViewsWithIds.put(ViewIds.v_top_line_period_request_external_gps, 26)
            sViewsWithIds.put(ViewIds.ll_period_request_external_gps, 27)
            sViewsWithIds.put(ViewIds.ll_accuracy_name, 28)
            sViewsWithIds.put(ViewIds.iv_period_request_external_gps, 29)
            sViewsWithIds.put(ViewIds.v_bottom_line_period_request_external_gps, 30)
        }
    }
}
