/*
 * Models java.lang.Object as a singleton whose conversions to other types are either casts or
 * calls into the runtime's ConversionFunctions. Structured and multiple target types get a cast
 * built on the spot. Every other target is looked up by its exact class in a fixed table built
 * once when the instance is created. Targets missing from the table, including subclasses of
 * listed classes, get null.
 */
package de.ixsaza.java.language.types.impl;

import de.ixsaza.java.language.types.AbstractType;
import de.ixsaza.java.language.types.ConversionCost;
import de.ixsaza.java.language.types.IAtomarType;
import de.ixsaza.java.language.types.IMultipleType;
import de.ixsaza.java.language.types.IStructuredType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.SimpleTypeConversion;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * Represents the {@link java.lang.Object}
 * </p>
 * 
 */
public final class ObjectType extends AbstractType implements IAtomarType {

    private static final String INIT_CODE = "null"; //$NON-NLS-1$
    /**
     * Prefix of every runtime call in the table; it is declared ahead of INSTANCE, which needs it
     * while the table is built.
     */
    private static final String CONVERSION = "de.ixsaza.runtime.vrinternal.functions.ConversionFunctions."; //$NON-NLS-1$

    /**
     * The singleton instance
     */
    public static final ObjectType INSTANCE = new ObjectType();
    /**
     * Unmodifiable after construction. Its keys are exact IType classes, so a lookup never matches
     * a subclass.
     */
    private final Map<Class<? extends IType>, ITypeConversion> typeConversions = constructTypeConversions();

    private ObjectType() {
        // singleton
    }

    private static Map<Class<? extends IType>, ITypeConversion> constructTypeConversions() {
        Map<Class<? extends IType>, ITypeConversion> c =
            new HashMap<Class<? extends IType>, ITypeConversion>();
        // Object to Object is the only trivial entry; every other entry is a runtime conversion.
        c.put(ObjectType.class, ITypeConversion.TRIVIAL_IDENDITY);
        c.put(StringType.class, convert("toString("));
        c.put(ByteType.class, convert("toByte("));
        c.put(ByteObjType.class, convert("toObjByte("));
        c.put(ShortType.class, convert("toShort("));
        c.put(ShortObjType.class, convert("toObjShort("));
        c.put(IntType.class, convert("toInteger("));
        c.put(IntegerObjType.class, convert("toObjInteger("));
        c.put(LongType.class, convert("toLong("));
        c.put(LongObjType.class, convert("toObjLong("));
        c.put(BigIntegerType.class, convert("toBigInteger("));
        c.put(FloatType.class, convert("toFloat("));
        c.put(FloatObjType.class, convert("toObjFloat("));
        c.put(DoubleType.class, convert("toDouble("));
        c.put(DoubleObjType.class, convert("toObjDouble("));
        c.put(BigDecimalType.class, convert("toBigDecimal("));
        c.put(BooleanType.class, convert("toBoolean("));
        c.put(BooleanObjType.class, convert("toObjBoolean("));
        c.put(CharType.class, convert("toChar("));
        c.put(CharObjType.class, convert("toCharacter("));
        c.put(DateType.class, convert("toDate("));
        c.put(SQLDateType.class, convert("toSQLDate("));
        c.put(TimeType.class, convert("toTime("));
        c.put(TimestampType.class, convert("toTimestamp("));
        c.put(CalendarType.class, convert("toCalendar("));
        c.put(LocalDateType.class, convert("toLocalDate("));
        c.put(LocalTimeType.class, convert("toLocalTime("));
        c.put(LocalDateTimeType.class, convert("toLocalDateTime("));
        c.put(OffsetTimeType.class, convert("toOffsetTime("));
        c.put(OffsetDateTimeType.class, convert("toOffsetDateTime("));
        return Collections.unmodifiableMap(c);
    }

    /**
     * Builds a conversion of runtime cost. Its prefix is the ConversionFunctions call, so
     * "toDate(" becomes "de.ixsaza.runtime.vrinternal.functions.ConversionFunctions.toDate(", and
     * its suffix closes the parenthesis.
     */
    private static ITypeConversion convert(final String leftFragment) {
        return new SimpleTypeConversion(new ConversionCost(ITypeConversion.COST_CLASS.RUNTIME_CONVERSION), CONVERSION + leftFragment, ")");
    }

    @Override
    public ITypeConversion getTypeConversion(final IType to) {
        // Casts are also charged as runtime conversions. For a target named T the prefix is "((T)"
        // and the suffix ")". This check runs before the table lookup, so structured and multiple
        // types never reach the table.
        if ((to instanceof IStructuredType) || (to instanceof IMultipleType)) {
            String cast = "((" + to.getFullyQualifiedName() + ')';
            return new SimpleTypeConversion(new ConversionCost(ITypeConversion.COST_CLASS.RUNTIME_CONVERSION), cast, ")"); //$NON-NLS-1$
        } else {
            return this.typeConversions.get(to.getClass());
        }
    }

    @Override
    public String toString() {
        return Object.class.getName();
    }

    @Override
    public String getFullyQualifiedName() {
        return Object.class.getName();
    }

    @Override
    public String getInitCode() {
        return INIT_CODE;
    }

    @Override
    public boolean isPrimitive() {
        return false;
    }

    @Override
    public boolean isNumber() {
        return false;
    }

    @Override
    public boolean isImmutable() {
        return false;
    }
}
