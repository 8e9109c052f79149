package com.talteno.base.utils;

import android.graphics.drawable.Drawable;

/**
 * An installed app as listed on the forward-apps screen: icon, label, package and its forward
 * setting with sort order.
 */
public class AppInfo {
    private final Drawable icon;
    private final String appName;
    private final String packageName;
    private boolean forward;
    private int order;

    public AppInfo(Drawable icon, String appName, String packageName, boolean forward, int order) {
        this.icon = icon;
        this.appName = appName;
        this.packageName = packageName;
        this.forward = forward;
        this.order = order;
    }

    public Drawable getIcon() { return icon; }

    public String getAppName() { return appName; }

    public String getPackageName() { return packageName; }

    public boolean isForward() { return forward; }

    public void setForward(boolean forward) { this.forward = forward; }

    public int getOrder() { return order; }

    public void setOrder(int order) { this.order = order; }
}
