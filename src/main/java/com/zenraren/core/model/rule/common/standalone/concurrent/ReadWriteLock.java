package com.zenraren.core.model.rule.common.standalone.concurrent;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * An extended read write lock. Additional functionality includes listeners on the write lock which will be invoked
 * when the wlock is being acquired or when about to be released. A listener might also be set on the setup to delegate
 * locking to another implementation
 */
public class ReadWriteLock implements IObservableReadWriteLock {

    private final ILock r;
    private final IObservableWriteLock w;

    /**
     * Thread local counter which stores thread - local integers and explicitly provides methods to increase and decrease the counters.
     */
    private static final class ThreadLocalCounter {

        /**
         * Maps thread instance to its int value
         */
        private final Map<Thread, AtomicInteger> threadMap = Collections.synchronizedMap(new WeakHashMap<Thread, AtomicInteger>() {

            // Creates a zero counter on first lookup, so get never returns null and reading an
            // unseen thread registers it with count zero.
            @Override
            public AtomicInteger get(Object key) {

                AtomicInteger value = super.get(key);
                if (value == null) {

                    value = new AtomicInteger();
                    put((Thread) key, value);
                }
                return value;
            }
        });

        /**
         * Increments the counted integer value.
         */
        public void increment() {

            threadMap.get(Thread.currentThread()).incrementAndGet();
        }

        /**
         * Decrements the counted integer value.
         */
        public void decrement() {

            threadMap.get(Thread.currentThread()).decrementAndGet();
        }

        /**
         * Returns the current count.
         * @return The current count
         */
        public int getCount() {

            return getCount(Thread.currentThread());
        }

        /**
         * Returns the count of the specified thread.
         * @param thread The thread
         * @return The current count
         */
        public int getCount(final Thread thread) {

            return threadMap.get(thread).intValue();
        }
    }

    /**
     * A java JDK lock decorator. It defines java lock class in terms of the {@link ILock} abstraction.
     */
    private static final class JavaLockDecorator implements ILock {

        protected final Lock lock;

        protected JavaLockDecorator(final Lock lock) {

            this.lock = lock;
        }

        @Override
        public boolean tryLock() {

            return lock.tryLock();
        }

        @Override
        public boolean tryLock(final long millis) throws InterruptedException {

            return lock.tryLock(millis, TimeUnit.MILLISECONDS);
        }

        @Override
        public void lock() {

            lock.lock();
        }

        @Override
        public void unlock() {

            lock.unlock();
        }
    }

    /**
     * A lock decorator, which can delegate locking to other contraptions (like the UI thread)
     */
    private static final class DelegatingLockDecorator implements ILock {

        private final ILock lock;
        private final ILockDelegate lockDelegate;

        public DelegatingLockDecorator(final ILock lock, final ILockDelegate uiHandler) {

            this.lock = lock;
            this.lockDelegate = uiHandler;
        }

        @Override
        public void lock() {

            // With no delegate it locks directly; otherwise the delegate decides how the lock is
            // acquired. The tryLock variants always skip the delegate.
            if (lockDelegate == null) {

                lock.lock();
            } else {

                lockDelegate.acquire(lock);
            }
        }

        @Override
        public boolean tryLock() {

            return lock.tryLock();
        }

        @Override
        public boolean tryLock(final long millis) throws InterruptedException {

            return lock.tryLock(millis);
        }

        @Override
        public void unlock() {

            lock.unlock();
        }
    }

    /**
     * A counting lock decorator. It associates a lock with a counter thus allows to work in a thread aware mode.
     */
    private static class CountingLock implements ICountingLock {

        protected final ThreadLocalCounter holds = new ThreadLocalCounter();
        protected final ILock lock;

        protected CountingLock(final ILock lock) {

            this.lock = lock;
        }

        @Override
        public void lock() {

            // The count goes up only after the lock is held, so a blocked or failed acquisition
            // never changes it.
            lock.lock();
            holds.increment();
        }

        @Override
        public boolean tryLock() {

            boolean res = lock.tryLock();
            if (res) {

                holds.increment();
            }
            return res;
        }

        @Override
        public boolean tryLock(final long millis) throws InterruptedException {

            boolean res = lock.tryLock(millis);
            if (res) {

                holds.increment();
            }
            return res;
        }

        @Override
        public void unlock() {

            // The count is lowered before the real unlock; when the unlock throws, the count stays
            // lowered anyway.
            holds.decrement();
            lock.unlock();
        }

        @Override
        public int getCurrentHoldCount() {

            return holds.getCount();
        }

        @Override
        public int getHoldCount(final Thread thread) {

            return holds.getCount(thread);
        }
    }

    /**
     * An observable write lock.
     */
    private static final class ObservableWriteLock extends CountingLock implements IObservableWriteLock {

        /**
         * Copy-on-write lets listeners be added or removed during notification without disturbing
         * the running loop.
         */
        private final Collection<IWriteLockListener> listeners = new CopyOnWriteArrayList<IWriteLockListener>();
        private final ILock rLock;

        protected ObservableWriteLock(final ILock wLock, final ILock rLock) {

            super(wLock);
            this.rLock = rLock;
        }

        @Override
        public void lock() {

            super.lock();

            // A count of 1 means this is the outermost acquisition; reentrant calls do not notify
            // listeners again.
            if (getCurrentHoldCount() == 1) {
                //only if not a recursive call
                writeAcquired();
            }
        }

        @Override
        public boolean tryLock() {

            boolean res = super.tryLock();
            if (res && getCurrentHoldCount() == 1) {

                writeAcquired();
            }
            return res;
        }

        @Override
        public boolean tryLock(final long millis) throws InterruptedException {

            boolean res = super.tryLock(millis);
            if (res && getCurrentHoldCount() == 1) {

                writeAcquired();
            }
            return res;
        }

        @Override
        public void unlock() {

            // The count is read before release, since super.unlock lowers it and the outermost
            // check must use the old value.
            final int holds = getCurrentHoldCount();
            try {

                if (holds == 1) {
                    //only invoke this method on the outer-most call
                    aboutToReleaseWrite();
                }
            } finally {

                // The read lock is taken before the write lock is dropped. A reentrant read-write
                // lock allows this downgrade, so no other writer can come in between.
                // writeReleasedInRead therefore sees exactly the data the writer left.
                rLock.lock();
                try {

                    super.unlock();

                    if (holds == 1) {
                        //only invoke this method on the outer-most call
                        writeReleasedInRead();
                    }
                } finally {

                    rLock.unlock();
                }
            }
        }

        /**
         * Notifies the listeners
         */
        private void writeAcquired() {

            for (final IWriteLockListener lockListener : listeners) {

                lockListener.writeAcquired(this);
            }
        }

        /**
         * Notifies the listeners
         */
        private void aboutToReleaseWrite() {

            for (final IWriteLockListener lockListener : listeners) {

                lockListener.aboutToReleaseWrite(this);
            }
        }

        /**
         * Notifies the listeners
         */
        private void writeReleasedInRead() {

            for (final IWriteLockListener lockListener : listeners) {

                lockListener.writeReleasedInRead(this);
            }
        }

        @Override
        public void addLockListener(final IWriteLockListener listener) {

            listeners.add(listener);
        }

        @Override
        public void removeLockListener(final IWriteLockListener listener) {

            listeners.remove(listener);
        }
    }

    /**
     * Constructor.
     */
    public ReadWriteLock() {

        // Default constructor: a non-fair lock and no delegate.
        this(new ReentrantReadWriteLock(), null);
    }

    /**
     * Constructor.
     * @param uiHandler A lock delegate which can carry out lock acquisition of the read lock
     */
    public ReadWriteLock(final ILockDelegate uiHandler) {

        this(new ReentrantReadWriteLock(), uiHandler);
    }

    /**
     * Constructor.
     * @param fair The locks fairness setting
     */
    public ReadWriteLock(final boolean fair) {

        this(new ReentrantReadWriteLock(fair), null);
    }

    /**
     * Constructor.
     * @param rwLock JDK read write lock
     * @param lockDelegate A lock delegate which can carry out lock acquisition of the read lock
     */
    protected ReadWriteLock(final ReentrantReadWriteLock rwLock, final ILockDelegate lockDelegate) {

        if (lockDelegate == null) {

            // Only the read lock can go through the delegate; the write lock always locks the JDK
            // lock directly.
            this.r = new JavaLockDecorator(rwLock.readLock());
        } else {

            this.r = new DelegatingLockDecorator(new JavaLockDecorator(rwLock.readLock()), lockDelegate);
        }

        // The write lock gets the possibly delegating read lock, so its downgrade on release also
        // goes through the delegate.
        this.w = new ObservableWriteLock(new JavaLockDecorator(rwLock.writeLock()), this.r);
    }

    @Override
    public ILock getReadLock() {

        return this.r;
    }

    @Override
    public IObservableWriteLock getWriteLock() {

        return this.w;
    }
}
