/*
 * Registers, for each source class, a conversion to Short and names Short as the target class.
 * Numeric inputs are first taken as an int and then cast to short, which keeps the low 16 bits.
 * Strings and other classes are parsed by Short.valueOf, which checks the range instead of
 * wrapping.
 */
package de.ixsaza.runtime.vrinternal.types;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

/**
 * Class ShortObjTypeProducer can transform feedstock to <b>Short</b>
 *
 */
public class ShortObjTypeProducer extends AbstractTypeProducer<Short> {

    @Override
    protected Map<Class<?>, AbstractTypedTypeProducer<Short>> createTypeTransformer() {
        Map<Class<?>, AbstractTypedTypeProducer<Short>> result = new HashMap<>();
        result.put(Character.class, createTypeProducer(feedstock -> (Short) (short) ((Character) feedstock).charValue()));
        result.put(Byte.class, createTypeProducer(feedstock -> (Short) (short) ((Byte) feedstock).byteValue()));
        result.put(Short.class, createTypeProducer(feedstock -> (Short) (short) ((Short) feedstock).intValue()));
        result.put(Integer.class, createTypeProducer(feedstock -> (Short) (short) ((Integer) feedstock).intValue()));
        // Long.intValue keeps the low 32 bits and the short cast keeps the low 16, so 70000L gives
        // 4464.
        result.put(Long.class, createTypeProducer(feedstock -> (Short) (short) ((Long) feedstock).intValue()));
        result.put(Float.class, createTypeProducer(feedstock -> (Short) (short) ((Float) feedstock).intValue()));
        // The fraction is dropped first and then the value wraps, so 40000.5 gives 40000 and then
        // -25536.
        result.put(Double.class, createTypeProducer(feedstock -> (Short) (short) ((Double) feedstock).intValue()));
        // Out-of-range text such as "40000" throws NumberFormatException here instead of wrapping.
        result.put(String.class, createTypeProducer(feedstock -> Short.valueOf((String) feedstock)));
        result.put(BigDecimal.class, createTypeProducer(feedstock -> (Short) (short) ((BigDecimal) feedstock).intValue()));
        result.put(BigInteger.class, createTypeProducer(feedstock -> (Short) (short) ((BigInteger) feedstock).intValue()));
        result.put(Object.class, createTypeProducer(feedstock -> Short.valueOf(feedstock.toString())));
        return result;
    }

    @Override
    public Class<Short> getTargetClass() {
        return Short.class;
    }

}
