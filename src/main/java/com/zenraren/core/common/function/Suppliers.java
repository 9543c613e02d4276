package com.zenraren.core.common.function;

import com.zenraren.core.common.annotations.ThreadSafe;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BiPredicate;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * {@link Supplier}-creating Factory Methods and Class.
 */
public class Suppliers {
    private Suppliers() {
        // utility class
    }

    /**
     * Creates a new converting {@link Supplier}.
     * 
     * <p>
     * Your input values can be of any type, as long as you can provide a {@link Function} that converts the values to
     * your desired output.
     * 
     * <p>
     * The returned {@link Supplier} will execute the given operation whenever {@link Supplier#get()} is invoked.
     * 
     * 
     * @param <I>
     *            the input value type
     * @param <O>
     *            the output value type
     * @param input
     *            where we get our values from.
     * @param convertingFunction
     *            the mapping function to map I -> O.
     * @return The converting {@link Supplier}
     */
    public static <I, O> Supplier<O> convert(Supplier<I> input, Function<I, O> convertingFunction) {
        return new ConvertingSupplier<>(input, convertingFunction);
    }

    /**
     * @param <I>
     *            the input type
     * @param <O>
     *            the output type
     * @param input
     *            The input value generating {@link IoSupplier}
     * @param convertingFunction
     *            the converting {@link IoFunction}
     * @return the resulting {@link Supplier}
     * @see Suppliers#convert(Supplier, Function)
     */
    public static <I, O> Supplier<O> ioConvert(IoSupplier<I> input, IoFunction<I, O> convertingFunction) {
        return new IoConvertingSupplier<>(input, convertingFunction);
    }

    /**
     * 
     * Intercepting version of {@link #memoize(Supplier)}.
     * 
     * <p>
     * This version of <code>memoize</code> uses a special {@link BiPredicate Condition} to determine if it should
     * return an updated value.
     * 
     * The condition is checked on each call after the first one, with the time of the last update and the memoized
     * value. If it evaluates to <code>true</code>, the delegate is invoked again and its new value is memoized.
     * 
     * <p>
     * Use this variant only if a plain {@linkplain #memoize(Supplier) memoize} does not satisfy your needs.
     * 
     * 
     * @param delegate
     *            the original supplier for which the value should be memoized.
     * @param invalidateFunction
     *            the condition that preferably should evaluate to <code>false</code>.
     * @return The current memoized {@link Supplier}.
     * @see #memoize(Supplier)
     */
    @ThreadSafe
    public static <T> Supplier<T> memoize(Supplier<T> delegate, BiPredicate<Long, T> invalidateFunction) {
        // A plain memoizing supplier never re-reads its source, so adding invalidation on top of
        // it cannot work and is rejected.
        if (delegate instanceof MemoizingSupplier) {
            throw new IllegalStateException(
                    String.format("Given supplier is already a %s", MemoizingSupplier.class.getName()));
        }
        // An already invalidating supplier is returned as is, so the new invalidation condition is
        // ignored.
        if (delegate instanceof MemoizingInvalidatingSupplier) {
            return delegate;
        }
        // A check interval of 0 ms means the condition is evaluated on every call after the first.
        return new MemoizingInvalidatingSupplier<>(delegate, invalidateFunction, 0);
    }

    /**
     * Gets a memoizing supplier that only checks for stale values in a particular time-interval.
     * 
     * @param delegate
     *            the original data
     * @param invalidateFunction
     *            the invalidation-condition
     * @param updateCheckResolution
     *            the duration after which the delegate should check for updates.
     * @param <T>
     *            the type of the result.
     * @return a supplier that memoizes any evaluation of the value it supplies.
     * @see #memoize(Supplier)
     * @see #memoize(Supplier,BiPredicate)
     */
    @ThreadSafe
    public static <T> Supplier<T> memoize(Supplier<T> delegate, BiPredicate<Long, T> invalidateFunction,
            Duration updateCheckResolution) {
        if (delegate instanceof MemoizingSupplier) {
            throw new IllegalStateException(
                    String.format("Given supplier is already a %s", MemoizingSupplier.class.getName()));
        }
        if (delegate instanceof MemoizingInvalidatingSupplier) {
            return delegate;
        }
        // For example, a resolution of 5 s gives 5000 ms, so the condition is evaluated at most
        // once per 5 s of calls.
        return new MemoizingInvalidatingSupplier<>(delegate, invalidateFunction, updateCheckResolution.toMillis());
    }

    /**
     * Make a {@link Supplier} memoize and thus can be used like it would be a constant value.
     * 
     * @param delegate
     *            the {@link Supplier} to memoize.
     * @param <T>
     *            The type of the result of this Supplier.
     * 
     * @return A {@linkplain MemoizingSupplier memoizing supplier}
     */
    @ThreadSafe
    public static <T> Supplier<T> memoize(Supplier<T> delegate) {
        // Wrapping is idempotent, so the source is never memoized twice.
        if (delegate instanceof MemoizingSupplier) {
            return delegate;
        }
        return new MemoizingSupplier<>(delegate);
    }

    /**
     * Convenience method that does not much except <em>casting</em> the {@link IoSupplier#doIoOperation()} to an
     * {@link IoSupplier}.
     * 
     * Might be used if source code would look cleaner, when an intent is made clear with {@link #ioOperation(IoSupplier)}.
     * 
     *
     * @param ioOperationSupplier
     *            the action to turn into an {@link IoSupplier}
     * @param <T>
     *            the operation result
     * 
     * @return the given operation.
     * @see DoUntil
     */
    public static <T> IoSupplier<T> ioOperation(IoSupplier<T> ioOperationSupplier) {
        return ioOperationSupplier;
    }

    /**
     * @param action
     *            the action to execute (and handle possible exceptions)
     * @param exceptionHandler
     *            the action to handle
     * @param <T>
     *            The type (of the result) of this {@link ExceptionHandlingSupplier.ExceptionThrowingSupplier}.
     * @return a supplier which returns the result of the action, or the result of the exception handler if the
     *         action throws.
     * @see ExceptionHandlingSupplier
     */
    public static <T> ExceptionHandlingSupplier<T> handleException(
            final ExceptionHandlingSupplier.ExceptionThrowingSupplier<T> action,
            Function<Throwable, T> exceptionHandler) {
        return new ExceptionHandlingSupplier<>(action, exceptionHandler);
    }

    /**
     * A memoizing {@link Supplier} implementation allowing to re-evaluate the {@link Supplier#get()} operation
     * upon a particular {@link BiPredicate} condition.
     * 
     * <p>
     * This {@link Supplier} probably is a bit slower, but allows to re-evaluate the value at certain points in time,
     * e.g.
     * 
     * <ul>
     * <li>* If a value cannot be readily accessed
     * <li>* If we changed information on an otherwise immutable object
     * </ul>
     * 
     * 
     * @param <T>
     *            the type that this {@link Supplier} supplies.
     * @see Suppliers#memoize(Supplier)
     */
    static final class MemoizingInvalidatingSupplier<T> implements Supplier<T> {

        private final Supplier<T> original;
        private final long updateCheckMillis;
        private volatile boolean initialized;
        private BiPredicate<Long, T> invalidate;
        /**
         * Stays -1 until the first evaluation.
         */
        private long lastUpdateEpochMillis = -1;
        /**
         * Starts by pointing at firstTime and is then replaced by a constant supplier, so the
         * first evaluation happens lazily.
         */
        private Supplier<T> memoized = this::firstTime;
        private AtomicLong lastCheckMillis = new AtomicLong(-1);

        MemoizingInvalidatingSupplier(Supplier<T> original, BiPredicate<Long, T> invalidate,
                long updateCheckMillis) {
            this.original = original;
            this.invalidate = invalidate;
            this.updateCheckMillis = updateCheckMillis;
        }

        @Override
        public T get() {

            // Racing first calls all go through the synchronized firstTime, so the original
            // supplier is called only once.
            if (!initialized) {
                this.lastCheckMillis.set(System.currentTimeMillis());
                return memoized.get();
            }

            // Read before taking the lock, so the value handed to the condition may be one refresh
            // old.
            final T memoizedValue = memoized.get();

            synchronized (this) {
                // The check time moves forward only once the interval has passed, so frequent
                // calls do not push the check back.
                final long now = System.currentTimeMillis();
                if (now - lastCheckMillis.get() >= updateCheckMillis) {
                    lastCheckMillis.set(now);
                    boolean refreshMemoized = invalidate.test(lastUpdateEpochMillis, memoizedValue);
                    if (refreshMemoized) {
                        // The refresh runs while holding the lock, so concurrent callers wait for
                        // the new value.
                        return refresh();
                    }
                }
                return memoizedValue;
            }
        }

        private synchronized T firstTime() {
            if (!initialized) {
                final T value = original.get();
                // A null result is memoized as well and is not evaluated again.
                memoized = () -> value;
                // Set after memoized is assigned; the volatile write makes the new supplier
                // visible to threads that see initialized as true.
                initialized = true;
                lastUpdateEpochMillis = System.currentTimeMillis();
            }
            return memoized.get();
        }

        private T refresh() {
            final T value = original.get();
            memoized = () -> value;
            lastUpdateEpochMillis = System.currentTimeMillis();
            return memoized.get();
        }
    }

    /**
     * Our internal memoizing supplier <em>that does not care about a reset</em>.
     * 
     * @param <T>
     *            the type we want to supply
     */
    private static final class MemoizingSupplier<T> implements Supplier<T> {

        private final Supplier<T> original;
        boolean initialized;
        private Supplier<T> delegate;

        /**
         * Creates a memoizing supplier for delivering a value that does not change.
         * 
         * @param original
         *            some thing that supplies an immutable (probably an expensive operation)
         */
        private MemoizingSupplier(Supplier<T> original) {
            this.delegate = this::firstTime;
            this.original = original;
        }

        @Override
        public T get() {
            return delegate.get();
        }

        /**
         * The check is repeated inside the lock because several threads may enter through the old
         * delegate before it is replaced.
         */
        private synchronized T firstTime() {
            if (!initialized) {
                final T value = original.get();
                delegate = () -> value;
                initialized = true;
            }
            return delegate.get();
        }
    }
}
