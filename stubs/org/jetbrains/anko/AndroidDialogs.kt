// Stand-in for anko's alert builder (anko isn't served): fills and shows an appcompat AlertDialog.
package org.jetbrains.anko

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

interface AlertBuilder<D : DialogInterface> {
    fun show(): D
}

class AndroidAlertBuilder(ctx: Context) : AlertBuilder<DialogInterface> {
    private val builder = AlertDialog.Builder(ctx)
    var title: CharSequence? = null
        set(v) { field = v; builder.setTitle(v) }
    var message: CharSequence? = null
        set(v) { field = v; builder.setMessage(v) }

    fun positiveButton(buttonText: String, onClicked: (dialog: DialogInterface) -> Unit) {
        builder.setPositiveButton(buttonText) { d, _ -> onClicked(d) }
    }

    override fun show(): AlertDialog = builder.show()
}

fun Context.alert(init: AlertBuilder<DialogInterface>.() -> Unit): AlertBuilder<DialogInterface> =
    AndroidAlertBuilder(this).apply(init)
