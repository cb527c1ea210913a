package app.torvavio.map

import android.app.Activity
import android.content.Intent
import app.field.contracts.ContextHost
import app.field.io.KmlImportLauncher
import app.fileimport.ImportFileDialog
import app.fields.io.PltImporter
import app.fields.measure.ImportFileAction

/** What the map screen hands the import-file dialog: its host, whose activity starts the file picker and gets the result. */
interface FieldMapFileListener : ImportFileDialog.FileTypeListener {
    val owner: ContextHost
}

/** The map screen's file import: the file-type dialog, then the picked file to its importer. */
class MapFileImport(override val owner: ContextHost) : FieldMapFileListener {
    companion object {
        @JvmStatic
        fun show(owner: ContextHost) = ImportFileDialog.show(owner.activity.supportFragmentManager, MapFileImport(owner))

        /** True for the pickers' requests: 5 KML/KMZ, 10 SHP, 12 PLT; a picked file goes to its importer. */
        @JvmStatic
        fun onResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?): Boolean {
            if (requestCode != 5 && requestCode != 10 && requestCode != 12) return false
            val uri = data?.data
            if (resultCode == Activity.RESULT_OK && uri != null) when (requestCode) {
                5 -> KmlImportLauncher(activity, uri)
                10 -> ImportFileAction(activity, uri)
                else -> PltImporter(activity, uri)
            }.execute()
            return true
        }
    }
}
