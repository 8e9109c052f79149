package com.talteno.base.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothDevice;

import java.io.IOException;
import java.util.UUID;

/** Keeps the RFCOMM socket the app opens, so a test can put the glasses' stand-in on its other end. */
@Implements(BluetoothDevice.class)
public class RfcommSocketCapture extends ShadowBluetoothDevice {
    static volatile BluetoothSocket last;

    @Implementation
    @Override
    protected BluetoothSocket createRfcommSocketToServiceRecord(UUID uuid) throws IOException {
        last = super.createRfcommSocketToServiceRecord(uuid);
        return last;
    }

    /** The glasses' voice link (BtService's) is an insecure RFCOMM socket, which Robolectric does not make. */
    @Implementation
    protected BluetoothSocket createInsecureRfcommSocketToServiceRecord(UUID uuid) throws IOException {
        return super.createRfcommSocketToServiceRecord(uuid);
    }
}
