/*
 * Empty final class that declares no fields, methods or nested types.
 */
package com.talteno.base.remoteConfig;

public final class RemoteConfigStub {
}
