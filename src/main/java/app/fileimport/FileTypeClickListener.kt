/*
 * Handles taps in the import dialog, where index selects the action: 0 only closes the dialog,
 * while 1, 2 and 3 open the system file picker for KML/KMZ, shapefile and PLT files. Each picker
 * is started from the activity of the dialog's listener with its own request code, after an
 * analytics event. The dialog is closed whether or not a listener was set.
 */
package app.fileimport

import android.app.Activity
import android.content.Intent
import android.view.View
import android.webkit.MimeTypeMap
import app.field.analytics.AnalyticsTracker
import app.torvavio.map.FieldMapFileListener

class FileTypeClickListener(private val index: Int, private val dialog: ImportFileDialog) :
    View.OnClickListener {
    override fun onClick(view: View) {
        // Any index other than 0 to 3 throws, so only the four values ImportFileDialog assigns are
        // valid.
        when (index) {
            0 -> {
                dialog.dismiss()
            }

            1 -> {
                dialog.listener?.let {
                    // The listener must be a FieldMapFileListener whose owner's activity is an
                    // Activity, or the casts throw.
                    val activity = (it as FieldMapFileListener).owner.activity as Activity
                    AnalyticsTracker.trackKml()
                    val mimeTypeMap = MimeTypeMap.getSingleton()
                    val mime = "*/*"
                    val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                        type = mime
                        addCategory(Intent.CATEGORY_OPENABLE)
                        putExtra(
                            Intent.EXTRA_MIME_TYPES, arrayOf(
                                mimeTypeMap.getMimeTypeFromExtension("kml"),
                                mimeTypeMap.getMimeTypeFromExtension("kmz"),
                            )
                        )
                    }
                    // Request code 5 lets the activity's result handler tell a KML/KMZ pick apart
                    // from the shapefile (10) and PLT (12) picks.
                    activity.startActivityForResult(intent, 5)
                }
                dialog.dismiss()
            }

            2 -> {
                dialog.listener?.let {
                    val activity = (it as FieldMapFileListener).owner.activity as Activity
                    AnalyticsTracker.trackShp()
                    val mimeTypeMap = MimeTypeMap.getSingleton()
                    val mimeTypes = "*/*"
                    val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                        type = mimeTypes
                        addCategory(Intent.CATEGORY_OPENABLE)
                        putExtra(
                            Intent.EXTRA_MIME_TYPES, arrayOf(
                                mimeTypeMap.getMimeTypeFromExtension("shp"),
                            )
                        )
                    }
                    activity.startActivityForResult(intent, 10)
                }
                dialog.dismiss()
            }

            3 -> {
                dialog.listener?.let {
                    val activity = (it as FieldMapFileListener).owner.activity as Activity
                    AnalyticsTracker.trackPlt()
                    MimeTypeMap.getSingleton()
                    val mimeTypes = "*/*"
                    // No EXTRA_MIME_TYPES is set here, so the picker offers any openable file.
                    val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                        type = mimeTypes
                        addCategory(Intent.CATEGORY_OPENABLE)
                    }
                    activity.startActivityForResult(intent, 12)
                }
                dialog.dismiss()
            }

            else -> throw NullPointerException()
        }
    }
}
