package app.logging

import android.util.Log

/** The app's event log: each event is a line in the system log, where log recording reads it. */
object EventLog {
    @JvmStatic
    fun log(event: String) {
        Log.i("EventLog", event)
    }
}
