package com.talteno.base.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormatUtils {
    /** Formats epoch milliseconds with the given pattern, in the device time zone. */
    @JvmStatic
    fun format(timeMillis: Long, pattern: String): String =
        SimpleDateFormat(pattern, Locale.ENGLISH).format(Date(timeMillis))

    /** Seconds as "HH:mm:ss", e.g. 3725 gives "01:02:05". */
    @JvmStatic
    fun formatDuration(seconds: Long): String =
        String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3600, seconds % 3600 / 60, seconds % 60)

    /** Pace in seconds per distance unit as minutes'seconds", e.g. 330 gives 5'30". */
    @JvmStatic
    fun formatPace(secondsPerUnit: Number): String {
        val s = secondsPerUnit.toLong()
        return String.format(Locale.ENGLISH, "%d'%02d\"", s / 60, s % 60)
    }
}
