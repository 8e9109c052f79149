package com.obraria.phone.flutter.channels.auth;

import androidx.annotation.NonNull;

import com.obraria.phone.flutter.channels.ActivityHostedPlugin;
import com.talteno.base.account.AccountManager2;
import com.talteno.base.account.api.LoginResult;

import accountapi.AuthCallback;
import accountapi.LoginCallback;
import accountapi.LoginType;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Collections;

/**
 * Third-party authorisation plugin: hands Dart's sign-in and authorize calls to the account API
 * (AccountManager2.api) with the hosting activity, and answers with its result or its error code.
 */
public class ThirdAuthPlugin extends ActivityHostedPlugin implements MethodChannel.MethodCallHandler {
    private static final String CHANNEL_NAME = "flutter_third_auth_plugin/methods";
    private MethodChannel channel;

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
        if (activity == null) {
            result.error("no_activity", "no activity to sign in from", null);
            return;
        }
        LoginCallback login = new LoginCallback() {
            @Override
            public void onLoginSuccess(@NonNull LoginResult loginResult) {
                result.success(Collections.singletonMap("from", loginResult.getFrom()));
            }

            @Override
            public void onLoginFailed(int code, @NonNull String msg) {
                result.error(String.valueOf(code), msg, null);
            }
        };
        switch (call.method) {
            case "loginOversea":
                AccountManager2.getApi().loginOversea(activity, login);
                break;
            case "loginWithType":
                String name = call.argument("type");
                LoginType type;
                try {
                    type = LoginType.valueOf(String.valueOf(name));
                } catch (IllegalArgumentException e) {
                    result.error("bad_argument", "unknown login type " + name, null);
                    return;
                }
                AccountManager2.getApi().loginWithType(activity, type, login);
                break;
            case "authorize":
                AccountManager2.getApi().authorize(activity, (AuthCallback) (code, msg) -> result.error(String.valueOf(code), msg, null));
                break;
            default:
                result.notImplemented();
        }
    }
}
