/*
 * Describes the primitive byte type for a code generator: its name, its default-value code and the
 * table of conversions from byte to other types. constructTypeConversions fills a map keyed by the
 * target type's class. Each entry carries a cost, and for non-trivial targets also a prefix and a
 * suffix of Java source that go around a byte expression. Widening to other primitives needs no
 * code. Boxed, big-number, Object and String targets are reached through constructor or valueOf
 * calls.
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
import java.util.HashMap;
import java.util.Map;

/**
 * primitive
 */
public final class ByteType extends AbstractNumericalPrimitveType implements IAtomarType, IPrimitiveType {
    
    /**
     * Shared suffix that closes the parenthesis opened by each generated prefix below.
     */
    private static final String RPAREN = ")"; //$NON-NLS-1$
    private static final String NEW = "new "; //$NON-NLS-1$

    public static final ByteType INSTANCE = new ByteType();
    
    @Override
    protected Map<Class<? extends IType>, ITypeConversion> constructTypeConversions() {
        Map<Class<? extends IType>, ITypeConversion> typeConversions = new HashMap<Class<? extends IType>, ITypeConversion>();

        typeConversions.put(getClass(), ITypeConversion.TRIVIAL_IDENDITY);
        // Around an expression x the prefix and suffix read new java.lang.Byte((byte) x). The cast
        // pins the argument to byte, because the Byte constructor takes only a byte or a String.
        typeConversions.put(ByteObjType.class, SimpleTypeConversion.newWrapConversion(
                melt(NEW, Byte.class, "((byte)"), RPAREN, 0)); //$NON-NLS-1$

        // Widening byte to short is implicit in Java, so this entry emits no code. The trailing
        // figures grow with target width (short 0, int 2, long 4, float 7, double 9), and each
        // boxed target sits three above its primitive.
        typeConversions.put(ShortType.class, TypeCostUtil.createUpConversionIdentity(0));
        // For x the generated code is new java.lang.Short((short) x).
        typeConversions.put(ShortObjType.class, SimpleTypeConversion.newWrapUpConversion(
                melt(NEW, Short.class, "((short) "), RPAREN, 3)); //$NON-NLS-1$

        typeConversions.put(IntType.class, TypeCostUtil.createUpConversionIdentity(2));
        typeConversions.put(IntegerObjType.class, SimpleTypeConversion.newWrapUpConversion(
                melt(NEW, Integer.class, "("), RPAREN, 5)); //$NON-NLS-1$

        typeConversions.put(LongType.class, TypeCostUtil.createUpConversionIdentity(4));
        typeConversions.put(LongObjType.class, SimpleTypeConversion.newWrapUpConversion(
                melt(NEW, Long.class, "("), RPAREN, 7)); //$NON-NLS-1$
        // BigInteger.valueOf takes a long, so the byte widens implicitly and the code is
        // java.math.BigInteger.valueOf(x).
        typeConversions.put(BigIntegerType.class, SimpleTypeConversion.newWrapUpConversion(
                BigInteger.class.getName() + ".valueOf(", RPAREN, 8)); //$NON-NLS-1$
        
        typeConversions.put(FloatType.class, TypeCostUtil.createUpConversionIdentity(7));
        typeConversions.put(FloatObjType.class, SimpleTypeConversion.newWrapUpConversion(
                melt(NEW, Float.class, "("), RPAREN, 10)); //$NON-NLS-1$
        
        typeConversions.put(DoubleType.class, TypeCostUtil.createUpConversionIdentity(9));
        typeConversions.put(DoubleObjType.class, SimpleTypeConversion.newWrapUpConversion(
                melt(NEW, Double.class, "("), RPAREN, 12)); //$NON-NLS-1$
        // For a byte argument, overload resolution picks BigDecimal.valueOf(long) over
        // valueOf(double), so no floating-point step is involved.
        typeConversions.put(BigDecimalType.class, SimpleTypeConversion.newWrapUpConversion(
                BigDecimal.class.getName() + ".valueOf(", RPAREN, 13)); //$NON-NLS-1$

        // Object targets box to Byte with the same code as the ByteObjType entry, but at 14, the
        // highest figure in this table.
        typeConversions.put(ObjectType.class, SimpleTypeConversion.newWrapUpConversion(
                melt(NEW, Byte.class, "((byte)"), RPAREN, 14)); //$NON-NLS-1$

        // String is reached through String.valueOf, where the byte widens to the int overload. It
        // is filed as a precision loss rather than a widening.
        typeConversions.put(StringType.class, SimpleTypeConversion.newPrecisionLoss(
                String.class.getName() + ".valueOf(", RPAREN, 0)); //$NON-NLS-1$

        return typeConversions;
    }
    
    /**
     * Concatenates the prefix, the class's binary name and the suffix; for example NEW,
     * Integer.class and "(" give "new java.lang.Integer(".
     */
    private static String melt(String pre, Class<?> clazz, String post) {
        StringBuilder sb = new StringBuilder();
        sb.append(pre).append(clazz.getName()).append(post);
        return sb.toString();
    }

    @Override
    public String toString() {
        // byte.class.getName() is "byte", so toString and getFullyQualifiedName return the same
        // text.
        return byte.class.getName();
    }

    @Override
    public String getFullyQualifiedName() {
        return byte.class.getName();
    }

    @Override
    public String getInitCode() {
        // The cast turns the int literal 0 into a byte expression for use as an initial value.
        return "(byte) 0"; //$NON-NLS-1$
    }

    @Override
    public IType getWrapperType() {
        return ByteObjType.INSTANCE;
    }

    @Override
    public boolean isFloatingPointNumber() {
        return false;
    }

    @Override
    public int getValueRangeIndicator() {
        // Returns 1 for byte, while DoubleObjType returns 2; the figure belongs to the type, not
        // to any single conversion.
        return 1;
    }

}
