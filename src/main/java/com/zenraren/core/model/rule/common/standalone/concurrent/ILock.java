package com.zenraren.core.model.rule.common.standalone.concurrent;

/**
 * An abstraction of a lock which can be reentrant or not
 */
public interface ILock {

    /**
     * Acquires the lock.
     */
    void lock();

    /**
     * Acquires the lock if it is free within the given waiting time and the current thread has not been interrupted.
     * @return {@code true} if the lock was acquired and {@code false} if the waiting time elapsed before the lock was
     *         acquired
     * @param millis
     *            the maximum time (in milliseconds) to wait for the lock
     * @throws InterruptedException
     *             if the current thread is interrupted
     */
    boolean tryLock(long millis) throws InterruptedException;

    /**
     * Acquires the lock only if it is free at the time of invocation.
     * @return {@code true} if the lock was acquired and {@code false} otherwise
     */
    boolean tryLock();

    /**
     * Releases the lock.
     * @throws IllegalMonitorStateException
     *             if the current thread does not hold this lock.
     */
    void unlock();
}
