// Stand-in for BluetoothKit's BluetoothStateListener (not served by the registry): told when Bluetooth is switched on or off.
package com.inuker.bluetooth.library.connect.listener;

public abstract class BluetoothStateListener {
    public abstract void onBluetoothStateChanged(boolean openOrClosed);
}
