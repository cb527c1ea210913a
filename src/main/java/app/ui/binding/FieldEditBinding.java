/*
 * Holds four views of an inflated form and a bindable presenter reference, and leaves the
 * presenter setter to a concrete subclass.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.login.presenter.LoginPresenterContract;

/**
 * Binding for the login form, with loginPresenter set through setLoginPresenter. Code can reach the
 * login edit, the password edit and the sign-up and sign-in rows through the kept fields.
 */
public abstract class FieldEditBinding
        extends ViewDataBinding {

    /**
     * Nothing in this class assigns this field; setLoginPresenter is abstract, so storing the
     * presenter is up to the subclass.
     */
    @Bindable
    public LoginPresenterContract loginPresenter;

    @NonNull
    public final EditText loginEdit;

    @NonNull
    public final TextInputEditText passwordEdit;

    @NonNull
    public final LinearLayout signUpRow;

    @NonNull
    public final LinearLayout signInRow;

    public FieldEditBinding(
            Object component,
            View root,
            int fieldId,
            EditText nameEdit,
            TextInputEditText noteEdit,
            ImageView segment1,
            ImageView segment2,
            ImageView segment3,
            ImageView segment4,
            LinearLayout rowCancel,
            LinearLayout rowSave,
            TextView tvNameEdit,
            TextView tvSave
    ) {
        // Ten views come in but only four are kept: nameEdit becomes loginEdit, noteEdit becomes
        // passwordEdit, rowCancel becomes signUpRow and rowSave becomes signInRow. The four image
        // views and two text views are dropped, so callers must pass views in this parameter
        // order.
        super(component, root, fieldId);
        this.loginEdit = nameEdit;
        this.passwordEdit = noteEdit;
        this.signUpRow = rowCancel;
        this.signInRow = rowSave;
    }

    public abstract void setLoginPresenter(
            @Nullable LoginPresenterContract loginPresenter
    );
}
