/*
 * Transaction holding exactly one assignment; it uses the multi-value transaction's history
 * lookup.
 */
package com.zenraren.platform.core.valuestore.internal;

import com.zenraren.platform.core.valuestore.EAV;
import com.zenraren.platform.core.valuestore.IAttribute;
import com.zenraren.platform.core.valuestore.IValueStore;

import java.util.Objects;

import reactor.core.publisher.Flux;
import reactor.core.publisher.Mono;

public class SingleValueTransaction extends AbstractValueTransaction {
    private final EAV eav;

    public SingleValueTransaction(final AbstractValueTransaction previous, final EAV eav) {
        super(previous);
        this.eav = eav;
    }

    @Override
    public Mono<Object> getValue(final Object entity, final IAttribute attribute) {
        return Mono.defer(() -> MultiValueTransaction.findValue(this, entity, attribute))
                .switchIfEmpty(attribute instanceof IValueStore.IDefaultValueSupplier ? ((IValueStore.IDefaultValueSupplier) attribute).defaultValue() : Mono.empty());
    }

    /**
     * Called by that lookup at each step. The attribute must be the same instance while the entity
     * need only be equal, so a different attribute object with equal fields is not matched. Null
     * means this transaction does not hold the pair.
     */
    Object ownValue(final Object entity, final IAttribute attribute) {
        return eav != null && eav.a == attribute && Objects.equals(eav.e, entity) ? eav.v : null;
    }

    @Override
    public Flux<EAV> eavs() {
        return Flux.just(eav);
    }
}
