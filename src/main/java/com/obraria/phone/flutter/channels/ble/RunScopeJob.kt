/*
 * Runs a block inside the given scope and, on success, launches a Main-dispatcher coroutine in
 * that scope that hands the value to onResult. An exception from the block is printed, and
 * onResult is then not called.
 */
package com.obraria.phone.flutter.channels.ble

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// 执行block，并在主线程回调结果
class RunScopeJob<T>(private val block: suspend CoroutineScope.() -> T,
                     private val onResult: ((T) -> Unit)?
) {

    suspend fun run(scope: CoroutineScope) {
        try {
            val value = scope.block()
            scope.launch(Dispatchers.Main) {
                RunScopeResultJob(onResult, value).run()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
