/*
 * Describes the boxed java.lang.Integer as a shared instance with its conversions to other types.
 * Unboxing and primitive targets append a value method such as .longValue(), while other boxed and
 * big-number targets call static helpers of the runtime class named by CONVERSIONS. Each
 * conversion carries a ConversionCost of a cost class and a number. Narrowing to Short, short,
 * Byte and byte, and conversion to String, count as precision loss.
 */
package de.ixsaza.java.language.types.impl;

import static de.ixsaza.java.language.types.ITypeConversion.COST_CLASS.WRAP_CONVERSION;
import static de.ixsaza.java.language.types.ITypeConversion.COST_CLASS.WRAP_UP_CONVERSION;

import de.ixsaza.java.language.types.AbstractNumericalObjectType;
import de.ixsaza.java.language.types.ConversionCost;
import de.ixsaza.java.language.types.IAtomarType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.IWrapperType;
import de.ixsaza.java.language.types.SimpleTypeConversion;
import de.ixsaza.java.language.types.util.TypeCostUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class IntegerObjType extends AbstractNumericalObjectType implements
        IAtomarType, IWrapperType {

    /**
     * Initialiser code is the text of a reference to a constant field of a runtime class.
     */
    private final static String INIT_CODE = "de.ixsaza.runtime.vrinternal.code.VRConstants.INTEGER_ZERO";

    /**
     * Compile-time constant, so it is set before INSTANCE below is constructed.
     */
    private final static String CONVERSIONS = "de.ixsaza.runtime.vrinternal.functions.IntegerConversions";
    public final static IntegerObjType INSTANCE = new IntegerObjType();

    @Override
    protected Map<Class<? extends IType>, ITypeConversion> constructTypeConversions() {
        final Map<Class<? extends IType>, ITypeConversion> c = new HashMap<Class<? extends IType>, ITypeConversion>();
        c.put(IntegerObjType.class, ITypeConversion.TRIVIAL_IDENDITY);
        // Unboxing with .intValue() throws NullPointerException at run time when the Integer is
        // null.
        c.put(IntType.class, new SimpleTypeConversion(new ConversionCost(WRAP_CONVERSION, 0), "", ".intValue()"));
        // The second ConversionCost argument is a plain number here; the wrap-up targets run from
        // 2 for Long to 9 for BigDecimal.
        c.put(LongObjType.class, new SimpleTypeConversion(new ConversionCost(WRAP_UP_CONVERSION, 2),
                CONVERSIONS + ".toLong(", ")"));
        c.put(LongType.class, new SimpleTypeConversion(new ConversionCost(WRAP_UP_CONVERSION, 3), "", ".longValue()"));
        c.put(BigIntegerType.class, new SimpleTypeConversion(new ConversionCost(WRAP_UP_CONVERSION, 4), CONVERSIONS + ".toBigInteger(", ")"));
        c.put(FloatObjType.class, new SimpleTypeConversion(new ConversionCost(WRAP_UP_CONVERSION, 5),
                CONVERSIONS + ".toFloat(", ")"));
        c.put(FloatType.class, new SimpleTypeConversion(new ConversionCost(WRAP_UP_CONVERSION, 6), "", ".floatValue()"));
        c.put(DoubleObjType.class, new SimpleTypeConversion(new ConversionCost(WRAP_UP_CONVERSION, 7),
                CONVERSIONS + ".toDouble(", ")"));
        c.put(DoubleType.class, new SimpleTypeConversion(new ConversionCost(WRAP_UP_CONVERSION, 8), "", ".doubleValue()"));
        c.put(BigDecimalType.class, new SimpleTypeConversion(new ConversionCost(WRAP_UP_CONVERSION, 9), CONVERSIONS + ".toBigDecimal(", ")"));
        // Object takes TypeCostUtil's up-conversion identity with 8 and no wrapping strings, as an
        // Integer already is an Object.
        c.put(ObjectType.class, TypeCostUtil.createUpConversionIdentity(8));
        c.put(ShortObjType.class, SimpleTypeConversion
                .newPrecisionLoss(CONVERSIONS + ".toShort(", ")", 0));
        // shortValue keeps the low 16 bits like a cast, so 70000 gives 4464.
        c.put(ShortType.class, SimpleTypeConversion.newPrecisionLoss("", ".shortValue()", 1));
        c.put(ByteObjType.class, SimpleTypeConversion.newPrecisionLoss(CONVERSIONS + ".toByte(", ")", 2));
        c.put(ByteType.class, SimpleTypeConversion.newPrecisionLoss("", ".byteValue()", 3));
        // With a static type of Integer, String.valueOf(Object) is chosen, so a null value gives
        // the text null instead of failing.
        c.put(StringType.class, SimpleTypeConversion.newPrecisionLoss(String.class.getName() + ".valueOf(", ")", 4));
        return Collections.unmodifiableMap(c);
    }

    public String getFullyQualifiedName() {
        return Integer.class.getName();
    }

    public String getInitCode() {
        return INIT_CODE;
    }

    public IType getPrimitiveType() {
        return IntType.INSTANCE;
    }

    public boolean isFloatingPointNumber() {
        return false;
    }

    @Override
    public int getValueRangeIndicator() {
        return 3;
    }

}
