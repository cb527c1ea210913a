/*
 * Holds the values typed on the registration screen and checks them. SubmitRegistration calls
 * validate before any request is sent, and once it passes, SubmitRegistration overwrites phone
 * with the country picker's full number. The fields are public and mutable, so the screen edits
 * them in place.
 */
package app.auth.registration;

import android.util.Patterns;

import java.util.ArrayList;
import java.util.List;

public final class RegistrationForm {
    public String name;
    public String email;
    public String password;
    public String phone;
    /**
     * phoneValid is taken as given and is not derived from phone here; validate reports
     * PHONE_NOT_VALID from this flag alone.
     */
    public boolean phoneValid;
    public String countryCode;

    public RegistrationForm(String name, String email, String password, String phone, boolean phoneValid, String countryCode) {
        this.name = name;
        this.email = email;
        this.password = password;
        this.phone = phone;
        this.phoneValid = phoneValid;
        this.countryCode = countryCode;
    }


    // Reports only the first failing field, checked in the order name, email, phone, password
    public final List<ValidationError> validate() {
        List<ValidationError> errors = new ArrayList<>();

        // All three strings must be non-null, because length() and the matcher throw on null
        // instead of yielding an error.
        boolean isNameValid = this.name.length() > 0;
        boolean isEmailValid = Patterns.EMAIL_ADDRESS.matcher(this.email).matches();
        // Six characters is the minimum, so "abcde" fails and "abcdef" passes.
        boolean isPasswordValid = this.password.length() >= 6;

        if (!isNameValid) {
            errors.add(ValidationError.NAME_NOT_VALID);
        } else {
            if (!isEmailValid) {
                errors.add(ValidationError.EMAIL_NOT_VALID);
            } else {
                if (!this.phoneValid) {
                    errors.add(ValidationError.PHONE_NOT_VALID);
                } else {
                    if (!isPasswordValid) {
                        errors.add(ValidationError.PASS_NOT_VALID);
                    }
                }
            }
        }

        return errors;
    }

    public enum ValidationError {
        NAME_NOT_VALID,
        EMAIL_NOT_VALID,
        PHONE_NOT_VALID,
        PASS_NOT_VALID
    }
}
