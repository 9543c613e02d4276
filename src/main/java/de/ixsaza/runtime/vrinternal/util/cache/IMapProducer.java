package de.ixsaza.runtime.vrinternal.util.cache;

import java.util.Map;

/**
 * Each call must return a new, independent map, because CopyOnWriteMap fills and publishes every
 * returned instance.
 */
public interface IMapProducer {

	/**
	 * 
	 * @return a new map.
	 */
	public Map produceMap();

}
