/*
 * Edits an existing saved field record's name (kept in its date property), note and border color,
 * then writes the record through saveField. Launcher.show sets item and activity before showing
 * the dialog; an instance recreated without item closes itself in onCreateView. The Done action
 * and the save text apply one rule: the name must be non-empty and must not equal the date of a
 * record with a different uId, so a record may keep its own name. On success the record passed in
 * is changed in place, saved, and its color stored as the last saved border color.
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
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.databinding.ResourceIds
import app.databinding.StringRes
import app.bluetooth.MapPreferences
import fieldmap.ui.ColorPickerDialog
import app.ui.binding.RenameFieldDialogBaseBinding
import farm.soft.fieldsbase.FieldsApp
import farm.soft.softfarmsupport.helpers.database.DataBaseKeeper
import farm.soft.softfarmsupport.helpers.database.dao.saveField
import farm.soft.softfarmsupport.helpers.database.entity.fields.TorvaVioData

class RenameFieldDialog : DialogFragment() {

    /**
     * Working color for the edit; it stays 0 until onCreateView fills it from the record or the
     * fallback resource.
     */
    private var borderColor = 0
    /**
     * The same object given to Launcher.show; a save assigns date, note and borderColor on it
     * directly.
     */
    private lateinit var item: TorvaVioData
    /**
     * Provides the fragment manager for the color picker.
     */
    private lateinit var activity: AppCompatActivity

    private lateinit var binding: RenameFieldDialogBaseBinding
    private val preferences = MapPreferences(FieldsApp.instance)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        state: Bundle?
    ): View? {
        // Restored by the system without the item and activity that Launcher.show sets: closed.
        if (!::item.isInitialized) {
            dismiss()
            return null
        }
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = RenameFieldDialogBaseBinding.inflate(inflater, container, true)
        binding.name = item.date
        binding.note = item.note
        // When the record holds no color, the fab_add_color resource is used, and that value is
        // saved if the user keeps it.
        borderColor = item.bordersColor ?: ContextCompat.getColor(FieldsApp.instance, ResourceIds.fab_add_color)
        binding.mRenameButton.setBackgroundColor(borderColor)
        // Here 0 cancels and 1 saves, the reverse of the codes in AddFieldDialog.
        binding.mCancelText.setOnClickListener(RenameFieldClickListener(0, this))
        binding.mSaveText.setOnClickListener(RenameFieldClickListener(1, this))
        // Done on the name input saves after the same empty-name and duplicate checks as the
        // clickType 1 path.
        binding.mNameInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val name = binding.name!!
                if (name.isEmpty()){
                    Toast.makeText(FieldsApp.instance,getString(StringRes.msg_empty_field_name),Toast.LENGTH_SHORT).show()
                    return@setOnEditorActionListener false
                } else if (DataBaseKeeper.fieldsDatabase.fieldsDao().listAllSavedFields.any { field -> field.date == name && field.uId != item.uId }) {
                    Toast.makeText(FieldsApp.instance,getString(StringRes.msg_field_name_exists),Toast.LENGTH_SHORT).show()
                    return@setOnEditorActionListener false
                } else {
                    item.date = binding.name
                    item.note = binding.note
                    item.borderColor = borderColor
                    // The record is saved only after all three properties are assigned, so the
                    // stored record gets the name, note and color together.
                    saveField(FieldsApp.instance.fieldsDataBase.fieldsDao(), item)
                    preferences.putInt(preferences.lastSavedBorderColorKey, borderColor)
                    dismiss()
                }
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        binding.mRenameButton.setOnClickListener {
            // The picker starts from the record's stored color, not from a color already picked in
            // this dialog.
            ColorPickerDialog.Companion.show(activity.supportFragmentManager, item.borderColor, false) { intValue ->
                borderColor = intValue
                binding.mRenameButton.setBackgroundColor(borderColor)
            }
        }

        try {
            binding.mNameInput.requestFocus()
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            // The input text is set from binding.name and fully selected, so typing replaces the
            // current name.
            binding.mNameInput.setText(binding.name)
            binding.mNameInput.selectAll()
        }catch (e: Exception){
            Log.d("LOG","Error select field name on rename")
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // clickType 0 closes the dialog, 1 saves the renamed field
    class RenameFieldClickListener(
        private val clickType: Int,
        private val dialogFragment: RenameFieldDialog
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            when (clickType) {
                // Closing here leaves the record untouched, because its properties change only on
                // the save path.
                0 -> dialogFragment.dismiss()
                1 -> {
                    val name = dialogFragment.binding.name!!
                    val fieldList =
                        DataBaseKeeper.fieldsDatabase.fieldsDao().listAllSavedFields as ArrayList<TorvaVioData>
                    if (name.isEmpty()){
                        Toast.makeText(FieldsApp.instance,dialogFragment.getString(StringRes.msg_empty_field_name),Toast.LENGTH_SHORT).show()
                    } else if (fieldList.any { field -> field.date == name && (field.uId != dialogFragment.item.uId)} ){
                        Toast.makeText(FieldsApp.instance,dialogFragment.getString(StringRes.msg_field_name_exists),Toast.LENGTH_SHORT).show()
                    } else {
                        // Assigning name, note and color to the record happens only after both
                        // checks pass, so a rejected name leaves the record as it was.
                        dialogFragment.item.date = dialogFragment.binding.name
                        dialogFragment.item.note = dialogFragment.binding.note
                        dialogFragment.item.borderColor = dialogFragment.borderColor
                        saveField(FieldsApp.instance.fieldsDataBase.fieldsDao(), dialogFragment.item)
                        // The same preference key is used as in AddFieldDialog, so a color chosen
                        // here becomes the starting color for the next new field.
                        dialogFragment.preferences.putInt(dialogFragment.preferences.lastSavedBorderColorKey, dialogFragment.borderColor)
                        dialogFragment.dismiss()
                    }
                }
                else -> throw NullPointerException()
            }
        }
    }

    companion object Launcher {
        fun show(item: TorvaVioData, activity: AppCompatActivity) {
            val renameFieldDialog = RenameFieldDialog()
            renameFieldDialog.item = item
            renameFieldDialog.activity = activity
            // The dialog uses the activity's fragment manager, the same one the color picker uses.
            renameFieldDialog.show(activity.supportFragmentManager, "RENAME_TAG")
        }
    }
}
