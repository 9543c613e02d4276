/*
 * Contract of a value store that records assignments as a chain of states, with the change event
 * it publishes and an optional default supplier for attributes.
 */
package com.zenraren.platform.core.valuestore;

import com.zenraren.platform.core.valuestore.internal.AbstractValueTransaction;
import com.zenraren.platform.core.valuestore.internal.ValueStore;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

public interface IValueStore {
    static IValueStore of(final Flux<EAV> eavs) {
        return new ValueStore(eavs);
    }

    void store(final EAV eav);

    IValueStoreState store(final Flux<EAV> eavs);

    Flux<StateChange> stateChanges();

    void setState(final IValueStoreState state);

    IValueStoreState currentState();

    Flux<EAV> neutralizing();

    class StateChange {
        public final IValueStoreState from;
        public final IValueStoreState to;

        public StateChange(final IValueStoreState from, final IValueStoreState to) {
            this.from = from;
            this.to = to;
        }

        public Flux<Object> affectedEntities() {
            // If walking forward from to reaches from, the change was an undo and the states after
            // to, up to from, are affected. Otherwise, walking back from to reaches from and the
            // states from to back to just after from are affected. Undoing T3 to T1 yields the
            // entities of T2 and T3, and if neither walk meets from, nothing is emitted.
            final Flux<IValueStoreState> undo = Flux.just(to).expand(IValueStoreState::next).takeUntil(from::equals).cache();
            final Flux<IValueStoreState> redo = Flux.just(to).expand(IValueStoreState::previous).takeUntil(from::equals).cache();
            return undo.last().filter(from::equals).map(x -> undo.skip(1))
                    .switchIfEmpty(redo.last().filter(from::equals).map(x -> redo.skipLast(1)))
                    .flatMapMany(states -> states.ofType(AbstractValueTransaction.class).flatMap(IValueStoreState::eavs)
                            .map(eav -> eav.e).distinct());
        }
    }

    interface IDefaultValueSupplier {
        Mono<?> defaultValue();
    }
}
