package com.talteno.base.bluetooth.protocol;

import android.os.Handler;
import android.os.Looper;

import com.talteno.base.bluetooth.handler.AppLog;
import com.talteno.base.bluetooth.handler.BluetoothHandlerHolder;
import com.talteno.base.bluetooth.service.LwkBlueClientHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import errors.BleErrorCode;
import logging.DebugLog;

/**
 * Request/response framing with the glasses. A frame is
 * <pre>
 *   0xAA | type | module | child | session | length (2 bytes, little-endian) | payload
 * </pre>
 * type 0x01 is a request, 0x02 a response (0xC0 is the glasses' audio, see AacAudioPacket). Payloads are
 * UTF-8 text; a response's payload is the JSON {"code":..,"msg":..,"data":..}. Sessions run 1..255; a reply
 * carries the session of its request. Received bytes are buffered until a frame is whole; a byte that cannot
 * start a frame is dropped, so the decoder finds the next frame.
 */
public class BleProtocol {
    public static final int FRAME_START = 0xAA;
    public static final int TYPE_REQUEST = 0x01;
    public static final int TYPE_RESPONSE = 0x02;
    public static final int HEADER_SIZE = 7;

    private static final BleProtocol INSTANCE = new BleProtocol();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Integer, Pending> pending = new LinkedHashMap<>();
    private byte[] buffer = new byte[0];
    private int lastSession;

    public static BleProtocol getInstance() {
        return INSTANCE;
    }

    public static byte[] encode(int type, int module, int child, int session, byte[] payload) {
        byte[] frame = new byte[HEADER_SIZE + payload.length];
        frame[0] = (byte) FRAME_START;
        frame[1] = (byte) type;
        frame[2] = (byte) module;
        frame[3] = (byte) child;
        frame[4] = (byte) session;
        frame[5] = (byte) payload.length;
        frame[6] = (byte) (payload.length >> 8);
        System.arraycopy(payload, 0, frame, HEADER_SIZE, payload.length);
        return frame;
    }

    public void send(int module, int child, String json, BleResponseCallback callback, long timeoutMs) {
        send(module, child, json == null ? null : json.getBytes(StandardCharsets.UTF_8), callback, timeoutMs);
    }

    /**
     * The callback hears exactly one of: the reply, a send failure (reportError), BLE_NOT_CONNECTED on
     * clear(), or BLE_RESPONSE_TIMEOUT after timeoutMs.
     */
    public void send(int module, int child, byte[] payload, BleResponseCallback callback, long timeoutMs) {
        BleRequest request;
        synchronized (this) {
            lastSession = lastSession % 255 + 1;
            request = new BleRequest(module, child, lastSession, payload);
            Pending p = new Pending(request, callback);
            pending.put(lastSession, p);
            handler.postDelayed(p, timeoutMs);
        }
        LwkBlueClientHelper.getInstance().sendRequest(request);
    }

    public void handleData(byte[] data) {
        List<byte[]> frames = new ArrayList<>();
        synchronized (this) {
            byte[] joined = Arrays.copyOf(buffer, buffer.length + data.length);
            System.arraycopy(data, 0, joined, buffer.length, data.length);
            int pos = 0;
            while (joined.length - pos >= HEADER_SIZE) {
                int type = joined[pos + 1] & 0xFF;
                if ((joined[pos] & 0xFF) != FRAME_START || (type != TYPE_REQUEST && type != TYPE_RESPONSE)) {
                    pos++;
                    continue;
                }
                int length = (joined[pos + 5] & 0xFF) | (joined[pos + 6] & 0xFF) << 8;
                if (joined.length - pos < HEADER_SIZE + length) {
                    break;
                }
                frames.add(Arrays.copyOfRange(joined, pos, pos + HEADER_SIZE + length));
                pos += HEADER_SIZE + length;
            }
            buffer = Arrays.copyOfRange(joined, pos, joined.length);
        }
        for (byte[] frame : frames) {
            dispatch(frame);
        }
    }

    private void dispatch(byte[] frame) {
        int module = frame[2] & 0xFF;
        int child = frame[3] & 0xFF;
        int session = frame[4] & 0xFF;
        byte[] payload = Arrays.copyOfRange(frame, HEADER_SIZE, frame.length);
        if ((frame[1] & 0xFF) == TYPE_REQUEST) {
            AppLog requestHandler = BluetoothHandlerHolder.instance().get(module);
            DebugLog.info("BleProtocol request " + module + "/" + child + " handler=" + requestHandler);
            if (requestHandler != null) {
                requestHandler.handleRequest(new BleRequest(module, child, session, payload));
            }
            return;
        }
        try {
            JSONObject json = new JSONObject(new String(payload, StandardCharsets.UTF_8));
            onResponse(new BleResponse(json.optInt("code"), json.optString("msg"), json.optString("data"),
                    module, child, session, frame));
        } catch (JSONException e) {
            BleErrorCode error = BleErrorCode.BLE_RESPONSE_PROTOCOL_ERROR;
            reportError(module, child, session, error.getCode(), error.getMessage());
        }
    }

    /**
     * Answers the request of the response's session; session 0 (a reply the Flutter side passes on) answers
     * the oldest request with the same commands.
     */
    public void onResponse(BleResponse response) {
        Pending p = take(response.getModuleCommand(), response.getChildCommand(), response.getSessionId());
        if (p != null) {
            p.callback.onResponse(response);
        } else {
            DebugLog.info("BleProtocol no request waits for " + response);
        }
    }

    public void reportError(int module, int child, int session, int code, String message) {
        Pending p = take(module, child, session);
        if (p != null) {
            p.callback.onFail(code, message);
        }
    }

    /** The link is gone: every waiting request fails with BLE_NOT_CONNECTED and partial frames are dropped. */
    public void clear() {
        List<Pending> failed;
        synchronized (this) {
            failed = new ArrayList<>(pending.values());
            pending.clear();
            buffer = new byte[0];
        }
        BleErrorCode error = BleErrorCode.BLE_NOT_CONNECTED;
        for (Pending p : failed) {
            handler.removeCallbacks(p);
            p.callback.onFail(error.getCode(), error.getMessage());
        }
    }

    private synchronized Pending take(int module, int child, int session) {
        Pending p = pending.remove(session);
        if (p == null && session == 0) {
            for (Iterator<Pending> it = pending.values().iterator(); it.hasNext(); ) {
                Pending candidate = it.next();
                if (candidate.request.getModuleCommand() == module && candidate.request.getChildCommand() == child) {
                    it.remove();
                    p = candidate;
                    break;
                }
            }
        }
        if (p != null) {
            handler.removeCallbacks(p);
        }
        return p;
    }

    private final class Pending implements Runnable {
        final BleRequest request;
        final BleResponseCallback callback;

        Pending(BleRequest request, BleResponseCallback callback) {
            this.request = request;
            this.callback = callback;
        }

        @Override
        public void run() {
            boolean waiting;
            synchronized (BleProtocol.this) {
                waiting = pending.get(request.getSessionId()) == this;
                if (waiting) {
                    pending.remove(request.getSessionId());
                }
            }
            if (waiting) {
                BleErrorCode error = BleErrorCode.BLE_RESPONSE_TIMEOUT;
                callback.onFail(error.getCode(), error.getMessage());
            }
        }
    }
}
