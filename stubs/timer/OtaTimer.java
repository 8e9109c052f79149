// Stand-in for the second firmware-update vendor SDK's upgrade timer (obfuscated package kept): time spent upgrading, with pauses left out.
package timer;

import android.os.SystemClock;

public class OtaTimer {
    private long total;
    private long startedAt = -1;

    /** reset: start from zero; otherwise go on from where stop() left it. */
    public synchronized void start(boolean reset) {
        if (reset) total = 0;
        startedAt = SystemClock.elapsedRealtime();
    }

    public synchronized void stop() {
        if (startedAt >= 0) total += SystemClock.elapsedRealtime() - startedAt;
        startedAt = -1;
    }

    /** In milliseconds. */
    public synchronized long elapsed() {
        return total + (startedAt >= 0 ? SystemClock.elapsedRealtime() - startedAt : 0);
    }
}
