/*
 * Describes the Java primitive double as one shared instance and lists, per target type class, the
 * conversion that turns a double expression into that type. Each conversion is built from a prefix
 * and a suffix string placed around the source expression, plus a trailing number. The wrap and
 * wrap-up conversions go to the boxed, decimal and Object targets, and the precision-loss
 * conversions go to narrower numbers and String.
 */
package de.ixsaza.java.language.types.impl;

import de.ixsaza.java.language.types.AbstractNumericalPrimitveType;
import de.ixsaza.java.language.types.IAtomarType;
import de.ixsaza.java.language.types.IPrimitiveType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.SimpleTypeConversion;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class DoubleType extends AbstractNumericalPrimitveType implements
        IAtomarType, IPrimitiveType {

    public final static DoubleType INSTANCE = new DoubleType();

    @Override
    protected Map<Class<? extends IType>, ITypeConversion> constructTypeConversions() {
        final Map<Class<? extends IType>, ITypeConversion> c = new HashMap<Class<? extends IType>, ITypeConversion>();
        c.put(DoubleType.class, ITypeConversion.TRIVIAL_IDENDITY);
        // Boxing: around an expression x the two strings give new java.lang.Double(x).
        c.put(DoubleObjType.class, SimpleTypeConversion.newWrapConversion("new " + Double.class.getName() + "(", ")", 0));
        // Concatenating with a string first makes the BigDecimal String constructor parse the
        // printed form, so 0.1 yields 0.1 rather than the longer exact binary value.
        c.put(BigDecimalType.class, SimpleTypeConversion.newWrapUpConversion("new " + BigDecimal.class.getName() + "(\"\" + ", ")", 2));
        c.put(ObjectType.class, SimpleTypeConversion.newWrapUpConversion("new " + Double.class.getName() + "(", ")", 3));

        c.put(FloatType.class, SimpleTypeConversion.newPrecisionLoss("(float) ", "", 0));
        c.put(FloatObjType.class, SimpleTypeConversion.newPrecisionLoss("new " + Float.class.getName() + "((float) ", ")", 1));
        // The (long) cast drops the fraction before BigInteger.valueOf, so 3.9 becomes 3; values
        // beyond the long range saturate at its limits and NaN becomes 0.
        c.put(BigIntegerType.class, SimpleTypeConversion.newPrecisionLoss(BigInteger.class.getName() + ".valueOf((long) ", ")", 2));
        c.put(LongType.class, SimpleTypeConversion.newPrecisionLoss("(long) ", "", 3));
        c.put(LongObjType.class, SimpleTypeConversion.newPrecisionLoss("new " + Long.class.getName() + "((long) ", ")", 4));
        c.put(IntType.class, SimpleTypeConversion.newPrecisionLoss("(int) ", "", 5));
        c.put(IntegerObjType.class, SimpleTypeConversion.newPrecisionLoss("new " + Integer.class.getName() + "((int) ", ")", 6));
        c.put(ShortType.class, SimpleTypeConversion.newPrecisionLoss("(short) ", "", 7));
        c.put(ShortObjType.class, SimpleTypeConversion.newPrecisionLoss("new " + Short.class.getName() + "((short) ", ")", 8));
        // Java narrows double to byte through int, so (byte) 300.0 gives 300 and then 44.
        c.put(ByteType.class, SimpleTypeConversion.newPrecisionLoss("(byte) ", "", 9));
        c.put(ByteObjType.class, SimpleTypeConversion.newPrecisionLoss("new " + Byte.class.getName() + "((byte) ", ")", 10));
        c.put(StringType.class, SimpleTypeConversion.newPrecisionLoss(String.class.getName() + ".valueOf(", ")", 11));
        // The map is wrapped read-only, so callers cannot add or replace conversions.
        return Collections.unmodifiableMap(c);
    }

    public String getFullyQualifiedName() {
        return double.class.getName();
    }

    public String getInitCode() {
        return "0.0";
    }

    public IType getWrapperType() {
        return DoubleObjType.INSTANCE;
    }

    public boolean isFloatingPointNumber() {
        return true;
    }

    @Override
    public int getValueRangeIndicator() {
        return 2;
    }

}
