package com.zenraren.core.model.rule.common.standalone.concurrent;

/**
 * A contract which can be used to delegate lock acquisition, while a lock decorator is responsible for unlocking.
 * See {@code ReadWriteLock.DelegatingLockDecorator}.
 */
public interface ILockDelegate {

    /**
     * Acquires the specified lock.
     */
    void acquire(final ILock lock);
}
