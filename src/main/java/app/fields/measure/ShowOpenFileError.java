/*
 * Shows the same short file-opening error toast as the showError path, posted through
 * runOnUiThread when the background import action catches a FileNotFoundException; the context
 * comes from ContextLocator.
 */
package app.fields.measure;

import android.widget.Toast;

import app.databinding.StringRes;
import app.core.util.ContextLocator;

import farm.soft.fieldsbase.FieldsApp;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ShowOpenFileError extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final ShowOpenFileError INSTANCE = new ShowOpenFileError();

    @Override
    public Object invoke() {
        // ContextLocator must hold a FieldsAppContextHolder, or this cast throws
        // ClassCastException before any toast is made.
        Toast toast = Toast.makeText(((FieldsApp.FieldsAppContextHolder) ContextLocator.INSTANCE.get()).getContext(), StringRes.saved_fields_error_opening_file, Toast.LENGTH_SHORT);
        toast.show();
        return Unit.INSTANCE;
    }

    public ShowOpenFileError() {
        super(0);
    }
}
