/*
 * Registers, for each source class, a conversion to Float and names Float as the target class.
 * Numbers narrow or widen through floatValue, a Float is returned as the same instance, and
 * strings and other classes are parsed with Float.parseFloat.
 */
package de.ixsaza.runtime.vrinternal.types;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

/**
 * Class FloatObjTypeProducer can transform feedstock to <b>Float</b>
 *
 */
public class FloatObjTypeProducer extends AbstractTypeProducer<Float> {

    @Override
    protected Map<Class<?>, AbstractTypedTypeProducer<Float>> createTypeTransformer() {
        Map<Class<?>, AbstractTypedTypeProducer<Float>> result = new HashMap<>();
        result.put(Character.class, createTypeProducer(feedstock -> (Float) (float) ((Character) feedstock).charValue()));
        result.put(Byte.class, createTypeProducer(feedstock -> ((Byte) feedstock).floatValue()));
        result.put(Short.class, createTypeProducer(feedstock -> ((Short) feedstock).floatValue()));
        result.put(Integer.class, createTypeProducer(feedstock -> ((Integer) feedstock).floatValue()));
        // A float has a 24-bit significand, so large longs round: 16777217L gives 1.6777216E7.
        result.put(Long.class, createTypeProducer(feedstock -> ((Long) feedstock).floatValue()));
        result.put(Float.class, createTypeProducer(Float.class::cast));
        // Doubles beyond the float range become infinite, so 1e39 gives Infinity.
        result.put(Double.class, createTypeProducer(feedstock -> ((Double) feedstock).floatValue()));
        result.put(String.class, createTypeProducer(feedstock -> Float.parseFloat((String) feedstock)));
        result.put(BigDecimal.class, createTypeProducer(feedstock -> ((BigDecimal) feedstock).floatValue()));
        result.put(BigInteger.class, createTypeProducer(feedstock -> ((BigInteger) feedstock).floatValue()));
        // Any other class must print text that parseFloat accepts, or a NumberFormatException is
        // thrown.
        result.put(Object.class, createTypeProducer(feedstock -> Float.parseFloat(feedstock.toString())));
        return result;
    }

    @Override
    public Class<Float> getTargetClass() {
        return Float.class;
    }

}
