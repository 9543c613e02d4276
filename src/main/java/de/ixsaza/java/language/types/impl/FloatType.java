/*
 * Describes the Java primitive float as a shared instance and the conversions from a float
 * expression to other types, each made of prefix and suffix code around the expression and a
 * trailing number. Widening to double needs no code, and boxed targets wrap the value in a
 * constructor call. Narrowing targets use a cast, and their object forms box the cast value.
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

public final class FloatType extends AbstractNumericalPrimitveType implements
        IAtomarType, IPrimitiveType {

    public final static FloatType INSTANCE = new FloatType();

    @Override
    protected Map<Class<? extends IType>, ITypeConversion> constructTypeConversions() {
        final Map<Class<? extends IType>, ITypeConversion> c = new HashMap<Class<? extends IType>, ITypeConversion>();
        c.put(FloatType.class, ITypeConversion.TRIVIAL_IDENDITY);
        c.put(FloatObjType.class, SimpleTypeConversion.newWrapConversion("new " + Float.class.getName() + "(", ")", 0));
        // Java widens float to double implicitly, so this entry carries no wrapping strings.
        c.put(DoubleType.class, TypeCostUtil.createUpConversionIdentity(0));
        c.put(DoubleObjType.class, SimpleTypeConversion.newWrapUpConversion("new " + Double.class.getName() + "(", ")", 3));
        // The string form goes through the BigDecimal String constructor, so 0.1f yields 0.1
        // instead of the float's exact binary value.
        c.put(BigDecimalType.class, SimpleTypeConversion.newWrapUpConversion("new " + BigDecimal.class.getName() + "(\"\" + ", ")", 4));
        // Object targets get a boxed Float, not a Double.
        c.put(ObjectType.class, SimpleTypeConversion.newWrapUpConversion("new " + Float.class.getName() + "(", ")", 5));

        c.put(BigIntegerType.class, SimpleTypeConversion.newPrecisionLoss(BigInteger.class.getName() + ".valueOf((long) ", ")", 0));
        c.put(LongType.class, SimpleTypeConversion.newPrecisionLoss("(long) ", "", 1));
        c.put(LongObjType.class, SimpleTypeConversion.newPrecisionLoss("new " + Long.class.getName() + "((long) ", ")", 2));
        // A float to int cast truncates toward zero, so 2.7f gives 2 and -2.7f gives -2.
        c.put(IntType.class, SimpleTypeConversion.newPrecisionLoss("(int) ", "", 3));
        c.put(IntegerObjType.class, SimpleTypeConversion.newPrecisionLoss("new " + Integer.class.getName() + "((int) ", ")", 4));
        c.put(ShortType.class, SimpleTypeConversion.newPrecisionLoss("(short) ", "", 5));
        c.put(ShortObjType.class, SimpleTypeConversion.newPrecisionLoss("new " + Short.class.getName() + "((short) ", ")", 6));
        // Narrowing goes through int, so (byte) 200.0f gives 200 and then -56.
        c.put(ByteType.class, SimpleTypeConversion.newPrecisionLoss("(byte) ", "", 7));
        c.put(ByteObjType.class, SimpleTypeConversion.newPrecisionLoss("new " + Byte.class.getName() + "((byte) ", ")", 8));
        c.put(StringType.class, SimpleTypeConversion.newPrecisionLoss(String.class.getName() + ".valueOf(", ")", 9));
        return Collections.unmodifiableMap(c);
    }

    public String getFullyQualifiedName() {
        return float.class.getName();
    }

    public String getInitCode() {
        // The f suffix matters: 0.0 alone is a double literal and cannot be assigned to a float
        // variable.
        return "0.0f";
    }

    public IType getWrapperType() {
        return FloatObjType.INSTANCE;
    }

    public boolean isFloatingPointNumber() {
        return true;
    }

    @Override
    public int getValueRangeIndicator() {
        return 1;
    }

}
