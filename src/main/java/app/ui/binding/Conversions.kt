@file:JvmName("Conversions")

package app.ui.binding

import android.view.View

/** A bound flag as a view's visibility: shown for true, gone for false. */
fun toVisibility(visible: Boolean) = if (visible) View.VISIBLE else View.GONE
