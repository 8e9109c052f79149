// Stand-in for the Flutter embedding (io.flutter), which the registry does not serve: one end of the in-process pipe; what it sends reaches the handlers of the other end on the main thread, as the engine delivers platform messages.
package io.flutter.embedding.engine.dart;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.flutter.plugin.common.BinaryMessenger;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Map;

final class MessengerEnd implements BinaryMessenger {
    private static final String TAG = "DartMessenger";
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
    private final String side;
    MessengerEnd peer;

    MessengerEnd(String side) {
        this.side = side;
    }

    @Override
    public void send(String channel, ByteBuffer message, BinaryReply callback) {
        ensureMainThread();
        ByteBuffer copy = copy(message);
        mainHandler.post(() -> peer.deliver(channel, copy, callback));
    }

    @Override
    public void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) handlers.remove(channel);
        else handlers.put(channel, handler);
    }

    boolean hasMessageHandler(String channel) {
        return handlers.containsKey(channel);
    }

    java.util.SortedSet<String> channels() {
        return new java.util.TreeSet<>(handlers.keySet());
    }

    private void deliver(String channel, ByteBuffer message, BinaryReply callback) {
        BinaryMessageHandler handler = handlers.get(channel);
        Reply reply = new Reply(callback);
        if (handler == null) {
            reply.reply(null);
            return;
        }
        try {
            handler.onMessage(message, reply);
        } catch (Exception e) {
            Log.e(TAG, "Uncaught exception in " + side + " handler of channel " + channel, e);
            if (!reply.done) reply.reply(null);
        }
    }

    private final class Reply implements BinaryReply {
        private final BinaryReply callback;
        private boolean done;

        Reply(BinaryReply callback) {
            this.callback = callback;
        }

        @Override
        public void reply(ByteBuffer reply) {
            ensureMainThread();
            if (done) throw new IllegalStateException("Reply already submitted");
            done = true;
            if (callback == null) return;
            ByteBuffer copy = copy(reply);
            mainHandler.post(() -> callback.reply(copy));
        }
    }

    private static ByteBuffer copy(ByteBuffer message) {
        if (message == null) return null;
        ByteBuffer copy = ByteBuffer.allocate(message.remaining());
        copy.put(message.duplicate()).flip();
        return copy;
    }

    private static void ensureMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new RuntimeException("Methods marked with @UiThread must be executed on the main thread. Current thread: "
                    + Thread.currentThread().getName());
        }
    }
}
