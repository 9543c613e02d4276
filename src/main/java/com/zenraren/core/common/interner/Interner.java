package com.zenraren.core.common.interner;

/**
 * Used for deduplicating objects.
 *
 * <p>
 * Objects can be deduplicated by using {@link #intern(Object)}.
 * </p>
 *
 * @param <T>
 *         object type
 *
 * @see Interners
 */
public interface Interner<T> {
    /**
     * Deduplicates an object so that only one instance of that object is saved in memory to reduce memory footprint. The first object instance given to the interner is used and returned.
     *
     * @param sample
     *         the object to be deduplicated
     * @return a (probably deduplicated) version of the sample that has the same semantic value
     */
    T intern(T sample);
}
