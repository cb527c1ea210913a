/*
 * Fills in the anko alert for the no-internet case. It sets the message from the splash activity's
 * string resources and adds an "Ok" button whose click goes to OkClickListener.
 */
package app.ui.alerts;

import app.databinding.StringRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NoInternetDialogBuilder extends Lambda implements Function1 {

    public final NoInternetAlertShower owner;

    @Override
    public Object invoke(Object receiver) {
        // The receiver must be an AndroidAlertBuilder: message and button are set through it.
        org.jetbrains.anko.AndroidAlertBuilder builder = (org.jetbrains.anko.AndroidAlertBuilder) receiver;
        // The activity is reached through three owner links: NoInternetAlertShower, then
        // ShowAlertAction, then ActivityScope.
        String message = owner.owner.owner.splashActivity.getString(StringRes.message_error_no_interner_toast);
        builder.setMessage(message);
        builder.positiveButton("Ok", new OkClickListener(this));
        return Unit.INSTANCE;
    }

    public NoInternetDialogBuilder(NoInternetAlertShower owner) {
        super(1);
        this.owner = owner;
    }
}
