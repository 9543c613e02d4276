package com.zenraren.core.model.rule.common.standalone.concurrent;

/**
 * A counting lock. It is 'thread aware', thus counts hold counts per lock depending on the current thread. This
 * introduces reentrancy like the java lock class does.
 */
interface ICountingLock extends ILock {

    /**
     * Gets the current hold count of the current thread. This is equal to the call {@code getHoldCount(Thread.currentThread());}
     * @return The hold count of the current thread
     */
    int getCurrentHoldCount();

    /**
     * Gets the hold count on the specified thread. A lock might be owned by multiple threads. However only one thread
     * can hold the lock at the same time. The hold count represents how many times the {@link #lock()} method
     * has been successfully called by the specified thread
     * @param thread The thread whose hold count will be returned
     * @return The current hold count
     */
    int getHoldCount(final Thread thread);
}
