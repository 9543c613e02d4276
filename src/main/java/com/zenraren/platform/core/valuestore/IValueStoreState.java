/*
 * Read view of one state in the history: value lookup, entity matching, item helpers that compute
 * new values without storing them, and links to neighbouring states.
 */
package com.zenraren.platform.core.valuestore;

import java.util.function.Predicate;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

public interface IValueStoreState {
    Mono<Object> getValue(final Object e, final IAttribute a);

    Flux<Object> entitiesMatching(final Predicate<IAttribute> attributePredicate, final Predicate<Object> valuePredicate);

    <V> Flux<V> getArrayValue(final Object e, final IAttribute a);

    <V> Mono<EAV> valueAfterAddingItems(final Object e, final IAttribute a, final Flux<V> values, final boolean distinct);

    <V> Mono<EAV> valueAfterRemovingItems(final Object e, final IAttribute a, final Flux<V> values);

    <V> Mono<EAV> valueAfterReplacingItems(final Object e, final IAttribute a, final V oldValue, final V newValue);

    Mono<IValueStoreState> previous();

    Mono<IValueStoreState> next();

    /**
     * Only the assignments made by this state itself, not those it inherits from older states.
     */
    Flux<EAV> eavs();
}
