/*
 * Turns a mapping into one that yields an empty Mono when either the input or the mapped result is
 * null.
 */
package com.zenraren.platform.core.publisher;

import java.util.function.Function;

import reactor.core.publisher.Mono;

public class MonoUtil {
    private MonoUtil() {
        // utility class
    }

    public static <U, R> Function<U, Mono<R>> mapOrEmpty(final Function<U, R> mapping) {
        return in -> in != null ? Mono.justOrEmpty(mapping.apply(in)) : Mono.empty();
    }
}
