package com.zenraren.platform.core.valuestore;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * Key of a value in the value store: an entity and one of its attributes.
 */
@EqualsAndHashCode
@ToString
public final class EA {
    /**
     * Lombok equals and hashCode compare e and a with equals, which lets EA act as the map key for
     * one entity and attribute pair.
     */
    public final Object e;
    public final IAttribute a;

    public EA(final Object e, final IAttribute a) {
        this.e = e;
        this.a = a;
    }

    /**
     * Drops the value, leaving the key under which the EAV is stored.
     */
    public EA(final EAV eav) {
        this(eav.e, eav.a);
    }
}
