/*
 * Configures the alert that CheckAgreeCheckbox shows. It sets the text from the
 * message_error_no_interner_toast string and adds a single "Ok" button that closes the alert
 * through DismissDialog.
 */
package app.auth.registration;

import android.content.DialogInterface;

import app.databinding.StringRes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AlertBuilder;
import org.jetbrains.anko.AndroidAlertBuilder;

public final class NoInternetDialog extends Lambda<Unit> implements Function1<AlertBuilder<DialogInterface>, Unit> {
    public final CheckAgreeCheckbox parent;

    public NoInternetDialog(CheckAgreeCheckbox checkAction) {
        super(1);
        this.parent = checkAction;
    }

    @Override
    public Unit invoke(AlertBuilder<DialogInterface> builder) {
        // The screen is reached through two links, this alert's CheckAgreeCheckbox and then its
        // AgreeCheckHandler, so both must still hold the activity when the alert is built.
        String message = parent.parent.activity.getString(
                StringRes.message_error_no_interner_toast);

        AndroidAlertBuilder alertBuilder = (AndroidAlertBuilder) builder;
        alertBuilder.setMessage(message);
        alertBuilder.positiveButton("Ok", DismissDialog.INSTANCE);
        return Unit.INSTANCE;
    }
}
