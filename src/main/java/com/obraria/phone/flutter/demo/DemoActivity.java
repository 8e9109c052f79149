/*
 * A Flutter host activity that registers the app's plugins when its engine is configured and,
 * after every resume, sends one string to Dart over the demo message channel and logs Dart's
 * reply.
 */
package com.obraria.phone.flutter.demo;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obraria.phone.flutter.LwkPluginRegistrant;

import io.flutter.Log;
import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.BasicMessageChannel;

@Keep
public class DemoActivity extends FlutterActivity {
    private static final String TAG = "DemoActivity";


    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        // Runs after the superclass setup so the engine is already configured; onResume later
        // reads LwkPluginRegistrant.demoBasicMessageChannelPlugin, so it must be set by then.
        LwkPluginRegistrant.registerWith(flutterEngine, this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume queues a new send 5000 ms later on the content view, and nothing cancels it
        // if the activity pauses first.
        findViewById(android.R.id.content).postDelayed(new Runnable() {
            @Override
            public void run() {
        LwkPluginRegistrant.demoBasicMessageChannelPlugin.send("basic_message native==>dart", new BasicMessageChannel.Reply<String>() {
            @Override
            public void reply(@Nullable String s) {
                Log.e(TAG, s);
            }
        });
            }
        },5000);
    }
}
