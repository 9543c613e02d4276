package com.zenraren.core.common.function;

import java.util.function.Function;
import java.util.function.Supplier;

/**
 * A supplier that gets data from the {@linkplain #supplier input supplier} and applies the {@linkplain #function
 * function} to get the {@linkplain #get() output}.
 * 
 * <p>
 * The input supplier and the {@linkplain #function} are invoked each time {@link #get()} is called.
 * 
 *
 * @param <I>
 *            The type that is consumed by the {@linkplain #function}
 * @param <O>
 *            the type provided by the output.
 */
class ConvertingSupplier<I, O> implements Supplier<O>, Function<I, O> {

    private final Function<I, O> function;
    private final Supplier<I> supplier;

    /**
     * Creates a new instance.
     * 
     * @param input
     *            the input source.
     * @param convertingFunction
     *            the function to convert the data from source.
     */
    public ConvertingSupplier(Supplier<I> input, Function<I, O> convertingFunction) {
        // Both references are stored as given; a null supplier or function only fails later, when
        // get() or apply() is called.
        this.function = convertingFunction;
        this.supplier = input;
    }

    @Override
    public O get() {
        // The supplier and the function run on every call, so nothing is cached and side effects
        // repeat each time.
        return function.apply(supplier.get());
    }

    @Override
    public O apply(I t) {
        // The supplier is bypassed here; only the conversion runs, on the caller's value.
        return function.apply(t);
    }
}
