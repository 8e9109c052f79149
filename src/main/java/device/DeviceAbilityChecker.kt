package device

import android.content.Context
import android.os.Build

/**
 * Video synthesis needs a 64-bit system.
 */
object DeviceAbilityChecker {
    fun isSupported(context: Context): Boolean = Build.SUPPORTED_64_BIT_ABIS.isNotEmpty()
}
