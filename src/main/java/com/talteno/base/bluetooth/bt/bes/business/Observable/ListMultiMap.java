/*
 * Maps each key to an ArrayList of values, creating the list on the first put and skipping values
 * it already holds, so each list keeps distinct values in insertion order. It has no locking of
 * its own; EventBus2 calls it only from synchronized code.
 */
package com.talteno.base.bluetooth.bt.bes.business.Observable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A map in which each key is mapped to a list of distinct values.
 *
 */
public class ListMultiMap<K, V> {

	private final HashMap<K, ArrayList<V>> map;


	public ListMultiMap() {

		this(8);

	}

	public ListMultiMap(int initialCapacity) {

		// Capacities below 8 are raised to 8.
		map = new HashMap<K, ArrayList<V>>(initialCapacity < 8 ? 8 : initialCapacity);

	}

	public void clear() {

		map.clear();

	}


	public boolean containsKey(K key) {

		return map.containsKey(key);

	}


	public boolean containsValue(V value) {

		for (Map.Entry<K, ArrayList<V>> entry : map.entrySet()) {

			if (entry.getValue() != null && entry.getValue().contains(value)) {

				return true;

			}

		}

		return false;

	}


	public Set<Map.Entry<K, ArrayList<V>>> entrySet() {

		return map.entrySet();

	}

	/**
	 * Returns the live list, or null for an unknown key; EventBus2 copies it inside its lock
	 * before use.
	 */
	public ArrayList<V> get(K key) {

		return map.get(key);

	}


	public boolean isEmpty() {

		return map.isEmpty();

	}


	public Set<K> keySet() {

		return map.keySet();

	}

	public void put(K key, V value) {

		ArrayList<V> list = map.get(key);

		if (list == null) {

			list = new ArrayList<V>();

			map.put(key, list);

		}

		if (!list.contains(value)) {

			list.add(value);

		}

	}


	public ArrayList<V> removeKey(K key) {

		return map.remove(key);

	}


	/**
	 * Leaves the list in the map even once it is empty, so containsKey and size still count the
	 * key.
	 */
	public void removeValue(K key, V value) {

		ArrayList<V> list = map.get(key);

		if (list != null) {

			list.remove(value);

		}

	}


	public void removeValueFromAll(V value) {

		for (Map.Entry<K, ArrayList<V>> entry : map.entrySet()) {

			if (entry.getValue() != null) {

				entry.getValue().remove(value);

			}

		}

	}

	public int size() {

		return map.size();

	}


	public Collection<ArrayList<V>> values() {

		return map.values();

	}

}
