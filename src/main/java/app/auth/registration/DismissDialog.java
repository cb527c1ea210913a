/*
 * Stateless button listener that closes the dialog it is given; NoInternetDialog attaches the
 * shared INSTANCE to its alert's "Ok" button.
 */
package app.auth.registration;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissDialog extends Lambda<Unit> implements Function1<DialogInterface, Unit> {
    public static final DismissDialog INSTANCE = new DismissDialog();

    public DismissDialog() {
        super(1);
    }

    @Override
    public Unit invoke(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
        return Unit.INSTANCE;
    }
}
