/*
 * Registers, for each source class, a lambda that converts the value to a Double, and names Double
 * as the target class. Small integral wrappers are widened, big numbers use doubleValue, and
 * strings and any other class are parsed as decimal text.
 */
package de.ixsaza.runtime.vrinternal.types;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

/**
 * Class DoubleObjTypeProducer can transform feedstock to <b>Double</b>
 *
 */
public class DoubleObjTypeProducer extends AbstractTypeProducer<Double> {

    @Override
    protected Map<Class<?>, AbstractTypedTypeProducer<Double>> createTypeTransformer() {
        Map<Class<?>, AbstractTypedTypeProducer<Double>> result = new HashMap<>();
        // A char becomes its code point, so 'A' gives 65.0.
        result.put(Character.class, createTypeProducer(feedstock -> (Double) (double) ((Character) feedstock).charValue()));
        result.put(Byte.class, createTypeProducer(feedstock -> (Double) (double) ((Byte) feedstock).byteValue()));
        result.put(Short.class, createTypeProducer(feedstock -> (Double) (double) ((Short) feedstock).intValue()));
        result.put(Integer.class, createTypeProducer(feedstock -> Double.valueOf(feedstock.toString())));
        result.put(Long.class, createTypeProducer(feedstock -> Double.valueOf(feedstock.toString())));
        // Going through toString keeps the shortest decimal form, so 0.1f becomes "0.1" and then
        // 0.1, while plain widening would give 0.10000000149011612.
        result.put(Float.class, createTypeProducer(feedstock -> Double.valueOf(feedstock.toString())));
        result.put(Double.class, createTypeProducer(feedstock -> Double.valueOf(feedstock.toString())));
        result.put(String.class, createTypeProducer(feedstock -> Double.valueOf((String) feedstock)));
        result.put(BigDecimal.class, createTypeProducer(feedstock -> ((BigDecimal) feedstock).doubleValue()));
        result.put(BigInteger.class, createTypeProducer(feedstock -> ((BigInteger) feedstock).doubleValue()));
        // For any other class, toString must be text that Double.valueOf accepts, or a
        // NumberFormatException is thrown.
        result.put(Object.class, createTypeProducer(feedstock -> Double.valueOf(feedstock.toString())));
        return result;
    }

    @Override
    public Class<Double> getTargetClass() {
        return Double.class;
    }

}
