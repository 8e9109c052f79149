package s1config

import com.talteno.base.bluetooth.api.BaseBleConfig

/** S1 glasses: a BLE GATT link. */
class S1Config : BaseBleConfig() {
    override fun getAddress(): String = ""

    override fun getName(): String = "LAWK S1"

    override fun getProductKey(): String = ""

    override fun getVersion(): String = ""
}
