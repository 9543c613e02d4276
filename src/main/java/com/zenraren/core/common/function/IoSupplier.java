package com.zenraren.core.common.function;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.Supplier;

//@formatter:off
/**
 * Represents a supplier of results, that might throw IO exceptions.
 * 
 * <p>There is no requirement that a new or distinct result be returned each
 * time the supplier is invoked.
 * 
 * <p>This is a <a href="package-summary.html">functional interface</a>
 * whose functional method is {@link #doIoOperation()}.
 * 
 * The default {@link #get()} wraps any {@link IOException} into an
 * {@link UncheckedIOException}.
 *
 * <p>Use {@link #execute()} to run the operation when the result is not needed.
 * 
 * @param <T> the type of results supplied by this supplier
 */
//@formatter:on
@FunctionalInterface
public interface IoSupplier<T> extends Supplier<T> {

    /**
     * Gets a result, and might throw an {@link IOException}.
     * 
     * @throws IOException
     *             if an exception happens during this operation.
     * @return a result
     */
	T doIoOperation() throws IOException;

	/**
	 * Handles any {@link IOException} that might arise during invocation of {@link #doIoOperation()} by wrapping them
	 * into {@link UncheckedIOException}.
	 * 
	 * @return {@inheritDoc}
	 */
    @Override
	default T get() {
		try {
			// Every Supplier-style get() call runs the operation again; no result is cached.
			return doIoOperation();
		} catch (IOException e) {
			// Exceptions other than IOException propagate unchanged.
			throw new UncheckedIOException(e);
		}
	}

    /**
     * @see #get()
     */
	default void execute() {
		get();
	}
}
