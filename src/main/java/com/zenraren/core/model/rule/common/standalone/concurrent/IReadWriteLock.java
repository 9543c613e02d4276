package com.zenraren.core.model.rule.common.standalone.concurrent;

/**
 * The lock abstraction delivering a read and write lock.
 */
public interface IReadWriteLock {

    /**
     * Returns the lock used for reading.
     * @return the lock used for reading.
     */
    ILock getReadLock();

    /**
     * Returns the lock used for writing.
     * @return the lock used for writing.
     */
    ILock getWriteLock();
}
