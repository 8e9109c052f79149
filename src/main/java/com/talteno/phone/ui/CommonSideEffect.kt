package com.talteno.phone.ui

import androidx.annotation.StringRes

/** Side effects shared by the sports and navigation screens. */
sealed class CommonSideEffect {
    /** Show the string [messageRes] to the user. */
    data class ShowMessage(@StringRes val messageRes: Int) : CommonSideEffect()

    /** Report the outcome of [method] back to its caller. */
    data class ResultCallbackWithMessage(val method: String, val success: Boolean, val message: String?) : CommonSideEffect()
}
