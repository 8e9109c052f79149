package com.obraria.phone.flutter;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obraria.phone.flutter.channels.IntentChannel;
import com.obraria.phone.flutter.channels.debug.DebugChannel;
import com.obraria.phone.flutter.channels.speech.VadHelperPlugin;
import com.talteno.base.BaseLibManager;
import com.talteno.base.remoteConfig.RemoteConfigChannel;
import com.talteno.base.remoteConfig.RemoteConfigManager;

import io.flutter.embedding.android.FlutterFragmentActivity;
import io.flutter.embedding.engine.FlutterEngine;

import java.util.Objects;

/**
 * Flutter host activity. It registers the app's plugins and channels on its engine and starts Dart
 * at a route built from the intent.
 */
public class FlutterPageActivity extends FlutterFragmentActivity {

    private static final String TAG = "FlutterPageActivity";
    private static final String ENTRYPOINT_KEY = "io.flutter.Entrypoint";
    private static final String ENTRYPOINT_NAME = "main";
    private RemoteConfigChannel remoteConfigChannel;

    private IntentChannel channelHandler;

    private void setupDebugChannel() {
        new DebugChannel(getFlutterEngine().getDartExecutor());
    }

    private void setupIntentChannel() {
        channelHandler = new IntentChannel(getFlutterEngine().getDartExecutor());
        channelHandler.setActivity(this);
    }

    private void setupRemoteConfigChannel() {
        remoteConfigChannel = new RemoteConfigChannel(getFlutterEngine().getDartExecutor());
        RemoteConfigManager.getInstance().attachChannel(remoteConfigChannel);
    }

    private void createVadChannel() {
        Log.i(TAG, "createVadChannel");
        // Replaces the shared static plugin on every engine setup, so it always points at the most
        // recently configured engine.
        LwkPluginRegistrant.vadHelperPlugin = new VadHelperPlugin(DebugFlags.isDebug());
        Objects.requireNonNull(getFlutterEngine()).getPlugins().add(LwkPluginRegistrant.vadHelperPlugin);
    }

    /**
     * Creates channelHandler, which handleIntent in configureFlutterEngine and in onNewIntent both
     * rely on.
     */
    protected void setupChannels() {
        setupIntentChannel();
        setupRemoteConfigChannel();
        setupDebugChannel();
    }

    @Override
    public void configureFlutterEngine(@NonNull FlutterEngine flutterEngine) {
        super.configureFlutterEngine(flutterEngine);
        // Any exception here is printed and swallowed. Steps after the failing one are skipped.
        try {
            Log.i(TAG, "configureFlutterEngine " + flutterEngine + " " + getFlutterEngine());
            if (null != getFlutterEngine()) {
                LwkPluginRegistrant.registerWith(Objects.requireNonNull(getFlutterEngine()), this);
                createVadChannel();
            }
            setupChannels();
            getApplicationContext();
            // The first intent is handed over only after the channels above exist.
            channelHandler.handleIntent(getIntent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public String getInitialRoute() {
        String targetRoute;
        Intent intent = getIntent();
        String uri = intent.getStringExtra("_uri");
        Log.i(TAG, "getInitialRoute, uri = " + uri);
        // The route is a prefix plus the _uri extra, e.g. "/sports" becomes "oversea:/sports". A
        // missing extra gives "oversea:null" or "lite:null".
        boolean isOversea = BaseLibManager.getInstance().isOversea();
        if (isOversea) {
            targetRoute = "oversea:" + uri;
        } else {
            targetRoute = "lite:" + uri;
        }
        if (TextUtils.isEmpty(targetRoute)) {
            return super.getInitialRoute();
        }
        return targetRoute;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.i(TAG, "onCreate:" + this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the remote config channel created in setupRemoteConfigChannel.
        RemoteConfigManager.getInstance().clearChannel();
    }

    @Override
    protected void onNewIntent(@NonNull Intent intent) {
        super.onNewIntent(intent);
        // Forwards each later intent to the Dart side through the same channel as the first.
        channelHandler.handleIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.i(TAG, "onResume");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.i(TAG, "onStart");
    }
}
