package com.zenraren.core.common.function;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * A {@link Supplier} that provides an exception-handler.
 */
public class ExceptionHandlingSupplier<O> implements Supplier<O> {

    private final ExceptionThrowingSupplier<O> action;
    private final Function<Throwable, O> exceptionHandler;

    /**
     * Creates a new instance with the given parameters.
     * 
     * @param action
     *            the action to execute.
     * @param exceptionHandler
     *            the exception handler.
     */
    public ExceptionHandlingSupplier(ExceptionThrowingSupplier<O> action,
            Function<Throwable, O> exceptionHandler) {
        this.action = action;
        this.exceptionHandler = exceptionHandler;

    }

    @Override
    public O get() {
        try {
            // Only Exception is caught; an Error thrown by the action reaches the caller
            // unhandled.
            return action.get();
        } catch (Exception e) {
            // Whatever the handler returns becomes the result, and an exception thrown by the
            // handler propagates.
            return exceptionHandler.apply(e);
        }
    }

    /**
     * Represents an operation that accepts two input arguments and throws an exception.
     * 
     * @param <T>
     *            the type of the first input argument to the operation.
     * @param <U>
     *            the type of the second input argument to the operation.
     */
    @FunctionalInterface
    public static interface ExceptionThrowingConsumer<T, U> {

        /**
         * Performs this operation on the given arguments.
         * 
         * @param t
         *            the first input argument
         * @param u
         *            the second input argument
         * @throws Exception
         *             if the operation fails.
         */
        void accept(T t, U u) throws Exception;
    }

    /**
     * Supplies a value, but can throw an {@link Exception}.
     * 
     * <p>
     * See {@linkplain Supplier}.
     * 
     * 
     * @param <T>
     *            the type that is returned by this {@link ExceptionThrowingSupplier}.
     */
    public static interface ExceptionThrowingSupplier<T> {
        T get() throws Exception;
    }

}
