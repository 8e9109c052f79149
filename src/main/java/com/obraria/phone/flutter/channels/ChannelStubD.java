/*
 * Declares an empty public final class in the channels package.
 */
package com.obraria.phone.flutter.channels;

public final class ChannelStubD {
}
