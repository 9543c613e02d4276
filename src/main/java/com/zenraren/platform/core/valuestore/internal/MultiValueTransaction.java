/*
 * Transaction holding any number of assignments keyed by entity-attribute pair. Lookups run a
 * loop, shared with the single-value transaction, that checks each transaction's own assignments
 * from newest to oldest. If no transaction holds the pair, the lookup falls back to the
 * attribute's default when the attribute supplies one.
 */
package com.zenraren.platform.core.valuestore.internal;

import com.zenraren.platform.core.valuestore.EA;
import com.zenraren.platform.core.valuestore.EAV;
import com.zenraren.platform.core.valuestore.IAttribute;
import com.zenraren.platform.core.valuestore.IValueStore;

import java.util.Map;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

public class MultiValueTransaction extends AbstractValueTransaction {
    /**
     * Assignments made by this transaction only, built from one stored batch.
     */
    private final Map<EA, Object> eaToV;

    public MultiValueTransaction(final AbstractValueTransaction previous, final Map<EA, Object> eaToV) {
        super(previous);
        this.eaToV = eaToV;
    }

    @Override
    public Mono<Object> getValue(final Object entity, final IAttribute attribute) {
        // defer keeps the history walk from running until subscription.
        return Mono.defer(() -> findValue(this, entity, attribute))
                .switchIfEmpty(attribute instanceof IValueStore.IDefaultValueSupplier ? ((IValueStore.IDefaultValueSupplier) attribute).defaultValue() : Mono.empty());
    }

    /**
     * Walks the history in a loop instead of nesting one subscription per transaction, so deep
     * histories do not overflow the stack.
     */
    static Mono<Object> findValue(AbstractValueTransaction current, final Object entity, final IAttribute attribute) {
        final EA key = new EA(entity, attribute);
        while (current instanceof MultiValueTransaction || current instanceof SingleValueTransaction) {
            final Object value = current instanceof MultiValueTransaction ? ((MultiValueTransaction) current).eaToV.get(key)
                    : ((SingleValueTransaction) current).ownValue(entity, attribute);
            // A null stored value counts as absent, so the walk goes on to older transactions.
            if (value != null) {
                return Mono.just(value);
            }
            current = current.previous;
        }
        // Any other kind of transaction ends the loop and answers through its own getValue.
        return current == null ? Mono.empty() : current.getValue(entity, attribute);
    }

    @Override
    public Flux<EAV> eavs() {
        return Flux.fromIterable(eaToV.entrySet()).map(entry -> EAV.of(entry.getKey().e, entry.getKey().a, entry.getValue()));
    }
}
