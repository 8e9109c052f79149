package com.talteno.base.bluetooth.bt.bes;

import android.bluetooth.BluetoothDevice;

import com.talteno.base.bluetooth.bt.bes.bluetooth.DecoderHelper;
import com.talteno.base.bluetooth.bt.bes.bluetooth.SppConnector;
import com.talteno.base.bluetooth.bt.bes.bluetooth.SppFrameDecoder;

import listener.SppListener;

/**
 * The BES glasses' voice over the SPP link that BtService opens: while recording, what the link reads
 * goes to DecoderHelper (frames, then Opus/SBC, then speech).
 */
public class BesDeviceManager implements SppListener {
    private static final BesDeviceManager INSTANCE = new BesDeviceManager();

    private volatile boolean recording;

    public static BesDeviceManager getInstance() {
        return INSTANCE;
    }

    public boolean isConnect() {
        return SppConnector.getInstance().isConnected();
    }

    public void startRecord() {
        SppFrameDecoder.getInstance().clear();
        recording = true;
    }

    public void stopRecord() {
        recording = false;
    }

    @Override
    public void onConnectionChanged(boolean connected) {
        if (!connected) {
            recording = false;
        }
    }

    @Override
    public void onReceive(BluetoothDevice device, byte[] data) {
        if (recording) {
            DecoderHelper.getInstance().onReceive(data);
        }
    }
}
