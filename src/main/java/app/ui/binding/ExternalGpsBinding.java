/*
 * Abstract binding for the external GPS layout. It exposes the connect and refresh buttons, the
 * status and readout TextViews, the progress bar and the device panel, plus a
 * BluetoothGpsPresenter model for a subclass to bind in setModel. inflate creates the concrete
 * binding from external_gps_layout. The constructor receives every view of the layout but keeps
 * only the thirteen named fields; icons, separator lines and the other rows are dropped.
 */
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

public abstract class ExternalGpsBinding extends ViewDataBinding {
    // region Public properties
    public final Button connectButton;
    public final Button refreshButton;
    public final TextView statusText;
    public final LinearLayout deviceLayout;
    public final ProgressBar progressBar;
    /**
     * Each value field has a tvBt-prefixed sibling parameter that is not kept; for example,
     * deviceNameText is deviceNameTextBinding, never tvBtDeviceName.
     */
    public final TextView deviceNameText;
    public final TextView latLonText;
    public final TextView fixQualityText;
    public final TextView speedText;
    public final TextView gpsStatusText;
    public final TextView timeText;
    public final TextView periodText;
    public final TextView deviceCaptionText;
    /**
     * Starts null; nothing in this class assigns it.
     */
    public BluetoothGpsPresenter model;
    // endregion

    // region Constructors
    public ExternalGpsBinding(Object bindingComponent, View root, int localFieldCount, Button connectButtonBinding, Button refreshButtonBinding, TextView statusTextBinding, ImageView ivOfficeNameDetail, ImageView ivPeriodRequestExternalGps, LinearLayout llAccuracyName, LinearLayout deviceLayoutBinding, LinearLayout llDeviceNameDetail, LinearLayout llPeriodRequestExternalGps, ProgressBar progressBarBinding, TextView tvBtDeviceName, TextView deviceNameTextBinding, TextView tvBtLatLon, TextView latLonTextBinding, TextView tvBtSattelites, TextView fixQualityTextBinding, TextView tvBtSpeed, TextView speedTextBinding, TextView tvBtStatus, TextView gpsStatusTextBinding, TextView tvBtTime, TextView timeTextBinding, TextView periodTextBinding, TextView deviceCaptionTextBinding, View vBottomConnectBluetooth, View vBottomLinePeriodRequestExternalGps, View vTopLinePeriodRequestExternalGps, View viewLine1, View viewLine2) {
        // localFieldCount tells ViewDataBinding how many observable fields the subclass tracks.
        super(bindingComponent, root, localFieldCount);
        // Only the parameters ending in Binding are stored; the tv, iv, ll, v and viewLine
        // parameters are accepted but not stored.
        this.connectButton = connectButtonBinding;
        this.refreshButton = refreshButtonBinding;
        this.statusText = statusTextBinding;
        this.deviceLayout = deviceLayoutBinding;
        this.progressBar = progressBarBinding;
        this.deviceNameText = deviceNameTextBinding;
        this.latLonText = latLonTextBinding;
        this.fixQualityText = fixQualityTextBinding;
        this.speedText = speedTextBinding;
        this.gpsStatusText = gpsStatusTextBinding;
        this.timeText = timeTextBinding;
        this.periodText = periodTextBinding;
        this.deviceCaptionText = deviceCaptionTextBinding;
    }
    // endregion

    // region Public methods
    public abstract void setModel(BluetoothGpsPresenter model);
    
    /**
     * The cast throws ClassCastException if external_gps_layout yields any other binding type.
     * androidx.databinding.DataBindingUtil.getDefaultComponent() is the component every inflate here passes.
     */
    public static ExternalGpsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.external_gps_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    // endregion
}
