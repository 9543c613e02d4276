/*
 * Registers, for each source class, a conversion to Long and names Long as the target class.
 * Smaller integral wrappers widen exactly, floating and big numbers narrow through longValue, a
 * Long is returned as the same instance, and strings must hold a plain integer.
 */
package de.ixsaza.runtime.vrinternal.types;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

/**
 * Class LongObjTypeProducer can transform feedstock to <b>Long</b>
 *
 */
public class LongObjTypeProducer extends AbstractTypeProducer<Long> {

    @Override
    protected Map<Class<? extends Object>, AbstractTypedTypeProducer<Long>> createTypeTransformer() {
        Map<Class<? extends Object>, AbstractTypedTypeProducer<Long>> result = new HashMap<>();
        // A char becomes its code point, so 'A' gives 65.
        result.put(Character.class, createTypeProducer(feedstock -> (Long) (long) ((Character) feedstock).charValue()));
        result.put(Byte.class, createTypeProducer(feedstock -> (Long) (long) ((Byte) feedstock).byteValue()));
        result.put(Short.class, createTypeProducer(feedstock -> ((Short) feedstock).longValue()));
        result.put(Integer.class, createTypeProducer(feedstock -> ((Integer) feedstock).longValue()));
        result.put(Long.class, createTypeProducer(Long.class::cast));
        result.put(Float.class, createTypeProducer(feedstock -> ((Float) feedstock).longValue()));
        // The fraction is cut toward zero and out-of-range values clamp to the long bounds, so 2.9
        // gives 2 and NaN gives 0.
        result.put(Double.class, createTypeProducer(feedstock -> ((Double) feedstock).longValue()));
        // Long.valueOf rejects decimals and exponents, so "12.5" throws NumberFormatException,
        // unlike the BigDecimal route used for Integer.
        result.put(String.class, createTypeProducer(feedstock -> Long.valueOf((String) feedstock)));
        result.put(BigDecimal.class, createTypeProducer(feedstock -> ((BigDecimal) feedstock).longValue()));
        result.put(BigInteger.class, createTypeProducer(feedstock -> ((BigInteger) feedstock).longValue()));
        // For any other class, toString must parse as a long, or a NumberFormatException is
        // thrown.
        result.put(Object.class, createTypeProducer(feedstock -> Long.valueOf(feedstock.toString())));
        return result;
    }

    @Override
    public Class<Long> getTargetClass() {
        return Long.class;
    }

}
