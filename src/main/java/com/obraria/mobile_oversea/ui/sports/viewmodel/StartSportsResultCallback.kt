/*
 * Receives the platform reply to a startSports method-channel call and logs every outcome. Only a
 * success result goes further: it is cast to a map and handed to StartSportsSuccessHandler inside
 * a new model intent.
 */
package com.obraria.mobile_oversea.ui.sports.viewmodel

import io.flutter.plugin.common.MethodChannel
import org.orbitmvi.orbit.syntax.simple.intent

class StartSportsResultCallback(private val model: BleSportsViewModel) : MethodChannel.Result {
    override fun success(result: Any?) {
        model.log("startSports success $result")
        // A null or non-map result throws here, before any intent starts; the cast also
        // smart-casts result for the call below.
        result as Map<*, *>
        model.intent {
            StartSportsSuccessHandler(model, result)
        }
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        model.log("startSports error")
    }

    override fun notImplemented() {
        model.log("startSports notImplemented")
    }

}
