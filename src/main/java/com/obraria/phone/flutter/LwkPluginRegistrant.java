/*
 * Adds the app's Flutter plugins to a given engine and removes selected plugins from an engine by
 * class name. registerWith wraps each plugin in its own try block, so a plugin whose construction
 * or registration throws is logged and the rest are still added. It also publishes the application
 * context and several plugin instances through static fields for code outside the engine to use.
 * The removal methods look plugin classes up by name at runtime, so they run whether or not those
 * classes are present in the app.
 */
package com.obraria.phone.flutter;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.baseflow.permissionhandler.PermissionHandlerPlugin;
import com.obraria.phone.flutter.channels.account.AccountManagerPlugin;
import com.obraria.phone.flutter.channels.auth.ThirdAuthPlugin;
import com.obraria.phone.flutter.channels.ble.FlutterBluePlugin;
import com.obraria.phone.flutter.channels.gallery.ShareFilePlugin;
import com.obraria.phone.flutter.channels.gallery.VideoSynthesisPlugin;
import com.obraria.phone.flutter.channels.location.LocationPlugin;
import com.obraria.phone.flutter.channels.ota.aac.AacOtaPlugin;
import com.obraria.phone.flutter.channels.photoalbum.MediaStoreChannel;
import com.obraria.phone.flutter.channels.qqMusic.QqMusicPlugin;
import com.obraria.phone.flutter.channels.speech.SpeechHelperPlugin;
import com.obraria.phone.flutter.channels.speech.VadHelperPlugin;
import com.obraria.phone.flutter.channels.wifi.WifiApChannel;
import com.obraria.phone.flutter.demo.DemoBasicMessageChannelPlugin;
import com.obraria.phone.flutter.keepalive.KeepAlivePlugin;
import com.obraria.phone.flutter.net.NetworkInfoPlugin;

import device.DeviceAbilityChecker;
import log.LogHelperPlugin;
import log.ReportEventPlugin;
import remoteconfig.UmRemoteConfigPlugin;

import io.flutter.Log;
import io.flutter.embedding.engine.FlutterEngine;

/**
 * This file hosts a static function that adds all custom Flutter plugins used in the app.
 */
@Keep
public final class LwkPluginRegistrant {
    private static final String TAG = "LwkPluginRegistrant";

    /**
     * Set by the latest registerWith call and null before the first one; holding the application
     * context rather than the passed context keeps an Activity out of this static field.
     */
    public static Context application;
    /**
     * These static references are shared across engines. Demo and location are replaced on every
     * registerWith call, bluetooth follows the engines attached, while third auth and report event
     * keep the first instance ever created.
     */
    public static DemoBasicMessageChannelPlugin demoBasicMessageChannelPlugin;
    public static LocationPlugin locationPlugin;
    /**
     * Not assigned in this class; FlutterPageActivity.createVadChannel stores its VadHelperPlugin
     * here after calling registerWith.
     */
    public static VadHelperPlugin vadHelperPlugin;
    public static FlutterBluePlugin flutterBluePlugin;
    public static ThirdAuthPlugin thirdAuthPlugin;
    public static ReportEventPlugin reportEventPlugin;
    /**
     * Registers all plugins used in the app with a {@code FlutterEngine}.
     */
    public static void registerWith(@NonNull FlutterEngine flutterEngine, @NonNull Context context) {
        // Runs before any plugin is created, so the plugins constructed below can already read
        // application.
        application = context.getApplicationContext();
        try {
            flutterEngine.getPlugins().add(new MediaStoreChannel());
            // Success lines use Log.e like the failure lines, so both appear at error level when
            // logs are filtered.
            Log.e(TAG, "PhotoAlbumChannel success");
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin PhotoAlbumChannel", e);
        }
        try {
            flutterEngine.getPlugins().add(new WifiApChannel());
            Log.e(TAG, "WifiApChannel success");
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin WifiApChannel", e);
        }

        try {
            // The plugin points flutterBluePlugin at itself while its engine is attached (the
            // engine attached last that still is).
            flutterEngine.getPlugins().add(new FlutterBluePlugin());
            Log.e(TAG, "FlutterBluePlugin success");
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin FlutterBluePlugin", e);
        }

        try {
            flutterEngine.getPlugins().add(new ShareFilePlugin());
            Log.e(TAG, "ShareFilePlugin success");
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin ShareFilePlugin", e);
        }
        try {
            // VideoSynthesisPlugin is added only when DeviceAbilityChecker reports the device as
            // supported; otherwise a log line is written and no plugin is registered.
            if (DeviceAbilityChecker.INSTANCE.isSupported(context)) {
                flutterEngine.getPlugins().add(new VideoSynthesisPlugin());
                Log.e(TAG, "VideoSynthesisPlugin success");
            } else {
                Log.e(TAG, "VideoSynthesisPlugin not support 32 bit system");
            }
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin VideoSynthesisPlugin", e);
        }

        try {
            flutterEngine.getPlugins().add(new AccountManagerPlugin());
            Log.e(TAG, "AccountManagerPlugin success");
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin AccountManagerPlugin", e);
        }

        try {
            flutterEngine.getPlugins().add(new QqMusicPlugin());
            Log.e(TAG, "QqMusicPlugin success");
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin QqMusicPlugin", e);
        }

        try {
            ThirdAuthPlugin plugin = new ThirdAuthPlugin();
            // The static field is filled before add, so it holds this instance even if adding it
            // to the engine throws; with engines A then B, it keeps A's instance while B registers
            // its own.
            if (thirdAuthPlugin == null) {
                thirdAuthPlugin = plugin;
            }
            flutterEngine.getPlugins().add(plugin);
            Log.e(TAG, "ThirdAuthPlugin success");
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin ThirdAuthPlugin", e);
        }

        try {
            flutterEngine.getPlugins().add(new UmRemoteConfigPlugin());
            Log.e(TAG, "UmRemoteConfigPlugin success");
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin UmRemoteConfigPlugin", e);
        }

        try {
            flutterEngine.getPlugins().add(new SpeechHelperPlugin());
            Log.e(TAG, "SpeechHelperPlugin success");
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin SpeechHelperPlugin", e);
        }

        try {
            flutterEngine.getPlugins().add(new LogHelperPlugin());
            Log.e(TAG, "LogHelperPlugin success");
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin LogHelperPlugin", e);
        }

        try {
            flutterEngine.getPlugins().add(new PermissionHandlerPlugin());
            Log.e(TAG, "PermissionHandlerPlugin success");
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin com.baseflow.permissionhandler.PermissionHandlerPlugin", e);
        }

        try {
            flutterEngine.getPlugins().add(new NetworkInfoPlugin());
            Log.e(TAG, "NetworkPlugin success");
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin com.obraria.phone.flutter.net.NetworkPlugin", e);
        }

        try {
            flutterEngine.getPlugins().add(new KeepAlivePlugin());
            Log.e(TAG, "KeepAlivePlugin success");
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin com.obraria.phone.flutter.keepalive.KeepAlivePlugin", e);
        }

        try {
            flutterEngine.getPlugins().add(new AacOtaPlugin());
            Log.e(TAG, "OtaAacPlugin success");
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin OtaAacPlugin", e);
        }

        try {
            ReportEventPlugin plugin = new ReportEventPlugin();
            // Follows the same first-wins rule as ThirdAuthPlugin: the field is assigned before
            // add, and only while it is still null.
            if (reportEventPlugin == null) {
                reportEventPlugin = plugin;
            }
            flutterEngine.getPlugins().add(plugin);
            Log.e(TAG, "ReportEventPlugin success");
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin com.obraria.phone.flutter.channels.log.ReportEventPlugin", e);
        }

        try {
            // Built through create with the engine instead of getPlugins().add here; if create
            // throws, the field keeps the instance from the previous call.
            demoBasicMessageChannelPlugin = DemoBasicMessageChannelPlugin.create(flutterEngine);
            Log.e(TAG, "DemoBasicMessageChannelPlugin success");
        } catch (Exception e) {
            Log.e(TAG, "Error registering plugin DemoBasicMessageChannelPlugin", e);
        }


        try {
            // Assigned before add, so if registration throws, the field already points at the new,
            // unregistered instance.
            locationPlugin = new LocationPlugin();
            flutterEngine.getPlugins().add(locationPlugin);
            Log.i(TAG, "registerWith: add location plugin");
        } catch (Exception e) {
            Log.e(TAG, "registerWith: " + e.getMessage(), e);
        }
    }

    /**
     * Removes five map plugins from the engine by class, each in its own try block so that one
     * failure does not stop the others.
     */
    public static void removeBaiduMapPlugins(@NonNull FlutterEngine flutterEngine) {
        try {
            // Class.forName loads the class by name and throws ClassNotFoundException when it is
            // absent. The raw Class cast satisfies remove's parameter type, and catching Throwable
            // also covers linkage errors raised while loading or initializing the class.
            flutterEngine.getPlugins().remove((Class) Class.forName("com.baidu.mapapi.base.FlutterBmfbasePlugin"));
        } catch (Throwable e) {
            Log.e(TAG, "Error remove plugin flutter_baidu_mapapi_base, com.baidu.mapapi.base.FlutterBmfbasePlugin", e);
        }
        try {
            flutterEngine.getPlugins().remove((Class) Class.forName("com.baidu.bmfmap.FlutterBmfmapPlugin"));
        } catch (Throwable e) {
            Log.e(TAG, "Error remove plugin flutter_baidu_mapapi_map, com.baidu.bmfmap.FlutterBmfmapPlugin", e);
        }
        try {
            flutterEngine.getPlugins().remove((Class) Class.forName("com.baidu.mapapi.search.FlutterBmfsearchPlugin"));
        } catch (Throwable e) {
            Log.e(TAG, "Error remove plugin flutter_baidu_mapapi_search, com.baidu.mapapi.search.FlutterBmfsearchPlugin", e);
        }
        try {
            flutterEngine.getPlugins().remove((Class) Class.forName("com.baidu.mapapi.utils.FlutterBmfUtilsPlugin"));
        } catch (Throwable e) {
            Log.e(TAG, "Error remove plugin flutter_baidu_mapapi_utils, com.baidu.mapapi.utils.FlutterBmfUtilsPlugin", e);
        }
        try {
            flutterEngine.getPlugins().remove((Class) Class.forName("com.baidu.flutter_bmflocation.FlutterBmflocationPlugin"));
        } catch (Throwable e) {
            Log.e(TAG, "Error remove plugin flutter_bmflocation, com.baidu.flutter_bmflocation.FlutterBmflocationPlugin", e);
        }
    }

    /**
     * Removes FtpPlugin by class name, with the same runtime lookup and catch-all handling as
     * removeBaiduMapPlugins; the success line is logged only if both forName and remove return
     * normally.
     */
    public static void removeFtpPlugins(@NonNull FlutterEngine flutterEngine) {
        try {
            flutterEngine.getPlugins().remove((Class) Class.forName("com.obraria.phone.flutter.transfer.FtpPlugin"));
            Log.e(TAG, "FtpPlugin success");
        } catch (Throwable e) {
            Log.e(TAG, "Error remove plugin FtpPlugin, com.obraria.phone.flutter.transfer.FtpPlugin", e);
        }
    }
}
