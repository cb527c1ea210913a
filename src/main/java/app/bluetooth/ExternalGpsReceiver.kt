package app.bluetooth

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import app.core.data.position.GpsPosition

/**
 * Receives the positions that BluetoothGpsPresenter's reader broadcasts and hands each valid fix on
 * as a Location (provider "BLUETOOTH_GPS"). Disconnect notices carry no fix: they go to onDisconnected.
 */
class ExternalGpsReceiver(private val onDisconnected: () -> Unit = {}, private val onPosition: (GpsPosition, Location) -> Unit) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val position = intent.getSerializableExtra("GPS_INFO_POSITION") as? GpsPosition ?: return
        if (intent.getIntExtra("GPS_DISCONNECTED", 0) != 0) return onDisconnected()
        if (!position.valid) return
        onPosition(position, Location("BLUETOOTH_GPS").apply {
            latitude = position.latitude
            longitude = position.longitude
            altitude = position.altitude.toDouble()
            time = System.currentTimeMillis()
        })
    }

    fun register(context: Context) = context.registerReceiver(this, IntentFilter(ACTION))

    companion object {
        const val ACTION = "farm.soft.fieldsbase.externalgpsdata.servicebackbroadcast"
    }
}
