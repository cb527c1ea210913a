package app.log.share

import android.os.AsyncTask
import app.logging.EventLog
import java.io.BufferedReader
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader

// Copies logcat output into the given file until reading fails.
class LogcatReader internal constructor(private val file: File) : AsyncTask<Void, Any, Any>() {

    @JvmField var process: Process? = null
    private var reader: BufferedReader? = null

    /**
     * Without -d, logcat keeps streaming, so readLine waits for new lines instead of reaching an
     * end.
     */
    private val command = arrayOf("logcat")

    private val bufferSize = 1024
    @JvmField var running = true


    override fun doInBackground(vararg params: Void): Any? {
        EventLog.log("ASYNC_TASK_START")
        try {
            process = Runtime.getRuntime().exec(command)
        } catch (e: IOException) {
            e.printStackTrace()
            running = false
        }


        try {
            reader = BufferedReader(InputStreamReader(process!!.inputStream), bufferSize)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            running = false
        }


        // Truncates any existing file; the finally below closes it and the reader however the loop
        // ends.
        val outputStream = FileOutputStream(file)
        try {
            // Only the catch blocks set running to false, so the loop stops only on an exception;
            // the end of logcat's output is one.
            while (running) {
                try {
                    val line = (reader!!.readLine() ?: throw IOException("logcat ended")) + "\n"
                    outputStream.write(line.toByteArray())
                } catch (e: Exception) {
                    e.printStackTrace()
                    running = false

                    break
                }

            }
        } finally {
            EventLog.log("ASYNC_TASK_FINALLY")
            outputStream.close()
            reader?.close()
        }
        return null
    }

}
