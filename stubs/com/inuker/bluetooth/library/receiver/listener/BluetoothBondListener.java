// Stand-in for BluetoothKit's BluetoothBondListener (not served by the registry): told when a device's bond state changes.
package com.inuker.bluetooth.library.receiver.listener;

public abstract class BluetoothBondListener {
    /** bondState is one of BluetoothDevice.BOND_NONE, BOND_BONDING, BOND_BONDED. */
    public abstract void onBondStateChanged(String mac, int bondState);
}
