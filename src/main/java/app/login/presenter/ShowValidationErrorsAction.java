package app.login.presenter;

import java.util.HashSet;

import p.m_2;
import p.s.b.a;
import p.s.c.j;

/**
 * Zero-argument callback that keeps the given error set by reference and hands it to the
 * presenter's view.
 */
public final class ShowValidationErrorsAction extends j implements a {
   public final HashSet errors;
   public final LoginPresenter presenter;

   public ShowValidationErrorsAction(LoginPresenter presenter, HashSet errors) {
      super(0);
      this.presenter = presenter;
      this.errors = errors;
   }

   @Override
   public Object invoke() {
      LoginView view = this.presenter.getView();
      if (view != null) {
         view.showLoading();
      }

      // Read again because the view may be collected between calls.
      view = this.presenter.getView();
      if (view != null) {
         view.showValidationErrors(this.errors);
      }

      return m_2.a;
   }
}
