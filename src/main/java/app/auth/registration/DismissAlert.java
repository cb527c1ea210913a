/*
 * Stateless button listener that closes the dialog it is given; AgreeRequiredDialog attaches the
 * shared INSTANCE to its "Ok" button.
 */
package app.auth.registration;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DismissAlert extends Lambda<Unit> implements Function1<DialogInterface, Unit> {
    public static final DismissAlert INSTANCE = new DismissAlert();

    public DismissAlert() {
        super(1);
    }

    @Override
    public Unit invoke(DialogInterface dialogInterface) {
        dialogInterface.dismiss();
        return Unit.INSTANCE;
    }
}
