/*
 * Helpers that build Reactor fluxes from arrays that may be null, and that accumulate a flux into
 * growing snapshots over time windows.
 */
package com.zenraren.platform.core.publisher;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Stream;

import reactor.core.Exceptions;
import reactor.core.publisher.Flux;

public class FluxUtil {
    private FluxUtil() {
        // utility class
    }

    public static <T> Flux<T> justOrEmpty(final T... data) {
        // A null array gives an empty flux and null elements are skipped. cache lets the result be
        // subscribed again, which a flux backed by a stream cannot do.
        return data == null ? Flux.empty() : Flux.fromStream(Stream.of(data).filter(Objects::nonNull)).cache();
    }

    public static <T> Flux<T> justOrEmpty(final IFailableArrayProvider<T[]> data) {
        try {
            return justOrEmpty(data.get());
        } catch (final Exception e) {
            // A checked failure of the provider is rethrown unchecked at call time, not sent as an
            // error signal.
            throw Exceptions.propagate(e);
        }
    }

    public static boolean isEmpty(final Flux<?> flux) {
        // Blocks until the first element arrives or the flux completes.
        return !flux.toStream().findAny().isPresent();
    }

    public static <U, R> Function<U, Flux<R>> mapOrEmpty(final Function<U, R> mapping) {
        return in -> in != null ? FluxUtil.justOrEmpty(mapping.apply(in)) : Flux.empty();
    }

    public static <T> Flux<List<T>> incrementalCollectList(final Flux<T> flux, final Duration duration) {
        return flux
                .buffer(duration)
                .scan(
                        (a, b) -> {
                            // Each emission is a new list holding everything so far. For example,
                            // windows [a] then [b,c] give [a] then [a,b,c]. If no list is emitted
                            // at all, one empty list is emitted.
                            final List<T> result = new ArrayList<>(a);
                            result.addAll(b);
                            return result;
                        })
                .defaultIfEmpty(Collections.emptyList());
    }

    public static Flux<Long> incrementalCount(final Flux<?> flux, final Duration duration) {
        return incrementalCollectList(flux, duration)
                .map(List::size)
                .map(Integer::longValue);
    }

    public interface IFailableArrayProvider<T> {
        T get() throws Exception;
    }
}
