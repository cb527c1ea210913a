/*
 * Singleton Kotlin Function0 showing a short opening-file error toast, used by
 * KmlImportLauncher.showError on the UI thread. The Context comes from ContextLocator's FieldsApp
 * holder.
 */
package app.field.io;

import android.widget.Toast;

import app.core.R;
import app.core.util.ContextLocator;

import farm.soft.fieldsbase.FieldsApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenFileErrorToast extends Lambda implements Function0 {
    public static final OpenFileErrorToast INSTANCE = new OpenFileErrorToast();

    @Override
    public final Object invoke() {
        Toast toast = Toast.makeText(((FieldsApp.FieldsAppContextHolder) ContextLocator.INSTANCE.get()).getContext(), R.string.saved_fields_error_opening_file,
                Toast.LENGTH_SHORT);
        toast.show();
        return Unit.INSTANCE;
    }

    public OpenFileErrorToast() {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
    }
}
