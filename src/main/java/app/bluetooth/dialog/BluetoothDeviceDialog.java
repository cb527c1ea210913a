/*
 * Shows discovered Bluetooth devices in a dialog fragment, with a close icon, a refresh button and
 * a progress bar that takes the list's place while loading. onCreateView inflates the layout,
 * wires the listeners and binds listDevices to a BluetoothDeviceAdapter. Refresh switches to the
 * loading state and asks the model presenter either to enable Bluetooth or to restart discovery.
 * Whoever fills listDevices calls setLoading(false), which redraws the window and notifies the
 * adapter. Tapping a row hands that device to callback and closes the dialog.
 */
package app.bluetooth.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;

import app.databinding.DimenRes;
import app.databinding.LayoutRes;
import app.databinding.StyleRes;
import app.databinding.ViewIds;
import app.gps.bluetooth.adapter.BluetoothDeviceAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Registers itself as the ListView's item click listener in onCreateView, so onItemClick receives
 * the row taps.
 */
public final class BluetoothDeviceDialog extends DialogFragment implements AdapterView.OnItemClickListener {
    public static final Companion Companion = new Companion(null);
    /**
     * Layout inflated by onCreateView.
     */
    public final int layoutRes = LayoutRes.dialog_fragment_bluetooth_devices;
    /**
     * Only touched in onDestroyView, where it is cleared if non-null.
     */
    public HashMap viewCache;
    public ListView deviceList;
    public BluetoothDeviceAdapter adapter;
    public ProgressBar progressBar;
    public ConstraintLayout devListContainer;
    /**
     * Receives the tapped device. It must be set before a row is tapped, or onItemClick throws,
     * and it is cast to BluetoothGpsPresenter, so it must be that type.
     */
    public BluetoothDeviceSelectListener callback;
    /**
     * Must be set before the refresh button is tapped, or the refresh listener throws.
     */
    public BluetoothGpsPresenter model;
    public Button btnRefresh;
    /**
     * Refresh: the dialog enters the loading state first, then either Bluetooth is enabled or
     * discovery is restarted.
     */
    public final View.OnClickListener refreshListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Loading is set before anything else, so the button is disabled against repeated taps
            // until setLoading(false) is called.
            BluetoothDeviceDialog.this.setLoading(true);
            BluetoothGpsPresenter model = BluetoothDeviceDialog.this.model;
            if (model == null) {
                Intrinsics.throwUninitializedPropertyAccessException("model");
                throw null;
            }
            if (view == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // turn bluetooth on first, otherwise restart the discovery
            BluetoothAdapter bluetoothAdapter = model.bluetoothAdapter;
            // If the adapter exists but is off, only an enable request is made and no discovery
            // starts. If the adapter is null, the else branch runs, but both discovery calls are
            // skipped, so only dismissDialog happens.
            if (bluetoothAdapter != null && !bluetoothAdapter.isEnabled()) {
                model.requestBluetoothEnable();
            } else {
                // The presenter's view dismisses its dialog before discovery restarts.
                model.getView().dismissDialog();
                // A scan that is already running is cancelled first, so the following start begins
                // a fresh scan.
                if (model.bluetoothAdapter != null && model.bluetoothAdapter.isDiscovering()) {
                    model.bluetoothAdapter.cancelDiscovery();
                }
                if (model.bluetoothAdapter != null) {
                    model.bluetoothAdapter.startDiscovery();
                }
            }
        }
    };
    public final View.OnClickListener closeListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            BluetoothDeviceDialog.this.dismiss();
        }
    };
    /**
     * onItemClick indexes this list by row position, so it must hold the same devices, in the same
     * order, that the adapter shows.
     */
    public ArrayList<BluetoothDeviceInfo> listDevices = new ArrayList();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(null, "inflater");
            throw null;
        }
        // Inflated with no parent, so the window size is set by reDraw instead.
        View v = inflater.inflate(layoutRes, null);
        ImageView closeBtn = (ImageView) v.findViewById(ViewIds.iv_close_dialog_bluetooth_device);
        deviceList = (ListView) v.findViewById(ViewIds.lv_choose_bluetooth_device_dialog);
        btnRefresh = (Button) v.findViewById(ViewIds.bluetoothRefreshList);
        devListContainer = (ConstraintLayout) v.findViewById(ViewIds.cl_dev_list);
        progressBar = (ProgressBar) v.findViewById(ViewIds.progressDiscoveryBluetoothFragment);
        // Starts in the non-loading state, with the list visible and refresh enabled, like
        // setLoading(false) but without notifying the adapter.
        progressBar.setVisibility(View.GONE);
        devListContainer.setVisibility(View.VISIBLE);
        btnRefresh.setAlpha(1.0f);
        btnRefresh.setEnabled(true);
        closeBtn.setOnClickListener(closeListener);
        btnRefresh.setOnClickListener(refreshListener);
        Activity activity = getActivity();
        Context mContext = activity.getBaseContext();
        // The adapter gets the host activity's base context and the shared listDevices.
        adapter = new BluetoothDeviceAdapter(mContext, listDevices);
        deviceList.setAdapter(adapter);
        deviceList.setOnItemClickListener(this);
        // Back press or an outside tap can close the dialog.
        setCancelable(true);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (viewCache != null) viewCache.clear();
    }

    /**
     * Fixed tag string; Companion.getFragmentTag returns the same literal.
     */
    public static final String getFragmentTag() {
        return "BluetoothSelectDeviceFragmentDialog";
    }

    /**
     * All three views must exist, which means onCreateView has run; otherwise this throws before
     * changing anything.
     */
    public final void setLoading(boolean loading) {
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progress");
            throw null;
        }
        if (deviceList == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lvChooseBluetoothDevice");
            throw null;
        }
        if (btnRefresh == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnRefresh");
            throw null;
        }
        // Redrawn first, so the window size follows the current device count in both states.
        reDraw();
        if (loading) {
            progressBar.setVisibility(View.VISIBLE);
            devListContainer.setVisibility(View.GONE);
            // The dimmed alpha marks the button as disabled while discovery runs.
            btnRefresh.setAlpha(0.7f);
            btnRefresh.setEnabled(false);
        } else {
            progressBar.setVisibility(View.GONE);
            devListContainer.setVisibility(View.VISIBLE);
            btnRefresh.setAlpha(1.0f);
            btnRefresh.setEnabled(true);
            if (adapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapterChooseBluetoothDevice");
                throw null;
            }
            // The adapter is notified only when loading ends, so devices gathered during discovery
            // appear all at once.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The position maps straight into listDevices.
     */
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        Object obj = listDevices.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "listDevices.get(position)");
        BluetoothDeviceInfo item = (BluetoothDeviceInfo) obj;
        if (callback == null) {
            Intrinsics.throwUninitializedPropertyAccessException("callback");
            throw null;
        }
        ((BluetoothGpsPresenter) callback).setSelectedDevice(item);
        // The dialog closes once the selection has been passed on.
        dismiss();
    }

    public void onResume() {
        super.onResume();
        // The dialog window exists by onResume, so the sizing in reDraw can take effect.
        reDraw();
    }

    // sizes the dialog window; the list gets a fixed height when it holds more than 5 devices
    public final void reDraw() {
        // Needs devListContainer, so it may run only after onCreateView.
        ViewGroup.LayoutParams layoutParams = devListContainer.getLayoutParams();
        Dialog dia = getDialog();
        if (dia != null) {
            Window window = dia.getWindow();
            if (window != null) {
                // A transparent window background leaves only the inflated layout visible.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        setStyle(STYLE_NO_FRAME, StyleRes.AppTheme);
        int width = (int) getResources().getDimension(DimenRes.width_dialog);
        int height = WindowManager.LayoutParams.WRAP_CONTENT;
        // With 6 devices, the container height becomes the zero_dp dimension and the window gets
        // the fixed height_dialog height; with 5 or fewer, the container and the window both wrap
        // their content.
        if (listDevices.size() > 5) {
            layoutParams.height = (int) getResources().getDimension(DimenRes.zero_dp);
            height = (int) getResources().getDimension(DimenRes.height_dialog);
        } else {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        // With no dialog yet, only the container's layout params change.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(width, height);
        }
    }

    /**
     * The single hook a host implements to receive the chosen device.
     */
    public interface BluetoothDeviceSelectListener {
        void setSelectedDevice(BluetoothDeviceInfo device);
    }
    /**
     * Gives callers static-style access to the fragment tag.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final String getFragmentTag() {
            BluetoothDeviceDialog.getFragmentTag();
            return "BluetoothSelectDeviceFragmentDialog";
        }
    }

}
