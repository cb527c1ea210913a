/*
 * Fills in the Anko alert that SubmitRegistration shows when the terms box is unchecked. It takes
 * the text from the registration_please_agree_message string of the RegistrationActivity and adds
 * one "Ok" button that closes the dialog through DismissAlert.
 */
package app.auth.registration;

import android.content.DialogInterface;

import app.databinding.StringRes;

import farm.soft.fieldsbase.screens.registration.RegistrationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.anko.AlertBuilder;
import org.jetbrains.anko.AndroidAlertBuilder;

public final class AgreeRequiredDialog extends Lambda<Unit> implements Function1<AlertBuilder<DialogInterface>, Unit> {
    public final RegistrationActivity activity;

    public AgreeRequiredDialog(RegistrationActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(AlertBuilder<DialogInterface> builder) {
       String message = this.activity.getString(StringRes.registration_please_agree_message);
       // The cast expects Anko to pass in its Android builder; any other AlertBuilder would throw
       // ClassCastException here.
       AndroidAlertBuilder alertBuilder = (AndroidAlertBuilder) builder;
       alertBuilder.setMessage(message);
       alertBuilder.positiveButton("Ok", DismissAlert.INSTANCE);
       return Unit.INSTANCE;
   }
}
