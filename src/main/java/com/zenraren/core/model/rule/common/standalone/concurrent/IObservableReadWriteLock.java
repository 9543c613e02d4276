package com.zenraren.core.model.rule.common.standalone.concurrent;

/**
 * A normal read write lock, though the write lock is an observable lock. It also introduces a covariant return type.
 */
public interface IObservableReadWriteLock extends IReadWriteLock {

    /**
     * Narrows the return type so callers can register write lock listeners without a cast.
     */
    @Override
    IObservableWriteLock getWriteLock();
}
