/*
 * Handles the alert's Ok button by calling openTorvaVio on the splash activity and then dismissing
 * the dialog.
 */
package app.ui.alerts;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class OkClickListener extends Lambda implements Function1 {
    public final NoInternetDialogBuilder owner;

    @Override
    public Object invoke(Object o) {
        DialogInterface d = (DialogInterface) o;
        // Four owner hops lead back to the ActivityScope that holds splashActivity; openTorvaVio
        // runs before dismiss.
        owner.owner.owner.owner.splashActivity.openTorvaVio();
        d.dismiss();
        return Unit.INSTANCE;
    }

    public OkClickListener(NoInternetDialogBuilder owner) {
        super(1);
        this.owner = owner;
    }
}
