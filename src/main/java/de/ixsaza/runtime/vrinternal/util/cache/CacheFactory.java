package de.ixsaza.runtime.vrinternal.util.cache;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.map.AbstractReferenceMap;
import org.apache.commons.collections4.map.ReferenceMap;

/**
 * Caches are registered by id in a static map and live for the lifetime of this class; every
 * access to that map is guarded by its own monitor.
 */
public final class CacheFactory {

	private final static String ENV_CACHING_TYPE = "de.ixsaza.caching.type";

	private final static String ENV_CACHING_STRATEGY = "de.ixsaza.caching.strategy";

	/**
	 * The cache should use soft references.
	 */
	public final static int STATE_SOFT_REF = 0;

	/**
	 * The cache should use weak references.
	 */
	public final static int STATE_WEAK_REF = 1;

	/**
	 * The cache should be disabled.
	 */
	public final static int STATE_DISABLED = 2;

	/**
	 * The cache should use strong references, i.e. it behaves like a java.util.Map.
	 */
	public final static int STATE_STRONG_REF = 3;

	/**
	 * The cache should be synchronized and uses the lock on the cache instace. All read and write operation
	 * result in a synchronization.
	 */
	public final static int STRATEGY_SYNC = 0;

	/**
	 * The cache should use a copy on write strategy, i.e. read access to the cache doesn't result in a
	 * synchronization.
	 */
	public final static int STRATEGY_COPY_ON_WRITE = 1;

	private final static Map CACHE_MAP = new HashMap();

	private CacheFactory() {
	}

	/**
	 * A per-cache property overrides the general one; a missing or non-numeric value falls back to
	 * STRATEGY_SYNC, and any other unknown number is treated as STRATEGY_SYNC by getCache.
	 */
	private static int getStrategy(String cacheId) {
		int result = STRATEGY_SYNC;
		String strategyProp = System.getProperty(ENV_CACHING_STRATEGY + "." + cacheId);

		if (strategyProp == null) {
			strategyProp = System.getProperty(ENV_CACHING_STRATEGY);
		}

		if (strategyProp != null) {
			try {
				result = Integer.valueOf(strategyProp.trim()).intValue();
			} catch (NumberFormatException ex) {
				result = STRATEGY_SYNC;
			}
		}

		return result;
	}

	/**
	 * Same lookup order as getStrategy; non-numeric values fall back to STATE_SOFT_REF, and
	 * unknown numbers also end up soft because MapProducer defaults to it.
	 */
	private static int getState(String cacheId) {
		int result = STATE_SOFT_REF;
		String cachingProp = System.getProperty(ENV_CACHING_TYPE + "." + cacheId);

		if (cachingProp == null) {
			cachingProp = System.getProperty(ENV_CACHING_TYPE);
		}

		if (cachingProp != null) {
			try {
				result = Integer.valueOf(cachingProp.trim()).intValue();
			} catch (NumberFormatException ex) {
				result = STATE_SOFT_REF;
			}
		}

		return result;
	}

	/**
	 * Returns a Set with the Strings of the names of all configured caches.
	 * 
	 * @return a Set with the Strings of the names of all configured caches.
	 */
	public static Set listCaches() {
		// The copy is built under the lock so callers can iterate it while other threads register
		// caches.
		Set result = new HashSet();
		synchronized (CACHE_MAP) {
			result.addAll(CACHE_MAP.keySet());
		}
		return result;
	}

	/**
	 * <p>
	 * Returns an instance of a cache.
	 * </p>
	 * <p>
	 * To configure the cache it must be setup either by the system properties (
	 * {@link #ENV_CACHING_TYPE}.&lt;cacheId&gt; and {@link #ENV_CACHING_STRATEGY}.&lt;cacheId&gt; ) or
	 * generally ( {@link #ENV_CACHING_TYPE} and {@link #ENV_CACHING_STRATEGY} ). The possible values of
	 * type are
	 * <ul>
	 * <li>{@link #STATE_SOFT_REF}</li>
	 * <li>{@link #STATE_WEAK_REF}</li>
	 * <li>{@link #STATE_DISABLED}</li>
	 * <li>{@link #STATE_STRONG_REF}</li>
	 * </ul>
	 * and strategy:
	 * <ul>
	 * <li>{@link #STRATEGY_SYNC}</li>
	 * <li>{@link #STRATEGY_COPY_ON_WRITE}</li>
	 * </ul>
	 * </p>
	 * 
	 * @param cacheId
	 * @return the named cache.
	 */
	public static Map getCache(String cacheId) {
		Map result = null;

		synchronized (CACHE_MAP) {
			result = (Map) CACHE_MAP.get(cacheId);
		}

		// The lookup and the registration are separate critical sections, so two threads asking
		// for a new id at once may both build a cache; the later put wins and the earlier caller
		// keeps an instance that is no longer registered.
		if (result == null) {
			// The reference type is read once here; changing the system properties later has no
			// effect on an already registered cache.
			IMapProducer producer = new MapProducer(getState(cacheId));

			switch (getStrategy(cacheId)) {
			case STRATEGY_COPY_ON_WRITE:
				result = new CopyOnWriteMap(producer);
				break;

			case STRATEGY_SYNC:
			default:
				Map map = producer.produceMap();
				if (map instanceof DisabledMap) {
					// a disabled map holds nothing, so it needs no synchronization
					result = map;
				} else {
					result = Collections.synchronizedMap(map);
				}
				break;
			}

			synchronized (CACHE_MAP) {
				CACHE_MAP.put(cacheId, result);
			}
		}

		return result;
	}

	/**
	 * Clears all caches.
	 */
	public static void clearAllCaches() {
		// The registry lock is held while each cache is cleared, so no cache can be added during
		// the sweep.
		synchronized (CACHE_MAP) {
			for (Iterator cacheIt = CACHE_MAP.values().iterator(); cacheIt.hasNext();) {
				Map cache = (Map) cacheIt.next();
				cache.clear();
			}
		}
	}

	/**
	 * Clears the named cache.
	 * 
	 * @param cacheId
	 */
	public static void clearCache(String cacheId) {
		// Unknown ids are ignored and do not create a cache.
		Map cache = null;

		synchronized (CACHE_MAP) {
			cache = (Map) CACHE_MAP.get(cacheId);
		}

		if (cache != null) {
			cache.clear();
		}
	}

	/**
	 * 
	 * @param instance
	 * @param identifier
	 * @return String with class loader hash code.
	 */
	public static String createClassLoaderAwareKey(Object instance, String identifier) {
		Class clazz = instance.getClass();
		return createClassLoaderAwareKey(clazz, identifier);
	}

	/**
	 * The identity hash of the class loader keeps keys apart for equally named classes loaded by
	 * different loaders, e.g. "12345|a.B|id"; a null identifier drops the last part. The bootstrap
	 * loader yields identityHashCode(null), which is 0.
	 */
	public static String createClassLoaderAwareKey(Class clazz, String identifier) {
		StringBuffer strBuf = new StringBuffer(String.valueOf(System.identityHashCode(clazz.getClassLoader())));
		strBuf.append('|');
		strBuf.append(clazz.getName());
		if (identifier != null) {
			strBuf.append('|');
			strBuf.append(identifier);
		}
		return strBuf.toString();
	}

	// helper class

	private static class MapProducer implements IMapProducer {

		private int type;

		public MapProducer(int type) {
			super();
			this.type = type;
		}

		/**
		 * @see de.ixsaza.runtime.vrinternal.util.cache.IMapProducer#produceMap()
		 */
		public Map produceMap() {
			Map result = null;
			switch (type) {
			case STATE_DISABLED:
				result = new DisabledMap();
				break;

			case STATE_STRONG_REF:
				result = new HashMap();
				break;

			case STATE_WEAK_REF:
				// Both keys and values are held weakly, so an entry can vanish once either is
				// otherwise unreachable.
				result = new ReferenceMap(AbstractReferenceMap.ReferenceStrength.WEAK,
						AbstractReferenceMap.ReferenceStrength.WEAK);
				break;

			case STATE_SOFT_REF:
			// Unknown type numbers fall through to soft references.
			default:
				result = new ReferenceMap(AbstractReferenceMap.ReferenceStrength.SOFT,
						AbstractReferenceMap.ReferenceStrength.SOFT);
				break;
			}

			return result;
		}

	}

	/**
	 * Accepts every write and discards it, so lookups always miss; put returns the given value,
	 * not a previous one.
	 */
	private static class DisabledMap implements Map {

		public void clear() {
		}

		public boolean containsKey(Object key) {
			return false;
		}

		public boolean containsValue(Object value) {
			return false;
		}

		public Set entrySet() {
			return Collections.EMPTY_SET;
		}

		public Object get(Object key) {
			return null;
		}

		public boolean isEmpty() {
			return true;
		}

		public Set keySet() {
			return Collections.EMPTY_SET;
		}

		public Object put(Object key, Object value) {
			return value;
		}

		public void putAll(Map t) {
		}

		public Object remove(Object key) {
			return null;
		}

		public int size() {
			return 0;
		}

		public Collection values() {
			return Collections.EMPTY_LIST;
		}

	}
}
