/*
 * Callback that fills the owning activity's backup list with the Drive files the task found, each
 * wired to an import action.
 */
package app.backup

import android.view.View
import com.google.api.services.drive.model.File

class BackupListDisplay(@JvmField val task: FindKmzFilesTask, private val list: List<File>): Function0<Unit> {

    override fun invoke() {

        val activity = task.owner.activity
        activity.adapter =
            BackupListAdapter(list, ImportFileAction(this))

        activity.recyclerView.adapter = activity.adapter
        // The loading indicator is hidden only after the list is shown.
        activity.binding.progressLoadBackup.visibility = View.GONE

    }

}
