/*
 * Describes the primitive long type for code generation. constructTypeConversions builds a
 * read-only table from target type class to conversion. Boxing goes to Long, widening to float,
 * double, their boxed forms, BigInteger, BigDecimal and Object, and narrowing emits casts to int,
 * short and byte or their boxed forms, or a String.valueOf call. Other members give the name long,
 * the literal 0 as initial code, and LongObjType as the wrapper.
 */
package de.ixsaza.java.language.types.impl;

import de.ixsaza.java.language.types.AbstractNumericalPrimitveType;
import de.ixsaza.java.language.types.IAtomarType;
import de.ixsaza.java.language.types.IPrimitiveType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.SimpleTypeConversion;
import de.ixsaza.java.language.types.util.TypeCostUtil;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Data type to represent {@code long}.
 */
public final class LongType extends AbstractNumericalPrimitveType implements IAtomarType, IPrimitiveType {

    /**
     * Singleton instance.
     */
    public static final LongType INSTANCE = new LongType();

    @Override
    protected Map<Class<? extends IType>, ITypeConversion> constructTypeConversions() {
        Map<Class<? extends IType>, ITypeConversion> c = new HashMap<Class<? extends IType>, ITypeConversion>();
        c.put(getClass(), ITypeConversion.TRIVIAL_IDENDITY);
        // Boxing wraps the expression, so x becomes new java.lang.Long(x), at cost 0.
        c.put(LongObjType.class, SimpleTypeConversion.newWrapConversion("new " + Long.class.getName() + "(", ")", 0));
        c.put(BigIntegerType.class, SimpleTypeConversion.newWrapUpConversion(BigInteger.class.getName() + ".valueOf(", ")", 2));
        // float and double get only a cost, 1 and 3, with no wrapper text, because Java widens
        // long to them implicitly; their boxed forms cost 4 and 6.
        c.put(FloatType.class, TypeCostUtil.createUpConversionIdentity(1));
        c.put(FloatObjType.class, SimpleTypeConversion.newWrapUpConversion("new " + Float.class.getName() + "(", ")", 4));
        c.put(DoubleType.class, TypeCostUtil.createUpConversionIdentity(3));
        c.put(DoubleObjType.class, SimpleTypeConversion.newWrapUpConversion("new " + Double.class.getName() + "(", ")", 6));
        c.put(BigDecimalType.class,
                SimpleTypeConversion.newWrapUpConversion(BigDecimal.class.getName() + ".valueOf(", ")", 7));
        // Object is reached by boxing into a Long first, at the highest widening cost, 8.
        c.put(ObjectType.class, SimpleTypeConversion.newWrapUpConversion("new " + Long.class.getName() + "(", ")", 8));
        // Narrowing emits a cast such as (int) x, or boxes the cast value as new
        // java.lang.Integer((int) x); costs run from 0 for int to 5 for Byte.
        c.put(IntType.class,
                SimpleTypeConversion.newPrecisionLoss("(int) ", "", 0));
        c.put(IntegerObjType.class,
                SimpleTypeConversion.newPrecisionLoss("new " + Integer.class.getName() + "((int) ", ")", 1));
        c.put(ShortType.class,
                SimpleTypeConversion.newPrecisionLoss("(short) ", "", 2));
        c.put(ShortObjType.class,
                SimpleTypeConversion.newPrecisionLoss("new " + Short.class.getName() + "((short) ", ")", 3));
        c.put(ByteType.class,
                SimpleTypeConversion.newPrecisionLoss("(byte) ", "", 4));
        c.put(ByteObjType.class,
                SimpleTypeConversion.newPrecisionLoss("new " + Byte.class.getName() + "((byte) ", ")", 5));
        c.put(StringType.class,
                SimpleTypeConversion.newPrecisionLoss(String.class.getName() + ".valueOf(", ")", 6));
        // Wrapped read-only so the returned table cannot be altered.
        return Collections.unmodifiableMap(c);
    }

    @Override
    public String getFullyQualifiedName() {
        return long.class.getName();
    }

    @Override
    public String getInitCode() {
        // A literal zero is valid initial code for a long.
        return "0";
    }

    @Override
    public IType getWrapperType() {
        return LongObjType.INSTANCE;
    }

    @Override
    public boolean isFloatingPointNumber() {
        return false;
    }

    @Override
    public int getValueRangeIndicator() {
        return 4;
    }

}
