/*
 * Answers a Flutter Result with error code "-100" and a fixed message about turning on location
 * service.
 */
package com.obraria.phone.flutter.channels.ble

import io.flutter.plugin.common.MethodChannel

// 错误
class ScanStateErrorJob(private val result: MethodChannel.Result) {

    fun run() {
        result.error(
            "-100",
            "搜索蓝牙设备，需要定位服务，请先打开定位服务",
            null
        )
    }
}
