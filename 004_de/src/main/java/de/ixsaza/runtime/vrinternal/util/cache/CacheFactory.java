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
 * {@code CacheFactory} creates and stores instances of {@link Map}. These
 * caches are used to store intermediate data during the executive run. By
 * default the underlying implementation is based on {@link ReferenceMap} and
 * keys and values are tracked as
 * {@link AbstractReferenceMap.ReferenceStrength#SOFT soft} or as
 * {@link AbstractReferenceMap.ReferenceStrength#WEAK weak}.
 * </p>
 * <p>
 * The caching mechanism also defines a strategy that specifies the access to
 * the caches itself:
 * <ul>
 * <li>{@link #STRATEGY_SYNC synced}: caches are synchronized on read and write
 * access by means of the same mutex.
 * <li>{@link #STRATEGY_COPY_ON_WRITE copy on write}: read access are not
 * synchronized but write access (insert, update and delete) are synced by the
 * same mutex.
 * </ul>
 * </p>
 * 
 */
public final class CacheFactory {
    
    // /////////////////////////////////////////////////////////////////////////
    // Constants
    
    private static final String ENV_CACHING_TYPE = "de.ixsaza.caching.type";
    /**
     * Properties can be set per cache by appending ".cacheId" to the base name; the per-cache
     * value takes precedence over the global one.
     */
    private static final String ENV_CACHING_STRATEGY = "de.ixsaza.caching.strategy";
    /** Soft reference caching. (default) */
    public static final int STATE_SOFT_REF = 0;
    /** Weak reference caching. */
    public static final int STATE_WEAK_REF = 1;
    /** Disabled caching. No entry is buffered. */
    public static final int STATE_DISABLED = 2;
    /** Strong reference caching. */
    public static final int STATE_STRONG_REF = 3;
    /** Synchronized read and write access. (default) */
    public static final int STRATEGY_SYNC = 0;
    /**
     * Independent read access for different entries but synced write access for
     * any change (including delete) of any entry.
     */
    public static final int STRATEGY_COPY_ON_WRITE = 1;
    
    // /////////////////////////////////////////////////////////////////////////
    // Members
    
    /** Cache container. */
    private static final Map CACHE_MAP = new HashMap();
    
    // /////////////////////////////////////////////////////////////////////////
    // Ctor
    
    private CacheFactory() {
        // do not instantiate
    }
    
    // /////////////////////////////////////////////////////////////////////////
    // Spi
    
    private static int getStrategy(String cacheId) {
        int result = STRATEGY_SYNC;
        String strategyProp = System.getProperty(ENV_CACHING_STRATEGY + "."
                + cacheId);
        if (strategyProp == null)
            strategyProp = System.getProperty(ENV_CACHING_STRATEGY);
        
        if (strategyProp != null)
            try {
                // Values that do not parse as an integer fall back to the default; an unknown
                // number also reaches the default branch of the switch.
                result = Integer.valueOf(strategyProp.trim()).intValue();
            } catch (NumberFormatException e) {
                // use default
            }
        
        return result;
    }
    
    private static int getState(String cacheId) {
        int result = STATE_SOFT_REF;
        String cachingProp = System.getProperty(ENV_CACHING_TYPE + "."
                + cacheId);
        if (cachingProp == null)
            cachingProp = System.getProperty(ENV_CACHING_TYPE);
        
        if (cachingProp != null)
            try {
                result = Integer.valueOf(cachingProp.trim()).intValue();
            } catch (NumberFormatException e) {
                // use default
            }
        
        return result;
    }
    
    // /////////////////////////////////////////////////////////////////////////
    // Api
    
    /**
     * Returns list of cache identifier.
     * 
     * @return a set of string; never <code>null</code>.
     */
    public static Set listCaches() {
        Set result = new HashSet();
        // Copies the keys under the lock so callers can iterate the result without holding
        // CACHE_MAP.
        synchronized (CACHE_MAP) {
            result.addAll(CACHE_MAP.keySet());
        }
        return result;
    }
    
    /**
     * Returns a cache for the defined identifier, creating it on first access.
     * 
     * @param cacheId
     *            unique cache identifier.
     * @return the cache map; never <code>null</code>
     */
    public static Map getCache(String cacheId) {
        Map result = null;
        // Lookup and insert are locked separately, so two threads can both create a cache for the
        // same id; the last put wins and the other thread keeps a map that is no longer
        // registered.
        synchronized (CACHE_MAP) {
            result = (Map) CACHE_MAP.get(cacheId);
        }
        if (result == null) {
            // Both the reference type and the strategy are read from system properties each time a
            // cache is created, so changes apply only to caches created afterwards.
            IMapProducer producer = new MapProducer(getState(cacheId));
            switch (getStrategy(cacheId)) {
                case STRATEGY_COPY_ON_WRITE:
                    result = new CopyOnWriteMap(producer);
                    break;
                default:
                    Map map = producer.produceMap();
                    // A DisabledMap stores nothing and needs no synchronization wrapper.
                    if (map instanceof DisabledMap) {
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
     * Clears all caches currently known by the factory.
     */
    public static void clearAllCaches() {
        // Only the registry lock is held while clearing; each cache also applies its own locking
        // during clear.
        synchronized (CACHE_MAP) {
            for (Iterator itCaches = CACHE_MAP.values().iterator(); itCaches
                    .hasNext();) {
                Map cache = (Map) itCaches.next();
                cache.clear();
            }
        }
    }
    
    /**
     * Clears the cache for the given defined identifier.
     * 
     * @param cacheId
     *            unique cache identifier.
     */
    public static void clearCache(String cacheId) {
        Map cache = null;
        synchronized (CACHE_MAP) {
            cache = (Map) CACHE_MAP.get(cacheId);
        }
        // Clearing an unknown id does nothing and creates no cache.
        if (cache != null)
            cache.clear();
    }
    
    /**
     * Creates an individual key of the provided instance and the specified
     * class-loader and sub-identifier.
     * 
     * @param instance
     *            object instance; should not be <code>null</code>.
     * @param identifier
     *            any string that is used to distinguish the result, e.g. a
     *            method name; may be <code>null</code>.
     * @return concatenated string containing the unique identity for the
     *         certain class loader.
     */
    public static String createClassLoaderAwareKey(Object instance,
            String identifier) {
        Class clazz = instance.getClass();
        return createClassLoaderAwareKey(clazz, identifier);
    }
    
    /**
     * Creates an individual key of the provided class and the class-loader of
     * the class and the specified sub-identifier.
     * 
     * @param clazz
     *            any class; should not be <code>null</code>.
     * @param identifier
     *            any string that is used to distinguish the result, e.g. a
     *            method name; may be <code>null</code>.
     * @return concatenated string containing the unique identity for the
     *         certain class loader.
     */
    public static String createClassLoaderAwareKey(Class clazz,
            String identifier) {
        // The identity hash of the class loader keeps same-named classes from different loaders
        // apart, for example "12345|com.x.Foo|getBar"; a null loader yields 0.
        StringBuffer strBuf = new StringBuffer(String.valueOf(System
                .identityHashCode(clazz.getClassLoader())));
        strBuf.append('|');
        strBuf.append(clazz.getName());
        if (identifier != null) {
            strBuf.append('|');
            strBuf.append(identifier);
        }
        return strBuf.toString();
    }
    
    // /////////////////////////////////////////////////////////////////////////
    
    /**
     * Simple {@link Map} factory with no synchronization support.
     * 
     * 
     */
    private static class MapProducer implements IMapProducer {
        /**
         * Unknown type values fall through to soft references, the same as STATE_SOFT_REF.
         */
        private int type;
        
        public MapProducer(int type) {
            this.type = type;
        }
        
        public Map produceMap() {
            Map result = null;
            switch (type) {
                case STATE_WEAK_REF:
                    // With weak keys and values, entries can be dropped as soon as no strong
                    // reference remains elsewhere; soft references survive until the JVM is short
                    // of memory.
                    result = new ReferenceMap(AbstractReferenceMap.ReferenceStrength.WEAK,
                            AbstractReferenceMap.ReferenceStrength.WEAK);
                    break;
                case STATE_DISABLED:
                    result = new DisabledMap();
                    break;
                case STATE_STRONG_REF:
                    result = new HashMap();
                    break;
                default:
                    result = new ReferenceMap(AbstractReferenceMap.ReferenceStrength.SOFT,
                            AbstractReferenceMap.ReferenceStrength.SOFT);
                    break;
            }
            return result;
        }
    }
    
    // /////////////////////////////////////////////////////////////////////////
    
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
            // Returns the given value rather than the previous one, even though nothing is ever
            // stored.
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
