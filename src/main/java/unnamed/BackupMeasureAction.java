/*
 * Drives the login view through two fixed two-step sequences, reached via the LoginResultHandler
 * in target. Kind 0 shows loading and then the no-internet state; kind 1 shows loading and then
 * resets the form. Each step fetches the view again from the presenter and skips itself when the
 * view is null.
 */
package unnamed;

import app.login.presenter.LoginResultHandler;
import app.login.presenter.LoginView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BackupMeasureAction extends Lambda implements Function0 {

    /* Selects which action invoke() runs. */
    public final int kind;

    /**
     * Must be a LoginResultHandler whose owner.state.presenter supplies the view.
     */
    public final Object target;

    public BackupMeasureAction(int i, Object action) {
        super(0);
        this.kind = i;
        this.target = action;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        if (i == 0) {
            // The view is read again before each call rather than kept in a local, so a null
            // result skips only that one step.
            LoginView view = ((LoginResultHandler) this.target).owner.state.presenter.getView();
            if (view != null) {
                view.showLoading();
            }
            LoginView view2 = ((LoginResultHandler) this.target).owner.state.presenter.getView();
            if (view2 != null) {
                view2.showNoInternet();
            }
            // Both steps ran, or were skipped, before the callback returns Unit.
            return Unit.INSTANCE;
        } else if (i == 1) {
            LoginView view3 = ((LoginResultHandler) this.target).owner.state.presenter.getView();
            if (view3 != null) {
                view3.showLoading();
            }
            LoginView view4 = ((LoginResultHandler) this.target).owner.state.presenter.getView();
            if (view4 != null) {
                view4.resetForm();
            }
            return Unit.INSTANCE;
        } else {
            // Kinds other than 0 and 1 throw a NullPointerException.
            throw null;
        }
    }
}
