package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.bluetooth.dialog.BluetoothGpsPresenter;
import app.databinding.LayoutRes;

/**
 * Base for the external GPS layout binding. Only 13 of the 29 view arguments are kept; the rest
 * are accepted and dropped. Argument order must therefore match the subclass call, not the field
 * list.
 */
public abstract class ExternalGpsBinding extends ViewDataBinding {
    // region Public properties
    public final Button startButton;
    public final Button stopButton;
    public final TextView statusText;
    public final LinearLayout contentLayout;
    public final ProgressBar progressBar;
    public final TextView distanceText;
    public final TextView accuracyText;
    public final TextView latitudeText;
    public final TextView longitudeText;
    public final TextView altitudeText;
    public final TextView speedText;
    public final TextView bearingText;
    public final TextView timeText;
    /**
     * Filled only through setModel in a subclass, and null until then.
     */
    public BluetoothGpsPresenter model;
    // endregion

    // region Constructors
    public ExternalGpsBinding(Object bindingComponent, View root, int localFieldCount, Button startButtonBinding, Button stopButtonBinding, TextView statusTextBinding, ImageView bluetoothIcon, ImageView disconnectBluetoothButton, LinearLayout friendlyNetworkName, LinearLayout connectionRequest, LinearLayout scanButton, LinearLayout noDevices, ProgressBar progressBarBinding, TextView bluetoothIconStatus, TextView distanceTextBinding, TextView bluetoothOff, TextView accuracyTextBinding, TextView verificationCode, TextView latitudeTextBinding, TextView longitudeFieldText, TextView longitudeTextBinding, TextView confirmErrorText, TextView altitudeTextBinding, TextView networkName, TextView speedTextBinding, TextView bearingTextBinding, TextView timeTextBinding, View contentHeader, View bluetoothOffDivider, View connectionRequestHeader, View noDevicesDivider, View bluetoothIconDivider) {
        super(bindingComponent, root, localFieldCount);
        this.startButton = startButtonBinding;
        this.stopButton = stopButtonBinding;
        this.statusText = statusTextBinding;
        // contentLayout takes the connectionRequest argument.
        this.contentLayout = connectionRequest;
        this.progressBar = progressBarBinding;
        this.distanceText = distanceTextBinding;
        this.accuracyText = accuracyTextBinding;
        this.latitudeText = latitudeTextBinding;
        // Takes longitudeTextBinding, not the longitudeFieldText argument just before it.
        this.longitudeText = longitudeTextBinding;
        this.altitudeText = altitudeTextBinding;
        this.speedText = speedTextBinding;
        this.bearingText = bearingTextBinding;
        this.timeText = timeTextBinding;
    }
    // endregion

    // region Public methods
    public abstract void setModel(BluetoothGpsPresenter model);
    
    /**
     * The cast throws ClassCastException if external_gps_layout yields any other binding type.
     * androidx.databinding.DataBindingUtil.getDefaultComponent() is the component every inflate here passes.
     */
    public static ExternalGpsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingComponent bindingComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return (ExternalGpsBinding) ViewDataBinding.inflateInternal(inflater, LayoutRes.external_gps_layout, root, attachToRoot, bindingComponent);
    }
    // endregion
}
