/*
 * Builds one NativeView for each platform view Flutter requests, decoding the creation arguments
 * with StandardMessageCodec.
 */
package com.obraria.phone.flutter.demo;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.plugin.common.StandardMessageCodec;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

import java.util.Map;

@Keep
public class NativeViewFactory extends PlatformViewFactory {


  public NativeViewFactory() {
    super(StandardMessageCodec.INSTANCE);
  }

  @NonNull
  @Override
  public PlatformView create(@NonNull Context context, int id, @Nullable Object args) {
    // Unchecked cast: args must be a map or null, and any other decoded type throws
    // ClassCastException here.
    final Map<String, Object> creationParams = (Map<String, Object>) args;
    return new NativeView(context, id, creationParams);
  }
}
