/*
 * Marker interface for the login presenter; it declares no methods.
 */
package app.login.presenter;

public interface LoginPresenterContract {
}
