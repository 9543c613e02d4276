package com.zenraren.core.model.rule.common.standalone.concurrent;

/**
 * An observable write lock.
 */
public interface IObservableWriteLock extends ICountingLock {

    /**
     * Adds a lock listener which will be informed when the write lock is being acquired and released.
     * @param listener The listener to be added.
     */
    void addLockListener(final IWriteLockListener listener);

    /**
     * Removes a lock listener.
     * @param listener The listener to be removed.
     * @see #addLockListener(IWriteLockListener)
     */
    void removeLockListener(final IWriteLockListener listener);
}
