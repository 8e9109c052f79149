/*
 * Handles the keep-alive method channel. The single call "startKeepAliveServices" starts a
 * foreground service in the host app by class name and answers success with null; any other method
 * is answered as not implemented.
 */
package com.obraria.phone.flutter.keepalive;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.talteno.base.BaseLibManager;
import com.talteno.base.utils.AppGlobals;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

class KeepAliveMethodHandler implements MethodChannel.MethodCallHandler {


  public KeepAliveMethodHandler() {
  }

  private void startAliveService() {
    Intent intent = new Intent();
    // The service is named by a string inside the package returned by BaseLibManager, so it is
    // resolved only at runtime.
    intent.setClassName(BaseLibManager.getInstance().getAppPackageName(), "com.talteno.phone.alive.AliveFrontService");
    // On Android 8 and later a service started this way must call startForeground soon after it
    // starts.
    ContextCompat.startForegroundService(AppGlobals.getApplication(), intent);

  }


  @Override
  public void onMethodCall(MethodCall call, @NonNull MethodChannel.Result result) {
    if (call.method.equals("startKeepAliveServices")) {
      startAliveService();
      result.success(null);
    } else {
      result.notImplemented();
    }

  }
}
