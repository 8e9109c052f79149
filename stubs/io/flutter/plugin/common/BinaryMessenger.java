// Stand-in for the Flutter embedding (io.flutter), which the registry does not serve: one end of the in-process message pipe between the app and "Dart".
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface BinaryMessenger {
    /** Must be called on the main thread; the reply, if any, arrives on the main thread (null when nobody handles the channel). */
    void send(String channel, ByteBuffer message, BinaryReply callback);

    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface TaskQueue {}

    interface BinaryReply {
        void reply(ByteBuffer reply);
    }

    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }
}
