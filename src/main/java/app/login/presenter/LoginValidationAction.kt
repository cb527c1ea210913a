package app.login.presenter

import android.util.Patterns
import org.jetbrains.anko.runOnUiThread

/**
 * Works as a no-argument function, so it can be handed anywhere a plain callback is expected.
 */
internal class LoginValidationAction(private val presenter: LoginPresenter) : () -> Unit {
    override fun invoke() {
        // Only the validation sees trimmed values; a successful check passes the untrimmed
        // presenter fields to attemptLogin.
        val login: String = presenter.login.trim()
        val pass: String = presenter.password.trim()
        (hashSetOf(
            when {
                // Login checks run in order, so an empty login reports BAD_LOGIN_EMPTY rather than
                // BAD_LOGIN_NOT_VALID.
                login.isEmpty() -> ValidationResult.BAD_LOGIN_EMPTY
                !Patterns.EMAIL_ADDRESS.matcher(login).matches() -> ValidationResult.BAD_LOGIN_NOT_VALID
                else -> ValidationResult.OK
            },
            when {
                pass.isEmpty() -> ValidationResult.BAD_PASSWORD_EMPTY
                // Length is counted after trimming, so " abc12 " is 5 characters and is reported
                // as short.
                pass.length < 6 -> ValidationResult.BAD_PASSWORD_SHORT
                else -> ValidationResult.OK
            }
        )).let { set ->
            // only a single result left means both checks returned OK
            if (set.size != 1) presenter.runOnUiThread(ShowValidationErrorsAction(presenter, set))
            else presenter.attemptLogin(presenter.login, presenter.password)
        }
    }
}
