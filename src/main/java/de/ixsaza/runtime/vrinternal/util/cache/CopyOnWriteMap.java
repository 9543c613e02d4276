/*
 * Keeps a map whose published backing map is never changed in place: each write copies the current
 * contents into a fresh map from the producer, applies the change and swaps the volatile reference
 * under a private lock. Reads go straight to the current map without locking, and returned views
 * are read-only and stay tied to the map that was current when they were taken.
 */
package de.ixsaza.runtime.vrinternal.util.cache;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CopyOnWriteMap implements Map {

	private Object lock = new Object();

	/**
	 * Volatile so that lock-free readers see a successor map only after it has been fully filled.
	 */
	private volatile Map delegate;

	private IMapProducer mapProducer;

	// constructor

	public CopyOnWriteMap() {
		// With no producer, every backing map is a plain HashMap.
		this(null);
	}

	public CopyOnWriteMap(IMapProducer mapProducer) {
		this.mapProducer = mapProducer;
		this.delegate = produceNewMap();
	}

	// private methods

	private Map produceNewMap() {
		if (this.mapProducer == null) {
			return new HashMap();
		} else {
			return this.mapProducer.produceMap();
		}
	}

	// setter

	public void setMapProducer(IMapProducer mapProducer) {
		// Affects only maps created after this call; the current backing map is kept.
		this.mapProducer = mapProducer;
	}

	// public methods

	public void clear() {
		final Map successor = produceNewMap();
		synchronized (lock) {
			this.delegate = successor;
		}
	}

	public boolean containsKey(Object key) {
		return this.delegate.containsKey(key);
	}

	public boolean containsValue(Object value) {
		return this.delegate.containsValue(value);
	}

	public Set entrySet() {
		return Collections.unmodifiableSet(this.delegate.entrySet());
	}

	public Object get(Object key) {
		return this.delegate.get(key);
	}

	public boolean isEmpty() {
		return this.delegate.isEmpty();
	}

	public Set keySet() {
		return Collections.unmodifiableSet(this.delegate.keySet());
	}

	public Object put(Object key, Object value) {
		// The empty successor is made outside the lock, but copying happens inside it, so
		// concurrent writers cannot overwrite each other's changes.
		final Map successor = produceNewMap();

		Object result = null;
		synchronized (lock) {
			successor.putAll(this.delegate);
			// Returns the value previously held for the key in the copied contents, as Map.put
			// does.
			result = successor.put(key, value);

			// external visible modification of the delegate awaits until the object is fully constructed
			this.delegate = successor;
		}

		return result;
	}

	public void putAll(Map map) {
		final Map successor = produceNewMap();

		synchronized (lock) {
			successor.putAll(this.delegate);
			successor.putAll(map);

			// external visible modification of the delegate awaits until the object is fully constructed
			this.delegate = successor;
		}
	}

	public Object remove(Object key) {
		final Map successor = produceNewMap();

		Object result = null;
		synchronized (lock) {
			successor.putAll(this.delegate);
			result = successor.remove(key);

			// external visible modification of the delegate awaits until the object is fully constructed
			this.delegate = successor;
		}

		return result;
	}

	public int size() {
		return this.delegate.size();
	}

	public Collection values() {
		return Collections.unmodifiableCollection(this.delegate.values());
	}

}
