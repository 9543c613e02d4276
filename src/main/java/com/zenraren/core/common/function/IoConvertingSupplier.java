package com.zenraren.core.common.function;

import java.util.function.Supplier;

/**
 * An {@link java.io.IOException} handling implementation of {@link ConvertingSupplier}
 * 
 *
 * @param <I>
 *            the input.
 * @param <O>
 *            the output type.
 */
class IoConvertingSupplier<I, O> implements Supplier<O> {

    private final IoFunction<I, O> function;
    private final IoSupplier<I> supplier;

    /**
     * Creates a new instance.
     * 
     * @param input
     *            the input source.
     * @param convertingFunction
     *            the function to convert the data from source.
     */
    public IoConvertingSupplier(IoSupplier<I> input, IoFunction<I, O> convertingFunction) {
        this.function = convertingFunction;
        this.supplier = input;
    }

    @Override
    public O get() {
        // The supplier's get() wraps its IOException, and applyHandlingIoException wraps the
        // function's, so either one arrives as UncheckedIOException.
        return function.applyHandlingIoException(supplier.get());
    }
}
