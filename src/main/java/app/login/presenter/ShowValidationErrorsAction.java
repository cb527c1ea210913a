/*
 * Deferred UI action for a login presenter. When invoked, it hides the loading indicator, then
 * passes the stored set of ValidationResult errors to the view. Each step is skipped if the
 * presenter's view is gone.
 */
package app.login.presenter;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowValidationErrorsAction extends Lambda<Unit> implements Function0<Unit> {
   public final HashSet errors;
   public final LoginPresenter presenter;

   public ShowValidationErrorsAction(LoginPresenter presenter, HashSet errors) {
      super(0);
      this.presenter = presenter;
      this.errors = errors;
   }

   @Override
   public Unit invoke() {
      LoginView view = this.presenter.getView();
      if (view != null) {
         view.hideLoading();
      }

      view = this.presenter.getView();
      if (view != null) {
         view.showValidationErrors(this.errors);
      }

      return Unit.INSTANCE;
   }
}
