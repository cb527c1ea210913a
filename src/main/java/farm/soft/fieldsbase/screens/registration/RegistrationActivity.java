/*
 * Binds a RegistrationForm to the layout and keeps its phone validity and country code in step
 * with the country code picker. The terms checkbox is tinted red whenever it is unticked. Submit
 * goes through ApiCore.whenInternetAvailable with a SubmitRegistration and a CheckAgreeCheckbox,
 * each wrapping a handler built on this activity.
 */
package farm.soft.fieldsbase.screens.registration;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;

import app.auth.registration.AgreeCheckHandler;
import app.auth.registration.CheckAgreeCheckbox;
import app.auth.registration.RegistrationConfirmer;
import app.auth.registration.RegistrationForm;
import app.auth.registration.SubmitHandler;
import app.auth.registration.SubmitRegistration;
import app.databinding.LayoutRes;
import app.ui.binding.SignUpBinding;

import com.hbb20.CountryCodePicker;

import farm.soft.softfarmsupport.helpers.api.ApiCore;

/**
 * The registration screen: the form, the terms checkbox and submit, which the server confirms;
 * the e-mail and password go back to the login screen.
 */
public class RegistrationActivity extends AppCompatActivity {
    public SignUpBinding binding;
    /**
     * Created once with empty strings and false. The picker listeners below write phoneValid and
     * countryCode into it directly.
     */
    public final RegistrationForm registrationForm = new RegistrationForm("", "", "", "", false, "");
    public RegistrationConfirmer helper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_registration);
        binding.setModel(registrationForm);
        helper = new RegistrationConfirmer();
        final CountryCodePicker ccp = binding.countryCodePicker;
        // Registering the phone input lets the picker check the number against the selected
        // country; its validity callback stores the result in phoneValid.
        ccp.registerCarrierNumberEditText(binding.phoneInput);
        ccp.setPhoneNumberValidityChangeListener(valid -> registrationForm.phoneValid = valid);
        // Set here for the initial country, because the change listener fires only on a later
        // change.
        registrationForm.countryCode = ccp.getSelectedCountryNameCode();
        ccp.setOnCountryChangeListener(() -> registrationForm.countryCode = ccp.getSelectedCountryNameCode());
        // required is the negation of checked, so ticking the box removes the red tint and
        // unticking it brings the tint back.
        binding.termsCheckBox.setOnCheckedChangeListener((box, checked) -> tintCheckBox(binding.termsCheckBox, !checked));
        binding.submitLayout.setOnClickListener(v -> ApiCore.INSTANCE.whenInternetAvailable(
                new SubmitRegistration(new SubmitHandler(this, null)), new CheckAgreeCheckbox(new AgreeCheckHandler(this))));
    }

    /**
     * A public lookup of a view by id, done through findViewById.
     */
    public View findCachedView(int id) {
        return findViewById(id);
    }

    /** Marks the terms checkbox red while it has to be ticked. */
    public void tintCheckBox(AppCompatCheckBox checkBox, boolean required) {
        // A null tint list removes the red tint.
        checkBox.setSupportButtonTintList(required ? ColorStateList.valueOf(Color.RED) : null);
    }
}
