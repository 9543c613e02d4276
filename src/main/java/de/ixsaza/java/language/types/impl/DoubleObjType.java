/*
 * Describes java.lang.Double as an immutable floating-point wrapper over DoubleType.
 * constructTypeConversions builds a map from target class to conversion. Unboxing and BigDecimal
 * are listed as plain or widening conversions, while every narrower numeric target and String are
 * listed as precision losses. Boxed and big-number targets are reached through static helpers in
 * the class named by CONVERSIONS, and primitive targets use Double's own accessor methods. The map
 * is wrapped as unmodifiable before it is returned.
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
 * final (immutable)
 */
public final class DoubleObjType extends AbstractNumericalObjectType implements IAtomarType, IWrapperType {

    private static final String INIT_CODE = "de.ixsaza.runtime.vrinternal.code.VRConstants.DOUBLE_ZERO"; //$NON-NLS-1$
    /**
     * Class holding the static toX helpers used for boxed and big-number targets.
     */
    private static final String CONVERSIONS = "de.ixsaza.runtime.vrinternal.functions.DoubleConversions";//$NON-NLS-1$

    public static final DoubleObjType INSTANCE = new DoubleObjType();

    @Override
    protected Map<Class<? extends IType>, ITypeConversion> constructTypeConversions() {
        Map<Class<? extends IType>, ITypeConversion> c = new HashMap<>();
        c.put(DoubleObjType.class, ITypeConversion.TRIVIAL_IDENDITY);

        // Widening to Object needs no code, only a cost of 1.
        c.put(ObjectType.class,
                TypeCostUtil.createUpConversionIdentity(1));

        // auto conversion
        c.put(DoubleType.class, SimpleTypeConversion.newWrapConversion(
                "", ".doubleValue()", 1)); //$NON-NLS-1$ //$NON-NLS-2$
        // For d the code is ...DoubleConversions.toBigDecimal(d).
        c.put(BigDecimalType.class, SimpleTypeConversion.newWrapUpConversion(
                CONVERSIONS + ".toBigDecimal(", ")", 2)); //$NON-NLS-1$ //$NON-NLS-2$

        // The narrowing figures rise as targets get narrower: Float 0/1, BigInteger 2, Long 3/4,
        // Integer 5/6, Short 7/8, Byte 9/10 and String 11. Each primitive sits one above its boxed
        // form.
        c.put(FloatObjType.class, SimpleTypeConversion.newPrecisionLoss(
                CONVERSIONS + ".toFloat(", ")", 0)); //$NON-NLS-1$ //$NON-NLS-2$
        // With the empty prefix, d becomes d.floatValue(), which unboxes and narrows; a null d
        // throws NullPointerException at runtime.
        c.put(FloatType.class, SimpleTypeConversion.newPrecisionLoss(
                "", ".floatValue()", 1)); //$NON-NLS-1$ //$NON-NLS-2$

        c.put(BigIntegerType.class, SimpleTypeConversion.newPrecisionLoss(
                CONVERSIONS + ".toBigInteger(", ")", 2)); //$NON-NLS-1$ //$NON-NLS-2$

        c.put(LongObjType.class, SimpleTypeConversion.newPrecisionLoss(
                CONVERSIONS + ".toLong(", ")", 3)); //$NON-NLS-1$ //$NON-NLS-2$
        c.put(LongType.class, SimpleTypeConversion.newPrecisionLoss(
                "", ".longValue()", 4)); //$NON-NLS-1$ //$NON-NLS-2$

        c.put(IntegerObjType.class, SimpleTypeConversion.newPrecisionLoss(
                CONVERSIONS + ".toInteger(", ")", 5)); //$NON-NLS-1$ //$NON-NLS-2$
        c.put(IntType.class, SimpleTypeConversion.newPrecisionLoss(
                "", ".intValue()", 6)); //$NON-NLS-1$ //$NON-NLS-2$

        c.put(ShortObjType.class, SimpleTypeConversion.newPrecisionLoss(
                CONVERSIONS + ".toShort(", ")", 7)); //$NON-NLS-1$ //$NON-NLS-2$
        c.put(ShortType.class, SimpleTypeConversion.newPrecisionLoss(
                "", ".shortValue()", 8)); //$NON-NLS-1$ //$NON-NLS-2$

        c.put(ByteObjType.class, SimpleTypeConversion.newPrecisionLoss(
                CONVERSIONS + ".toByte(", ")", 9)); //$NON-NLS-1$ //$NON-NLS-2$

        // byteValue narrows like a (byte) cast through int, so 300.0 becomes 44.
        c.put(ByteType.class, SimpleTypeConversion.newPrecisionLoss(
                "", ".byteValue()", 10)); //$NON-NLS-1$ //$NON-NLS-2$

        // precision loss conversion
        c.put(StringType.class, SimpleTypeConversion.newPrecisionLoss(
                String.class.getName() + ".valueOf(", ")", 11)); //$NON-NLS-1$ //$NON-NLS-2$

        // Callers get a read-only view, and any put on it throws UnsupportedOperationException.
        return Collections.unmodifiableMap(c);
    }

    @Override
    public String getFullyQualifiedName() {
        return Double.class.getName();
    }

    @Override
    public String getInitCode() {
        return INIT_CODE;
    }

    @Override
    public IType getPrimitiveType() {
        return DoubleType.INSTANCE;
    }

    @Override
    public boolean isFloatingPointNumber() {
        return true;
    }

    @Override
    public int getValueRangeIndicator() {
        // Returns 2 for Double, against 1 for ByteType.
        return 2;
    }

}
