/*
 * Holds the current transaction and appends a new one for each later batch that changes something,
 * publishing every switch of state. The first batch builds the root without an event. Later
 * batches drop assignments equal to the visible value, link the new transaction forward from the
 * old one, and then emit the change.
 */
package com.zenraren.platform.core.valuestore.internal;

import com.zenraren.platform.core.valuestore.EA;
import com.zenraren.platform.core.valuestore.EAV;
import com.zenraren.platform.core.valuestore.IValueStore;
import com.zenraren.platform.core.valuestore.IValueStoreState;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import reactor.bool.BooleanUtils;
import reactor.core.publisher.DirectProcessor;
import reactor.core.publisher.Flux;
import reactor.core.publisher.FluxProcessor;
import reactor.core.publisher.Mono;

public class ValueStore implements IValueStore {
    private final FluxProcessor<StateChange, StateChange> changes = DirectProcessor.create();
    private final AtomicReference<AbstractValueTransaction> currentTransaction = new AtomicReference<>();

    public ValueStore(final Flux<EAV> initialValues) {
        store(initialValues);
    }

    @Override
    public void store(final EAV eav) {
        store(Flux.just(eav));
    }

    @Override
    public IValueStoreState store(final Flux<EAV> eavs) {
        final AbstractValueTransaction current = currentTransaction.get();
        // On the first call, duplicate pairs keep their first value. An empty input still yields
        // an empty root, so later batches have a transaction to build on.
        if (current == null) {
            eavs.distinct(EA::new)
                    .collectMap(EA::new, eav -> eav.v)
                    .defaultIfEmpty(new HashMap<>())
                    .map(map -> transaction(map, current))
                    .subscribe(currentTransaction::set);
        } else {
            final Flux<EAV> consolidated = eavs.filterWhen(
                    eav -> current.getValue(eav.e, eav.a).map(v -> !Objects.equals(v, eav.v))
                            .defaultIfEmpty(true)).cache();

            // Within a later batch, collectMap keeps the last value per pair. An empty result
            // creates no transaction and emits no change.
            consolidated
                    .collectMap(EA::new, eav -> eav.v)
                    .filter(map -> !map.isEmpty())
                    .map(map -> transaction(map, current))
                    .doOnNext(current::next)
                    .doOnNext(currentTransaction::set)
                    .subscribe(newState -> changes.sink().next(new StateChange(current, newState)));
        }
        // The returned state includes this batch only if the input emitted synchronously, because
        // the work above runs on subscription.
        return currentState();
    }

    private static AbstractValueTransaction transaction(final Map<EA, Object> map, final AbstractValueTransaction current) {
        // A batch of exactly one assignment becomes a SingleValueTransaction. Any other size,
        // including the empty root, becomes a MultiValueTransaction.
        return map.size() == 1
                ? new SingleValueTransaction(current, map.entrySet().stream().map(entry -> EAV.of(entry.getKey().e, entry.getKey().a, entry.getValue())).findFirst().get())
                : new MultiValueTransaction(current, map);
    }

    @Override
    public Flux<StateChange> stateChanges() {
        return changes;
    }

    @Override
    public IValueStoreState currentState() {
        return currentTransaction.get();
    }

    @Override
    public void setState(final IValueStoreState state) {
        // A change is emitted even when the state is unchanged. The argument must be an
        // AbstractValueTransaction or the cast fails.
        final AbstractValueTransaction from = currentTransaction.getAndSet((AbstractValueTransaction) state);
        changes.sink().next(new StateChange(from, state));
    }

    @Override
    public Flux<EAV> neutralizing() {
        // Takes the newest value per pair across the whole history. It drops pairs whose attribute
        // has no default or whose value already equals it, then emits the default for each
        // remaining pair.
        return Flux.just(currentState()).expand(IValueStoreState::previous)
                .ofType(AbstractValueTransaction.class)
                .flatMapSequential(IValueStoreState::eavs)
                .distinct(EA::new)
                .filterWhen(eav ->
                        BooleanUtils.not(Mono.just(eav.a).ofType(IDefaultValueSupplier.class)
                                .flatMap(IDefaultValueSupplier::defaultValue)
                                .filter(eav.v::equals)
                                .hasElement())
                )
                .flatMap(eav -> Mono.just(eav.a).ofType(IDefaultValueSupplier.class)
                        .flatMap(sup -> sup.defaultValue().map(defVal -> EAV.of(eav.e, eav.a, defVal))));
    }
}
