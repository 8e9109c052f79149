/*
 * Declares a callback contract with success, error and event handlers, each taking a nullable map,
 * plus a readiness check.
 */
package com.obraria.phone.flutter.channels;

import java.util.Map;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ChannelCallbacks {
  void onSuccess(@Nullable Map<Object, ? extends Object> data);

  void onError(@NonNull String errorCode, @NonNull String errorMessage);

  void onEvent(@Nullable Map<Object, ? extends Object> data);

  boolean isReady();
}
