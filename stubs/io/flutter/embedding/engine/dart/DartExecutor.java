// Stand-in for the Flutter embedding (io.flutter), which the registry does not serve: runs no Dart; it is the app's end of the message pipe, and getDartSide() is the other end, where tests and the start's example play the Dart program.
package io.flutter.embedding.engine.dart;

import androidx.annotation.NonNull;

import io.flutter.FlutterInjector;
import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;

public final class DartExecutor implements BinaryMessenger {
    private static final String TAG = "DartExecutor";
    private final MessengerEnd appEnd = new MessengerEnd("app");
    private final MessengerEnd dartEnd = new MessengerEnd("Dart");
    private DartEntrypoint entrypoint;

    public DartExecutor() {
        appEnd.peer = dartEnd;
        dartEnd.peer = appEnd;
    }

    public void executeDartEntrypoint(@NonNull DartEntrypoint dartEntrypoint) {
        if (entrypoint != null) {
            io.flutter.Log.i(TAG, "Attempted to run a DartExecutor that is already running.");
            return;
        }
        entrypoint = dartEntrypoint;
    }

    public boolean isExecutingDart() {
        return entrypoint != null;
    }

    /** The entry point the Dart side was started at, or null before it runs. */
    public DartEntrypoint getEntrypoint() {
        return entrypoint;
    }

    @NonNull
    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    /** The Dart program's end of this messenger: channels built on it talk to the app's channels of the same name. */
    @NonNull
    public BinaryMessenger getDartSide() {
        return dartEnd;
    }

    /** Whether the app has a handler on the channel, as the Dart side would find by calling it. */
    public boolean hasMessageHandler(@NonNull String channel) {
        return appEnd.hasMessageHandler(channel);
    }

    /** The channels the app has handlers on, as the start command lists them. */
    @NonNull
    public java.util.SortedSet<String> getChannels() {
        return appEnd.channels();
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        appEnd.send(channel, message, callback);
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        appEnd.setMessageHandler(channel, handler);
    }

    public static final class DartEntrypoint {
        @NonNull public final String pathToBundle;
        @NonNull public final String dartEntrypointFunctionName;

        public DartEntrypoint(@NonNull String pathToBundle, @NonNull String dartEntrypointFunctionName) {
            this.pathToBundle = pathToBundle;
            this.dartEntrypointFunctionName = dartEntrypointFunctionName;
        }

        @NonNull
        public static DartEntrypoint createDefault() {
            return new DartEntrypoint(FlutterInjector.instance().flutterLoader().findAppBundlePath(), "main");
        }
    }
}
