// Stand-in for the second firmware-update vendor SDK's Bluetooth link (obfuscated name kept): there is no device behind it; opening it reports it ready, and it never sends data.
package com.galvozo.fota.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Looper;

public class e_2 implements b_2 {
    private volatile a_2 listener;
    private volatile boolean open;

    public e_2(BluetoothDevice device) {}

    @Override
    public void open() {
        open = true;
        // posted, so that the caller finishes setting up the upgrade before the link reports ready
        new Handler(Looper.getMainLooper()).post(() -> {
            a_2 l = listener;
            if (open && l != null) l.f();
        });
    }

    @Override
    public void close() {
        open = false;
    }

    @Override
    public void b(a_2 listener) {
        this.listener = listener;
    }
}
