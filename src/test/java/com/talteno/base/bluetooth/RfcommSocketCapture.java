package com.talteno.base.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothSocket;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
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

    /** Once closed, Android's socket stream throws ("bt socket closed"), where Robolectric's pipe keeps answering -1. */
    @Implements(BluetoothSocket.class)
    public static class ClosedSocketThrows extends ShadowBluetoothSocket {
        @Implementation
        @Override
        protected InputStream getInputStream() {
            return new FilterInputStream(super.getInputStream()) {
                @Override
                public int read(byte[] b, int off, int len) throws IOException {
                    int n = super.read(b, off, len);
                    if (n < 0) throw new IOException("bt socket closed, read return: " + n);
                    return n;
                }
            };
        }
    }
}
