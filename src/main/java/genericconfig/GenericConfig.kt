package genericconfig

import com.talteno.base.bluetooth.api.BaseSppConfig
import com.talteno.base.bluetooth.api.BluetoothDevice2

/** Other glasses (S3 and unknown names): a classic SPP link that takes the user's token on connect. */
class GenericConfig : BaseSppConfig() {
    override fun getToken(): String = ""

    override fun getUserId(): String = ""

    override fun sendMessage(name: String): Any? = name == BluetoothDevice2.tokenKey
}
