/*
 * Declares the single callback through which Logger hands off each message that passed its checks.
 */
package app.logging;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface LogSink {
    void log(int priority, @Nullable String tag, @NonNull String message, @Nullable Throwable throwable);
}
