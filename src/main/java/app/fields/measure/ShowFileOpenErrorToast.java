package app.fields.measure;

import android.widget.Toast;

import app.core.StringRes;
import app.core.util.ContextLocator;

import farm.soft.fieldsbase.FieldsApp;

import p.m_2;
import p.s.c.j;

/**
 * Stateless and shared through INSTANCE. It uses the application context, so it needs no live
 * activity and holds none.
 */
public final class ShowFileOpenErrorToast extends j implements p.s.b.a {
    public static final ShowFileOpenErrorToast INSTANCE = new ShowFileOpenErrorToast();

    @Override
    public Object invoke() {
        Toast toast = Toast.makeText(((FieldsApp.FieldsAppContextHolder) ContextLocator.INSTANCE.get()).getApplication(), StringRes.saved_fields_error_opening_file, Toast.LENGTH_SHORT);
        toast.show();
        return m_2.a;
    }

    public ShowFileOpenErrorToast() {
        super(0);
    }
}
