package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.databinding.ViewIds;
import app.login.presenter.LoginPresenter;
import app.login.presenter.LoginPresenterContract;
import app.login.presenter.LoginValidationAction;
import app.login.presenter.LoginView;
import app.ui.click.ItemClickListener;

/**
 * Binds the sign-in layout to a LoginPresenter: login and password are pushed into the two fields
 * and edits are copied back. Every non-null loginPresenter is cast to LoginPresenter, so any other
 * LoginPresenterContract fails with ClassCastException.
 */
public class SignInBinding extends FieldEditBinding implements ItemClickListener.ItemClickCallback {
    // region Public properties
    public final RelativeLayout rootLayout;
    public final View.OnClickListener clickCallback;
    public SignInClickListener clickListener;
    /**
     * Copies loginEdit's text into presenter.login. It does nothing while loginPresenter is null.
     */
    public androidx.databinding.InverseBindingListener firstTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(loginEdit);
            LoginPresenterContract model = loginPresenter;
            if ((model != null)) {
                LoginPresenter presenter = (LoginPresenter) model;
            
                // A null text never reaches the presenter; throw null raises NullPointerException
                // instead.
                if (text == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "<set-?>");
                    throw null;
                }
                
                presenter.login = text;
            
            }
        }
    };
    /**
     * Same as firstTextListener, but passwordEdit's text goes into presenter.password.
     */
    public androidx.databinding.InverseBindingListener secondTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            LoginPresenterContract model = loginPresenter;
            if ((model != null)) {
                LoginPresenter presenter = (LoginPresenter) model;
            
                if (text == null) {
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "<set-?>");
                    throw null;
                }
                
                presenter.password = text;
            
            }
        }
    };
    // endregion

    // region Public static properties
    public static final ViewDataBinding.IncludedLayouts includes = null;
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bit 0x1 means a model was set. Bit 0x2 marks the first pass, which also attaches the
     * listeners.
     */
    public long dirtyFlags;
    // endregion

    // Binding slots of the views without a tag in the layout
    static {
        // Slots 5 to 10 must match the indices cast in the constructor and stay below the 11
        // passed there. Slots 0 to 4 are the root and the four tagged views.
        viewIds.put(ViewIds.iv_login_sign_in, 5);
        viewIds.put(ViewIds.iv_password_sign_in, 6);
        viewIds.put(ViewIds.iv_btn_login_sign_in, 7);
        viewIds.put(ViewIds.tv_btn_login_sign_in, 8);
        viewIds.put(ViewIds.iv_btn_login_sign_up, 9);
        viewIds.put(ViewIds.tv_btn_login_sign_up, 10);
    }

    // region Constructors
    public SignInBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, includes, viewIds));
    }

    protected SignInBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.EditText) bindings[1],
            (com.google.android.material.textfield.TextInputEditText) bindings[2], (android.widget.ImageView) bindings[7],
            (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[6],
            (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[4],
            (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[10]);
        // invalidateAll() below assigns 0x2 rather than OR-ing it, so after construction the flags read 2, not
        // -1.
        this.dirtyFlags = -1;
        loginEdit.setTag(null);
        passwordEdit.setTag(null);
        signInRow.setTag(null);
        signUpRow.setTag(null);

        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // signUpRow gets this callback. onItemClick reads neither its position nor its view, so
        // the 1 has no effect there.
        clickCallback = new ItemClickListener(this, 1);
        invalidateAll();
    }
    // endregion

    // region Public overridden methods
    @Override
    public void executeBindings() {
        String fieldModelPassword = null;
        String fieldModelLogin = null;
        long dirtyFlags;
        SignInClickListener androidViewViewOnClickListener = null;

        // Snapshot and clear under the same lock the setters use, so a bit set during a pass is
        // kept for the next pass, not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        LoginPresenterContract fieldModel = this.loginPresenter;

        // The flags are 3 on the first pass after setLoginPresenter. A later model change gives 1,
        // which refreshes the values but skips the listener block.
        if (((dirtyFlags & 3) != 0) && (fieldModel != null)) {
            SignInClickListener fieldModelClickListener = this.clickListener;
            if (fieldModelClickListener == null) {
                // One click listener is created lazily and reused; only its model is swapped.
                fieldModelClickListener = new SignInClickListener();
                this.clickListener = fieldModelClickListener;
            }
            androidViewViewOnClickListener = fieldModelClickListener;
            fieldModelClickListener.model = fieldModel;

            LoginPresenter presenter = (LoginPresenter) fieldModel;
            fieldModelPassword = presenter.password;
            fieldModelLogin = presenter.login;
        }
        // With no model both fields are cleared and signInRow's click listener is removed, because
        // the values stay null.
        if ((dirtyFlags & 3) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(loginEdit, fieldModelLogin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(passwordEdit, fieldModelPassword);
            signInRow.setOnClickListener(androidViewViewOnClickListener);
        }
        // Runs only on the first pass. Later model changes keep these listeners, which read
        // loginPresenter at call time.
        if ((dirtyFlags & 2) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(loginEdit, null, null, null, firstTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(passwordEdit, null, null, null, secondTextListener);
            signUpRow.setOnClickListener(clickCallback);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (12 == variableId) { setLoginPresenter((LoginPresenterContract) variable); return true; }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLoginPresenter(LoginPresenterContract loginPresenter) {
        this.loginPresenter = loginPresenter;
        synchronized (this) {
            // ORed, so a pending first-pass bit survives: 2 | 1 = 3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    // endregion

    // region Event handlers
    public static class SignInClickListener implements View.OnClickListener {
        // region Public properties
        public LoginPresenterContract model;
        // endregion

        // region Public overridden methods
        @Override
        public void onClick(View view) {
            // executeBindings() sets model before this listener is handed to signInRow, so clicks only arrive once
            // a model is bound.
            LoginPresenter presenter = (LoginPresenter) model;

            if (view == null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, "view");
                throw null;
            }
            // The loading indicator is shown before the validation action is handed off.
            LoginView loginView = presenter.getView();
            if ((loginView != null)) {
                loginView.showLoading();
            }
            org.jetbrains.anko.AsyncKt.doAsync(presenter, new LoginValidationAction(presenter));
        }
        // endregion
    }

    @Override
    public final void onItemClick(int position, View view) {
        // Does nothing while no model is bound or the presenter has no view.
        LoginPresenterContract model = loginPresenter;
        if ((model != null)) {
            LoginView loginView = ((LoginPresenter) model).getView();

            if ((loginView != null)) {
                loginView.showRegistrationNeeded();
            }
        }
    }
    // endregion

}
