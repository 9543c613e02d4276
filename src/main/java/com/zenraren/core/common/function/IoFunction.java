package com.zenraren.core.common.function;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.Function;

//@formatter:off
/**
 * Represents a function that accepts one argument and produces a result and might throw an {@link IOException}.
 * 
 * <p>
 * This is a functional interface whose functional method is {@link #apply(Object)}.
 * 
 * <p>
 * <strong>Note:</strong> Even if this is another functional interface, it is <strong>not</strong> meant for usage
 * within streams. You might use the provided default method {@link #toFunction()}.
 * 
 * @param <T>
 *            the type of the input to the function
 * @param <R>
 *            the type of the result of the function
 * 
 * 
 * @see Function Functions Class that are probably more suited to use within streams.
 */
//@formatter:on
@FunctionalInterface
public interface IoFunction<T, R> {

    /**
     * Applies this function to the given argument.
     * 
     * @param t
     *            the function argument
     * @return the function result
     * @throws IOException
     *             if an IO operation fails.
     */
    R apply(T t) throws IOException;

    /**
     * Returns a {@link Function} that handles the {@link IOException} wraps it in a {@link UncheckedIOException}
     * 
     * @return a {@link Function} for the streams API.
     */
    default Function<T, R> toFunction() {
        // The returned Function throws UncheckedIOException in place of IOException, so it can be
        // used in stream pipelines.
        return this::applyHandlingIoException;
    }

    /**
     * Calls the {@link #apply(Object)} method, but handles the {@link IOException} by wrapping it into
     * {@link UncheckedIOException}.
     * 
     * @param t
     *            the function argument
     * @return the function result
     */
    default R applyHandlingIoException(T t) {
        try {
            return apply(t);
        } catch (IOException e) {
            // The original IOException stays available as the cause of the UncheckedIOException.
            throw new UncheckedIOException(e);
        }
    }
}
