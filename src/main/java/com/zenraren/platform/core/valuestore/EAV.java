package com.zenraren.platform.core.valuestore;

import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * A value in the value store: entity, attribute and value (an array for multi-valued attributes).
 */
@EqualsAndHashCode
@ToString
public final class EAV {
    public final Object e;
    public final IAttribute a;
    /**
     * v is declared as Object, so the generated equals calls Object.equals on it. Two EAVs holding
     * arrays with equal contents are therefore not equal.
     */
    public final Object v;

    private EAV(final Object e, final IAttribute a, final Object v) {
        this.e = e;
        this.a = a;
        this.v = v;
    }

    public static EAV of(final Object e, final IAttribute a, final Object v) {
        return new EAV(e, a, v);
    }

    /**
     * entitiesMatching uses this key to keep one value per entity and attribute.
     */
    public EA ea() {
        return new EA(e, a);
    }
}
