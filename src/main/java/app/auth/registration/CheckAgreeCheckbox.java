/*
 * Run through its parent AgreeCheckHandler, it shows an Anko alert built by NoInternetDialog and
 * then tints the i_agree_checkbox view of the same RegistrationActivity.
 */
package app.auth.registration;

import androidx.appcompat.widget.AppCompatCheckBox;
import org.jetbrains.anko.AndroidDialogsKt;

import app.databinding.ViewIds;

import farm.soft.fieldsbase.screens.registration.RegistrationActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CheckAgreeCheckbox extends Lambda<Unit> implements Function0<Unit> {

    public final AgreeCheckHandler parent;

    public CheckAgreeCheckbox(AgreeCheckHandler handler) {
        super(0);
        this.parent = handler;
    }

    @Override
    public Unit invoke() {
        AndroidDialogsKt.alert(parent.activity, new NoInternetDialog(this)).show();

        // tintCheckBox with true marks this checkbox. SubmitRegistration makes the same call when
        // the terms have not been accepted.
        RegistrationActivity screen = parent.activity;
        AppCompatCheckBox agreeCheckbox = (AppCompatCheckBox) screen.findCachedView(ViewIds.i_agree_checkbox);
        screen.tintCheckBox(agreeCheckbox, true);
        return Unit.INSTANCE;
    }
}
