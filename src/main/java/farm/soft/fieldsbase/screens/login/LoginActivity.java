/*
 * Implements the LoginView callbacks that LoginPresenter drives, with the layout bound to that
 * presenter. The success, login-error, no-internet and registration-needed callbacks close the
 * loading dialog before they act. Registration is started for a result. The LOGIN and PASS extras
 * it returns are written into the presenter, and the presenter is bound again so the form shows
 * them.
 */
package farm.soft.fieldsbase.screens.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import app.core.util.DialogHelper;
import app.databinding.LayoutRes;
import app.databinding.StringRes;
import app.login.presenter.LoginPresenter;
import app.login.presenter.LoginView;
import app.login.presenter.ValidationResult;
import app.ui.binding.SignInBinding;
import app.ui.dialogs.ErrorLoginDialog;

import farm.soft.fieldsbase.screens.registration.RegistrationActivity;

import java.util.Set;

/**
 * The login screen. A login returns RESULT_OK to the map; "register" opens the registration
 * screen, whose e-mail and password come back into the form.
 */
public class LoginActivity extends AppCompatActivity implements LoginView {
    /**
     * Matched in onActivityResult to recognise the reply from RegistrationActivity.
     */
    private static final int REGISTRATION_REQUEST = 1;
    public SignInBinding binding;
    public LoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_login);
        // Starts with an empty login and password; the form's fields are bound to this presenter.
        presenter = new LoginPresenter(this, "", "");
        binding.setLoginPresenter(presenter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful registration that carries data changes the form; a cancelled or empty
        // reply leaves the presenter's values as they were.
        if (requestCode == REGISTRATION_REQUEST && resultCode == RESULT_OK && data != null) {
            presenter.login = data.getStringExtra("LOGIN");
            presenter.password = data.getStringExtra("PASS");
            // The values were assigned directly to the presenter's fields, so binding it again is
            // how the form is refreshed.
            binding.setLoginPresenter(presenter);
        }
    }

    @Override
    public void showLoading() {
        DialogHelper.Companion.show(getString(StringRes.loading_default_messsage), getSupportFragmentManager());
    }

    @Override
    public void hideLoading() {
        DialogHelper.Companion.dismissLoadingDialog(null, getSupportFragmentManager());
    }

    @Override
    public void navigateToMain() {
        hideLoading();
        // RESULT_OK tells the opener that the login succeeded.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void resetForm() {
        binding.loginEdit.setError(null);
        binding.passwordEdit.setError(null);
    }

    @Override
    public void showLoginError() {
        hideLoading();
        ErrorLoginDialog.ErrorLoginDialogCompanion.show(getSupportFragmentManager());
    }

    @Override
    public void showNoInternet() {
        hideLoading();
        Toast.makeText(this, StringRes.message_error_no_interner_toast, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showRegistrationNeeded() {
        hideLoading();
        // The reply comes back through onActivityResult under REGISTRATION_REQUEST.
        startActivityForResult(new Intent(this, RegistrationActivity.class), REGISTRATION_REQUEST);
    }

    @Override
    public void showValidationErrors(Set<? extends ValidationResult> errors) {
        // Each field shows at most one error. The empty check wins over the format or length check
        // when both are present, and null clears the error when neither is.
        binding.loginEdit.setError(errors.contains(ValidationResult.BAD_LOGIN_EMPTY) ? getString(StringRes.login_error_email_empty)
                : errors.contains(ValidationResult.BAD_LOGIN_NOT_VALID) ? getString(StringRes.login_error_email_not_valid) : null);
        binding.passwordEdit.setError(errors.contains(ValidationResult.BAD_PASSWORD_EMPTY) ? getString(StringRes.login_error_password_empty)
                : errors.contains(ValidationResult.BAD_PASSWORD_SHORT) ? getString(StringRes.login_error_password_short) : null);
    }
}
