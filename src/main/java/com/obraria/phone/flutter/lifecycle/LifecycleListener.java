/*
 * A callback that ProcessLifecycleObserver invokes with each process-wide lifecycle event.
 */
package com.obraria.phone.flutter.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

public interface LifecycleListener {
    void onEvent(@NonNull Lifecycle.Event event);
}
