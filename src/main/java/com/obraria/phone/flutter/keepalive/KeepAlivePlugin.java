/*
 * Flutter plugin that, while attached to an engine, serves the MethodChannel
 * "com.obraria.phone.flutter.keep_alive/keep_alive" through a new KeepAliveMethodHandler.
 * onAttachedToEngine builds the channel and handler; onDetachedFromEngine removes the handler and
 * drops the channel. Detaching therefore requires a prior attach.
 */
package com.obraria.phone.flutter.keepalive;

import android.content.Context;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

public class KeepAlivePlugin implements FlutterPlugin {

    private final static String CHANNEL_NAME = "com.obraria.phone.flutter.keep_alive/keep_alive";

    private MethodChannel channel = null;

    private void attachChannel(BinaryMessenger binaryMessenger, Context context) {
        channel = new MethodChannel(binaryMessenger, CHANNEL_NAME);

        KeepAliveMethodHandler methodHandler = new KeepAliveMethodHandler();
        channel.setMethodCallHandler(methodHandler);

    }

    private void detachChannel() {
        // Requires attachChannel to have run first, because channel starts as null. Clearing the
        // handler stops later Dart calls on this channel from reaching native code.
        channel.setMethodCallHandler(null);
        channel = null;
    }

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
        attachChannel(binding.getBinaryMessenger(), binding.getApplicationContext());
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        detachChannel();
    }
}
