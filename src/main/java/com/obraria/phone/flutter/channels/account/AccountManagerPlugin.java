package com.obraria.phone.flutter.channels.account;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

/**
 * Account manager plugin; nothing in the app gives it calls to answer, so it only attaches.
 */
public class AccountManagerPlugin implements FlutterPlugin {
    public static final String TAG = "AccountManagerPlugin";

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
    }
}
