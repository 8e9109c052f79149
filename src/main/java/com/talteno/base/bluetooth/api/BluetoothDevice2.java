/*
 * Declares a Bluetooth device: identity and account strings, its transport type and version, and
 * sending a text command.
 */
package com.talteno.base.bluetooth.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface BluetoothDevice2 {

    @NonNull
    String tokenKey = "_send_user_token";

    @NonNull
    String getAddress();

    @NonNull
    String getName();

    @NonNull
    String getToken();

    @NonNull
    String getUserId();

    @NonNull
    String getProductKey();

    /**
     * The result may be null, so callers must check before using it.
     */
    @Nullable
    Object sendMessage(@NonNull String command);

    @NonNull
    TransportType getTransportType();

    @NonNull
    String getVersion();

    @NonNull
    Constants constants = Constants.instance;

  /**
   * Repeats the token key and exposes it through the single shared instance held in constants.
   */
  final class Constants {
      @NonNull
      public static final String tokenKey = "_send_user_token";
      static final Constants instance = new Constants();

      private Constants() {
      }
  }
}
