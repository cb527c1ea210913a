/*
 * Operations a device dialog needs from its host: the activity, device-list updates, dismissal and
 * view refresh.
 */
package app.bluetooth.dialog;

import android.app.Activity;

public interface BluetoothDialogCallback {
    Activity getActivity();
    void clearDevices();
    void updateDeviceList();
    void dismissDialog();
    void refreshView();

}
