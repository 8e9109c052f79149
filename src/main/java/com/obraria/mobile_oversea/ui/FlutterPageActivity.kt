/*
 * Flutter host activity that registers a MapChannelHandler on top of the base channels, passing
 * this activity twice and the engine's binary messenger.
 */
package com.obraria.mobile_oversea.ui

import android.os.Bundle
import channel.MapChannelHandler
import com.obraria.phone.flutter.channels.MapCallback
import io.flutter.embedding.engine.FlutterEngine

class FlutterPageActivity : com.obraria.phone.flutter.FlutterPageActivity(), MapCallback {
    private var record: Map<*, *>? = null

    override fun setupChannels() {
        super.setupChannels()
        MapChannelHandler(
            this,
            this,
            flutterEngine!!.dartExecutor.binaryMessenger
        )
    }

    override fun onMap(data: Map<Any?, *>?) {

    }

    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        super.configureFlutterEngine(flutterEngine)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
}
