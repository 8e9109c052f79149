package com.talteno.base.bluetooth.bt.bes.bluetooth

import android.app.Service
import android.content.Intent
import android.os.IBinder
import com.talteno.base.bluetooth.bt.bes.BesDeviceManager

/**
 * Keeps the BES voice link (SppConnector) to the glasses whose address comes in the extra "mac", with
 * BesDeviceManager listening to it; stopping the service closes the link.
 */
class BtService : Service() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val mac = intent?.getStringExtra("mac")
        AppLog.log("BtService start mac=$mac")
        if (mac != null) {
            SppConnector.getInstance().addListener(BesDeviceManager.getInstance())
            SppConnector.getInstance().connect2(mac)
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        SppConnector.getInstance().removeListener(BesDeviceManager.getInstance())
        SppConnector.getInstance().disconnect()
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
