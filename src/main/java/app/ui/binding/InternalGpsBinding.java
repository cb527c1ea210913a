package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.bluetooth.dialog.BluetoothGpsPresenter;
import app.databinding.LayoutRes;

public abstract class InternalGpsBinding extends ViewDataBinding {
    // region Public properties
    public final Button submitButton;
    public final LinearLayout formLayout;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView hintText;
    public final TextView footerText;
    public final TextView linkText;
    public final TextView errorText;
    public BluetoothGpsPresenter model;
    // endregion

    // region Constructors
    public InternalGpsBinding(Object bindingComponent, View root, int localFieldCount, Button btnSignInSignIn, ImageView logoLl, ImageView nameEdit, LinearLayout nameSignIn, LinearLayout loginSignIn, LinearLayout noteSignIn, LinearLayout noteEdit, TextView forgotPassword, TextView tvAuthorization, TextView emailEdit, TextView tvcltApp, TextView passwordEdit, TextView tvHttps, TextView tvTranslate, TextView tvBackfile, TextView tvAlsoAcceptCites, TextView tvPrivacy, TextView tvVersionComany, View btnRightLine, View ilFsZipeLine, View etPasswordLine, View psLine) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = btnSignInSignIn;
        this.formLayout = noteEdit;
        this.titleText = tvAuthorization;
        this.subtitleText = passwordEdit;
        this.hintText = tvTranslate;
        this.footerText = tvAlsoAcceptCites;
        this.linkText = tvPrivacy;
        this.errorText = tvVersionComany;
    }
    // endregion

    // region Public methods
    public abstract void setModel(BluetoothGpsPresenter model);
    
    public static InternalGpsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent bindingComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (InternalGpsBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.internal_gps_layout, root, attachToRoot, bindingComponent);
    }
    // endregion
}
