package com.obraria.phone.flutter.channels.auth;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.plugins.FlutterPlugin;

/**
 * Third-party authorisation plugin; nothing in the app gives it calls to answer, so it only attaches.
 */
public class ThirdAuthPlugin implements FlutterPlugin {
    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
    }
}
