/*
 * Outcomes of checking login input: OK, or the one field rule that failed.
 */
package app.login.presenter;

public enum ValidationResult {
   OK,
   BAD_LOGIN_EMPTY,
   BAD_LOGIN_NOT_VALID,
   BAD_PASSWORD_EMPTY,
   BAD_PASSWORD_SHORT;
}
