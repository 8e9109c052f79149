package com.obraria.phone.flutter;

import android.app.Application;

import com.talteno.base.utils.AppGlobals;

/**
 * Debug switch (the app's debuggable flag) and the application holder.
 */
public final class DebugFlags {
    private DebugFlags() {}

    public static boolean isDebug() {
        return AppGlobals.isDebuggable();
    }

    public static Application getApplication() {
        return AppGlobals.getApplication();
    }
}
