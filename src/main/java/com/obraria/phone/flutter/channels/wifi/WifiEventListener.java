package com.obraria.phone.flutter.channels.wifi;

import androidx.annotation.NonNull;

/**
 * Callbacks keyed by device name; every argument, including the error message, is declared
 * non-null.
 */
public interface WifiEventListener {

    /**
     * 扫描到设备
     * @param deviceName 设备id
     */
    void onWifiScanned(@NonNull String deviceName);

    /**
     *
     * @param deviceName 设备id
     * @param reason 原因
     */
    void onWifiError(@NonNull String deviceName, int reason, @NonNull String msg);
    /**
     *
     * @param deviceName 设备id
     */
    void onWifiConnected(@NonNull String deviceName);
    /**
     *
     * @param deviceName 设备id
     */
    void onWifiDisconnected(@NonNull String deviceName);
}
