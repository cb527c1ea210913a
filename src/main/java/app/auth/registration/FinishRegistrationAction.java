/*
 * Zero-argument callback that hands over to RegistrationResultHandler.finishWithResult, which
 * dismisses the loading dialog and returns the form's credentials to the launching screen.
 */
package app.auth.registration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FinishRegistrationAction extends Lambda<Unit> implements Function0<Unit> {

    public final SubmitHandler parent;

    public FinishRegistrationAction(SubmitHandler handler) {
        super(0);
        this.parent = handler;
    }

    @Override
    public Unit invoke() {
        ((RegistrationResultHandler) parent.handler).finishWithResult();
        return Unit.INSTANCE;
    }

}
