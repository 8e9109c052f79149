/*
 * Sends page templates and display content to Dart over the "glass_page_interact_channel" method
 * channel and passes Dart's "interact" calls on to a Listener. sendPageContent, sendPageTemplate
 * and syncPageTemplate each put the page name into an args map; sendPageContent also adds the map
 * built by ParamsBuilder. Each reports the outcome through onResult to an optional Listener passed
 * with that call. The Listener given to the constructor receives only onInteraction, which it
 * reaches through onMethodCall and handleInteract. ParamsBuilder, created by newParamsBuilder,
 * groups values by element id and then by integer parameter type.
 */
package com.obraria.phone.flutter.channels;

import android.util.ArrayMap;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talteno.base.utils.LogUtils;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugin.common.MethodCodec;

import java.util.Map;

/**
 * 页面交互通道：向 Flutter 发送页面模板和显示内容，并接收页面交互。
 */
public class PageInteractChannel extends BaseChannel {

    private static final String TAG = "PageInteractChannel";

    /**
     * Both the Java and Dart sides must use this exact name for their calls to reach each other.
     */
    public static final String CHANNEL_NAME = "glass_page_interact_channel";

    public static final String METHOD_SYNC_PAGE_TEMPLATE = "syncPageTemplate";
    public static final String METHOD_SEND_PAGE_TEMPLATE = "sendPageTemplate";
    public static final String METHOD_SEND_PAGE_CONTENT = "sendPageContent";
    public static final String METHOD_INTERACT = "interact";

    /**
     * Holds the same "page_name" text as Listener.KEY_PAGE_NAME, so argument maps and result maps
     * share one key.
     */
    public static final String KEY_PAGE_NAME = "page_name";
    public static final String KEY_DISPLAY_CONTENT = "display_content";
    public static final String KEY_OP = "op";
    public static final String KEY_PARAMS = "params";

    public static final int CODE_513 = 513;
    public static final int CODE_257 = 257;
    public static final int CODE_258 = 258;
    public static final int CODE_260 = 260;
    public static final int CODE_264 = 264;
    public static final int CODE_272 = 272;
    public static final int CODE_288 = 288;
    public static final int CODE_320 = 320;
    public static final int CODE_GROUP_1 = 1;
    public static final int CODE_GROUP_2 = 2;

    /**
     * ParamsBuilder writes literal type keys: 4, 12, 16, 32, 64, 128 and 256 equal these
     * PARAM_TYPE values, and 1, 2 and 8 equal FLAG_1, FLAG_2 and FLAG_8.
     */
    public static final int PARAM_TYPE_4 = 4;
    public static final int PARAM_TYPE_12 = 12;
    public static final int PARAM_TYPE_16 = 16;
    public static final int PARAM_TYPE_32 = 32;
    public static final int PARAM_TYPE_64 = 64;
    public static final int PARAM_TYPE_128 = 128;
    public static final int PARAM_TYPE_256 = 256;

    public static final int FLAG_256 = 256;
    public static final int FLAG_1 = 1;
    public static final int FLAG_2 = 2;
    public static final int FLAG_4 = 4;
    public static final int FLAG_8 = 8;

    public static final int TYPE_NONE = -1;
    public static final int TYPE_ZERO = 0;
    public static final int TYPE_ONE = 1;
    public static final int TYPE_TWO = 2;
    public static final int TYPE_THREE = 3;

    public static final int ITEM_0 = 0;
    public static final int ITEM_1 = 1;
    public static final int ITEM_2 = 2;
    public static final int ITEM_3 = 3;
    public static final int ITEM_4 = 4;
    public static final int ITEM_5 = 5;
    public static final int ITEM_6 = 6;
    public static final int ITEM_7 = 7;
    public static final int ITEM_8 = 8;
    public static final int MASK_FIFTEEN = 15;

    public static final int SEQ_DEFAULT = 0;
    public static final int SEQ_0 = 0;
    public static final int SEQ_1 = 1;
    public static final int SEQ_2 = 2;
    public static final int SEQ_3 = 3;
    public static final int SEQ_4 = 4;
    public static final int SEQ_5 = 5;
    public static final int SEQ_6 = 6;
    public static final int SEQ_7 = 7;
    public static final int SEQ_8 = 8;
    public static final int SEQ_9 = 9;

    public static final String KEY_NEED_UPDATE_TEMPLATE = "need_update_template";

    /**
     * Receives only onInteraction; per-call results go to the callback passed to each send method
     * instead.
     */
    @NonNull
    private final Listener listener;


    /**
     * The three constructors differ only in what they forward to BaseChannel: no codec, a given
     * codec, or a codec plus an optional task queue. All use CHANNEL_NAME.
     */
    public PageInteractChannel(@NonNull BinaryMessenger messenger,
                               @NonNull Listener listener) {
        super(messenger, CHANNEL_NAME);
        this.listener = listener;
    }

    public PageInteractChannel(@NonNull BinaryMessenger messenger,
                               @NonNull MethodCodec codec,
                               @NonNull Listener listener) {
        super(messenger, CHANNEL_NAME, codec);
        this.listener = listener;
    }

    public PageInteractChannel(@NonNull BinaryMessenger messenger,
                               @NonNull MethodCodec codec,
                               @Nullable BinaryMessenger.TaskQueue taskQueue,
                               @NonNull Listener listener) {
        super(messenger, CHANNEL_NAME, codec, taskQueue);
        this.listener = listener;
    }

    /**
     * Drops the call when page name or op is missing, since op is unboxed to int for
     * onInteraction. params may be null and is passed on as is, and the log then shows -1 as its
     * size. pageName is only checked and logged; the listener never receives it.
     */
    private void handleInteract(String pageName, Integer op, Map<String, Object> params) {
        LogUtils.debug(TAG, "handleInteract: page=" + pageName + "; op=" + op + "; params=" + (params == null ? -1 : params.size()));
        if (pageName == null || op == null) {
            return;
        }
        listener.onInteraction(op, params);
    }

    /**
     * Each call returns a fresh builder with its own map, so separate builders never share state.
     */
    public ParamsBuilder newParamsBuilder() {
        return new ParamsBuilder();
    }

    /**
     * Sends page_name and display_content under METHOD_SEND_PAGE_CONTENT. On success a non-null
     * callback gets RESULT_OK with method_name and page_name. On error it gets RESULT_ERROR with
     * err_code and err_msg added as well.
     */
    public void sendPageContent(@NonNull String pageName, @NonNull Map<String, Map<Integer, Object>> params, Listener callback) {
        Log.i("DevUser", "sendPageContent: enter, page=" + pageName);
        Map<String, Object> args = new ArrayMap<>(2);
        args.put(KEY_PAGE_NAME, pageName);
        args.put(KEY_DISPLAY_CONTENT, params);
        invokeMethod(METHOD_SEND_PAGE_CONTENT, args, new MethodChannel.Result() {
            @Override
            public void success(@Nullable Object result) {
                Log.i("DevUser", "sendPageContent.success: result=" + result);
                if (callback != null) {
                    Map<String, Object> callArgs = new ArrayMap<>(2);
                    callArgs.put(Listener.KEY_METHOD_NAME, METHOD_SEND_PAGE_CONTENT);
                    callArgs.put(Listener.KEY_PAGE_NAME, pageName);
                    callback.onResult(Listener.RESULT_OK, callArgs);
                }
            }

            @Override
            public void error(@NonNull String errorCode, @Nullable String errorMessage,
                              @Nullable Object errorDetails) {
                Log.i("DevUser", "sendPageContent.error: code=" + errorCode + "; message=" + errorMessage);
                if (callback != null) {
                    Map<String, Object> callArgs = new ArrayMap<>(4);
                    callArgs.put(Listener.KEY_METHOD_NAME, METHOD_SEND_PAGE_CONTENT);
                    callArgs.put(Listener.KEY_PAGE_NAME, pageName);
                    callArgs.put(Listener.KEY_ERR_CODE, errorCode);
                    callArgs.put(Listener.KEY_ERR_MSG, errorMessage);
                    callback.onResult(Listener.RESULT_ERROR, callArgs);
                }
            }

            @Override
            public void notImplemented() {

            }
        });
        Log.i("DevUser", "sendPageContent: exit");
    }

    /**
     * Reply handling matches sendPageContent, but the args carry only page_name and the callback
     * maps name METHOD_SEND_PAGE_TEMPLATE.
     */
    public void sendPageTemplate(@NonNull String pageName, Listener callback) {
        LogUtils.debug(TAG, "sendPageTemplate: page=" + pageName);
        Map<String, Object> args = new ArrayMap<>(2);
        args.put(KEY_PAGE_NAME, pageName);
        invokeMethod(METHOD_SEND_PAGE_TEMPLATE, args, new MethodChannel.Result() {
            @Override
            public void success(@Nullable Object result) {
                Log.i("DevUser", "sendPageTemplate.success: result=" + result);
                if (callback != null) {
                    Map<String, Object> callArgs = new ArrayMap<>(2);
                    callArgs.put(Listener.KEY_METHOD_NAME, METHOD_SEND_PAGE_TEMPLATE);
                    callArgs.put(Listener.KEY_PAGE_NAME, pageName);
                    callback.onResult(Listener.RESULT_OK, callArgs);
                }
            }

            @Override
            public void error(@NonNull String errorCode, @Nullable String errorMessage,
                              @Nullable Object errorDetails) {
                Log.i("DevUser", "sendPageTemplate.error: code=" + errorCode + "; message=" + errorMessage);
                if (callback != null) {
                    Map<String, Object> callArgs = new ArrayMap<>(4);
                    callArgs.put(Listener.KEY_METHOD_NAME, METHOD_SEND_PAGE_TEMPLATE);
                    callArgs.put(Listener.KEY_PAGE_NAME, pageName);
                    callArgs.put(Listener.KEY_ERR_CODE, errorCode);
                    callArgs.put(Listener.KEY_ERR_MSG, errorMessage);
                    callback.onResult(Listener.RESULT_ERROR, callArgs);
                }
            }

            @Override
            public void notImplemented() {

            }
        });
    }

    /**
     * Same as sendPageTemplate apart from METHOD_SYNC_PAGE_TEMPLATE and the extra enter and exit
     * log lines; Dart tells the two requests apart only by method name.
     */
    public void syncPageTemplate(@NonNull String pageName, Listener callback) {
        LogUtils.debug(TAG, "syncPageTemplate: page=" + pageName);
        Log.i("DevUser", "syncPageTemplate: enter, page=" + pageName);
        Map<String, Object> args = new ArrayMap<>(2);
        args.put(KEY_PAGE_NAME, pageName);
        invokeMethod(METHOD_SYNC_PAGE_TEMPLATE, args, new MethodChannel.Result() {
            @Override
            public void success(@Nullable Object result) {
                Log.i("DevUser", "syncPageTemplate.success: result=" + result);
                if (callback != null) {
                    Map<String, Object> callArgs = new ArrayMap<>(2);
                    callArgs.put(Listener.KEY_METHOD_NAME, METHOD_SYNC_PAGE_TEMPLATE);
                    callArgs.put(Listener.KEY_PAGE_NAME, pageName);
                    callback.onResult(Listener.RESULT_OK, callArgs);
                }
            }

            @Override
            public void error(@NonNull String errorCode, @Nullable String errorMessage,
                              @Nullable Object errorDetails) {
                Log.i("DevUser", "syncPageTemplate.error: code=" + errorCode + "; message=" + errorMessage);
                if (callback != null) {
                    Map<String, Object> callArgs = new ArrayMap<>(4);
                    callArgs.put(Listener.KEY_METHOD_NAME, METHOD_SYNC_PAGE_TEMPLATE);
                    callArgs.put(Listener.KEY_PAGE_NAME, pageName);
                    callArgs.put(Listener.KEY_ERR_CODE, errorCode);
                    callArgs.put(Listener.KEY_ERR_MSG, errorMessage);
                    callback.onResult(Listener.RESULT_ERROR, callArgs);
                }
            }

            @Override
            public void notImplemented() {

            }
        });
        Log.i("DevUser", "syncPageTemplate: exit, page=" + pageName);
    }

    /**
     * Only METHOD_INTERACT is acted on, and its page_name, op and params arguments are read by
     * name. Calls with any other method name fall through with no action.
     */
    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        String method = call.method;
        LogUtils.debug(TAG, "onMethodCall: method=" + method);
        if (METHOD_INTERACT.equals(method)) {
            String pageName = call.argument(KEY_PAGE_NAME);
            Integer op = call.argument(KEY_OP);
            // call.argument gives null for a missing key, and handleInteract checks that case for
            // page name and op.
            Map<String, Object> params = call.argument(KEY_PARAMS);
            handleInteract(pageName, op, params);
        }
    }

    /**
     * 按元素 ID 收集显示参数，每个元素的参数以参数类型为 key。
     */
    public class ParamsBuilder {
        /**
         * Outer keys are element ids and inner keys are parameter types; an id has an inner map
         * only once some value has been put for it.
         */
        private Map<String, Map<Integer, Object>> params = new ArrayMap<>();


        ParamsBuilder() {
        }

        /**
         * Creates the element's inner map on first use, then stores the value under its type. Any
         * earlier value of that type for the same id is replaced.
         */
        private void putParam(String id, int type, Object value) {
            Map<Integer, Object> elemParams = params.get(id);
            if (elemParams == null) {
                elemParams = new ArrayMap<>(4);
                params.put(id, elemParams);
            }
            elemParams.put(type, value);
        }

        private void removeParam(String id, int type) {
            Map<Integer, Object> elemParams = params.get(id);
            if (elemParams == null) {
                return;
            }
            elemParams.remove(type);
            if (elemParams.isEmpty()) {
                params.remove(id);
            }
        }

        /**
         * Returns the builder's own map, not a copy, so later add calls on this builder change the
         * map already returned.
         */
        public Map<String, Map<Integer, Object>> build() {
            return params;
        }

        /**
         * Writes type 2, the same key as addIntCode2Alt, so for one id the later of the two calls
         * wins.
         */
        public ParamsBuilder addIntCode2(String id, int alpha) {
            putParam(id, 2, alpha);
            return this;
        }

        /**
         * Type 1 is shared with addIntCode1Alt; for the same id, the later call replaces the
         * earlier one.
         */
        public ParamsBuilder addIntCode1(String id, int color) {
            putParam(id, 1, color);
            return this;
        }

        /**
         * Stores the array reference itself under type 8, so changes to the array before sending
         * show up in the map.
         */
        public ParamsBuilder addBytes(String id, byte[] data) {
            putParam(id, 8, data);
            return this;
        }

        /**
         * Type 4 is also written by addIntCode4, so a path and an int for one id replace each
         * other.
         */
        public ParamsBuilder addStringCode4(String id, String path) {
            putParam(id, 4, path);
            return this;
        }

        public ParamsBuilder addIntCode64(String id, int alignment) {
            putParam(id, 64, alignment);
            return this;
        }

        public ParamsBuilder addIntCode2Alt(String id, int alpha) {
            putParam(id, 2, alpha);
            return this;
        }

        public ParamsBuilder addIntCode1Alt(String id, int color) {
            putParam(id, 1, color);
            return this;
        }

        public ParamsBuilder addStringCode128(String id, String pictureUrl) {
            putParam(id, 128, pictureUrl);
            return this;
        }

        public ParamsBuilder addIntCode32(String id, int lines) {
            putParam(id, 32, lines);
            return this;
        }

        /**
         * Stores a boxed Float under type 12; every other add method stores an int, a String or a
         * byte array.
         */
        public ParamsBuilder addFloat(String id, float size) {
            putParam(id, 12, size);
            return this;
        }

        public ParamsBuilder addIntCode4(String id, int startX) {
            putParam(id, 4, startX);
            return this;
        }

        /**
         * Shares type 256 with addStringCode256Alt. In MainActivity, "time0" gets "HH:mm" through
         * the Alt method and "text1" gets "hello" through this one, each under its own id.
         */
        public ParamsBuilder addStringCode256(String id, String text) {
            putParam(id, 256, text);
            return this;
        }

        public ParamsBuilder addIntCode16(String id, int startY) {
            putParam(id, 16, startY);
            return this;
        }

        public ParamsBuilder addStringCode256Alt(String id, String format) {
            putParam(id, 256, format);
            return this;
        }
    }

    /**
     * The send methods pass RESULT_OK or RESULT_ERROR to onResult, and their result maps use the
     * KEY_* names defined here.
     */
    public interface Listener {
        int RESULT_OK = 0;
        int RESULT_ERROR = -1;
        int RESULT_CANCELLED = -2;
        String KEY_METHOD_NAME = "method_name";
        String KEY_PAGE_NAME = "page_name";
        String KEY_ERR_CODE = "err_code";
        String KEY_ERR_MSG = "err_msg";

        void onResult(int resultCode, Map<String, Object> result);

        void onInteraction(int op, Map<String, Object> params);
    }
}
