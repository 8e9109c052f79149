/*
 * Shared Handler on the main Looper; posted Runnables run on the main thread.
 */
package com.talteno.base.bluetooth.bt.bes.business.Observable;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler {

    public static Handler mainHandler = new Handler(Looper.getMainLooper());

}
