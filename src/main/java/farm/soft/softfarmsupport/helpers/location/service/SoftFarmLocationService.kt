/*
 * Runs as a bound service that feeds positions to a LocationHelper and can build a low-importance
 * notification for foreground use. onCreate registers an external GPS receiver whose fixes
 * overwrite locationHelper.lastLocation, and onDestroy unregisters it. onBind reads the provider
 * choice from the intent and returns a LocationBinder, while onUnbind stops the helper and leaves
 * the foreground. locationHelper is lateinit, so each use here checks isInitialized first.
 */
package farm.soft.softfarmsupport.helpers.location.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.location.Location
import android.os.Binder
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import app.bluetooth.ExternalGpsReceiver
import app.databinding.StringRes
import app.field.contracts.ContextHost
import app.location2.LocationHelper

/** Keeps positions coming in the foreground while a field is measured; LocationTracker binds it. */
class SoftFarmLocationService : Service() {
    lateinit var locationHelper: LocationHelper
    /** "GPS" or "BLUETOOTH_GPS", from the binding intent. */
    var locationProvider = "GPS"
    /** The Bluetooth receiver's fixes, re-sent by the helper every external period; forgotten when it drops. */
    private val externalGps = ExternalGpsReceiver({ if (::locationHelper.isInitialized) locationHelper.lastLocation = null }) { _, location -> if (::locationHelper.isInitialized) locationHelper.lastLocation = location }

    override fun onCreate() {
        super.onCreate()
        externalGps.register(this)
    }

    override fun onDestroy() {
        unregisterReceiver(externalGps)
        super.onDestroy()
    }

    override fun onBind(intent: Intent): IBinder {
        // A missing extra falls back to GPS, so an intent without it still yields a provider.
        locationProvider = intent.getStringExtra("LOCATION_PROVIDER") ?: "GPS"
        return LocationBinder(this)
    }

    override fun onUnbind(intent: Intent?): Boolean {
        // Pending callbacks are cancelled before updates stop; both are skipped if no helper was
        // ever set.
        if (::locationHelper.isInitialized) locationHelper.run {
            cancelPendingCallbacks()
            stopLocationUpdates()
        }
        stopForeground(true)
        // Returning false asks the system not to call onRebind for later binds.
        return false
    }

    fun createNotification(): Notification {
        // Notification channels exist only from Android O; on older versions NotificationCompat
        // ignores the channel id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannel(CHANNEL, getString(StringRes.location_channel_name), NotificationManager.IMPORTANCE_LOW))
        }
        return NotificationCompat.Builder(this, CHANNEL)
            .setSmallIcon(android.R.drawable.ic_menu_mylocation)
            .setContentTitle(getString(StringRes.app_name))
            .setContentText(getString(StringRes.location_notification_text))
            .build()
    }

    class LocationBinder(val service: SoftFarmLocationService) : Binder() {
        var host: ContextHost? = null
        /** Gets each position (null when the location permission was refused). */
        @JvmField
        var callback: ((location: Location) -> Unit)? = null
    }

    companion object {
        const val CHANNEL = "field_measuring"
    }
}
