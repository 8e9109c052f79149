// Stand-in for BluetoothKit's SearchResult (not served by the registry): a device found by a search, with its signal and advertisement.
package com.inuker.bluetooth.library.search;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;

public class SearchResult {
    public final BluetoothDevice device;
    public final int rssi;
    /** The LE advertisement; null for a device found by classic discovery. */
    public final byte[] scanRecord;

    public SearchResult(BluetoothDevice device, int rssi, byte[] scanRecord) {
        this.device = device;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
    }

    /** The device's name, or "" when it has none. */
    @SuppressLint("MissingPermission")
    public String getName() {
        String name = device.getName();
        return name == null ? "" : name;
    }

    public String getAddress() { return device.getAddress(); }
}
