package errors

/**
 * Result codes of the glasses link. 0 is success; the others sit above the glasses' own result codes
 * (0..100, see OtaError) so the two never collide.
 */
enum class BleErrorCode(val code: Int, val message: String) {
    BLE_SUCCESS(0, "success"),
    BLE_NOT_INIT(1001, "bluetooth client not initialized"),
    BLE_NOT_CONNECTED(1002, "glasses not connected"),
    BLE_ARGUMENT_ERROR(1003, "invalid argument"),
    BLE_BLUETOOTH_CLOSE_ERROR(1004, "bluetooth is off"),
    BLE_CONNECT_TIMEOUT(1005, "connect timeout"),
    BLE_DATA_OUT_OF_BOUNDS(1006, "data too long"),
    BLE_RESPONSE_TIMEOUT(1007, "response timeout"),
    BLE_RESPONSE_PROTOCOL_ERROR(1008, "malformed response"),
    BLE_SERVER_ERROR(1009, "glasses error"),
    BLE_UNKNOWN_ERROR(1010, "unknown error");

    companion object {
        /** A code of no entry is a glasses-side failure: BLE_SERVER_ERROR. */
        @JvmStatic
        fun fromCode(code: Int): BleErrorCode = values().find { it.code == code } ?: BLE_SERVER_ERROR
    }
}
