package app.fields.measure;

import android.widget.Toast;

import app.core.StringRes;
import app.core.util.ContextLocator;

import farm.soft.fieldsbase.FieldsApp;

import p.m_2;
import p.s.c.j;

/**
 * Shows the same toast and text as ShowFileOpenErrorToast. Used when starting the import fails
 * with FileNotFoundException.
 */
public final class ShowOpenFileError extends j implements p.s.b.a {
    public static final ShowOpenFileError INSTANCE = new ShowOpenFileError();

    @Override
    public Object invoke() {
        Toast toast = Toast.makeText(((FieldsApp.FieldsAppContextHolder) ContextLocator.INSTANCE.get()).getApplication(), StringRes.saved_fields_error_opening_file, Toast.LENGTH_SHORT);
        toast.show();
        return m_2.a;
    }

    public ShowOpenFileError() {
        super(0);
    }
}
