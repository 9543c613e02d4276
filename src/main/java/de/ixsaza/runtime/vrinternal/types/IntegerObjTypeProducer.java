/*
 * Registers, for each source class, a conversion to Integer and names Integer as the target class.
 * Wider numbers are narrowed with intValue, strings are read through BigDecimal, and other classes
 * are parsed from their toString text.
 */
package de.ixsaza.runtime.vrinternal.types;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashMap;
import java.util.Map;

/**
 * Class IntegerObjTypeProducer can transform feedstock to
 * <b>Integer</b>
 *
 */
public class IntegerObjTypeProducer extends AbstractTypeProducer<Integer> {

    @Override
    protected Map<Class<?>, AbstractTypedTypeProducer<Integer>> createTypeTransformer() {
        Map<Class<?>, AbstractTypedTypeProducer<Integer>> result = new HashMap<>();
        result.put(Character.class, createTypeProducer(feedstock -> (Integer) (int) ((Character) feedstock).charValue()));
        result.put(Byte.class, createTypeProducer(feedstock -> (Integer) (int) ((Byte) feedstock).byteValue()));
        result.put(Short.class, createTypeProducer(feedstock -> ((Short) feedstock).intValue()));
        result.put(Integer.class, createTypeProducer(Integer.class::cast));
        // Long.intValue keeps only the low 32 bits, so 4294967297L gives 1.
        result.put(Long.class, createTypeProducer(feedstock -> ((Long) feedstock).intValue()));
        result.put(Float.class, createTypeProducer(feedstock -> ((Float) feedstock).intValue()));
        // The fraction is cut toward zero, so -3.9 gives -3. Values beyond the int range clamp to
        // its bounds, and NaN gives 0.
        result.put(Double.class, createTypeProducer(feedstock -> ((Double) feedstock).intValue()));
        // Parsing through BigDecimal accepts decimals and exponents and drops the fraction: "12.7"
        // gives 12 and "1e3" gives 1000, though Integer.valueOf would reject both.
        result.put(String.class, createTypeProducer(feedstock -> new BigDecimal((String) feedstock).intValue()));
        result.put(BigDecimal.class, createTypeProducer(feedstock -> ((BigDecimal) feedstock).intValue()));
        result.put(BigInteger.class, createTypeProducer(feedstock -> ((BigInteger) feedstock).intValue()));
        result.put(Object.class, createTypeProducer(feedstock -> Integer.valueOf(feedstock.toString())));
        return result;
    }

    @Override
    public Class<Integer> getTargetClass() {
        return Integer.class;
    }

}
