package com.talteno.base.bluetooth.bt;

import android.bluetooth.BluetoothDevice;

import com.talteno.base.bluetooth.api.BluetoothDevice2;

/**
 * A device found by a scan or picked by address, with the connection config its name selects.
 */
public class ScannedDevice {
    private final BluetoothDevice2 config;
    private String name;
    private String address;
    private int rssi;
    private int bondState;
    private BluetoothDevice device;

    public ScannedDevice(BluetoothDevice2 config) {
        this.config = config;
    }

    public BluetoothDevice2 getConfig() {
        return config;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public int getBondState() {
        return bondState;
    }

    public void setBondState(int bondState) {
        this.bondState = bondState;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public void setDevice(BluetoothDevice device) {
        this.device = device;
    }
}
