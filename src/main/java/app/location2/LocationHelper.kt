/*
 * Delivers device locations to a single LocationCallback, either from the fused location provider
 * through a GoogleApiClient or, for the "BLUETOOTH_GPS" provider, by re-sending lastLocation on a
 * fixed timer. Construction connects the client, reads polling periods from the "measurepref"
 * preferences and fetches the LocationManager. startLocationUpdates registers satellite-status
 * callbacks and a fused listener, posting itself again on a main-thread Handler while the client
 * is still connecting. stopLocationUpdates and cancelPendingCallbacks undo that work. In
 * single-shot mode the first received fix dismisses the dialog and stops everything.
 */
package app.location2

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import android.location.GnssStatus
import android.location.GpsStatus
import android.location.Location
import android.location.LocationManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import app.core.util.ContextLocator
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import app.field.contracts.ContextHost
import app.ui.dialogs.LoadingDialog
import farm.soft.fieldsbase.FieldsApp
import java.lang.ref.WeakReference

class LocationHelper(val owner: ContextHost?) : LocationMarker {
    interface LocationCallback {
        fun onStatusChanged(usedCount: Int, totalCount: Int)

        fun onLocationReceived(location: Location)
    }

    var googleApiClient: GoogleApiClient? = null

    @JvmField var callback: LocationCallback? = null

    private var timeoutRunnable: Runnable?        = null
    private var handler: Handler?                 = null
    private var locationListener: LocationListener? = null
    private var retryRunnable: Runnable?          = null
    private var bluetoothRunnable: Runnable?      = null

    private var dialog: LoadingDialog?            = null
    var lastLocation: Location?                   = null

    val ownerRef: WeakReference<ContextHost?> = WeakReference(owner)
    var provider: String                          = "GPS"
    private var periodSeconds: Int                = 5
    private var preferences: SharedPreferences?   = null
    @JvmField val locationManager: LocationManager


    /**
     * Both status callbacks are lazy, so one instance is built on first use; registration and
     * unregistration must pass that same object.
     */
    private val gpsListener: GpsStatus.Listener by lazy { GpsCallback(this) }
    private val gnssStatus: GnssStatus.Callback by lazy { GnssCallback(this) }

    // ------------------------------------------------------------------
    // Init
    // ------------------------------------------------------------------
    init {
        // Runs before preferences are read; it touches only googleApiClient and ContextLocator,
        // not locationManager.
        ensureConnected()
        try {
            // A null owner or context is turned into an exception so the catch below handles it.
            // periodSeconds then stays 5 and preferences stays null.
            val ctx = owner?.context ?: throw NullPointerException()
            val prefs = ctx.getSharedPreferences("measurepref", Context.MODE_PRIVATE)
            // An absent key keeps the default of 5.
            periodSeconds = prefs.getInt("period_request_external_gps", 5)
            preferences = prefs
        } catch (e: Exception) {
            Log.e("LOG", "Error read preferences in service LocationHelper")
        }
        locationManager = (ContextLocator.get() as FieldsApp.FieldsAppContextHolder).context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    }

    // ------------------------------------------------------------------
    // GoogleApiClient
    // ------------------------------------------------------------------
    fun ensureConnected() {
        if (googleApiClient == null) {
            googleApiClient = GoogleApiClient.Builder(
                (ContextLocator.get() as FieldsApp.FieldsAppContextHolder).context
            ).addApi(LocationServices.API).build()
        }
        // A client that is already connected or mid-connection is left alone, so repeated calls
        // start at most one connect.
        if (googleApiClient!!.isConnected || googleApiClient!!.isConnecting) return
        googleApiClient!!.connect()
    }

    // ------------------------------------------------------------------
    // Stop
    // ------------------------------------------------------------------
    @SuppressLint("MissingPermission")
    fun stopLocationUpdates() {
        // Removal is skipped when the client is not connected. The listener removed is whichever
        // one startLocationUpdates stored last.
        if (googleApiClient != null && googleApiClient!!.isConnected) {
            LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, locationListener)
        }

        // Unregistering is attempted even if nothing was registered, and any exception is
        // swallowed. The version check mirrors the one used when registering.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locationManager.unregisterGnssStatusCallback(gnssStatus)
            } else {
                locationManager.removeGpsStatusListener(gpsListener)
            }
        } catch (e: Exception) { /* ignored */ }
    }

    // ------------------------------------------------------------------
    // Start
    // ------------------------------------------------------------------
    @SuppressLint("MissingPermission")
    fun startLocationUpdates(singleShot: Boolean, delayMs: Long) {
        if (provider == "GPS") {
            val gpsEnabled     = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
            val networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

            if (gpsEnabled) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    locationManager.registerGnssStatusCallback(gnssStatus)
                } else {
                    locationManager.addGpsStatusListener(gpsListener)
                }
            }

            // A new listener is created on every start and replaces the stored one, capturing that
            // call's singleShot flag.
            locationListener = object : LocationListener {
                override fun onLocationChanged(location: Location) {
                    callback?.onLocationReceived(location)
                    if (singleShot) {
                        dismissDialog()
                        cancelPendingCallbacks()
                        stopLocationUpdates()
                    }
                    cancelPendingCallbacks()
                }
            }

            // While the client is still connecting, retry after the given delay
            if (!googleApiClient!!.isConnected && googleApiClient!!.isConnecting) {
                handler = Handler(Looper.getMainLooper())
                retryRunnable = Runnable { startLocationUpdates(singleShot, delayMs) }
                handler!!.postDelayed(retryRunnable, delayMs)
                return
            }

            if (googleApiClient != null && googleApiClient!!.isConnected) {
                // The stored value is in seconds. With 3 saved the interval is 3000 ms, and with
                // no preferences it falls back to 2 × 1000 = 2000 ms.
                val periodMs = (preferences?.getInt("period_request_internal_gps", 2) ?: 2) * 1000
                val request = LocationRequest()
                    .setInterval(periodMs.toLong())
                    .setFastestInterval(periodMs.toLong())
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                // This caps the request at 5 fixes, but the listener stops updates after the first
                // one when singleShot is set.
                if (singleShot) request.setNumUpdates(5)
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, request, locationListener)
            }
        } else if (provider == "BLUETOOTH_GPS") {
            handler = Handler(Looper.getMainLooper())
            bluetoothRunnable = Runnable {
                // lastLocation is never assigned in this class, so nothing is sent until other
                // code sets it.
                if (lastLocation != null) callback?.onLocationReceived(lastLocation!!)
                // The runnable reschedules itself, so with periodSeconds 5 it fires every 5000 ms
                // until cancelPendingCallbacks removes it.
                handler!!.postDelayed(bluetoothRunnable, periodSeconds.toLong() * 1000)
            }
            handler!!.postDelayed(bluetoothRunnable, periodSeconds.toLong() * 1000)
        }
    }

    // ------------------------------------------------------------------
    // Helpers
    // ------------------------------------------------------------------
    fun dismissDialog() {
        // Posted to the main looper so the dialog check and dismissal run on the UI thread,
        // whatever thread called this.
        Handler(Looper.getMainLooper()).post {
            if (dialog != null && dialog!!.isAdded) {
                dialog!!.dismiss()
                dialog = null
            }
        }
    }

    /**
     * Only the handler from the most recent start is used. Callbacks posted on any earlier handler
     * are not removed here.
     */
    fun cancelPendingCallbacks() {
        handler?.apply {
            removeCallbacks(timeoutRunnable)
            removeCallbacks(retryRunnable)
            removeCallbacks(bluetoothRunnable)
        }
    }

    companion object {
        /**
         * Runs when the class is first loaded, before any instance's init calls
         * ContextLocator.get().
         */
        init {
            ContextLocator.initialize()
        }
    }
}
