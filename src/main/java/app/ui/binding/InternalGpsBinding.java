/*
 * Abstract binding for the phone's own GPS layout. It keeps the phone GPS button, the period row
 * and six readout TextViews, and carries a BluetoothGpsPresenter model for a subclass's setModel
 * to bind. inflate builds the concrete binding from internal_gps_layout with the default
 * component.
 */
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
    public final Button phoneGpsButton;
    public final LinearLayout periodLayout;
    public final TextView accuracyText;
    public final TextView latLonText;
    public final TextView speedText;
    public final TextView timeText;
    public final TextView periodText;
    public final TextView minAccuracyText;
    /**
     * Starts null; nothing in this class assigns it.
     */
    public BluetoothGpsPresenter model;
    // endregion

    // region Constructors
    public InternalGpsBinding(Object bindingComponent, View root, int localFieldCount, Button phoneGpsButton, ImageView ivOfficeNameDetail, ImageView ivPeriodRequestInternalGps, LinearLayout llAccuracy, LinearLayout llAccuracyName, LinearLayout llInternalPName, LinearLayout periodLayout, TextView tvGpsAccuracy, TextView accuracyText, TextView tvGpsDeviceName, TextView tvGpsLatLon, TextView latLonText, TextView tvGpsSpeed, TextView speedText, TextView tvGpsTime, TextView timeText, TextView periodText, TextView minAccuracyText, View vBottomLine, View vMiddleLine, View vTopLine, View vTopLine1) {
        // Parameters share the field names, so the this. qualifier is needed on each assignment;
        // parameters whose names start with tv, iv, ll or v are not stored.
        super(bindingComponent, root, localFieldCount);
        this.phoneGpsButton = phoneGpsButton;
        this.periodLayout = periodLayout;
        this.accuracyText = accuracyText;
        this.latLonText = latLonText;
        this.speedText = speedText;
        this.timeText = timeText;
        this.periodText = periodText;
        this.minAccuracyText = minAccuracyText;
    }
    // endregion

    // region Public methods
    public abstract void setModel(BluetoothGpsPresenter model);
    
    public static InternalGpsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated layout is added to root; the binding is
        // returned either way.
        return ViewDataBinding.inflateInternal(inflater, LayoutRes.internal_gps_layout, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    // endregion
}
