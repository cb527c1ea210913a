package app.satellite

/** A source of positions whose updates can be restarted and stopped. */
interface SatelliteSource {
    fun restart()
    fun stopLocationUpdates()
}
