/*
 * Manages one Bluetooth link from the phone to a pair of glasses. It scans for classic devices,
 * bonds through the platform's hidden bond methods, connects through a connection built by
 * BlueConnectionFactory, and moves data in both directions. init must run first, because it
 * creates the BluetoothClient and the background handler that connect and startBond use for their
 * timeouts. connect registers this helper as the new connection's info, callback, state and data
 * listener. The connection's events therefore come back here and fan out to the registered state
 * and data listeners, each loop running over a copy of its list. The companion flags connected (a
 * scan is running) and bonding are shared by every caller, and isBusy and isDeviceBonded read
 * them.
 */
package com.talteno.base.bluetooth.service

import android.annotation.SuppressLint
import android.app.Application
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Handler
import android.os.HandlerThread
import android.provider.Settings
import android.util.Log
import app.audio.DeviceFeatures
import com.inuker.bluetooth.library.BluetoothClient
import com.inuker.bluetooth.library.receiver.listener.BluetoothBondListener
import com.inuker.bluetooth.library.search.SearchRequest
import com.inuker.bluetooth.library.search.SearchResult
import com.talteno.base.account.AccountManager
import com.talteno.base.bluetooth.api.BaseBluetoothConnection
import com.talteno.base.bluetooth.bt.BlueConnectConfigFactory
import com.talteno.base.bluetooth.bt.BlueConnectionFactory
import com.talteno.base.bluetooth.bt.BtStateNames
import com.talteno.base.bluetooth.bt.ScannedDevice
import com.talteno.base.bluetooth.bt.bes.bluetooth.BtService
import com.talteno.base.bluetooth.protocol.BleProtocol
import com.talteno.base.bluetooth.protocol.BleRequest
import com.talteno.base.bluetooth.protocol.BleResponse
import com.talteno.base.bluetooth.protocol.BleResponseCallback
import com.talteno.base.model.GlassesInfo
import com.talteno.base.utils.GsonUtils
import com.talteno.base.utils.LogUtils
import com.talteno.base.utils.OpusHelper
import com.talteno.phone.data.bluetooth.BluetoothCallback
import com.talteno.phone.data.bluetooth.GlassesInfoRepository
import errors.BleErrorCode
import glasses.model.GlassesModel
import logging.DebugLog
import org.json.JSONObject
import com.inuker.bluetooth.library.search.response.SearchResponse
import com.inuker.bluetooth.library.connect.listener.BluetoothStateListener
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The single shared instance comes from the companion's instance. The nested runnables reach the
 * handler and connectCallback through it, so all timeouts act on that one helper.
 */
class LwkBlueClientHelper :
    BaseBluetoothConnection.StateListener,
    BaseBluetoothConnection.DataListener,
    BaseBluetoothConnection.ConnectionCallback,
    BaseBluetoothConnection.ConnectionInfoListener {

    /**
     * Set only by init. Any use before init throws UninitializedPropertyAccessException. connect
     * returns early when not initialized, so it never reaches the handler in that state.
     */
    private lateinit var handler: Handler
    var application: Application? = null
    private var bleClient: BluetoothClient? = null
    /**
     * Only init sets this, and connect refuses to build a connection while it is false.
     */
    private var initialized = false

    /**
     * Each connect that gets past its early checks replaces this with a fresh connection.
     * isDeviceConnected, sendRequest and writeData all read the live link through it.
     */
    private var connection: BaseBluetoothConnection? = null

    /**
     * Held from connect until onConnected or onConnectFailed clears it. ConnectTimeoutRunnable
     * also reads it to report a timeout.
     */
    private var connectCallback: ConnectCallback? = null
    /**
     * At most one connect timeout is pending at a time. connect cancels the previous one before
     * posting a new one, and onConnected, onConnectFailed, onDisconnected and handleRealConnected
     * remove it.
     */
    private var connectTimeoutTask: ConnectTimeoutRunnable? = null

    /**
     * Set by connect and cleared by disconnect, onDisconnected and onConnectFailed. Its name
     * decides the S3 handling in handleRealConnected and onDataReceived.
     */
    var currentDevice: ScannedDevice? = null

    /**
     * The fromAction of the last connect. With 0, onConnected calls handleRealConnected; any other
     * value leads to notifyBindConnected.
     */
    private var connectSource = 0

    /**
     * Guarded by synchronizing on the list itself. Notifiers copy it under the lock and call
     * listeners outside it, so a listener may register or unregister during a callback.
     */
    private val stateListeners: MutableList<BluetoothStateListener> = ArrayList()
    private val dataListeners =
        ArrayList<BluetoothDataListener>()
    private val pendingData: MutableList<ByteArray> = ArrayList<ByteArray>()
    /**
     * Registered with bleClient in init and forwards Bluetooth on/off changes to switch listeners.
     */
    private val switchNotifier = BluetoothSwitchNotifier()

    @SuppressLint("MissingPermission")
    fun connect(
        device: ScannedDevice,
        callback: ConnectCallback,
        fromAction: Int = 0
    ) {

        // Order of checks: if not initialized, clear bonding and fail with BLE_NOT_INIT. If
        // already connected, report success without building a new connection. Otherwise keep the
        // callback, flag bonding, arm the timeout and build the connection.
        logDebug("connect device name = ${device.name},mac = ${device.address}")
        logDebug("connect device isBonded=${device.bondState}")
        logDebug("connect device fromAction = ${fromAction}")
        connectSource = fromAction
        if (!initialized || bleClient == null) {
            notifyBondingState(false, device.name)
            callback.onConnectFailed(BleErrorCode.BLE_NOT_INIT.code, BleErrorCode.BLE_NOT_INIT.message)
            return
        }
        logDebug("connect,isConnect()=${isDeviceConnected()}")
        // An existing link counts as success for any device, even one that differs from the device
        // passed in.
        if (isDeviceConnected()) {
            callback.onConnected()
            notifyBondingState(false, device.name)
            return
        }
        connectCallback = callback
        // Sets bonding to true and tells every state listener onBondingStarted with the device
        // name.
        notifyBondingState(true, device.name)

        connectTimeoutTask?.let { handler.removeCallbacks(it) }
        // The runnable keeps the name so that a timeout can hand it to disconnect.
        connectTimeoutTask =
            device.name?.let { ConnectTimeoutRunnable(bleName = it) }
        // Runs on the handler thread after CONNECT_TIMEOUT_MS, which is 15000 ms, unless a
        // connection callback removes it first.
        handler.postDelayed(connectTimeoutTask!!, CONNECT_TIMEOUT_MS)
        currentDevice = device
        logDebug("connect device.config.blueProtocol() = ${device.config.transportType}")
        // bleClient was checked for null at the top of this method.
        connection = BlueConnectionFactory.createConnection(device, bleClient!!)
        // All four listeners are set before connect() is called, so callbacks raised while
        // connecting already reach this helper.
        connection?.setConnectionInfoListener(this)
        connection?.setConnectionCallback(this)
        connection?.setStateListener(this)
        connection?.setDataListener(this)
        connection?.connect()
        logDebug("connect connectCallbackRef = $callback")

    }

    /**
     * Each byte is masked with 0xff so negative bytes print as two digits. For example,
     * byteArrayOf(0x0A, -1) gives "[0A FF]" rather than a sign-extended FFFFFFFF.
     */
    fun bytesToHexString(data: ByteArray, separator: String = " "): String =
        "[" + data.joinToString(separator = separator) {
            "%02X".format(it.toInt() and 0xff)
        } + "]"

    /**
     * Clears the scan flag and bonding, and drops currentDevice at once instead of waiting for
     * onDisconnected. With false, notifyBondingState calls no listener.
     */
    fun disconnect(curAddress: String? = null) {
        logDebug("disconnect")
        notifyBondingState(false, curAddress)
        connected = false
        // The connection object itself is kept; the next connect replaces it.
        connection?.disconnect()
        currentDevice = null
    }

    private var lastReadTime = 0L
    private var lastWriteTime = 0L

    /**
     * When data last came from the glasses; 0 before any.
     */
    fun getLastReadTime(): Long {
        return lastReadTime
    }

    /**
     * When a write to the glasses last succeeded; 0 before any.
     */
    fun getLastWriteTime(): Long {
        return lastWriteTime
    }

    /**
     * True while a scan runs or bonding is flagged. Both are companion flags, so the result is the
     * same for every caller.
     */
    fun isBusy(): Boolean {
        return connected || bonding
    }

    /**
     * Whether the glasses link is up, as isDeviceConnected; the companion flag connected is the scan flag.
     */
    fun isConnected(): Boolean {
        return isDeviceConnected()
    }

    /**
     * Must run before connect, startBond and startScan, which rely on the client and the handler
     * it creates.
     */
    fun init(application: Application) {
        this.application = application
        initialized = true
        bleClient = BluetoothClient(application)
        bleClient?.registerBluetoothStateListener(switchNotifier)
        // A dedicated looper thread runs the connect and bond timeout runnables away from the main
        // thread.
        val handlerThread = HandlerThread("BleClientHelperHandle")
        handlerThread.start()
        handler = Handler(handlerThread.looper)
    }

    /**
     * False before init, because bleClient is still null then.
     */
    val isBleEnabled: Boolean
        get() = bleClient != null && bleClient!!.isBluetoothOpened()

    fun isDeviceConnected(): Boolean = connection?.isConnected == true

    /**
     * True only when the name is non-null, the client reports status 2 for it, and no bonding is
     * flagged. The argument goes to getConnectStatus unchanged.
     */
    fun isDeviceBonded(curAdapterName: String?): Boolean =
        curAdapterName != null && bleClient?.getConnectStatus(curAdapterName) == 2 && !bonding

    fun isInitialized(): Boolean = initialized

    /**
     * Opens the location settings when location is off, which scanning for the glasses needs.
     */
    fun showLocationDialog() {
        // Does nothing before init sets application.
        val app = application ?: return
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
            !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        ) {
            app.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }

    /**
     * Always stores the flag, but only a true value reaches listeners, as onBondingStarted.
     */
    private fun notifyBondingState(b: Boolean, curAddress: String?) {
        bonding = b
        if (b) {
            for (stateListener in synchronized(stateListeners) { stateListeners.toList() }) {
                stateListener.onBondingStarted(curAddress)
            }
        }
    }

    private fun notifyBindConnected(curAddress: String?) {
        logDebug("LwkBlueClientHelper>onBindConnected:${curAddress}")
        for (stateListener in synchronized(stateListeners) { stateListeners.toList() }) {
            stateListener.onBindConnected(curAddress)
        }
    }

    /**
     * For S3 glasses (and their oversea model), BtService is restarted and account info is sent
     * before listeners hear onRealConnected. For every model, the glasses' info is fetched and stored.
     */
    private fun handleRealConnected(curAddress: String?) {
        logDebug("LwkBlueClientHelper>onRealConnected:${curAddress}")
        // The connect timeout is removed again here, so it cannot fire after the link is up.
        connectTimeoutTask?.let { handler.removeCallbacks(it) }
        if (currentDevice != null && isS3Model(currentDevice?.name)) {
            startBtService()
            requestGlassDeviceInfo()
        }
        // On success the info is saved through AccountManager. On failure it is only logged, and
        // listeners still hear onRealConnected.
        GlassesInfoRepository.instance.fetchGlassesInfo(object : BluetoothCallback<GlassesInfo> {
            override fun onSuccess(result: GlassesInfo) = AccountManager.saveGlassesInfo(result)

            override fun onFail(code: Int, msg: String?) = logError("fetchGlassesInfo fail:$code,$msg")
        })
        for (stateListener in synchronized(stateListeners) { stateListeners.toList() }) {
            stateListener.onRealConnected(curAddress)
        }
    }

    /**
     * Asks the client to switch Bluetooth on; does nothing before init.
     */
    fun resetBleClient() {
        if (bleClient != null) {
            bleClient!!.openBluetooth()
        }
    }

    /**
     * Asks the client to switch Bluetooth off; does nothing before init.
     */
    fun releaseBleClient() {
        bleClient?.closeBluetooth()
    }

    /**
     * Problems are reported through BleProtocol.reportError with the request's module command,
     * child command and session id instead of being thrown. A send therefore either writes or
     * produces exactly one error report synchronously, and a write failure may produce a later
     * one.
     */
    fun sendRequest(request: BleRequest) {
        DebugLog.info("LwkBlueClientHelper : send request ${GsonUtils.toJson(request)}")
        if (!isDeviceConnected()) {
            BleProtocol.getInstance().reportError(
                request.getModuleCommand(),
                request.getChildCommand(),
                request.getSessionId(),
                BleErrorCode.BLE_NOT_CONNECTED.code,
                BleErrorCode.BLE_NOT_CONNECTED.message
            )
            return
        }
        // The payload limit is 512 bytes inclusive: a 512-byte request is written, and a 513-byte
        // one is rejected with BLE_DATA_OUT_OF_BOUNDS.
        if (request.getData().size > 512) {
            BleProtocol.getInstance().reportError(
                request.getModuleCommand(),
                request.getChildCommand(),
                request.getSessionId(),
                BleErrorCode.BLE_DATA_OUT_OF_BOUNDS.code,
                BleErrorCode.BLE_DATA_OUT_OF_BOUNDS.message
            )
            return
        }
        val data = request.getData()
        // The payload is decoded as UTF-8 only for logging and for the write-log filters, never
        // for sending.
        val content = String(data, Charsets.UTF_8)
        try {
            var sendCallback: BaseBluetoothConnection.SendCallback = object :
                BaseBluetoothConnection.SendCallback {
                override fun onSendSuccess() {
                    // lastWriteTime advances only on a confirmed write, not when the write is
                    // queued.
                    lastWriteTime = System.currentTimeMillis()
                    // 过滤掉无需记录的数据
                    if (!WriteLogFilters.primaryFilter().matches(content) &&
                        !WriteLogFilters.secondaryFilter().matches(content)
                    ) {
                        logDebug(
                            java.lang.StringBuilder().append("write success,dataSize = ")
                                .append(
                                    data.size
                                ).append(",").append("command=").append(request.getModuleCommand())
                                .append(",").append("childCommand=").append(request.getChildCommand())
                                .append(",")
                                .append("byte=").append(content).toString()
                        )
                    }
                }

                // A failed write is logged and reported with the connection's own code and an
                // SPP-prefixed message naming both commands.
                override fun onSendFailed(code: Int, errMsg: String?) {
                    logDebug(
                        java.lang.StringBuilder().append("write fail,code=").append(code)
                            .append(",").append("command=").append(request.getModuleCommand())
                            .append(",")
                            .append("childCommand=").append(request.getChildCommand())
                            .append(",").append("byte=").append(content).toString()
                    )
                    BleProtocol.getInstance().reportError(
                        request.getModuleCommand(),
                        request.getChildCommand(),
                        request.getSessionId(),
                        code,
                        java.lang.StringBuilder().append("SPP write data error:").append(errMsg)
                            .append(",").append("command:").append(request.getModuleCommand())
                            .append(",")
                            .append("childCommand:").append(request.getChildCommand()).toString()
                    )
                }
            }
            // If connection is null, nothing is written and neither send callback runs.
            connection?.write(data, sendCallback)
        } catch (e: Exception) {
            // Only exceptions thrown while calling write land here, and they are reported as
            // BLE_UNKNOWN_ERROR.
            e.printStackTrace()
            BleProtocol.getInstance().reportError(
                request.getModuleCommand(), request.getChildCommand(), request.getSessionId(),
                BleErrorCode.BLE_UNKNOWN_ERROR.code,
                e.message
            )
        }
    }

    companion object {
        const val CONNECT_TIMEOUT_MS = 15000L
        /**
         * Scan length passed to the classic search request in startScan.
         */
        const val SCAN_DURATION_MS = 20000

        /**
         * The one helper everyone uses; the timeout runnables also reach shared state through it.
         */
        @JvmStatic
        val instance: LwkBlueClientHelper = SingletonHolder.instance

        // 扫描开始时置为 true，扫描结束或断开时置为 false
        var connected = false

        //是否正在绑定
        var bonding = false

        private fun logDebug(output: String) {
            DebugLog.info("LwkBlueClientHelper,${output}")
        }

        private fun logError(error: String) {
            DebugLog.error("LwkBlueClientHelper,${error}")
        }

        /** S3 glasses and their oversea model speak the same protocol. */
        private fun isS3Model(name: String?): Boolean =
            GlassesModel.find(name).let { it == GlassesModel.S3 || it == GlassesModel.S3_OVERSEA }
    }

    private object SingletonHolder {
        val instance = LwkBlueClientHelper()
    }

    /**
     * onConnectFailed can come from the init check in connect, from the connect timeout with
     * BLE_CONNECT_TIMEOUT, or from the connection's own failure with code -1.
     */
    interface ConnectCallback {
        fun onConnected()
        fun onConnectFailed(code: Int, message: String?)
    }

    /**
     * onUnbonded(null) is also used when Bluetooth is off, after a failed bond lookup, and when
     * the bond timeout fires.
     */
    interface BondCallback {
        fun onUnbonded(address: String?)
        fun onBonded(address: String?)
        fun onBonding(address: String?)
    }

    /**
     * startScan bridges the library's SearchResponse to these calls; onDeviceFound gets only the
     * devices that pass its filter.
     */
    interface ScanCallback2 {
        fun onSearchCanceled()
        fun onSearchStopped()
        fun onSearchStarted()
        fun onDeviceFound(device: ScannedDevice)
    }

    /**
     * After a connect, a listener hears either onRealConnected or onBindConnected, chosen by the
     * fromAction passed to connect.
     */
    interface BluetoothStateListener {
        fun onBindConnected(address: String?)
        fun onRealConnected(address: String?)
        fun onDisconnected(address: String?)
        fun onBondingStarted(address: String?)
        fun onScanStarted()
        fun onScanStopped()
    }

    interface BluetoothDataListener {
        fun onReceiveData(data: ByteArray)
    }

    interface BluetoothSwitchListener {
        fun onSwitchChanged(enabled: Boolean)
    }

    /**
     * Iteration runs over the copy-on-write list's snapshot, so listeners may be added or removed
     * while a change is being dispatched.
     */
    class BluetoothSwitchNotifier : com.inuker.bluetooth.library.connect.listener.BluetoothStateListener() {
        private val listeners =
            CopyOnWriteArrayList<BluetoothSwitchListener>()

        override fun onBluetoothStateChanged(enabled: Boolean) {
            for (listener in listeners) {
                listener.onSwitchChanged(enabled)
            }
        }

        /**
         * A listener already present is not added twice.
         */
        fun addListener(listener: BluetoothSwitchListener) {
            if (!listeners.contains(listener)) {
                listeners.add(listener)
            }
        }

        fun removeListener(listener: BluetoothSwitchListener) {
            if (listeners.contains(listener)) {
                listeners.remove(listener)
            }
        }

        fun clearListeners() {
            listeners.clear()
        }
    }

    /**
     * There is no duplicate check, so a listener registered twice receives every event twice.
     */
    fun registerStateListener(listener: BluetoothStateListener) {
        logDebug("registerBluetoothStateListener,$listener")
        synchronized(stateListeners) {
            stateListeners.add(listener)
        }
    }

    /**
     * bleName is only logged; removal is by listener identity.
     */
    fun unregisterStateListener(bleName: String, listener: BluetoothStateListener) {
        logDebug("unRegisterBluetoothStateListener,$bleName,$listener")
        synchronized(stateListeners) {
            stateListeners.remove(listener)
        }
    }

    fun registerDataListener(listener: BluetoothDataListener) {
        logDebug("registerBluetoothStateListener,$listener")
        synchronized(dataListeners) {
            dataListeners.add(listener)
        }
    }

    fun unregisterDataListener(listener: BluetoothDataListener) {
        logDebug("unRegisterBluetoothStateListener,$listener")
        synchronized(dataListeners) {
            dataListeners.remove(listener)
        }
    }

    fun registerSwitchListener(listener: BluetoothSwitchListener) {
        switchNotifier.addListener(listener)
    }

    fun unregisterSwitchListener(listener: BluetoothSwitchListener) {
        switchNotifier.removeListener(listener)
    }

    /**
     * The argument is ignored, and every switch listener is removed.
     */
    fun clearSwitchListeners(listener: BluetoothSwitchListener) {
        switchNotifier.clearListeners()
    }

    /**
     * Stops the service before starting it, so it restarts with the current device's mac in its
     * extras. Both calls do nothing when application is null.
     */
    private fun startBtService() {
        val intent = Intent(application, BtService::class.java)
        intent.putExtra("mac", currentDevice?.address)
        application?.stopService(intent)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        application?.startService(intent)
    }

    @SuppressLint("MissingPermission")
    fun removeBondedDevices(
        bleName: String,
        bl: BondCallback? = null,
    ): Boolean {
        // When bleClient is null, the Bluetooth-off check is skipped and the method goes on to
        // read the bonded set.
        if (bleClient != null && !bleClient!!.isBluetoothOpened()) {
            bl?.onUnbonded(null)
            return false
        }
        try {
            val context: Context? = application
            if (context != null) {
                val bluetoothManager =
                    context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                val bondedDevices: Set<BluetoothDevice> = bluetoothManager.adapter.bondedDevices
                if (bondedDevices.isNotEmpty()) {
                    for (device in bondedDevices) {
                        logDebug("====device====${device.getName()},${device.getAddress()} ==curAddress==${bleName}")
                        // Devices are matched by name, not address, so every bonded device whose
                        // name equals bleName goes through removeBond.
                        if (bleName == device.getName()) {
                            val res = removeBond(device, bl)
                            logDebug("removeBondBle ${device.getName()} $res")
                        }
                    }
                }
            }

            // Returns true once the bonded set was read without an exception, even when no device
            // matched, and in that case bl hears nothing.
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        bl?.onUnbonded(null)
        return false
    }

    /**
     * 解配
     */
    @SuppressLint("MissingPermission")
    private fun removeBond(
        device: BluetoothDevice,
        bl: BondCallback?,
    ): Boolean {
        var returnValue = false
        if (bleClient == null) {
            logDebug("Ble client not init")
            return returnValue
        }
        val bondListener = object : BluetoothBondListener() {
            override fun onBondStateChanged(mac: String?, bondState: Int) {
                logDebug("Ble client onBondStateChanged bondState=$bondState,$mac")
                if (device.address == mac) {
                    when (bondState) {
                        BluetoothDevice.BOND_NONE -> {
                            bl?.onUnbonded(mac)
                            bleClient?.unregisterBluetoothBondListener(this)
                        }

                        BluetoothDevice.BOND_BONDING -> {
                            bl?.onBonding(mac)
                        }

                        BluetoothDevice.BOND_BONDED -> {
                            bl?.onBonded(mac)
                        }
                    }

                }
            }

        }
        bleClient?.registerBluetoothBondListener(bondListener)
        try {
            logDebug("开始解除配对removeBondBle ${device.name},${device.address}")
            val removeBondMethod = Class.forName("android.bluetooth.BluetoothDevice")
                .getMethod("removeBond")
            returnValue = removeBondMethod.invoke(device) as Boolean
        } catch (e: Exception) {
            e.printStackTrace()
            bl?.onUnbonded(device.address)
        }
        // When the call returned false or threw, the listener is dropped at once, because no state
        // change is expected.
        if (!returnValue) {
            bleClient?.unregisterBluetoothBondListener(bondListener)
        }
        return returnValue
    }

    @SuppressLint("MissingPermission")
    private fun cancelBondProcess(device: ScannedDevice): Boolean {
        logDebug("start bond device=${device.name},mac:${device.address}")
        var flag = false
        try {
            val btMethod = Class.forName("android.bluetooth.BluetoothDevice")
                .getMethod("cancelBondProcess")
            flag = btMethod.invoke(device.device) as Boolean
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return flag
    }

    @SuppressLint("MissingPermission")
    fun createBond(device: BluetoothDevice?, bl: BondCallback?): Boolean {
        if (device == null) {
            logDebug("Ble client not init")
            return false
        }
        if (bleClient == null) {
            logDebug("Ble client not init")
            bl?.onUnbonded(device.address)
            return false
        }
        if (device.bondState == BluetoothDevice.BOND_BONDED) {
            bl?.onBonded(device.address)
            logDebug("start bond =${device.name},设备已配对")
            return true
        }
        if (bleClient != null && bleClient!!.getBondState(device.address) == BluetoothDevice.BOND_BONDING) {
            bl?.onBonding(device.address)
            logDebug("start bond device=${device.name},设备正在配对中")
            return true
        }
        bleClient?.registerBluetoothBondListener(object : BluetoothBondListener() {
            override fun onBondStateChanged(mac: String?, bondState: Int) {
                logDebug("Ble client onBondStateChanged bondState=$bondState,mac:$mac")
                if (device.address == mac) {
                    when (bondState) {
                        BluetoothDevice.BOND_BONDED -> {
                            bleClient?.unregisterBluetoothBondListener(this)
                            bl?.onBonded(mac)
                        }

                        BluetoothDevice.BOND_NONE -> {
                            bleClient?.unregisterBluetoothBondListener(this)
                            bl?.onUnbonded(mac)
                        }

                        BluetoothDevice.BOND_BONDING -> {
                            bl?.onBonding(mac)
                        }

                    }

                }
            }

        })
        var flag = false
        try {
            val btMethod = Class.forName("android.bluetooth.BluetoothDevice")
                .getMethod("createBond")
            flag = btMethod.invoke(device) as Boolean
        } catch (e: Exception) {
            e.printStackTrace()
            bl?.onUnbonded(device.address)
        }
        return flag
    }

    /**
     * 绑定设备
     */
    @SuppressLint("MissingPermission")
    fun startBond(
        device: ScannedDevice?,
        fromAction: Int = 0,
        bl: BondCallback?,
    ): Boolean {
        logDebug("start bond deviceName=${device?.name},mac:${device?.address}")
        if (fromAction == 0) {
            notifyBondingState(true, device?.name)
        }
        if (device == null) {
            logDebug("Ble client not init")
            if (fromAction == 0) {
                notifyBondingState(false, null)
            }
            return false
        }
        if (bleClient == null) {
            logDebug("Ble client not init")
            if (fromAction == 0) {
                notifyBondingState(false, device.name)
            }
            bl?.onUnbonded(device.address)
            return false
        }
        // ScannedDevice.bondState is the value captured at scan time, while the bonding check
        // below asks the client for the current state.
        if (device.bondState != BluetoothDevice.BOND_BONDED) {
            if (bleClient != null && bleClient!!.getBondState(device.address) == BluetoothDevice.BOND_BONDING) {
                bl?.onBonding(device.address)
                logDebug("start bond device=${device.name},设备正在配对中")
                return true
            }
            // A 30000 ms bond timeout is armed only when a callback exists. When it fires, it
            // reports onUnbonded(null).
            var bondingTimeoutHandler: BondTimeoutRunnable? = null
            if (bl != null) {
                bondingTimeoutHandler = BondTimeoutRunnable(bl)
            }
            val bondListener = object : BluetoothBondListener() {
                override fun onBondStateChanged(
                    mac: String?,
                    bondState: Int,
                ) {
                    logDebug("Ble client onBondStateChanged bondState=$bondState,mac:$mac")
                    if (device.address == mac) {
                        when (bondState) {
                            BluetoothDevice.BOND_BONDED -> {
                                if (fromAction == 0) {
                                    // On success the flag is re-raised with the device address,
                                    // whereas the earlier calls in this method pass the device
                                    // name.
                                    notifyBondingState(true, device.address)
                                }
                                bondingTimeoutHandler?.let { handler.removeCallbacks(it) }
                                bl?.onBonded(mac)
                                bleClient?.unregisterBluetoothBondListener(this)
                            }

                            BluetoothDevice.BOND_NONE -> {
                                bondingTimeoutHandler?.let { handler.removeCallbacks(it) }
                                bl?.onUnbonded(mac)
                                bleClient?.unregisterBluetoothBondListener(this)
                            }

                            BluetoothDevice.BOND_BONDING -> {
                                bl?.onBonding(mac)
                            }
                        }
                    }
                }
            }
            bleClient?.registerBluetoothBondListener(bondListener)
            var flag = false
            try {
                // The timeout is posted before the reflective createBond call, so it also covers a
                // call that returns false without a later state change.
                bondingTimeoutHandler?.let { handler.postDelayed(it, 30000L) }
                val btMethod = Class.forName("android.bluetooth.BluetoothDevice")
                    .getMethod("createBond")
                flag = btMethod.invoke(device.device) as Boolean
            } catch (e: Exception) {
                e.printStackTrace()
                // On an exception the timeout and listener are both removed before onUnbonded is
                // reported, so no late callback follows.
                bondingTimeoutHandler?.let { handler.removeCallbacks(it) }
                bl?.onUnbonded(device.address)
                bleClient?.unregisterBluetoothBondListener(bondListener)
            }
            return flag
        } else {
            // 已经配对完成
            if (fromAction == 0) {
                notifyBondingState(true, device.name)
            }
            bl?.onBonded(device.address)
            logDebug("start bond =${device.name},设备已配对")
            return true
        }
    }

    @SuppressLint("MissingPermission")
    fun startScan(
        fromPage: String,
        callback: ScanCallback2,
        fromAction: Int,
    ) {
        // Runs a classic discovery. The companion flag connected is set when the search starts and
        // cleared when it stops or is canceled. Without init or with Bluetooth off, both the
        // callback and the state listeners hear a stop at once.
        logDebug("startScan fromAction=${fromAction}")
        if (application == null) {
            Log.e("LwkBlueClientHelper", "LwkBlueClientHelper not init")
            callback.onSearchStopped()
            for (value in synchronized(stateListeners) { stateListeners.toList() }) {
                value.onScanStopped()
            }
            return
        }
        if (bleClient != null && bleClient!!.isBluetoothOpened()) {
            // SCAN_DURATION_MS is passed as the classic search duration, and 180 as the second
            // argument.
            val mRequest =
                SearchRequest.Builder()
                    .searchBluetoothClassicDevice(SCAN_DURATION_MS, 180).build()
            logDebug("startScan go")
            bleClient?.search(
                mRequest,
                object : SearchResponse {

                    override fun onSearchStarted() {
                        logDebug("onSearchStarted")
                        connected = true
                        for (value in synchronized(stateListeners) { stateListeners.toList() }) {
                            value.onScanStarted()
                        }
                        callback.onSearchStarted()
                    }

                    override fun onSearchCanceled() {
                        // The current stack is logged so that the caller that canceled the search
                        // shows up in the log.
                        logDebug("onSearchCanceled: ${Throwable().stackTraceToString()}")
                        connected = false
                        callback.onSearchCanceled()
                        for (value in synchronized(stateListeners) { stateListeners.toList() }) {
                            value.onScanStopped()
                        }
                    }

                    override fun onSearchStopped() {
                        logDebug("onSearchStopped")
                        connected = false
                        callback.onSearchStopped()
                        for (value in synchronized(stateListeners) { stateListeners.toList() }) {
                            value.onScanStopped()
                        }
                    }

                    @SuppressLint("MissingPermission")
                    fun isClassicDevice(device: BluetoothDevice): Boolean =
                        (BluetoothClass.Device.AUDIO_VIDEO_WEARABLE_HEADSET == device.getBluetoothClass()
                            .getDeviceClass()) || (BluetoothDevice.DEVICE_TYPE_CLASSIC == device.getType())

                    @SuppressLint("MissingPermission")
                    override fun onDeviceFounded(device: SearchResult) {
                        val isClassicDevice = isClassicDevice(device.device)
                        logDebug("onDeviceFounded device: ${device.device.getName()}, type: ${device.device.getType()}, deviceClass:${"0x%04x".format(device.device.getBluetoothClass().getDeviceClass())}, isClassicDevice:${isClassicDevice}, mac: ${device.device.getAddress()}, bondState: ${device.device.getBondState()}")
                        // BLE 设备没有广播数据时忽略
                        if (BluetoothDevice.DEVICE_TYPE_LE == device.device.type && (device.scanRecord == null || device.scanRecord.size <= 0)) {
                            return
                        }
                        // The connection config is chosen from the advertised name before
                        // filtering, and it travels with the ScannedDevice into connect.
                        val config = BlueConnectConfigFactory.createConfig(device.name)
                        val scannedDevice = ScannedDevice(config)
                        scannedDevice.name = device.name
                        scannedDevice.rssi = device.rssi
                        scannedDevice.address = device.getAddress()
                        scannedDevice.bondState = device.device.bondState
                        scannedDevice.device = device.device
                        // Only names starting with BrandSound, ignoring case, are reported. Of
                        // those, bonded devices always pass, and unbonded ones must also be
                        // classic.
                        if (device.name.startsWith("BrandSound", true)) {
                            if (device.device.bondState == BluetoothDevice.BOND_BONDED) {
                                logDebug("00 is support spp accept onDeviceFounded device: ${device.device.getName()}, type: ${device.device.getType()}, deviceClass:${"0x%04x".format(device.device.getBluetoothClass().getDeviceClass())}, isClassicDevice:${isClassicDevice}, mac: ${device.getAddress()}, bondState: ${device.device.bondState}")
                                callback.onDeviceFound(scannedDevice)
                            } else if (isClassicDevice) {
                                logDebug("01 is support spp accept onDeviceFounded device: ${device.device.getName()}, type: ${device.device.getType()}, deviceClass:${"0x%04x".format(device.device.getBluetoothClass().getDeviceClass())}, isClassicDevice:${isClassicDevice},  mac: ${device.getAddress()}, bondState: ${device.device.bondState}")
                                callback.onDeviceFound(scannedDevice)
                            }
                        }
                    }
                }
            )
        } else {
            callback.onSearchStopped()
            for (value in synchronized(stateListeners) { stateListeners.toList() }) {
                value.onScanStopped()
            }
        }
    }

    /**
     * Does not clear the companion flag connected; only the search callbacks in startScan do.
     */
    fun stopScan() {
        logDebug("LwkBlueClientHelper stopScan")
        bleClient?.stopSearch()
    }

    /**
     * Returns -101 when no link is up and 0 once the data is handed to the connection. The outcome
     * of the write itself only shows in the log and in lastWriteTime. Unlike sendRequest, it has
     * no size limit and reports no errors.
     */
    fun writeData(data: ByteArray): Int {
        if (!isDeviceConnected()) {
            logDebug("write fail,not connect device,byte=${String(data)}")
            return -101
        }
        logDebug("writeData: byte=${String(data)}")
        logDebug("writeData hex data: ${bytesToHexString(data)}")
        var sendCallback: BaseBluetoothConnection.SendCallback = object : BaseBluetoothConnection.SendCallback {
            override fun onSendSuccess() {
                lastWriteTime = System.currentTimeMillis()
                logDebug("write success,dataSize = ${data.size},")
            }

            override fun onSendFailed(code: Int, errMsg: String?) {
                logDebug("write fail,code=$code,byte=${String(data)}")
            }
        }
        connection?.write(data, sendCallback)
        return 0
    }

    private fun requestGlassDeviceInfo() {
        val accountManager = AccountManager
        // Without a stored account id, nothing is sent.
        val accountId = accountManager.getAccountInfo()?.accountId ?: return
        logDebug("requestGlassDeviceInfo:start")
        val userName = accountManager.getAccountInfo()?.userName
        val userToken = accountManager.getUserToken()
        sendDeviceInfoRequest(accountId, userName, userToken?.accessToken)
    }

    private fun sendDeviceInfoRequest(accountId: String?, userName: String?, token: String?) {
        val jsonObject = JSONObject()
        jsonObject.put("userId", accountId)
        jsonObject.put("userName", userName)
        // The access token is added only when the connected device's config answers true for
        // "_send_user_token".
        if (currentDevice?.config?.sendMessage("_send_user_token") == true) {
            jsonObject.put("token", token)
        }
        // The request goes out as module 7, child 2, with 5000L as the last argument. The response
        // and any failure are only logged.
        BleProtocol.getInstance().send(
            7,
            2,
            jsonObject.toString(),
            object : BleResponseCallback {
                override fun onFail(code: Int, message: String?) {
                    LogUtils.info("connect requestGlassDeviceId > onFail:code=$code")
                }

                override fun onResponse(response: BleResponse) {
                    LogUtils.info("requestGlassDeviceInfo response:" + GsonUtils.toJson(response))
                    LogUtils.info("requestGlassDeviceInfo response.data:" + response.data)
                }
            },
            5000L
        )
    }

    /**
     * Runs on the handler thread. If a link is up by then it does nothing. Otherwise it reports
     * BLE_CONNECT_TIMEOUT to the pending connect callback and calls disconnect with the stored
     * name, which clears the scan and bonding flags and currentDevice.
     */
    class ConnectTimeoutRunnable(
        val bleName: String,
    ) : Runnable {

        override fun run() {
            logDebug("ConnectTimeoutRunnable run")
            if (!instance.isDeviceConnected()) {
                instance.connectCallback?.onConnectFailed(
                    BleErrorCode.BLE_CONNECT_TIMEOUT.code,
                    BleErrorCode.BLE_CONNECT_TIMEOUT.message
                )
                instance.handler.removeCallbacks(this)
                instance.disconnect(bleName)
            }
        }
    }

    /**
     * Reports onUnbonded(null) to the bond callback it was built with when the 30000 ms bond
     * timeout in startBond elapses.
     */
    class BondTimeoutRunnable(val callback: BondCallback) : Runnable {
        override fun run() {
            callback.onUnbonded(null)
            instance.handler.removeCallbacks(this)
        }

    }

    /**
     * Only logs, and changes no state.
     */
    override fun onStateChanged(state: Int) {
        logDebug("LwkBlueClientHelper>onServiceStateChanged state=${BtStateNames.describe(state)}")
        logDebug("onServiceStateChanged connectCallbackRef = $connectCallback")
    }

    override fun onStarted() {
        logDebug("LwkBlueClientHelper>onAutoConnectionStarted")
    }

    override fun onDeviceInfo(name: String?, mac: String?) {
        logDebug("LwkBlueClientHelper>onNewConnection")
    }

    /**
     * Null or empty packets are dropped. Audio packets go to OpusHelper and are not passed to data
     * listeners. For S3 glasses (and their oversea model) every non-empty packet, audio included,
     * also goes to BleProtocol.handleData.
     */
    override fun onDataReceived(data: ByteArray?, message: String?) {
        data?.let {
            logDebug("LwkBlueClientHelper>onDataReceived :size=${data.size},message=${HexFormatter.format(data)}")
        }
        if (data == null || data.isEmpty()) {
            DebugLog.info("Ble notify data is null")
            return
        }
        logDebug("resolveResponseData hex data: ${bytesToHexString(data)}")
        logDebug("LwkBlueClientHelper>onDataReceived deviceManager?.updateLastReadTime()")
        // lastReadTime is updated for every non-empty packet before it is dispatched, audio
        // packets included.
        lastReadTime = System.currentTimeMillis()
        connection?.startReading()
        val audioPacket = DeviceFeatures.INSTANCE.parseAudioPacket(data)
        logDebug(
            "LwkBlueClientHelper>onDataReceived audio: ${
                audioPacket
            }"
        )
        if (audioPacket != null) {
            OpusHelper.getInstance().feed(audioPacket)
        } else {
            for (bluetoothDataListener in synchronized(dataListeners) { dataListeners.toList() }) {
                bluetoothDataListener.onReceiveData(data)
            }
        }
        if (isS3Model(currentDevice?.name)) {
            BleProtocol.getInstance().handleData(data)
        }
    }

    /**
     * The order matters: listeners get currentDevice's name before currentDevice is cleared on the
     * last line. BleProtocol state is cleared so that no pending request outlives the link.
     */
    override fun onDisconnected() {
        logDebug("LwkBlueClientHelper>onDeviceDisconnected")
        bonding = false
        connectTimeoutTask?.let { handler.removeCallbacks(it) }
        notifyBondingState(false, currentDevice?.name)
        for (stateListener in synchronized(stateListeners) { stateListeners.toList() }) {
            stateListener.onDisconnected(currentDevice?.name)
        }
        BleProtocol.getInstance().clear()
        pendingData.clear()
        currentDevice = null
    }

    /**
     * connectCallback is cleared after its single onConnected call, so a later timeout or failure
     * cannot reach it a second time.
     */
    override fun onConnected(name: String?, mac: String?) {
        logDebug("LwkBlueClientHelper>onDeviceConnected,currentDeviceName=${currentDevice?.name}")
        logDebug("LwkBlueClientHelper>onDeviceConnected,currentDeviceMac=${currentDevice?.address}")
        logDebug("LwkBlueClientHelper>onDeviceConnected,name:${name},address:${mac}")
        logDebug("onDeviceConnected connectCallbackRef = ${connectCallback}")
        bonding = false
        connectTimeoutTask?.let { handler.removeCallbacks(it) }
        notifyBondingState(false, name)
        connectCallback?.onConnected()
        connectCallback = null
        if (connectSource == 0) {
            handleRealConnected(name)
        } else {
            notifyBindConnected(name)
        }
    }

    /**
     * Reports code -1 to the pending connect callback and clears it. State listeners are not told,
     * and the connection object stays until the next connect.
     */
    override fun onConnectFailed() {
        logDebug("LwkBlueClientHelper>onDeviceConnectionFailed")
        bonding = false
        connectTimeoutTask?.let { handler.removeCallbacks(it) }
        connectCallback?.onConnectFailed(-1, "spp connect fail")
        connectCallback = null
        currentDevice = null
    }
}
