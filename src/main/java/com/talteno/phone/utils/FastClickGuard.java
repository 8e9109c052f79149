/*
 * Debounces clicks with one static timestamp shared by all callers: isFastClick returns true
 * within 1000 ms of the last accepted click.
 */
package com.talteno.phone.utils;

import java.util.Calendar;

import androidx.annotation.NonNull;

public final class FastClickGuard {

    private static final int CLICK_INTERVAL_MS = 1000;

    private static long lastClickTime = 0;

    @NonNull
    public static final FastClickGuard INSTANCE = new FastClickGuard();

    private FastClickGuard() {

    }

    public boolean isFastClick() {
        long now = Calendar.getInstance().getTimeInMillis();
        // A fast click leaves lastClickTime unchanged, so clicks at 0, 600 and 1100 ms return
        // false, true, false.
        if (now - lastClickTime < CLICK_INTERVAL_MS) {
            return true;
        } else {
            lastClickTime = now;
        }
        return false;
    }

}
