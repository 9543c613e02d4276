package com.zenraren.core.model.rule.common.standalone.concurrent;

/**
 * A write lock listener.
 */
public interface IWriteLockListener {

    /**
     * This method is invoked after the observed lock has been acquired.
     * @param lock The lock whose write lock has been acquired
     */
    void writeAcquired(final IObservableWriteLock lock);

    /**
     * This method is invoked just before the observed lock is being released, which allows to save data before clearing
     * cached contents.
     * @param lock The lock whose write lock is going to be released
     */
    void aboutToReleaseWrite(final IObservableWriteLock lock);

    /**
     * This method is invoked when the lock has written and has read the saved contents. This method allows to restore
     * any contents.
     * @param lock The lock whose write lock has been finished and the read lock has acquired and data has been copied
     */
    void writeReleasedInRead(final IObservableWriteLock lock);
}
