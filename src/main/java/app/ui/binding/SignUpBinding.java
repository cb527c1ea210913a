/*
 * Pushes a RegistrationForm's values into three inputs of the sign-up layout and copies edits
 * back. The constructor maps nineteen view slots, passes them to SignUpBindingBase, clears the
 * input tags, tags the root and calls invalidateAll. setModel and invalidateAll set bits in
 * dirtyFlags and request a rebind. executeBindings then writes the form values into the inputs
 * and, on a full invalidation only, attaches three text watchers whose listeners copy edits back
 * into whichever form is bound at that moment.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.auth.registration.RegistrationForm;
import app.databinding.ViewIds;

/**
 * Two-way binding between three inputs and a RegistrationForm. The pairs are fixed in both
 * directions: emailInput with email, nameInput with name, and passwordInput with password.
 * phoneInput is never bound.
 */
public class SignUpBinding extends SignUpBindingBase {
    // region Public properties
    public final ConstraintLayout rootLayout;
    /**
     * Despite its name, this listener reads emailInput and writes model.email; executeBindings
     * attaches it to emailInput.
     */
    public androidx.databinding.InverseBindingListener nameTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // getTextString turns the field's current text into a String.
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // The model is read at call time, so the listener follows any later setModel without
            // being reattached.
            RegistrationForm model = SignUpBinding.this.model;
            if ((model != null)) {
            
                // checkNotNullParameter with null throws a NullPointerException, so a null text
                // never reaches the non-null email property and the throw after it is never
                // reached.
                if (text == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "<set-?>");
                    throw null;
                }
                
                model.email = text;
            
            }
        }
    };
    /**
     * Copies nameInput's text into model.name.
     */
    public androidx.databinding.InverseBindingListener emailTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameInput);
            RegistrationForm model = SignUpBinding.this.model;
            if ((model != null)) {
            
                if (text == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "<set-?>");
                    throw null;
                }
                
                model.name = text;
            
            }
        }
    };
    /**
     * Despite its name, this listener reads passwordInput and writes model.password; phoneInput
     * gets no listener.
     */
    public androidx.databinding.InverseBindingListener phoneTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            RegistrationForm model = SignUpBinding.this.model;
            if ((model != null)) {
            
                if (text == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "<set-?>");
                    throw null;
                }
                
                model.password = text;
            
            }
        }
    };
    // endregion

    // region Public static properties
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Holds slots 4 to 18 for untagged views; slot 0 is the root and slots 1 to 3 are the name,
     * email and password inputs, whose tags the constructor clears.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bit 0x1 means setModel was called and bit 0x2 means a full invalidation.
     */
    public long dirtyFlags;
    // endregion

    // Binding slots of the views without a tag in the layout
    static {
        viewIds.put(ViewIds.logo_iv, 4);
        viewIds.put(ViewIds.name_ll, 5);
        viewIds.put(ViewIds.iv_name_sign_in, 6);
        viewIds.put(ViewIds.email_ll, 7);
        viewIds.put(ViewIds.iv_login_sign_in, 8);
        viewIds.put(ViewIds.pass_ll, 9);
        viewIds.put(ViewIds.iv_password_sign_in, 10);
        viewIds.put(ViewIds.phone_ll, 11);
        viewIds.put(ViewIds.ccp, 12);
        viewIds.put(ViewIds.editText_carrierNumber, 13);
        viewIds.put(ViewIds.ll_button_login_sign_in, 14);
        viewIds.put(ViewIds.iv_btn_login_sign_in, 15);
        viewIds.put(ViewIds.tv_btn_login_sign_in, 16);
        viewIds.put(ViewIds.i_agree_checkbox, 17);
        viewIds.put(ViewIds.terms_and_conditions_tv, 18);
    }

    // region Constructors
    public SignUpBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 19 slots are the root, the three inputs and the fifteen ids listed in viewIds: 1 + 3 +
        // 15 = 19.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 19, includes, viewIds));
    }

    protected SignUpBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes emailInput and bindings[1] becomes nameInput, through the base's
        // emailEdit and etFsZipe parameters.
        super(bindingComponent, root, 0, (com.hbb20.CountryCodePicker) bindings[12], (android.widget.EditText) bindings[13],
            (android.widget.LinearLayout) bindings[7], (android.widget.EditText) bindings[2],
            (android.widget.EditText) bindings[1], (com.google.android.material.textfield.TextInputEditText) bindings[3],
            (androidx.appcompat.widget.AppCompatCheckBox) bindings[17], (android.widget.ImageView) bindings[15],
            (android.widget.ImageView) bindings[8], (android.widget.ImageView) bindings[6],
            (android.widget.ImageView) bindings[10], (android.widget.LinearLayout) bindings[14],
            (android.widget.ImageView) bindings[4], (android.widget.LinearLayout) bindings[5],
            (android.widget.LinearLayout) bindings[9], (android.widget.LinearLayout) bindings[11],
            (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[16]);
        // The -1 lasts only until invalidateAll below, which assigns 2.
        this.dirtyFlags = -1;
        emailInput.setTag(null);
        nameInput.setTag(null);
        passwordInput.setTag(null);

        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        // Storing this binding under the dataBinding key lets the binding be looked up again from
        // its root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }
    // endregion

    // region Public overridden methods
    @Override
    public void executeBindings() {
        String fieldModalEmail;
        String fieldModalName;
        String fieldModalPassword;
        long fieldId;

        // Snapshotting and clearing under the lock means a setModel during the pass sets a fresh
        // bit and schedules another pass.
        synchronized (this) {
            fieldId = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RegistrationForm fieldModal = this.model;
        // Example: the first pass after construction sees 2, and a later setModel(form) gives 1;
        // both pass the mask 3 and copy the form's three values.
        if (((fieldId & 3) != 0)) {
        
            if (fieldModal != null) {
                fieldModalPassword = fieldModal.password;
                fieldModalEmail = fieldModal.email;
                fieldModalName = fieldModal.name;
            } else {
                fieldModalEmail = null;
                fieldModalName = null;
                fieldModalPassword = null;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(emailInput, fieldModalEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(nameInput, fieldModalName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(passwordInput, fieldModalPassword);
        }
        // Only invalidateAll sets bit 2, so the watchers are attached once; setModel raises only
        // bit 1 and leaves them in place.
        if (((fieldId & 2) != 0)) {
            // The listener names are crossed (nameTextListener on emailInput, emailTextListener on
            // nameInput), but each listener reads the same view it is attached to, so every pair
            // stays consistent.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, nameTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(nameInput, null, null, null, emailTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, phoneTextListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of OR-ing, so a pending 0x1 is dropped, but 2 still passes the
            // mask 3 and the values are rebound anyway.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 3 selects the form; a value that is not a RegistrationForm throws
        // ClassCastException, and any other id returns false.
        if (3 == variableId) { setModel((RegistrationForm) variable); return true; }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setModel(RegistrationForm model) {
        // The field is written before the flag is raised, so the pass that the flag triggers reads
        // the new form.
        this.model = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 3 changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    // endregion
}
