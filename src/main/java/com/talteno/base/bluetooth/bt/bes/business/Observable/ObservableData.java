package com.talteno.base.bluetooth.bt.bes.business.Observable;

import java.io.Serializable;

/**
 * The root class of all event data types that notify {@link EventObserver}
 * subscribers.
 *
 */
public class ObservableData implements Serializable{
	/**
	 * Fixed value keeps serialized event data compatible while the class is unchanged.
	 */
	private static final long serialVersionUID = 1L;
	public ObservableData(){

	}
}
