/*
 * Keeps an ordered set of observers for each event type and delivers each event by posting one
 * callback per observer to the main thread's Handler. Registration changes and lookups go through
 * synchronized methods, which guard the shared ListMultiMap. dispatch holds the lock only while it
 * snapshots the observer list, so the callbacks run later and without the lock.
 */
package com.talteno.base.bluetooth.bt.bes.business.Observable;

import java.util.ArrayList;
import java.util.Collection;

/**
 * <p>
 * <b>EventBus2</b> implements the <i>observer pattern</i>, dispatching events
 * on the main thread to all interested {@link EventObserver}s previously
 * registered to a given {@link EventType}.
 *
 */
public class EventBus2 {

    private static EventBus2 instance = null;
    /**
     * Maps each event type to its observers; registering the same observer twice for a type keeps
     * one entry.
     */
    private final ListMultiMap<EventType, EventObserver> listeners;

    private EventBus2() {

        listeners = new ListMultiMap<EventType, EventObserver>();

    }

    public static synchronized EventBus2 getInstance() {
        if (instance == null) {
            instance = new EventBus2();
        }
        return instance;
    }

    public synchronized void register(EventObserver observer, EventType code) {

        if (observer == null) {
            return;
        }

        listeners.put(code, observer);

    }

    public synchronized void registerAll(EventObserver observer,
                                         EventType[] codes) {

        if ((observer == null) || (codes == null)) {
            return;
        }

        for (EventType code : codes) {
            listeners.put(code, observer);

        }

    }

    public synchronized void clear() {
        listeners.clear();
    }

    public void dispatch(final EventType code,
                         final ObservableData data,
                         final Collection<? extends ObservableData> chain,
                         Object... args) {

        // The copy lets observers register or unregister from their callbacks without changing
        // this round. An observer removed after posting still receives the call already queued.
        final EventObserver[] toNotify;
        synchronized (this) {

            final ArrayList<EventObserver> list = listeners.get(code);
            if (list == null) {
                return;
            }

            final int len = list.size();
            toNotify = new EventObserver[len];
            list.toArray(toNotify);

        }


        for (int i = 0, len = toNotify.length; i < len; i++) {
            final EventObserver observer = toNotify[i];
            if (observer != null) {
                try {
                    // The catch covers only the post; an exception thrown by onEvent happens later
                    // on the main thread and is not caught here.
                    MainThreadHandler.mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            observer.onEvent(code, data, chain, args);
                        }
                    });

                } catch (Exception e) {

                    e.printStackTrace();

                }

            }

        }

    }

    public synchronized int countListeners(final EventType eventCode) {

        final ArrayList<EventObserver> list = listeners.get(eventCode);
        if (list != null) {
            return list.size();
        }

        return 0;

    }

    public boolean hasListeners(final EventType eventCode) {

        return (countListeners(eventCode) > 0);

    }


    public synchronized void unregister(EventObserver observer) {

        if (observer == null) {
            return;
        }

        // Removes the observer from every type but leaves empty lists in place, so size() still
        // counts those types.
        listeners.removeValueFromAll(observer);

    }


    public synchronized void unregisterFrom(EventObserver observer, EventType... codes) {

        if ((observer == null) || (codes == null)) {
            return;
        }

        for (EventType code : codes) {
            listeners.removeValue(code, observer);
        }

    }

    /**
     * Counts event types that have a list, not observers.
     */
    public synchronized int size() {

        return listeners.size();

    }

}
