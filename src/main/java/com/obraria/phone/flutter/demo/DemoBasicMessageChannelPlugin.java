/*
 * Wraps a string-coded BasicMessageChannel named "DemoBasicMessageChannelPlugin" on an engine's
 * binary messenger, echoing every Dart message back with a prefix and letting native code push
 * strings to Dart. The constructor both creates the channel and installs this object as its
 * handler, so calling create() is all that is needed to start handling. Of the activity lifecycle
 * callbacks, only the first attach does anything, and it only logs.
 */
package com.obraria.phone.flutter.demo;

import android.util.Log;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.StringCodec;

public class DemoBasicMessageChannelPlugin implements BasicMessageChannel.MessageHandler<String>, BasicMessageChannel.Reply<String>, ActivityAware {
  private static final String TAG = "DemoBasicMessageChannelPlugin";

  private final BasicMessageChannel<String> channel;

  private DemoBasicMessageChannelPlugin(@NonNull FlutterEngine flutterEngine) {
    // The channel name and StringCodec must match the Dart side, or messages are not delivered or
    // decoded.
    channel = new BasicMessageChannel<String>(flutterEngine.getDartExecutor().getBinaryMessenger(), "DemoBasicMessageChannelPlugin", StringCodec.INSTANCE);
    channel.setMessageHandler(this);
  }

  public static DemoBasicMessageChannelPlugin create(@NonNull FlutterEngine flutterEngine){
    DemoBasicMessageChannelPlugin plugin = new DemoBasicMessageChannelPlugin(flutterEngine);
    return plugin;
  }

  @Override
  public void onMessage(String s, BasicMessageChannel.Reply<String> reply) {
    Log.d(TAG, "onMessage: "+s);
    // A Dart message "hi" is answered with "native_reply：hi".
    reply.reply("native_reply："+s);
  }

  /**
   * Only logs, and only when this object is passed as a Reply; send() forwards the caller's own
   * callback instead.
   */
  @Override
  public void reply(String s) {
    Log.d(TAG, "1reply:"+s);
  }

  /**
   * The callback gets Dart's reply string, or null when Dart replies with nothing.
   */
  public void send(String message, BasicMessageChannel.Reply<String> callback) {
    channel.send(message, callback);
  }

  @Override
  public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {
    Log.e(TAG, "onAttachedToActivity");
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {

  }

  @Override
  public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding binding) {

  }

  @Override
  public void onDetachedFromActivity() {

  }
}
