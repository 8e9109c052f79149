package com.talteno.base.ap

/** The outcome of a connect to the glasses' hotspot. */
interface AppLog {
    fun onSuccess()
    fun onFail()
}
