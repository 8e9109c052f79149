// Stand-in for the QQ Music SDK's CommonCmd (not served by the registry): login and caller verification happen in the QQ Music app, which is opened if installed.
package com.tencent.qqmusic.third.api.contract;

import android.content.Context;
import android.content.Intent;

public class CommonCmd {
    public static final String QQ_MUSIC_PACKAGE = "com.tencent.qqmusic";

    /** Opens the QQ Music app, which answers through callbackUrl; false when it is not installed. */
    public static boolean loginQQMusic(Context context, String callbackUrl) {
        return open(context, new Intent().putExtra("cmd", "login").putExtra("callbackUrl", callbackUrl));
    }

    public static boolean verifyCallerIdentity(Context context, String appId, String packageName, String encryptString, String callbackUrl) {
        return open(context, new Intent().putExtra("cmd", "verify").putExtra("appId", appId)
                .putExtra("packageName", packageName).putExtra("encryptString", encryptString)
                .putExtra("callbackUrl", callbackUrl));
    }

    private static boolean open(Context context, Intent extras) {
        if (context == null) return false;
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(QQ_MUSIC_PACKAGE);
        if (launch == null) return false;
        context.startActivity(launch.putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return true;
    }
}
