/*
 * Each function writes one fixed event name through EventLog, which puts it in the system log at
 * info level. Nothing is counted or stored here.
 */
package app.field.analytics

import app.logging.EventLog

/** Usage events of the app's screens, written to the event log. */
object AnalyticsTracker {
    fun trackLoginOpened() = EventLog.log("login_opened")
    fun trackProfileOpened() = EventLog.log("profile_opened")
    fun trackKml() = EventLog.log("import_kml")
    fun trackShp() = EventLog.log("import_shp")
    fun trackPlt() = EventLog.log("import_plt")
    fun trackShapeFileImport() = EventLog.log("shape_file_import")
    fun trackBackupRestore() = EventLog.log("backup_restore")
    fun logSavedFieldsOpened() = EventLog.log("saved_fields_opened")
    fun logImportOpened() = EventLog.log("import_opened")
    /**
     * Despite its name, this logs kml_import_started. KmlImportLauncher calls it just before it
     * starts the import screen.
     */
    fun reportStartExportFieldFromKML() = EventLog.log("kml_import_started")
    fun onActivityLaunch() = EventLog.log("activity_launch")
}
