package app.auth.registration;

import farm.soft.fieldsbase.screens.registration.RegistrationActivity;

/**
 * What the registration steps share: the screen on submit, the result callback once the server
 * has answered.
 */
public final class SubmitHandler {
    public final RegistrationActivity activity;
    public final RegistrationConfirmer.RegistrationCallback handler;

    public SubmitHandler(RegistrationActivity activity, RegistrationConfirmer.RegistrationCallback handler) {
        this.activity = activity;
        this.handler = handler;
    }
}
