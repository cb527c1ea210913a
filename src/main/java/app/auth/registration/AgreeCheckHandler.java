package app.auth.registration;

import farm.soft.fieldsbase.screens.registration.RegistrationActivity;

/**
 * The screen a submit without internet is reported on.
 */
public final class AgreeCheckHandler {
    public final RegistrationActivity activity;

    public AgreeCheckHandler(RegistrationActivity activity) {
        this.activity = activity;
    }
}
