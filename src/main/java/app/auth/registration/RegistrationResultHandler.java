/*
 * Receives the outcome of RegistrationConfirmer's registration call on behalf of
 * RegistrationActivity. Both outcomes first dismiss the loading dialog that SubmitRegistration
 * opened. Success returns the form's email and password to the launching screen and closes the
 * screen. Failure shows an error alert, or a toast if the alert cannot be shown.
 */
package app.auth.registration;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Toast;

import org.jetbrains.anko.AndroidDialogsKt;

import app.databinding.StringRes;
import app.core.util.DialogHelper;
import app.ui.dialogs.LoadingDialog;

import farm.soft.fieldsbase.screens.registration.RegistrationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.anko.AlertBuilder;
import org.jetbrains.anko.AndroidAlertBuilder;

public final class RegistrationResultHandler implements RegistrationConfirmer.RegistrationCallback {

    public final RegistrationActivity activity;

    public RegistrationResultHandler(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void finishWithResult() {
        DialogHelper.Companion.dismissLoadingDialog(((LoadingDialog) null), this.activity.getSupportFragmentManager());

        Intent intent = new Intent();
        intent.putExtra("LOGIN", this.activity.registrationForm.email);
        intent.putExtra("PASS", this.activity.registrationForm.password);
        // The email and password go back under the keys "LOGIN" and "PASS" along with RESULT_OK.
        // setResult has to run before finish so that the result reaches the launching screen.
        this.activity.setResult(Activity.RESULT_OK, intent);

        this.activity.finish();
    }

    @Override
    public void showError(final String msg) {
        DialogHelper.Companion.dismissLoadingDialog(((LoadingDialog) null), activity.getSupportFragmentManager());

        try {
            // A finishing activity should not host a new dialog, so in that case the error is
            // dropped without being shown.
            if (activity.isFinishing()) {
                return;
            }

            Function1<AlertBuilder<DialogInterface>, Unit> showError = new Function1<AlertBuilder<DialogInterface>, Unit>() {
                @Override
                public Unit invoke(AlertBuilder<DialogInterface> builder) {
                    String title = activity.getString(StringRes.message_error);
                    AndroidAlertBuilder alertBuilder = (AndroidAlertBuilder) builder;
                    alertBuilder.setTitle(title);
                    alertBuilder.setMessage(msg);
                    alertBuilder.positiveButton("Ok", NoOpDialogListener.INSTANCE);
                    return Unit.INSTANCE;
                }
            };

            ((AndroidAlertBuilder) AndroidDialogsKt.alert(activity, showError)).show();
        } catch (Exception e) {
            // If building or showing the alert fails in any way, a short toast with the generic
            // message_error text is shown instead, and msg itself is not displayed.
            Toast toast = Toast.makeText(activity, StringRes.message_error, Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
