/*
 * Describes the boxed java.lang.Float type as a shared instance, together with the conversions
 * from a Float expression to other types. Unboxing and widening to primitives append a value
 * method such as .doubleValue(), while conversions to other boxed or big-number types call static
 * helpers in a runtime class named by CONVERSIONS. Targets split into wrap and wrap-up
 * conversions, which keep the value, and precision-loss ones to integral types and String.
 */
package de.ixsaza.java.language.types.impl;

import de.ixsaza.java.language.types.AbstractNumericalObjectType;
import de.ixsaza.java.language.types.IAtomarType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.IWrapperType;
import de.ixsaza.java.language.types.SimpleTypeConversion;
import de.ixsaza.java.language.types.util.TypeCostUtil;

import java.util.HashMap;
import java.util.Map;

public final class FloatObjType extends AbstractNumericalObjectType implements
        IAtomarType, IWrapperType {

    /**
     * Initialiser code is the text of a reference to a constant field of a runtime class.
     */
    private final static String INIT_CODE = "de.ixsaza.runtime.vrinternal.code.VRConstants.FLOAT_ZERO";

    /**
     * A compile-time constant, so it is already set when INSTANCE below is built, whatever the
     * order of the static fields.
     */
    private final static String CONVERSIONS = "de.ixsaza.runtime.vrinternal.functions.FloatConversions";
    public final static FloatObjType INSTANCE = new FloatObjType();

    @Override
    protected Map<Class<? extends IType>, ITypeConversion> constructTypeConversions() {
        final Map<Class<? extends IType>, ITypeConversion> fTypeConversions = new HashMap<Class<? extends IType>, ITypeConversion>();
        // getClass() is FloatObjType.class here, since the class is final.
        fTypeConversions.put(getClass(), ITypeConversion.TRIVIAL_IDENDITY);
        // Unboxing through .floatValue() throws NullPointerException at run time when the Float
        // expression is null.
        fTypeConversions.put(FloatType.class, SimpleTypeConversion.newWrapConversion("", ".floatValue()", 1));
        fTypeConversions.put(DoubleObjType.class, SimpleTypeConversion.newWrapUpConversion(CONVERSIONS + ".toDouble(", ")", 2));
        fTypeConversions.put(DoubleType.class, SimpleTypeConversion.newWrapUpConversion("", ".doubleValue()", 3));
        fTypeConversions.put(BigDecimalType.class, SimpleTypeConversion.newWrapUpConversion(CONVERSIONS + ".toBigDecimal(", ")", 4));
        // No wrapping strings are given, as a Float already is an Object.
        fTypeConversions.put(ObjectType.class, TypeCostUtil.createUpConversionIdentity(3));

        fTypeConversions.put(BigIntegerType.class, SimpleTypeConversion.newPrecisionLoss(CONVERSIONS + ".toBigInteger(", ")", 0));
        fTypeConversions.put(LongObjType.class, SimpleTypeConversion.newPrecisionLoss(CONVERSIONS + ".toLong(", ")", 1));
        // Float.longValue truncates like a (long) cast, so 2.9f gives 2.
        fTypeConversions.put(LongType.class, SimpleTypeConversion.newPrecisionLoss("", ".longValue()", 2));
        fTypeConversions.put(IntegerObjType.class, SimpleTypeConversion.newPrecisionLoss(CONVERSIONS + ".toInteger(", ")", 3));
        fTypeConversions.put(IntType.class, SimpleTypeConversion.newPrecisionLoss("", ".intValue()", 4));
        fTypeConversions.put(ShortObjType.class, SimpleTypeConversion.newPrecisionLoss(CONVERSIONS + ".toShort(", ")", 5));
        fTypeConversions.put(ShortType.class, SimpleTypeConversion.newPrecisionLoss("", ".shortValue()", 6));
        fTypeConversions.put(ByteObjType.class, SimpleTypeConversion.newPrecisionLoss(CONVERSIONS + ".toByte(", ")", 7));
        fTypeConversions.put(ByteType.class, SimpleTypeConversion.newPrecisionLoss("", ".byteValue()", 8));
        fTypeConversions.put(StringType.class, SimpleTypeConversion.newPrecisionLoss(String.class.getName() + ".valueOf(", ")", 9));
        return fTypeConversions;
    }

    public String getFullyQualifiedName() {
        return Float.class.getName();
    }

    public String getInitCode() {
        return INIT_CODE;
    }

    public IType getPrimitiveType() {
        return FloatType.INSTANCE;
    }

    public boolean isFloatingPointNumber() {
        return true;
    }

    @Override
    public int getValueRangeIndicator() {
        return 1;
    }

}
