package app.fields.measure

import android.widget.Toast
import app.databinding.StringRes
import app.core.util.ContextLocator
import farm.soft.fieldsbase.FieldsApp.FieldsAppContextHolder

/**
 * Posted through runOnUiThread as a plain function. The context is looked up on each call, not held.
 */
class ShowErrorToast : () -> Unit {
    override fun invoke() {
        Toast.makeText(
            ((ContextLocator.get() as FieldsAppContextHolder).context),
            StringRes.saved_fields_error_opening_file,
            Toast.LENGTH_SHORT
        ).show()
    }

    companion object {
        /**
         * One shared instance serves every caller.
         */
        val errorAction = ShowErrorToast()
    }
}
