/*
 * Copies a BluetoothDevice's name and address into plain strings for display, so neither is null
 * after construction.
 */
package app.bluetooth.dialog;

import android.bluetooth.BluetoothDevice;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds info about a bluetooth device
 */
public final class BluetoothDeviceInfo {

    public String name;
    public String address;

    public BluetoothDeviceInfo(final BluetoothDevice device) {
        if (device == null) {
            Intrinsics.checkNotNullParameter(null, "device");
            throw null;
        }
        // Both start out empty, so a missing value ends up as an empty string.
        name = "";
        address = "";

        // set name, falling back to the address
        if (device.getName() != null) {
            name = device.getName();
        } else if (device.getAddress() != null) {
            name = device.getAddress();
        }

        // Example: a device with no name and address A gives name A and address A; with neither,
        // both stay empty.
        if (device.getAddress() != null) {
            address = device.getAddress();
        }
    }

    @Override
    public String toString() {
        // The address is shown only when name has been set to null after construction; otherwise
        // the name is shown.
        return (name == null && address != null) ? address : name.toString();
    }
}
