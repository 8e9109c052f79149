/*
 * Keeps an optional Activity reference and uses it to turn the window's FLAG_SECURE on or off, or
 * to report whether it is set. A non-null activity must be passed to setActivity before
 * applySecureFlag or getSecureFlagState is called. Otherwise they throw ActivityMissingException.
 * Both read the current flag through isSecureFlagSet.
 */
package app.window

import android.app.Activity
import unnamed.SecureFlagMessage
import unnamed.SecureFlagState

class SecureWindowController {
    private var activity: Activity? = null

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    fun getActivity(): Activity? {
        return activity
    }

    @Throws(ActivityMissingException::class)
    fun applySecureFlag(message: SecureFlagMessage) {
        val activity = this.activity ?: throw ActivityMissingException()
        val alreadyApplied: Boolean = isSecureFlagSet()
        // A null enable field throws a NullPointerException here rather than being read as false.
        val requiredApplied: Boolean = message.enable!!

        // The flag is only added or cleared when the requested state differs from the current one,
        // so repeating a request leaves the window unchanged.
        if (requiredApplied && !alreadyApplied) {
            activity.window.addFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE)
        }
        if (!requiredApplied && alreadyApplied) {
            activity.window.clearFlags(android.view.WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    @Throws(ActivityMissingException::class)
    fun getSecureFlagState(): SecureFlagState {
        if (activity == null) {
            throw ActivityMissingException()
        }
        return SecureFlagState(isSecureFlagSet())
    }

    /**
     * Assumes activity is non-null; both callers check it first.
     */
    private fun isSecureFlagSet(): Boolean {
        return (this.activity!!.getWindow().getAttributes().flags and android.view.WindowManager.LayoutParams.FLAG_SECURE) != 0
    }
}
