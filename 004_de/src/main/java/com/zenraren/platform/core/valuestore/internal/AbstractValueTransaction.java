/*
 * Base of the transaction chain that forms the store's history. Each transaction holds its own
 * assignments, a fixed link to the older transaction and a forward link that is set later. Reads
 * fall back through older transactions. The item helpers compute the array value a pair would get
 * after adding, removing or replacing items, and they store nothing.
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
import reactor.core.publisher.GroupedFlux;
import reactor.core.publisher.Mono;

public abstract class AbstractValueTransaction implements IValueStoreState {
    protected final AbstractValueTransaction previous;
    /**
     * Forward link, empty until a newer transaction is built on this one. State changes use it to
     * walk towards newer states.
     */
    private AbstractValueTransaction next;

    AbstractValueTransaction(final AbstractValueTransaction previous) {
        this.previous = previous;
    }

    @Override
    public Flux<Object> entitiesMatching(final Predicate<IAttribute> attributePredicate,
            final Predicate<Object> valuePredicate) {
        // Walks newest to oldest and keeps only the first assignment per entity-attribute pair, so only
        // the latest assignment of each is tested against the predicates.
        return Flux.just(this).expand(IValueStoreState::previous).flatMapSequential(IValueStoreState::eavs)
                .distinct(EAV::ea)
                .filter(eav -> attributePredicate.test(eav.a))
                .filter(eav -> valuePredicate.test(eav.v)).map(eav -> eav.e).distinct();
    }

    @Override
    public Mono<IValueStoreState> previous() {
        return Mono.justOrEmpty(previous);
    }

    @Override
    public Mono<IValueStoreState> next() {
        return Mono.justOrEmpty(next);
    }

    /**
     * Replaces any earlier forward link, so after building on an older state only the newest
     * branch can be reached going forward.
     */
    public void next(final AbstractValueTransaction next) {
        this.next = next;
    }

    @Override
    public <V> Mono<EAV> valueAfterAddingItems(final Object e, final IAttribute a, final Flux<V> values,
            final boolean distinct) {
        final Flux<Object> items = getArrayValue(e, a);
        // Both inputs are drained into sets, blocking. With distinct set, the result is empty when
        // every new item already exists. For example, [a,b] plus [b] gives no change, [a,b] plus
        // [b,c] gives [a,b,c], and without distinct it gives [a,b,b,c].
        final Set<V> additional = values.toStream().collect(Collectors.toSet());
        final Set<?> existing = items.toStream().collect(Collectors.toSet());
        if (distinct && existing.containsAll(additional)) {
            return Mono.empty();
        }
        return Mono.just(EAV.of(e, a,
                getArrayValue(e, a).concatWith(values).transform(flux -> distinct ? flux.distinct() : flux).toStream().toArray()));
    }

    @Override
    public <V> Mono<EAV> valueAfterRemovingItems(final Object e, final IAttribute a, final Flux<V> values) {
        final Flux<Object> items = getArrayValue(e, a);
        final Set<V> additional = values.toStream().collect(Collectors.toSet());
        final Set<?> existing = items.toStream().collect(Collectors.toSet());
        // Empty when none of the given items is present, which includes a pair with no array.
        // Otherwise every equal occurrence is dropped, so [a,b,b,c] minus [b,x] gives [a,c].
        if (Collections.disjoint(additional, existing)) {
            return Mono.empty();
        }
        return items.filter(val -> !additional.contains(val)).collect(Collectors.toList()).map(List::toArray).map(array -> EAV.of(e, a, array));
    }

    @Override
    public <V> Mono<EAV> valueAfterReplacingItems(final Object e, final IAttribute a, final V oldValue, final V newValue) {
        // Every item equal to oldValue is swapped, so [a,b,a] with a replaced by z gives [z,b,z].
        // This always yields an EAV, with an empty array when nothing is stored.
        return getArrayValue(e, a).map(item -> Objects.equals(item, oldValue) ? newValue : item).collect(Collectors.toList())
                .map(List::toArray).map(array -> EAV.of(e, a, array));
    }

    @Override
    public <V> Flux<V> getArrayValue(final Object e, final IAttribute a) {
        // A value that is not an Object array yields an empty flux, not an error.
        return getValue(e, a).ofType(Object[].class).flatMapMany(Flux::fromArray).map(v -> (V) v);
    }
}
