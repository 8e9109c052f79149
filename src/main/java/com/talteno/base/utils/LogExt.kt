/*
 * Shorthand that sends the receiver string to LogUtils at debug, info or error level.
 */
package com.talteno.base.utils

fun String.logDebug(){
    LogUtils.debug(this)
}

fun String.logInfo(){
    LogUtils.info(this)
}

fun String.logError(){
    LogUtils.error(this)
}
