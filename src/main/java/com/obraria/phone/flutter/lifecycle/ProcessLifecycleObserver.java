/*
 * Fans process-level lifecycle events from ProcessLifecycleOwner out to registered
 * LifecycleListeners through one shared instance. The private constructor subscribes once. Each
 * event is stored as lastEvent and delivered to a snapshot of the listener list, so a listener may
 * add or remove listeners during delivery. A newly added listener immediately receives the last
 * stored event. A listener that throws is logged and skipped, and delivery to the rest continues.
 */
package com.obraria.phone.flutter.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.talteno.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ProcessLifecycleObserver {
    public static final ProcessLifecycleObserver INSTANCE = new ProcessLifecycleObserver();
    private static final String TAG = "ProcessLifecycle";

    private final List<LifecycleListener> listeners = new ArrayList<LifecycleListener>(4);
    /**
     * Null until the first event arrives; it is written by dispatchEvent and read by addListener
     * outside the lock.
     */
    private Lifecycle.Event lastEvent = null;

    private ProcessLifecycleObserver() {
        // LifecycleRegistry requires addObserver on the main thread, so INSTANCE must first be
        // touched on the main thread.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                dispatchEvent(event);
            }
        });
    }

    private void invokeListener(@NonNull LifecycleListener listener, @NonNull Lifecycle.Event event) {
        try {
            listener.onEvent(event);
        } catch (Throwable throwable) {
            LogUtils.d(TAG, "invokeListener: "+throwable.getMessage()+"; listener="+listener+"; event="+event);
        }
    }

    private void dispatchEvent(@NonNull Lifecycle.Event event) {
        lastEvent = event;
        // The list is copied under the lock and iterated outside it, so callbacks run without the
        // lock held and may change the list without ConcurrentModificationException.
        List<LifecycleListener> listenersCopy = new ArrayList<>();
        synchronized (listeners) {
            listenersCopy.addAll(listeners);
        }
        for (final LifecycleListener listener : listenersCopy) {
            invokeListener(listener, event);
        }
    }


    public boolean addListener(@NonNull LifecycleListener listener) {
        boolean isAdd = false;
        synchronized (listeners) {
            // Duplicates are found by equals; they return false and get no replay.
            if (listeners.contains(listener)) {
                return false;
            }
            isAdd = listeners.add(listener);
        }
        // Replay happens outside the lock: if the process last saw ON_RESUME, the new listener
        // receives ON_RESUME once, right now.
        Lifecycle.Event event = lastEvent;
        if (event != null) {
            invokeListener(listener, event);
        }
        return isAdd;
    }

    public boolean removeListener(@NonNull LifecycleListener listener) {
        synchronized (listeners) {
            // Returns false when the listener was not registered.
            return listeners.remove(listener);
        }
    }
}
