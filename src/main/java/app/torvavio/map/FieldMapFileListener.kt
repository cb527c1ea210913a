package app.torvavio.map

import app.field.contracts.ContextHost
import app.fileimport.ImportFileDialog

/** What the map screen hands the import-file dialog: its host, whose activity starts the file picker and gets the result. */
interface FieldMapFileListener : ImportFileDialog.FileTypeListener {
    val owner: ContextHost
}
