/*
 * Stores one state in a chain of value-store states and answers queries over that chain. Lookups
 * walk back from this state through older states, so the newest entry for an entity and attribute
 * hides older ones. The array helpers read the current array and return the EAV a change would
 * produce, or empty when it would change nothing.
 */
package com.zenraren.platform.core.valuestore.internal;

import com.zenraren.platform.core.valuestore.EAV;
import com.zenraren.platform.core.valuestore.IAttribute;
import com.zenraren.platform.core.valuestore.IValueStoreState;

import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

public abstract class AbstractValueTransaction implements IValueStoreState {
    /**
     * Older state this one builds on; null for the first state of the chain.
     */
    protected final AbstractValueTransaction previous;
    /**
     * Set by the store once a newer state is built on this one.
     */
    private AbstractValueTransaction next;

    AbstractValueTransaction(AbstractValueTransaction previous) {
        super();
        this.previous = previous;
    }

    @Override
    public Flux<Object> entitiesMatching(Predicate<IAttribute> attributePredicate, Predicate<Object> valuePredicate) {
        // expand plus flatMapSequential yields entries newest first, so distinct on the pair keeps
        // only each pair's latest value before the predicates run.
        return Flux.<IValueStoreState>just(this)
                .expand(IValueStoreState::previous)
                .flatMapSequential(IValueStoreState::eavs)
                .distinct(EAV::ea)
                .filter(eav -> attributePredicate.test(eav.a))
                .filter(eav -> valuePredicate.test(eav.v))
                .map(eav -> eav.e)
                .distinct();
    }

    @Override
    public Mono<IValueStoreState> previous() {
        return Mono.justOrEmpty(previous);
    }

    @Override
    public Mono<IValueStoreState> next() {
        return Mono.justOrEmpty(next);
    }

    public void next(AbstractValueTransaction next) {
        this.next = next;
    }

    @Override
    public <V> Mono<EAV> valueAfterAddingItems(Object e, IAttribute a, Flux<V> values, boolean distinct) {
        Flux<Object> items = getArrayValue(e, a);

        // With distinct set, adding [b] to [a, b] gives empty, while adding [b, c] gives [a, b,
        // c].
        Set<V> additional = values.toStream().collect(Collectors.toSet());
        Set<?> existing = items.toStream().collect(Collectors.toSet());

        return distinct && existing.containsAll(additional) ? Mono.empty() : Mono.just(EAV.of(e, a, getArrayValue(e, a)
                .concatWith((Flux<Object>) values)
                .transform(flux -> distinct ? flux.distinct() : flux)
                .toStream()
                .toArray()));
    }

    @Override
    public <V> Mono<EAV> valueAfterRemovingItems(Object e, IAttribute a, Flux<V> values) {
        Flux<Object> items = getArrayValue(e, a);

        Set<V> additional = values.toStream().collect(Collectors.toSet());
        Set<?> existing = items.toStream().collect(Collectors.toSet());

        // Empty when no given value is present, even with no stored array; otherwise every
        // occurrence goes, so removing [a] from [a, b, a] gives [b].
        return Collections.disjoint(additional, existing) ? Mono.empty() : items.filter(val -> !additional.contains(
                val))
                .collect(Collectors.toList())
                .map(List::toArray)
                .map(array -> EAV.of(e, a, array));
    }

    @Override
    public <V> Mono<EAV> valueAfterReplacingItems(Object e, IAttribute a, V oldValue, V newValue) {
        // Always emits, even if oldValue is absent; with no stored array it emits an empty one.
        return this.<V>getArrayValue(e, a).map(item -> Objects.equals(item, oldValue) ? newValue : item)
                .collect(Collectors.toList())
                .map(List::toArray)
                .map(array -> EAV.of(e, a, array));
    }

    @Override
    public <V> Flux<V> getArrayValue(Object e, IAttribute a) {
        // A missing or non-array value gives an empty flux.
        return this.getValue(e, a)
                .ofType(Object[].class)
                .flatMapMany(Flux::fromArray)
                .map(v -> (V) v);
    }
}
