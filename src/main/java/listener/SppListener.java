package listener;

import android.bluetooth.BluetoothDevice;

/** Hears the BES SPP link (SppConnector): its state and the bytes it reads. */
public interface SppListener {
    void onConnectionChanged(boolean connected);

    void onReceive(BluetoothDevice device, byte[] data);
}
