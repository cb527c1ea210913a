/*
 * Collects a name, note and border color for a new field and, once the name passes its checks,
 * passes them to the caller by casting the callback to HandInputModel and calling addField.
 * Launcher.show is the required entry point: it sets callback, fieldName and manager before the
 * fragment is shown, and onCreateView relies on them. The save button and the keyboard Done action
 * share one rule: the name must not be empty and must not equal the date of any saved field. On
 * success the chosen color becomes the last saved border color and the dialog closes. Cancel
 * resets the polygon fill on the model instead.
 */
package app.fields.dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.databinding.ResourceIds
import app.databinding.StringRes
import app.bluetooth.MapPreferences
import fieldmap.ui.ColorPickerDialog
import app.torvavio.map.HandInputModel
import app.ui.binding.SetNameDialogBinding
import farm.soft.fieldsbase.FieldsApp
import farm.soft.softfarmsupport.helpers.database.DataBaseKeeper
import farm.soft.softfarmsupport.helpers.database.entity.fields.TorvaVioData

class AddFieldDialog : DialogFragment() {

    /**
     * Set only by Launcher.show and used only to show the color picker, so reading it on an
     * instance created another way throws.
     */
    private lateinit var manager: FragmentManager
    /**
     * Proposed name placed in the input, where it is fully selected so that typing replaces it.
     */
    private var fieldName: String = ""
    private var callback: Callback? = null

    lateinit var binding: SetNameDialogBinding
    private val preferences = MapPreferences(FieldsApp.instance)
    /**
     * Starts as the last saved border color, read when the fragment is constructed, changes with
     * each color picker result, and is written back to preferences only on a successful save.
     */
    private var color = preferences.lastSavedBorderColor

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        state: Bundle?
    ): View? {
        // Restored by the system without the callback and manager that Launcher.show sets: closed.
        if (callback == null) {
            dismiss()
            return null
        }
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = SetNameDialogBinding.inflate(inflater, container, true)
        // Both save paths read name and note with !!, so they are given non-null starting values
        // here.
        binding.name = fieldName
        binding.note = ""
        binding.btnColorFieldSave.setBackgroundColor(color)
        binding.btSaveFiledName.setOnClickListener(AddFieldClickListener(0, this))
        binding.btnColorFieldSave.setOnClickListener {
            ColorPickerDialog.Companion.show(manager, preferences.lastSavedBorderColor, true) { intValue ->
                color = intValue
                binding.btnColorFieldSave.setBackgroundColor(color)
            }
        }
        // Back press and outside touches cannot close the dialog, so it closes only through save,
        // Done or cancel, and only cancel resets the polygon fill.
        isCancelable = false
        binding.btCancelFieldName.setOnClickListener(AddFieldClickListener(1, this))
        // The keyboard Done path runs the same empty-name and duplicate-name checks as the save
        // button path.
        binding.etFieldName.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val name = binding.name!!
                val note = binding.note!!
                if (name.isEmpty()){
                    Toast.makeText(FieldsApp.instance,getString(StringRes.msg_empty_field_name),Toast.LENGTH_SHORT).show()
                    return@setOnEditorActionListener false
                } else if (DataBaseKeeper.fieldsDatabase.fieldsDao().listAllSavedFields.any { it.date == name }) {
                    Toast.makeText(FieldsApp.instance,getString(StringRes.msg_field_name_exists),Toast.LENGTH_SHORT).show()
                    return@setOnEditorActionListener false
                } else {
                    // The cast throws ClassCastException if the callback is not a HandInputModel.
                    callback?.let { (it as HandInputModel).addField(name, note, color) }
                    preferences.putInt(preferences.lastSavedBorderColorKey, color)
                    dismiss()
                }
                // Returning true consumes the Done action; the false returns above leave the
                // dialog open with the keyboard up.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

        try {
            binding.etFieldName.requestFocus()
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            binding.etFieldName.setText(binding.name)
            binding.etFieldName.selectAll()
        }catch (e: Exception){
            Log.d("LOG","Error select field name on rename")
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // clickType 0 saves the new field, 1 cancels and restores the polygon fill
    class AddFieldClickListener(
        private val clickType: Int,
        private val dialogFragment: AddFieldDialog
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (clickType) {
                0 -> {
                    // The name is read at click time, so the current input text is checked.
                    val name = dialogFragment.binding.name!!
                    val note = dialogFragment.binding.note!!
                    val fieldList =
                        DataBaseKeeper.fieldsDatabase.fieldsDao().listAllSavedFields as ArrayList<TorvaVioData>
                    if (name.isEmpty()){
                        Toast.makeText(FieldsApp.instance,dialogFragment.getString(StringRes.msg_empty_field_name),Toast.LENGTH_SHORT).show()
                    } else if (fieldList.any { it.date == name }){
                        Toast.makeText(FieldsApp.instance,dialogFragment.getString(StringRes.msg_field_name_exists),Toast.LENGTH_SHORT).show()
                    } else {
                        // The color is read from the dialog at click time, so the latest picker
                        // result is used.
                        dialogFragment.callback?.let { (it as HandInputModel).addField(name, note, dialogFragment.color) }
                        dialogFragment.preferences.putInt(dialogFragment.preferences.lastSavedBorderColorKey, dialogFragment.color)
                        dialogFragment.dismiss()
                    }
                }
                1 -> {
                    dialogFragment.callback?.let { callback ->
                        val inputModel = callback as HandInputModel
                        // The fill color is rebuilt from the resource into polygonOptions and
                        // copied onto the polygon if one is already drawn, and then the model's
                        // status and area updates run.
                        inputModel.polygonOptions.fillColor(ContextCompat.getColor(FieldsApp.instance, ResourceIds.field_measure_polygon_fill))
                        inputModel.polygon?.let { it.fillColor = inputModel.polygonOptions.fillColor }
                        inputModel.onStatusChanged()
                        inputModel.onAreaChanged()
                    }
                    dialogFragment.dismiss()
                }
                else -> throw NullPointerException()
            }
        }
    }

    /**
     * Has no members; both dialog paths cast it to HandInputModel before use.
     */
    interface Callback

    companion object Launcher {
        fun show(callback: Callback, fieldName: String, manager: FragmentManager) {
            val dialog = AddFieldDialog()
            dialog.callback = callback
            dialog.fieldName = fieldName
            dialog.manager = manager
            dialog.show(manager, "NEWFIELDNAME_TAG")
        }
    }
}
