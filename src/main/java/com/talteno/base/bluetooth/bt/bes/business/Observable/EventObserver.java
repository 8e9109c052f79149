package com.talteno.base.bluetooth.bt.bes.business.Observable;

import java.util.Collection;

/**
 * Implementations receive data, chain and args exactly as passed to EventBus2.dispatch.
 */
public interface EventObserver {
	/**
	 * Called on the main thread when an event of an {@link EventType}
	 * this observer is registered to is dispatched.
	 */
	public void onEvent(final EventType code, final ObservableData data, final Collection<? extends ObservableData> chain, Object... args);
}
