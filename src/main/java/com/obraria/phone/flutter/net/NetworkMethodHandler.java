/*
 * Answers Dart's signing requests by delegating to SignUtils. It can return the request headers,
 * or build a signature from a URL's path, the product name, the DeviceId and AppDeviceId header
 * values, a timestamp and an optional body. A parallel pair of methods returns the white-brand
 * headers and builds a white-brand signature. Unknown method names get notImplemented.
 */
package com.obraria.phone.flutter.net;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talteno.base.utils.SignUtils;
import com.talteno.base.utils.AppGlobals;

import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.net.URI;
import java.util.Objects;

class NetworkMethodHandler implements MethodChannel.MethodCallHandler {

  public NetworkMethodHandler() {
  }

  @Override
  public void onMethodCall(MethodCall call, @NonNull MethodChannel.Result result) {
    if (call.method.equals("getHeader")) {
      result.success(SignUtils.INSTANCE.getHeaders());
    } else if (call.method.equals("generateSign")) {
        String productName = AppGlobals.getProductName();
        String url = call.argument("url");
        String body = call.argument("body");
        String timestamp = call.argument("timestamp");
        // url and timestamp are required: an empty or missing value returns error code "-100"
        // before any signing, while body may be null.
        if (TextUtils.isEmpty(url)) {
            result.error("-100", "generateSign url can not be null", null);
            return;
        }
        if (TextUtils.isEmpty(timestamp)) {
            result.error("-100", "generateSign timestamp can not be null", null);
            return;
        }
        URI uri = URI.create(url);
        // requireNonNull throws NullPointerException if the headers lack DeviceId or AppDeviceId,
        // instead of signing with null.
        final String sign =
                SignUtils.INSTANCE.generateSign(uri.getPath(), productName, Objects.requireNonNull(SignUtils.INSTANCE.getHeaders().get("DeviceId")).toString(), Objects.requireNonNull(SignUtils.INSTANCE.getHeaders().get("AppDeviceId")).toString(), timestamp, body);
        result.success(sign);
    } else if (call.method.equals("getWhiteBrandHeader")) {
      result.success(SignUtils.INSTANCE.getWhiteBrandHeaders());
    } else if (call.method.equals("generateWhiteBrandSign")) {
      // The key is "Source" with a capital S. Unlike in generateSign, none of these arguments is
      // checked, so nulls go straight to SignUtils.
      String source = call.argument("Source");
      String secret = call.argument("secret");
      String timestamp = call.argument("timestamp");
      result.success(SignUtils.INSTANCE.generateWhiteBrandSign(source, timestamp, secret));
    } else {
      result.notImplemented();
    }
  }
}
