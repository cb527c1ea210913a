package app.core.util

import android.content.Context
import androidx.fragment.app.FragmentManager
import app.ui.dialogs.LoadingDialog
import farm.soft.fieldsbase.FieldsApp

/** Helpers shared by the screens: the app context and the loading dialog. */
class DialogHelper {
    companion object {
        private const val LOADING_TAG = "LOADING_DIALOG"

        val context: Context get() = FieldsApp.instance

        /** Shows the loading dialog with [text]. */
        fun show(text: String?, manager: FragmentManager) = LoadingDialog.withLoadingText(text).show(manager, LOADING_TAG)

        /** Dismisses [dialog], or else the one [show] put up. */
        fun dismissLoadingDialog(dialog: LoadingDialog?, manager: FragmentManager) {
            (dialog ?: manager.findFragmentByTag(LOADING_TAG) as? LoadingDialog)?.dismissAllowingStateLoss()
        }
    }
}
