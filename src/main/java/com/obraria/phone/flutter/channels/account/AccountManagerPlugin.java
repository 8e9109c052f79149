package com.obraria.phone.flutter.channels.account;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talteno.base.account.AccountManager;
import com.talteno.base.model.ForwardAppInfo;
import com.talteno.base.model.GlassesInfo;
import com.talteno.base.model.UserInfo;
import com.talteno.base.proto.TokenDataStore;
import com.talteno.base.utils.GsonUtils;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

/**
 * Account manager plugin: Dart hands the account state to AccountManager (user info, token, glasses,
 * start time: set on sign-in or binding, cleared on sign-out; and the apps whose notifications go to
 * the glasses) and reads it back. A null argument removes the entry.
 */
public class AccountManagerPlugin implements FlutterPlugin, MethodChannel.MethodCallHandler {
    public static final String TAG = "AccountManagerPlugin";
    private static final String CHANNEL_NAME = "flutter_account_manager_plugin/methods";
    private final Gson gson = GsonUtils.INSTANCE.getGson();
    private MethodChannel channel;
    /** The forward-app map by package name, as the notification forwarder reads it. */
    private static final Type FORWARD_APPS = new TypeToken<Map<String, ForwardAppInfo>>() {}.getType();

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
        channel = new MethodChannel(binding.getBinaryMessenger(), CHANNEL_NAME);
        channel.setMethodCallHandler(this);
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        channel.setMethodCallHandler(null);
    }

    @Override
    public void onMethodCall(@NonNull MethodCall call, @NonNull MethodChannel.Result result) {
        AccountManager account = AccountManager.INSTANCE;
        // A value of the wrong type (or a token without one of its fields) is refused by Gson or
        // the token's builder, and answered as an error.
        try {
            switch (call.method) {
                case "setUserInfo":
                    account.saveUserInfo(gson.fromJson(gson.toJsonTree(call.arguments), UserInfo.class));
                    break;
                case "setUserToken":
                    Map<String, Object> t = (Map<String, Object>) call.arguments;
                    account.saveUserToken(t == null ? null : TokenDataStore.Token.newBuilder()
                            .setAccessToken((String) t.get("accessToken")).setTokenType((String) t.get("tokenType"))
                            .setRefreshToken((String) t.get("refreshToken"))
                            .setExpiresIn(((Number) t.get("expiresIn")).longValue()).build());
                    break;
                case "setGlassesInfo":
                    account.saveGlassesInfo(gson.fromJson(gson.toJsonTree(call.arguments), GlassesInfo.class));
                    break;
                case "setBoundGlasses":
                    account.saveBoundGlasses(gson.fromJson(gson.toJsonTree(call.arguments), GlassesInfo.class));
                    break;
                case "setForwardApps":
                    Map<String, ForwardAppInfo> apps = gson.fromJson(gson.toJsonTree(call.arguments), FORWARD_APPS);
                    account.saveForwardAppMap(apps == null ? new HashMap<>() : apps);
                    break;
                case "setStartTime":
                    account.saveStartTime(((Number) call.arguments).longValue());
                    break;
                case "clearAccount":
                    account.clear();
                    break;
                case "getAccount":
                    result.success(readAccount(account));
                    return;
                default:
                    result.notImplemented();
                    return;
            }
            result.success(true);
        } catch (RuntimeException e) {
            result.error("bad_argument", e.getMessage(), null);
        }
    }

    private Map<String, Object> readAccount(AccountManager account) {
        Map<String, Object> state = new HashMap<>();
        state.put("userInfo", toMap(account.getUserInfo()));
        TokenDataStore.Token token = account.getUserToken();
        Map<String, Object> t = null;
        if (token != null) {
            t = new HashMap<>();
            t.put("accessToken", token.getAccessToken());
            t.put("tokenType", token.getTokenType());
            t.put("refreshToken", token.getRefreshToken());
            t.put("expiresIn", token.getExpiresIn());
        }
        state.put("userToken", t);
        state.put("glassesInfo", toMap(account.getGlassesInfo()));
        state.put("boundGlasses", toMap(account.getBoundGlasses()));
        state.put("startTime", account.getStartTime());
        state.put("forwardApps", toMap(account.getForwardAppMap()));
        return state;
    }

    private Object toMap(Object value) {
        return value == null ? null : gson.fromJson(gson.toJsonTree(value), Map.class);
    }
}
