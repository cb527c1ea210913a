/*
 * Screen operations the login presenter calls to show progress, errors, validation results and
 * navigation.
 */
package app.login.presenter;

import java.util.Set;

public interface LoginView {
   void hideLoading();

   void navigateToMain();

   void resetForm();

   void showLoading();

   void showLoginError();

   void showNoInternet();

   void showRegistrationNeeded();

   void showValidationErrors(Set<? extends ValidationResult> errors);
}
