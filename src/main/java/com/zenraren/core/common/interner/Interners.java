package com.zenraren.core.common.interner;

import com.zenraren.core.common.util.Check;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * Utility class with static methods for obtaining {@link Interner} instances.
 */
public class Interners {
    private Interners() { }

    /**
     * Creates a strong interner. Objects put into a strong interner are never garbage collected. A strong interner must eventually be garbage collected to mitigate memory leaks.
     *
     * @param <T>
     *         object type
     * @return a new strong {@link Interner}
     */
    public static <T> Interner<T> strongInterner() {
        return new StrongInterner<>();
    }

    private static final class StrongInterner<T> implements Interner<T> {
        private final ConcurrentMap<T, T> map = new ConcurrentHashMap<>();

        StrongInterner() { }

        @Override
        public T intern(T sample) {
            // putIfAbsent is atomic, so concurrent callers with equal samples all receive the
            // instance stored first; null is rejected because the map cannot hold null keys.
            T canonical = this.map.putIfAbsent(Check.notNull(sample), sample);
            return canonical == null ? sample : canonical;
        }
    }
}
