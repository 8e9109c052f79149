/*
 * Callback that takes a scanned device result through one method.
 */
package com.talteno.base.bluetooth.api;

import com.talteno.base.bluetooth.bt.ScannedDevice;

import androidx.annotation.NonNull;

public interface ResultListener {
  void onResult(@NonNull ScannedDevice result);
}
