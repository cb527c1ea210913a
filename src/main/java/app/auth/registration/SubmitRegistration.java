/*
 * Runs the registration submit flow on RegistrationActivity. The terms checkbox is checked first
 * and the form is validated second. Only when both pass does the code show the loading dialog,
 * copy the full phone number into the form and start the request through the screen's helper, with
 * RegistrationResultHandler receiving the outcome. If validation fails, the input fields are
 * marked instead.
 */
package app.auth.registration;

import android.widget.CheckBox;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatCheckBox;
import org.jetbrains.anko.AndroidDialogsKt;

import app.databinding.StringRes;
import app.databinding.ViewIds;
import app.core.util.DialogHelper;

import com.hbb20.CountryCodePicker;

import farm.soft.fieldsbase.screens.registration.RegistrationActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SubmitRegistration extends Lambda<Unit> implements Function0<Unit> {
    public final SubmitHandler parent;

    public SubmitRegistration(SubmitHandler handler) {
        super(0);
        this.parent = handler;
    }

    @Override
    public Unit invoke() {
        RegistrationActivity screen = parent.activity;
        CheckBox termsCheckBox = screen.binding.termsCheckBox;
        // An unchecked terms box stops the flow before validation, so field errors from an earlier
        // attempt stay as they were.
        if (!termsCheckBox.isChecked()) {
            AndroidDialogsKt.alert(screen, new AgreeRequiredDialog(screen)).show();

            AppCompatCheckBox agreeCheckbox = (AppCompatCheckBox) screen.findCachedView(ViewIds.i_agree_checkbox);
            screen.tintCheckBox(agreeCheckbox, true);
        } else {
            List<RegistrationForm.ValidationError> errors = screen.registrationForm.validate();
            if (errors.isEmpty()) {
                // The loading dialog opened here stays up until RegistrationResultHandler's
                // finishWithResult or showError dismisses it.
                DialogHelper.Companion.show(screen.getString(StringRes.loading_default_messsage), screen.getSupportFragmentManager());

                RegistrationForm registrationForm = screen.registrationForm;
                CountryCodePicker countryCodePicker = screen.binding.countryCodePicker;
                // The phone is replaced after validate, which checks only the phoneValid flag. The
                // request therefore carries the number built by the picker with its country code,
                // not the raw typed text.
                String fullNumber = countryCodePicker.getFullNumber();
                registrationForm.phone = fullNumber;
                screen.helper.confirmRegistration(screen.registrationForm, new RegistrationResultHandler(screen));
            } else {
                // validate returns at most one error, so exactly one field gets a message. The
                // other three are cleared with setError(null), which removes marks left by an
                // earlier attempt.
                if (errors.contains(RegistrationForm.ValidationError.NAME_NOT_VALID)) {
                    EditText nameInput = screen.binding.nameInput;
                    nameInput.setError("Name is not valid");
                } else {
                    EditText nameInput = screen.binding.nameInput;
                    nameInput.setError(null);
                }

                if (errors.contains(RegistrationForm.ValidationError.EMAIL_NOT_VALID)) {
                    EditText emailInput = screen.binding.emailInput;
                    emailInput.setError("Email is not valid");
                } else {
                    EditText emailInput = screen.binding.emailInput;
                    emailInput.setError(null);
                }

                if (errors.contains(RegistrationForm.ValidationError.PASS_NOT_VALID)) {
                    EditText passwordInput = screen.binding.passwordInput;
                    passwordInput.setError("Password should be 6 or more");
                } else {
                    EditText passwordInput = screen.binding.passwordInput;
                    passwordInput.setError(null);
                }

                if (errors.contains(RegistrationForm.ValidationError.PHONE_NOT_VALID)) {
                    EditText phoneInput = screen.binding.phoneInput;
                    phoneInput.setError("Phone is not valid");
                } else {
                    EditText phoneInput = screen.binding.phoneInput;
                    phoneInput.setError(null);
                }
            }
        }

        return Unit.INSTANCE;
    }
}
