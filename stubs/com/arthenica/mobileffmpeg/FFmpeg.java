// Stand-in for mobile-ffmpeg's FFmpeg (not served by the registry): there is no ffmpeg engine here, so every command fails.
package com.arthenica.mobileffmpeg;

import android.util.Log;

public class FFmpeg {
    /** ffmpeg's exit code for a command that did not run. */
    public static final int RETURN_CODE_FAILURE = 1;

    public static int execute(String[] arguments) {
        Log.w("mobile-ffmpeg", "no ffmpeg engine, not run: " + String.join(" ", arguments));
        return RETURN_CODE_FAILURE;
    }
}
