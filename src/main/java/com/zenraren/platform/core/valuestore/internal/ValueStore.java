/*
 * Keeps the newest transaction as the current state and publishes each switch between states. Each
 * later store builds a transaction from the entries that change something, links it after the
 * current one and emits a StateChange; the first store only seeds the chain.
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
	/**
	 * DirectProcessor passes each change only to subscribers present when it is emitted.
	 */
	private final FluxProcessor<StateChange, StateChange> changes = DirectProcessor.create();
	private final AtomicReference<AbstractValueTransaction> currentTransaction = new AtomicReference<>();

	public ValueStore(Flux<EAV> initialValues) {
		super();

		store(initialValues);
	}

	@Override
	public void store(EAV eav) {
		store(Flux.just(eav));
	}

	@Override
	public IValueStoreState store(Flux<EAV> eavs) {
		AbstractValueTransaction current = currentTransaction.get();

		// Seeding: the first EAV per pair wins, an empty source still gives an empty transaction,
		// and no change is emitted.
		if (current == null) {
			eavs.distinct(EA::new)
					.collectMap(EA::new, eav -> eav.v)
					.defaultIfEmpty(new HashMap<>())
					.map(map -> transaction(map, current))
					.subscribe(currentTransaction::set);
		} else {
			// A missing current value counts as different, so unchanged values are dropped.
			Flux<EAV> consolidated = eavs.filterWhen(
					eav -> current.getValue(eav.e, eav.a).map(v -> !Objects.equals(v, eav.v)).defaultIfEmpty(true))
					.cache();
			// collectMap keeps the last entry per pair; an empty map leaves the state unchanged.
			consolidated.collectMap(EA::new, eav -> eav.v)
					.filter(map -> !map.isEmpty())
					.map(map -> transaction(map, current))
					.doOnNext(current::next)
					.doOnNext(currentTransaction::set)
					.subscribe(newState -> changes.sink().next(new StateChange(current, newState)));
		}

		// Shows the new transaction only if the pipeline completed during subscribe.
		return currentState();
	}

	private static AbstractValueTransaction transaction(Map<EA, Object> map, AbstractValueTransaction current) {
		// Zero or several entries give a MultiValueTransaction.
		return map.size() == 1 ? new SingleValueTransaction(current,
				map.entrySet().stream()
						.map(entry -> EAV.of(entry.getKey().e, entry.getKey().a, entry.getValue()))
						.findFirst()
						.get()) : new MultiValueTransaction(current, map);
	}

	@Override
	public Flux<IValueStore.StateChange> stateChanges() {
		return changes;
	}

	@Override
	public IValueStoreState currentState() {
		return currentTransaction.get();
	}

	@Override
	public void setState(IValueStoreState state) {
		// Unlike store, links no states and emits even if the state is unchanged.
		AbstractValueTransaction from = currentTransaction.getAndSet((AbstractValueTransaction) state);
		changes.sink().next(new IValueStore.StateChange(from, state));
	}

	@Override
	public Flux<EAV> neutralizing() {
		// Newest value per pair; pairs already at their default are skipped, and attributes
		// without a default produce nothing.
		return Flux.just(currentState())
				.expand(IValueStoreState::previous)
				.ofType(AbstractValueTransaction.class)
				.flatMapSequential(IValueStoreState::eavs)
				.distinct(EA::new)
				.filterWhen(eav -> BooleanUtils.not(Mono.just(eav.a)
						.ofType(IDefaultValueSupplier.class)
						.flatMap(IDefaultValueSupplier::defaultValue)
						.filter(eav.v::equals)
						.hasElement()))
				.flatMap(eav -> Mono.just(eav.a)
						.ofType(IDefaultValueSupplier.class)
						.flatMap(sup -> sup.defaultValue().map(defVal -> EAV.of(eav.e, eav.a, defVal))));
	}
}
