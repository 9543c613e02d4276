/*
 * Describes the boxed Long type for code generation. constructTypeConversions builds a read-only
 * table from target type class to conversion. It covers unwrapping to long, widening to larger
 * numeric types and Object, and precision-losing conversions to smaller integers and String. Other
 * members give the name java.lang.Long, a runtime constant as the initial value, long as the
 * primitive counterpart, and the value range indicator that LongType also uses.
 */
package de.ixsaza.java.language.types.impl;

import de.ixsaza.java.language.types.AbstractNumericalObjectType;
import de.ixsaza.java.language.types.IAtomarType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.IWrapperType;
import de.ixsaza.java.language.types.SimpleTypeConversion;
import de.ixsaza.java.language.types.util.TypeCostUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Data type to represent {@link Long}.
 */
public final class LongObjType extends AbstractNumericalObjectType implements IAtomarType, IWrapperType {
    /**
     * Generated initialisation refers to this runtime constant rather than to a literal.
     */
    private static final String INIT_CODE = "de.ixsaza.runtime.vrinternal.code.VRConstants.LONG_ZERO";
    private static final String LONG_VALUE = ".longValue()";
    private static final String CONVERSIONS = "de.ixsaza.runtime.vrinternal.functions.LongConversions";

    /**
     * Singleton instance.
     */
    public static final LongObjType INSTANCE = new LongObjType();

    @Override
    protected Map<Class<? extends IType>, ITypeConversion> constructTypeConversions() {
        Map<Class<? extends IType>, ITypeConversion> c = new HashMap<Class<? extends IType>, ITypeConversion>();
        c.put(getClass(), ITypeConversion.TRIVIAL_IDENDITY);
        // Unboxing adds only a suffix, so an expression x becomes x.longValue(), at cost 0.
        c.put(LongType.class, SimpleTypeConversion.newWrapConversion("", LONG_VALUE, 0));
        // Widening targets cost 2 to 7, from BigInteger up to BigDecimal. Boxed targets go through
        // LongConversions helpers, and primitive targets use plain xxxValue() suffixes.
        c.put(BigIntegerType.class, SimpleTypeConversion.newWrapUpConversion(CONVERSIONS + ".toBigInteger(", ")", 2));
        c.put(FloatObjType.class, SimpleTypeConversion.newWrapUpConversion(CONVERSIONS + ".toFloat(", ")", 3));
        c.put(FloatType.class, SimpleTypeConversion.newWrapUpConversion("", ".floatValue()", 4));
        c.put(DoubleObjType.class, SimpleTypeConversion.newWrapUpConversion(CONVERSIONS + ".toDouble(", ")", 5));
        c.put(DoubleType.class, SimpleTypeConversion.newWrapUpConversion("", ".doubleValue()", 6));
        c.put(BigDecimalType.class, SimpleTypeConversion.newWrapUpConversion(CONVERSIONS + ".toBigDecimal(", ")", 7));
        // Object is reached by an up-conversion identity of cost 6, with no wrapper text, since a
        // Long already is an Object.
        c.put(ObjectType.class, TypeCostUtil.createUpConversionIdentity(6));
        // Narrowing targets cost from 0 for Integer up to 5 for byte, and 6 for String; for
        // example, int is reached as x.intValue().
        c.put(IntegerObjType.class,
                SimpleTypeConversion.newPrecisionLoss(CONVERSIONS + ".toInteger(", ")", 0));
        c.put(IntType.class, SimpleTypeConversion.newPrecisionLoss("", ".intValue()", 1));
        c.put(ShortObjType.class,
                SimpleTypeConversion.newPrecisionLoss(CONVERSIONS + ".toShort(", ")", 2));
        c.put(ShortType.class, SimpleTypeConversion.newPrecisionLoss("", ".shortValue()", 3));
        c.put(ByteObjType.class,
                SimpleTypeConversion.newPrecisionLoss(CONVERSIONS + ".toByte(", ")", 4));
        c.put(ByteType.class, SimpleTypeConversion.newPrecisionLoss("", ".byteValue()", 5));
        c.put(StringType.class, SimpleTypeConversion.newPrecisionLoss(String.class.getName() + ".valueOf(", ")", 6));
        // Wrapped read-only so the returned table cannot be altered.
        return Collections.unmodifiableMap(c);
    }

    @Override
    public String getFullyQualifiedName() {
        return Long.class.getName();
    }

    @Override
    public String getInitCode() {
        return INIT_CODE;
    }

    @Override
    public IType getPrimitiveType() {
        return LongType.INSTANCE;
    }

    @Override
    public boolean isFloatingPointNumber() {
        return false;
    }

    @Override
    public int getValueRangeIndicator() {
        // Same indicator as LongType.
        return 4;
    }
}
