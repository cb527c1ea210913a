/*
 * Shows a dialog of import choices and gives each choice view a FileTypeClickListener with its
 * index. show() is the entry point: it sets listener on a new instance before showing it, and the
 * click listeners read the listener back when tapped.
 */
package app.fileimport

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.databinding.LayoutRes
import app.databinding.ViewIds
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

class ImportFileDialog : DialogFragment() {
    private val layoutRes = LayoutRes.dialog_fragment_import_file

    /**
     * The listener is held only in this field, not in the fragment's arguments. A recreated dialog
     * therefore has null here, and every choice just closes it.
     */
    var listener: FileTypeListener? = null

    interface FileTypeListener

    companion object {
        fun show(fragmentManager: FragmentManager, listener: FileTypeListener) {
            (ImportFileDialog()).apply {
                this.listener = listener
            }.show(fragmentManager, "SELECT_FILE_TYPE_IMPORT")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(layoutRes, null).also { v ->
            dialog?.window?.apply {
                // A transparent window background means only the inflated layout's own shape
                // shows.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            // Indexes 0 to 3 must match the branches in FileTypeClickListener: close, KML,
            // shapefile and PLT.
            v.findViewById<ImageView>(ViewIds.iv_close_dialog_take_file).setOnClickListener(
                FileTypeClickListener(
                    0,
                    this
                )
            )
            v.findViewById<LinearLayout>(ViewIds.ll_get_kml_file).setOnClickListener(
                FileTypeClickListener(1, this)
            )
            v.findViewById<LinearLayout>(ViewIds.ll_get_shp_file).setOnClickListener(
                FileTypeClickListener(2, this)
            )
            v.findViewById<LinearLayout>(ViewIds.ll_get_plt_file).setOnClickListener(
                FileTypeClickListener(3, this)
            )
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
