/*
 * Binds to SoftFarmLocationService and routes its location fixes to one caller-supplied callback.
 * requestLocation stores the callback and binds the service, passing the tracker's provider as an
 * extra. Once connected, the service is put in the foreground and location updates begin: GPS
 * updates start after a Dexter permission check, and Bluetooth GPS updates start directly.
 * stopLocationUpdates unbinds and clears the callback, and restart chains the two.
 */
package app.location

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.location.Location
import android.os.IBinder
import app.field.KmlPermissionListener
import app.field.contracts.ContextHost
import app.location2.LocationHelper
import app.location2.SatelliteActions
import app.location2.ScanStarter
import app.satellite.SatelliteSource
import com.karumi.dexter.Dexter
import farm.soft.softfarmsupport.helpers.location.service.SoftFarmLocationService

class LocationTracker(private val host: ContextHost): SatelliteSource {

    /**
     * Set on connect and nulled on disconnect; stopLocationUpdates unbinds only while it is
     * non-null.
     */
    private var binder: SoftFarmLocationService.LocationBinder? = null
    var locationCallback: ((location: Location) -> Unit)? = null
    var provider = "GPS"

    private val connection = object: ServiceConnection {

        override fun onServiceConnected(name: ComponentName?, serviceBinder: IBinder?) {
            // The `as` cast throws if the service returns null or a binder of another type.
            binder = serviceBinder as SoftFarmLocationService.LocationBinder
            binder?.host = host

            // Foreground notification id 2, which is removed again in onServiceDisconnected.
            binder?.service?.run { startForeground(2, createNotification()) }
            binder?.service?.locationHelper = LocationHelper(host)
            // Updates start only if a callback was set; otherwise the service stays in the
            // foreground without delivering locations.
            if (locationCallback != null && binder != null) {
                binder?.callback = locationCallback!!
                binder!!.service.locationHelper.run {
                    // Inside run, provider is the helper's field, taken from the service's
                    // provider rather than the tracker's, and the when below switches on it.
                    this.provider = binder!!.service.locationProvider
                    callback = LocationCallbackAdapter(binder!!)
                    // Any provider other than these two starts nothing.
                    when (provider) {
                        "GPS" -> {
                            // Location permissions are requested before scanning starts
                            val scanStarter = ScanStarter(this)
                            val hostActivity = ownerRef.get()?.activity
                            val permissionHandler = SatelliteActions(this, scanStarter)
                            val permissions = arrayListOf(
                                "android.permission.ACCESS_FINE_LOCATION",
                                "android.permission.ACCESS_COARSE_LOCATION"
                            )
                            Dexter.withActivity(hostActivity)
                                .withPermissions(permissions)
                                .withListener(KmlPermissionListener(permissionHandler))
                                .onSameThread()
                                .check()
                        }
                        "BLUETOOTH_GPS" -> startLocationUpdates(false, 500L)
                    }
                }
            }
        }

        // Tears down the helper before leaving the foreground and dropping the binder.
        override fun onServiceDisconnected(name: ComponentName?) {
            binder?.run {
                service.locationHelper.run {
                    googleApiClient?.disconnect()
                    cancelPendingCallbacks()
                    stopLocationUpdates()
                }
            }

            binder?.service?.stopForeground(true)
            binder = null
        }
    }

    fun requestLocation(onLocationReady: (location: Location) -> Unit) {
        locationCallback = onLocationReady
        host.run {
            val intent = Intent(context, SoftFarmLocationService::class.java).apply {
                // Carries the tracker's provider: "GPS", or "BLUETOOTH_GPS" once a receiver is connected.
                putExtra("LOCATION_PROVIDER", provider)
                activity.bindService(this, connection, Context.BIND_AUTO_CREATE)
            }
        }
    }

    override fun restart() {
        // Captured before stopLocationUpdates clears it; if no callback was ever set, `!!` throws
        // NullPointerException.
        val callback = locationCallback
        stopLocationUpdates()
        requestLocation(callback!!)
    }

    override fun stopLocationUpdates() {
        if (binder != null) {
            try {
                host.activity.unbindService(connection)
            } catch (e: Exception) {
                // Ignored: the service may not be bound.
            }
        }

        // Cleared even when nothing was bound, so a later connection starts no updates until
        // requestLocation runs again.
        locationCallback = null
    }
}
