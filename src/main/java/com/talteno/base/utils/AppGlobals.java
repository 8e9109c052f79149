/*
 * Gives static, process-wide access to the running Application and facts about its package. The
 * Application is resolved once by reflection on ActivityThread and then cached. The version code,
 * version name and debuggable flag are read lazily from PackageManager and ApplicationInfo on
 * first request and kept in static fields. Every getter depends on getApplication, so when it
 * yields null they fall back to -1, null, an empty string or false.
 */
package com.talteno.base.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talteno.base.com.lawk.base.speech.PcmListener;
import com.talteno.base.speech.PcmListenerProvider;

import java.util.List;

public class AppGlobals {
    private static Application application;
    private static String processName;
    private static String appName;
    private static String versionName;
    /**
     * -1 marks "not loaded"; getVersionCode reloads while the value is zero or less.
     */
    private static int versionCode = -1;
    /**
     * Boxed so that null can mean "not yet computed".
     */
    private static Boolean debuggable;
    private static final String TAG = "k";
    private static List<String> names;

    public static String flavor = "main";

    /**
     * Fills both version fields from one lookup. When the Application is missing or the lookup
     * throws, the fields keep their previous values, so the getters try again on their next call.
     */
    private static void fillVersionInfo() {
        final Application application = getApplication();
        if (application == null) {
            return;
        }
        try {
            final PackageInfo info = application
                    .getPackageManager().getPackageInfo(application.getPackageName(), 0);
            versionCode = info.versionCode;
            versionName = info.versionName;
        } catch (final Exception e) {
            Log.i("AppGlobals", "fillVersion: " + e.getMessage(), e);
        }
    }

    @NonNull
    public static String getProductName() {
        return "AINEX";
    }

    /**
     * The field stays null if the reflective call fails or returns null, so each call retries
     * until one succeeds.
     */
    public static Application getApplication() {
        if (application == null) {
            try {
                final Class<?> activityThread = Class.forName("android.app.ActivityThread");
                final Object result = activityThread.getMethod("currentApplication")
                        .invoke(null);
                application = (Application) result;
            } catch (final Exception e) {
                e.printStackTrace();
            }
        }
        return application;
    }

    @NonNull
    public static String getPackageName() {
        final Context context = getApplication();
        if (context == null) {
            return "";
        }
        return context.getPackageName();
    }

    /**
     * Yields a listener only when the Application implements PcmListenerProvider. Otherwise the
     * cast failure, or the failure from a null Application, is caught and null is returned.
     */
    public static PcmListener getPcmListener2() {
        try {
            return ((PcmListenerProvider) getApplication()).getPcmListener();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static int getVersionCode() {
        if (versionCode <= 0) {
            fillVersionInfo();
        }
        return versionCode;
    }

    public static String getVersionName() {
        if (versionName == null) {
            fillVersionInfo();
        }
        return versionName;
    }

    @Nullable
    public static String getBrandName() {
        return "AINEX";
    }


    public static boolean isDebuggable() {
        // When no Application is available, FALSE is cached, so later calls keep returning false
        // without looking again.
        if (debuggable == null) {
            final Context context = getApplication();
            if (context == null) {
                debuggable = Boolean.FALSE;
                return false;
            }
            final ApplicationInfo info = context.getApplicationInfo();
            debuggable = (info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        }
        return debuggable;
    }
}
