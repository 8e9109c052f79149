package com.obraria.phone.flutter.channels;

/**
 * Implemented by the sports fragments; told when a sports page is opened back with an error
 * (type and location of the page link).
 */
public interface ISports {
    void onError(String type, String appBackType);
}
