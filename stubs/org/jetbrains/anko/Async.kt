// Stand-in for anko's async helpers (anko isn't served): work runs on a shared background pool, UI work on the main looper.
package org.jetbrains.anko

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import java.util.concurrent.Executors
import java.util.concurrent.Future

private val pool = Executors.newCachedThreadPool { Thread(it, "doAsync").apply { isDaemon = true } }

fun <T> T.doAsync(task: () -> Unit): Future<Unit> = pool.submit<Unit> {
    try { task() } catch (e: Throwable) { Log.e("doAsync", "task failed", e) }
}

fun <T> T.runOnUiThread(f: () -> Unit) {
    if (Looper.myLooper() == Looper.getMainLooper()) f() else Handler(Looper.getMainLooper()).post(f)
}

fun Context.runOnUiThread(f: Context.() -> Unit) = runOnUiThread<Context> { f(this) }
