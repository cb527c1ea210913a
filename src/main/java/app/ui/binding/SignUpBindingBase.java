/*
 * Abstract binding for the sign-up layout. It keeps the country picker, the name, email, phone and
 * password inputs, the terms checkbox and text, and the submit row, and carries the
 * RegistrationForm that setModel binds. The constructor receives every view but stores only those
 * eight; the icons, logo and other rows are dropped.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.hbb20.CountryCodePicker;

import app.auth.registration.RegistrationForm;

public abstract class SignUpBindingBase extends ViewDataBinding {
    // region Public properties
    public final CountryCodePicker countryCodePicker;
    public final EditText nameInput;
    public final EditText emailInput;
    public final EditText phoneInput;
    public final TextInputEditText passwordInput;
    public final AppCompatCheckBox termsCheckBox;
    public final LinearLayout submitLayout;
    public final TextView termsText;
    /**
     * Written by the subclass's setModel and read there by executeBindings and the text listeners;
     * null until a form is set.
     */
    public RegistrationForm model;
    // endregion

    // region Constructors
    public SignUpBindingBase(Object bindingComponent, View root, int localFieldCount, CountryCodePicker ccp, EditText editTextCarrierNumber, LinearLayout emailBinding, EditText emailEdit, EditText etFsZipe, TextInputEditText etPassword, AppCompatCheckBox iAgreeCheckbox, ImageView ivBtnLoginSignIn, ImageView ivBtnLoginSignUp, ImageView ivLoginSignIn, ImageView ivPasswordSignIn, LinearLayout llButtonLoginSignIn, ImageView logoIv, LinearLayout nameBinding, LinearLayout passBinding, LinearLayout phoneBinding, TextView termsAndConditionsTv, TextView tvBtnLoginSignIn) {
        super(bindingComponent, root, localFieldCount);
        this.countryCodePicker = ccp;
        // nameInput is the etFsZipe argument and emailInput is the emailEdit argument, which
        // SignUpBinding fills from slot 1 and slot 2.
        this.nameInput = etFsZipe;
        this.emailInput = emailEdit;
        // phoneInput is the editTextCarrierNumber argument, and SignUpBinding never binds it to
        // the form.
        this.phoneInput = editTextCarrierNumber;
        this.passwordInput = etPassword;
        this.termsCheckBox = iAgreeCheckbox;
        // submitLayout takes llButtonLoginSignIn, while the emailBinding, nameBinding, passBinding
        // and phoneBinding layouts are not kept.
        this.submitLayout = llButtonLoginSignIn;
        this.termsText = termsAndConditionsTv;
    }
    // endregion

    // region Public methods
    public abstract void setModel(RegistrationForm model);
    // endregion
}
