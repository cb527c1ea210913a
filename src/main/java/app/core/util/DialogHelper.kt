package app.core.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import app.ui.dialogs.LoadingDialog
import farm.soft.fieldsbase.FieldsApp
import java.io.File

/** Helpers shared by the screens: the app context, the loading dialog, and files shared through the app's FileProvider. */
class DialogHelper {
    companion object {
        private const val LOADING_TAG = "LOADING_DIALOG"

        /** The FileProvider authority in the manifest (LogSharer names it too). */
        const val AUTHORITY = "farm.soft.torvavio"

        val context: Context get() = FieldsApp.instance

        /** Shows the loading dialog with [text]. */
        fun show(text: String?, manager: FragmentManager) = LoadingDialog.withLoadingText(text).show(manager, LOADING_TAG)

        /** Dismisses [dialog], or else the one [show] put up. */
        fun dismissLoadingDialog(dialog: LoadingDialog?, manager: FragmentManager) {
            (dialog ?: manager.findFragmentByTag(LOADING_TAG) as? LoadingDialog)?.dismissAllowingStateLoss()
        }

        /** A file named [name] + [ext] in the cache dir, which the FileProvider serves. */
        fun createFile(name: String, ext: String) = File(FieldsApp.instance.cacheDir, name + ext)

        fun shareFile(file: File, activity: Activity, mime: String, title: String) {
            val intent = Intent(Intent.ACTION_SEND).setType(mime)
                .putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, AUTHORITY, file))
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(Intent.createChooser(intent, title))
        }
    }
}
