package app.core.data.position

import java.io.Serializable
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/**
 * class represents GPS position, fix time, quality
 * and other parameters
 */
class GpsPosition : Serializable {
    // latitude
    var latitude = 0.0
    // longitude
    var longitude = 0.0
    // true, if GPS fix received
    var valid = false
    // fix quality indicator
    var fixQuality = 0
    // direction
    var direction = 0f
    // altitude
    var altitude = 0f
    // speed
    var velocity = 0f
    // time
    var time = 0f
    var source = ""
    // minutes, with daylight saving time as it is now
    val timezoneOffset = TimeUnit.MINUTES.convert(TimeZone.getDefault().getOffset(System.currentTimeMillis()).toLong(), TimeUnit.MILLISECONDS).toInt()

    var timeText = ""

    /**
     * parses the fix time "hhmmss.ss" to a local time text:
     * "HH:mm:ss"
     *
     * @param time UTC time of the fix as hhmmss.ss
     */
    fun parseTime(time: Float) {
        timeText = ""
        // the float loses the leading zeros of "hhmmss", so they are padded back
        val text = time.toInt().toString().padStart(6, '0')
        if (time > 0) {
            // local minutes of the day, wrapped past midnight either way
            val local = (text.substring(0, 2).toInt() * 60 + text.substring(2, 4).toInt() + timezoneOffset).mod(24 * 60)
            val hours = local / 60
            val minutes = (local % 60).toString().padStart(2, '0')
            val seconds = text.substring(4, 6)
            timeText = hours.toString().padStart(2, '0') + ":$minutes:$seconds"
        }
    }

    override fun toString(): String {
        return String.format("POSITION: lat: %f, lon: %f, time: %f, Q: %d, dir: %f, alt: %f, vel: %f",
                latitude, longitude, time, fixQuality, direction, altitude, velocity)
    }
}
