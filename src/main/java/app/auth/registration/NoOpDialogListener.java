/*
 * Button listener that leaves the dialog untouched; RegistrationResultHandler passes the shared
 * INSTANCE as its error alert's "Ok" action, and the alert's standard button handling closes the
 * alert.
 */
package app.auth.registration;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoOpDialogListener extends Lambda<Unit> implements Function1<DialogInterface, Unit> {
    public static final NoOpDialogListener INSTANCE = new NoOpDialogListener();

    public NoOpDialogListener() {
        super(1);
    }

    @Override
    public Unit invoke(DialogInterface dialogInterface) {
        return Unit.INSTANCE;
    }
}
