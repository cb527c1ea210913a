/*
 * Shows a short toast with the saved_fields_error_opening_file text, using the context held by the
 * FieldsAppContextHolder from ContextLocator, so no activity is needed. PltImporter.showError
 * posts the shared INSTANCE to the UI thread.
 */
package app.fields.io;

import android.content.Context;
import android.widget.Toast;

import app.databinding.StringRes;
import app.core.util.ContextLocator;

import farm.soft.fieldsbase.FieldsApp.FieldsAppContextHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowOpenErrorToast extends Lambda<Unit> implements Function0<Unit> {
    public static final ShowOpenErrorToast INSTANCE = new ShowOpenErrorToast();

    public ShowOpenErrorToast() {
        super(0);
    }

    @Override
    public Unit invoke() {
        // The cast requires ContextLocator to hold a FieldsAppContextHolder; anything else throws
        // ClassCastException.
        Context context = ((FieldsAppContextHolder) ContextLocator.INSTANCE.get()).getContext();
        Toast toast = Toast.makeText(context,
                StringRes.saved_fields_error_opening_file,
                Toast.LENGTH_SHORT);
        toast.show();

        return Unit.INSTANCE;
    }

}
