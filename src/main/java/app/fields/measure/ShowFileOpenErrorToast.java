/*
 * Shows the short file-opening error toast with the application context taken from ContextLocator;
 * callers post it through runOnUiThread because a toast is made and shown on the UI thread.
 */
package app.fields.measure;

import android.widget.Toast;

import app.databinding.StringRes;
import app.core.util.ContextLocator;

import farm.soft.fieldsbase.FieldsApp;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ShowFileOpenErrorToast extends Lambda implements kotlin.jvm.functions.Function0 {
    public static final ShowFileOpenErrorToast INSTANCE = new ShowFileOpenErrorToast();

    @Override
    public Object invoke() {
        // The cast assumes ContextLocator holds a FieldsAppContextHolder; anything else throws
        // ClassCastException.
        Toast toast = Toast.makeText(((FieldsApp.FieldsAppContextHolder) ContextLocator.INSTANCE.get()).getContext(), StringRes.saved_fields_error_opening_file, Toast.LENGTH_SHORT);
        toast.show();
        return Unit.INSTANCE;
    }

    public ShowFileOpenErrorToast() {
        super(0);
    }
}
