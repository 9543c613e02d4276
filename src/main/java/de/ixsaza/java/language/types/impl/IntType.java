/*
 * Describes the Java primitive int as a shared instance and builds its conversion table once in
 * the private constructor, keeping it in a field that getTypeConversion reads by the target's
 * class. Each cost is spelled out as a ConversionCost of a cost class plus an offset from that
 * class's base cost, rather than through the factory calls used by the sibling types. Widening to
 * long, float and double needs no wrapping strings, and boxed, big-number and Object targets wrap
 * the value in a constructor or valueOf call. Narrowing to short and byte, and conversion to
 * String, count as precision loss.
 */
package de.ixsaza.java.language.types.impl;

import static de.ixsaza.java.language.types.ITypeConversion.COST_CLASS.PRECISION_LOSS;
import static de.ixsaza.java.language.types.ITypeConversion.COST_CLASS.WRAP_CONVERSION;
import static de.ixsaza.java.language.types.ITypeConversion.COST_CLASS.WRAP_UP_CONVERSION;

import de.ixsaza.java.language.types.AbstractNumericalPrimitveType;
import de.ixsaza.java.language.types.ConversionCost;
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

public final class IntType extends AbstractNumericalPrimitveType implements
        IAtomarType, IPrimitiveType {

    public final static IntType INSTANCE = new IntType();
    /**
     * Filled once in the constructor and never changed, as the stored map is read-only.
     */
    private final Map<Class<? extends IType>, ITypeConversion> typeConversions;

    /**
     * Private, so INSTANCE is the only object.
     */
    private IntType() {
        super();
        this.typeConversions  = constructTypeConversions();
    }

    @Override
    protected Map<Class<? extends IType>, ITypeConversion> constructTypeConversions() {
        final Map<Class<? extends IType>, ITypeConversion> c = new HashMap<Class<? extends IType>, ITypeConversion>();
        c.put(IntType.class, ITypeConversion.TRIVIAL_IDENDITY);
        c.put(IntegerObjType.class, new SimpleTypeConversion(new ConversionCost(WRAP_CONVERSION), "new " + Integer.class.getName() + "(", ")"));
        c.put(LongType.class, TypeCostUtil.createUpConversionIdentity(0));
        c.put(LongObjType.class,
                new SimpleTypeConversion(new ConversionCost(WRAP_UP_CONVERSION), "new " + Long.class.getName() + "(", ")"));
        // Within WRAP_UP_CONVERSION the offsets above the base cost are 1 for BigInteger, 3 for
        // Float, 5 for Double, 6 for BigDecimal and 7 for Object.
        c.put(
                BigIntegerType.class,
                new SimpleTypeConversion(new ConversionCost(WRAP_UP_CONVERSION,
                        WRAP_UP_CONVERSION.getBaseCost() + 1), BigInteger.class.getName() + ".valueOf(", ")"));
        c.put(FloatType.class, TypeCostUtil.createUpConversionIdentity(4));
        c.put(
                FloatObjType.class,
                new SimpleTypeConversion(new ConversionCost(WRAP_UP_CONVERSION,
                        WRAP_UP_CONVERSION.getBaseCost() + 3), "new " + Float.class.getName() + "(", ")"));
        c.put(DoubleType.class, TypeCostUtil.createUpConversionIdentity(6));
        c.put(
                DoubleObjType.class,
                new SimpleTypeConversion(new ConversionCost(WRAP_UP_CONVERSION,
                        WRAP_UP_CONVERSION.getBaseCost() + 5), "new " + Double.class.getName() + "(", ")"));
        // BigDecimal has an int constructor, so the value converts exactly.
        c.put(
                BigDecimalType.class,
                new SimpleTypeConversion(new ConversionCost(WRAP_UP_CONVERSION,
                        WRAP_UP_CONVERSION.getBaseCost() + 6), "new " + BigDecimal.class.getName() + "(", ")"));
        c.put(
                ObjectType.class,
                new SimpleTypeConversion(new ConversionCost(WRAP_UP_CONVERSION,
                        WRAP_UP_CONVERSION.getBaseCost() + 7), "new " + Integer.class.getName() + "(", ")"));
        // Casting keeps the low 16 bits, so (short) 70000 gives 4464; the byte entries keep 8
        // bits, so (byte) 300 gives 44.
        c.put(ShortType.class, new SimpleTypeConversion(new ConversionCost(PRECISION_LOSS, PRECISION_LOSS.getBaseCost()), "(short) ", ""));
        c.put(ShortObjType.class,
                new SimpleTypeConversion(new ConversionCost(PRECISION_LOSS, PRECISION_LOSS.getBaseCost() + 1), "new " + Short.class.getName() + "((short) ", ")"));
        c.put(ByteType.class, new SimpleTypeConversion(new ConversionCost(PRECISION_LOSS, PRECISION_LOSS.getBaseCost() + 2), "(byte) ", ""));
        c.put(ByteObjType.class,
                new SimpleTypeConversion(new ConversionCost(PRECISION_LOSS, PRECISION_LOSS.getBaseCost() + 3), "new " + Byte.class.getName() + "((byte) ", ")"));
        c.put(StringType.class,
                new SimpleTypeConversion(new ConversionCost(PRECISION_LOSS, PRECISION_LOSS.getBaseCost() + 4), String.class.getName() + ".valueOf(", ")"));
        return Collections.unmodifiableMap(c);
    }

    @Override
    public ITypeConversion getTypeConversion(final IType to) {
        // Looks up the exact runtime class of the target, so a target with no entry yields null.
        return typeConversions.get(to.getClass());
    }

    @Override
    public String toString() {
        return int.class.getName();
    }

    public String getFullyQualifiedName() {
        return toString();
    }

    public String getInitCode() {
        return "0";
    }

    @Override
    public boolean isPrimitive() {
        return true;
    }

    public IType getWrapperType() {
        return IntegerObjType.INSTANCE;
    }

    public boolean isImmutable() {
        return false;
    }

    public boolean isFloatingPointNumber() {
        return false;
    }

    @Override
    public int getValueRangeIndicator() {
        // Same indicator 3 as IntegerObjType; DoubleType returns 2 and both float types return 1.
        return 3;
    }

}
