/*
 * Flags a click as fast when it comes under 1000 ms after the last accepted one; the static time,
 * first zero, changes only on accepted clicks.
 */
package com.talteno.base.utils;

import java.util.Calendar;

public final class ClickGuard {
	private ClickGuard() {}

	private static final int INTERVAL_MS = 1000;
	private static long lastClickTime;

	public final boolean isFastClick() {
		long current = Calendar.getInstance().getTimeInMillis();
		if (current - lastClickTime < INTERVAL_MS) {
			return true;
		}

		lastClickTime = current;
		return false;
	}

	public static final ClickGuard INSTANCE = new ClickGuard();
}
