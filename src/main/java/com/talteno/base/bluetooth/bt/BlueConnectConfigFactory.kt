/*
 * Chooses a device configuration by testing the advertised name against prefixes in order, falling
 * back to GenericConfig when none matches.
 */
package com.talteno.base.bluetooth.bt

import com.talteno.base.bluetooth.api.BluetoothDevice2
import com.talteno.base.utils.LogUtils
import cityconfig.CityConfig
import genericconfig.GenericConfig
import s1config.S1Config

object BlueConnectConfigFactory {
    var TAG = "BlueConnectConfigFactory"
    fun createConfig(deviceName: String): BluetoothDevice2 {
        LogUtils.logWithTag(TAG, "createConfig deviceName:$deviceName")
        // The first three prefixes are case-sensitive and checked most specific first, so the
        // shorter shared prefix cannot claim the other two; the second needs its trailing space,
        // so a name without it falls through to GenericConfig.
        return when {
            deviceName.startsWith("LAWK City") -> CityConfig()
            deviceName.startsWith("LAWK S1 ") -> S1Config()
            deviceName.startsWith("LAWK") -> GenericConfig()
            deviceName.startsWith("Metalens Chat", ignoreCase = true) -> CityConfig()
            deviceName.startsWith("Meta lens", ignoreCase = true) -> CityConfig()
            deviceName.startsWith("BrandSound", ignoreCase = true) -> CityConfig()
            deviceName.startsWith("WF-1000XM5", ignoreCase = true) -> CityConfig()
            deviceName.startsWith("Meo Gennie Glasses") -> CityConfig()
            else -> GenericConfig()
        }
    }
}
