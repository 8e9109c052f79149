/*
 * Makes a Flutter method channel its own call handler. Each constructor passes its arguments to
 * MethodChannel and then installs itself, so a subclass only implements onMethodCall and receives
 * every call on its channel name.
 */
package com.obraria.phone.flutter.channels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;

public abstract class BaseChannel extends MethodChannel implements MethodChannel.MethodCallHandler {

    public BaseChannel(@NonNull BinaryMessenger messenger, @NonNull String name) {
        super(messenger, name);
        registerHandler();
    }

    public BaseChannel(@NonNull BinaryMessenger messenger, @NonNull String name, @NonNull MethodCodec codec) {
        super(messenger, name, codec);
        registerHandler();
    }

    public BaseChannel(@NonNull BinaryMessenger messenger, @NonNull String name, @NonNull MethodCodec codec, @Nullable BinaryMessenger.TaskQueue taskQueue) {
        super(messenger, name, codec, taskQueue);
        registerHandler();
    }

    /**
     * Runs right after super(), so the handler is in place before any subclass constructor body
     * runs.
     */
    private void registerHandler() {
        setMethodCallHandler(this);
    }

}
