/*
 * Drives a login screen. It asks ApiCore to check connectivity, then either signs the user in
 * through AuthHelper or hides the loading indicator and resets the form. A successful sign-in is
 * followed by fetching and saving organization data on a background task, and only after that does
 * the view navigate to the main screen. Failures are mapped from LoginError to a matching view
 * message. Network work runs through Anko's doAsync off the UI thread, while each view call is
 * posted with runOnUiThread and re-reads the weakly held view, skipping the call if the view is
 * gone.
 */
package app.login.presenter;

import app.di.DaggerAppComponent;

import farm.soft.fieldsbase.FieldsApp;
import farm.soft.softfarmsupport.helpers.api.ApiCore;
import farm.soft.softfarmsupport.helpers.api.apihelpers.AuthHelper;
import farm.soft.softfarmsupport.helpers.api.apihelpers.LoginError;
import farm.soft.softfarmsupport.helpers.api.apihelpers.OrganizationDataHelper;

import java.lang.ref.WeakReference;

import org.jetbrains.anko.AsyncKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LoginPresenter implements LoginPresenterContract {
   public String login;
   public String password;
   public AuthHelper authHelper;
   public OrganizationDataHelper orgDataHelper;
   public final FieldsApp app;
   /**
    * Held weakly so the presenter does not keep a closed screen alive; getView returns null once
    * the view has been collected.
    */
   public final WeakReference<LoginView> viewRef;

   /**
    * Calls FieldsApp.Companion.getInstance() twice, so the application instance and its base
    * component must already exist when a presenter is built.
    */
   public LoginPresenter(LoginView screenView, String login, String password) {
      this.login = login;
      this.password = password;
      this.viewRef = new WeakReference<>(screenView);
      this.app = FieldsApp.Companion.getInstance();
      // Both helpers are taken from the base component's providers once, at construction.
      DaggerAppComponent component = FieldsApp.Companion.getInstance().getBaseComponent();
      authHelper = component.authHelperProvider.get();
      orgDataHelper = component.organizationDataHelperProvider.get();
   }

   /**
    * Returns at once. The outcome reaches the view later as navigateToMain, showNoInternet,
    * showRegistrationNeeded or showLoginError, or as hideLoading followed by resetForm when there
    * is no connection.
    */
   public final void attemptLogin(final String userLogin, final String userPassword) {
      // Runs only when ApiCore reports connectivity, and starts the sign-in on a background task
      // so that logIn runs off the calling thread.
      final class LoginAttemptCallback extends Lambda implements Function0 {
         LoginAttemptCallback() {
            super(0);
         }

         @Override
         public Object invoke() {
            AsyncKt.doAsync(LoginPresenter.this, new Function0() {
               public final Unit invoke() {
                  // The callback receives the auth data and a LoginError. A null error means
                  // success, and only the error is inspected here.
                  LoginPresenter.this.authHelper.logIn(userLogin, userPassword, LoginPresenter.this.app, new Function2() {
                     public Object invoke(Object authData, Object loginError) {
                        LoginError error = (LoginError) loginError;
                        if (error == null) {
                           // A separate background task runs getAndSaveorgData, and navigation is
                           // posted to the UI thread only after that call returns.
                           AsyncKt.doAsync(LoginPresenter.this, new Function0() {
                              public final Unit invoke() {
                                 LoginPresenter.this.orgDataHelper.getAndSaveorgData();
                                 AsyncKt.runOnUiThread(LoginPresenter.this, new Function0() {
                                    public final Unit invoke() {
                                       // Each UI step fetches the view anew because the screen may
                                       // have been collected while the network work ran; with a
                                       // null view the result is dropped.
                                       LoginView view = LoginPresenter.this.getView();
                                       if (view != null) {
                                          view.navigateToMain();
                                       }

                                       return Unit.INSTANCE;
                                    }
                                 });
                                 return Unit.INSTANCE;
                              }
                           });
                        } else {
                           switch (error) {
                           case NO_INTERNET:
                              AsyncKt.runOnUiThread(LoginPresenter.this, new Function0() {
                                 public final Unit invoke() {
                                    LoginView view = LoginPresenter.this.getView();
                                    if (view != null) {
                                       view.showNoInternet();
                                    }

                                    return Unit.INSTANCE;
                                 }
                              });
                              break;
                           case REGISTRATION_NEEDED:
                              AsyncKt.runOnUiThread(LoginPresenter.this, new Function0() {
                                 public final Unit invoke() {
                                    LoginView view = LoginPresenter.this.getView();
                                    if (view != null) {
                                       view.showRegistrationNeeded();
                                    }

                                    return Unit.INSTANCE;
                                 }
                              });
                              break;
                           // Any other LoginError (wrong password, server error) shows the login error.
                           default:
                              AsyncKt.runOnUiThread(LoginPresenter.this, new Function0() {
                                 public final Unit invoke() {
                                    LoginView view = LoginPresenter.this.getView();
                                    if (view != null) {
                                       view.showLoginError();
                                    }

                                    return Unit.INSTANCE;
                                 }
                              });
                              break;
                           }
                        }

                        return Unit.INSTANCE;
                     }
                  });
                  return Unit.INSTANCE;
               }
            });
            return Unit.INSTANCE;
         }
      }

      LoginAttemptCallback attemptCallback = new LoginAttemptCallback();
      // Runs when ApiCore reports no connectivity: it hides the loading indicator first, then
      // clears the form, both on the UI thread.
      final class NoInternetCallback extends Lambda implements Function0 {
         NoInternetCallback() {
            super(0);
         }

         @Override
         public Object invoke() {
            AsyncKt.runOnUiThread(LoginPresenter.this, new Function0() {
               public final Unit invoke() {
                  LoginView view = LoginPresenter.this.getView();
                  if (view != null) {
                     view.hideLoading();
                  }

                  // Re-read rather than reused, so resetForm is skipped if the view is gone by
                  // this point.
                  view = LoginPresenter.this.getView();
                  if (view != null) {
                     view.resetForm();
                  }

                  return Unit.INSTANCE;
               }
            });
            return Unit.INSTANCE;
         }
      }

      NoInternetCallback noInternetCallback = new NoInternetCallback();
      // Logs in when the internet is reachable, otherwise resets the form.
      ApiCore.INSTANCE.whenInternetAvailable(attemptCallback, noInternetCallback);
   }

   /**
    * Returns null once the screen has been collected, so callers must check before use.
    */
   public LoginView getView() {
      return this.viewRef.get();
   }
}
