/*
 * Flutter plugin that, while attached to an engine, serves the MethodChannel
 * "com.obraria.phone.flutter.net/network_info" through a new NetworkMethodHandler. Attaching
 * builds the channel and handler; detaching removes the handler and drops the channel. Detaching
 * therefore requires a prior attach, because channel starts as null.
 */
package com.obraria.phone.flutter.net;

import android.content.Context;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

public class NetworkInfoPlugin implements FlutterPlugin {

  private final static String CHANNEL_NAME = "com.obraria.phone.flutter.net/network_info";

  private MethodChannel channel = null;

  private void attachChannel(BinaryMessenger binaryMessenger, Context context) {
    channel = new MethodChannel(binaryMessenger, CHANNEL_NAME);

    NetworkMethodHandler methodHandler = new NetworkMethodHandler();
    channel.setMethodCallHandler(methodHandler);
  }

  private void detachChannel() {
    // Once the handler is cleared, Dart calls on this channel no longer reach native code.
    channel.setMethodCallHandler(null);
    channel = null;
  }

  @Override
  public void onAttachedToEngine(@NonNull FlutterPlugin.FlutterPluginBinding flutterPluginBinding) {
    attachChannel(flutterPluginBinding.getBinaryMessenger(), flutterPluginBinding.getApplicationContext());
  }

  @Override
  public void onDetachedFromEngine(@NonNull FlutterPlugin.FlutterPluginBinding binding) {
    detachChannel();
  }
}
