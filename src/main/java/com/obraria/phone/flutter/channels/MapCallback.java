/*
 * Declares a single-method callback that receives a nullable map of data.
 */
package com.obraria.phone.flutter.channels;

import java.util.Map;

import androidx.annotation.Nullable;

public interface MapCallback {
  void onMap(@Nullable Map<Object, ? extends Object> data);
}
