/*
 * Describes java.util.Calendar as a mutable, non-numeric, non-primitive type for generated code.
 * The constructor fills a per-instance map from target type class to conversion once.
 * getTypeConversion answers by looking up the target's runtime class, so a target without an entry
 * yields null. Conversions to other date and time types go through static helpers in the class
 * named by CONVERSIONS, and the default value comes from a runtime constant call.
 */
package de.ixsaza.java.language.types.impl;

import de.ixsaza.java.language.types.AbstractType;
import de.ixsaza.java.language.types.ConversionCost;
import de.ixsaza.java.language.types.IAtomarType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.SimpleTypeConversion;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * abstract (mutable)
 */
public final class CalendarType extends AbstractType implements IAtomarType {

    /**
     * Source expression inserted as the default value; it calls into runtime support code instead
     * of building a Calendar inline.
     */
    private static final String INIT_CODE = "de.ixsaza.runtime.vrinternal.code.VRConstants.getDefaultCalendar()"; //$NON-NLS-1$
    private static final String CONVERSIONS = "de.ixsaza.runtime.vrinternal.functions.ConversionFunctions";//$NON-NLS-1$
    public static final CalendarType INSTANCE = new CalendarType();

    /**
     * Filled only in the constructor and read by getTypeConversion. It is keyed by class, so every
     * instance of a given target class gets the same conversion.
     */
    private Map<Class<? extends IType>, ITypeConversion> fTypeConversions = new HashMap<>();

    private CalendarType() {
        fTypeConversions.put(getClass(), ITypeConversion.TRIVIAL_IDENDITY);

        fTypeConversions.put(ObjectType.class, ITypeConversion.UP_CONVERSION_IDENDITY);

        // Timestamp is the only date target treated as a normal conversion; for c the code is
        // ...ConversionFunctions.toTimestamp(c). The targets below are precision losses ranked
        // Date 0, SQL date 1, String 2, LocalDateTime 6, OffsetDateTime 7 and LocalDate 8.
        fTypeConversions.put(TimestampType.class, new SimpleTypeConversion(
                new ConversionCost(ITypeConversion.COST_CLASS.NORMAL_CONVERSION),
                CONVERSIONS + ".toTimestamp(", ")")); //$NON-NLS-1$ //$NON-NLS-2$

        fTypeConversions.put(DateType.class, SimpleTypeConversion.newPrecisionLoss(
                CONVERSIONS + ".toDate(", ")", 0)); //$NON-NLS-1$//$NON-NLS-2$
        fTypeConversions.put(SQLDateType.class, SimpleTypeConversion.newPrecisionLoss(
                CONVERSIONS + ".toSQLDate(", ")", 1)); //$NON-NLS-1$//$NON-NLS-2$

        fTypeConversions.put(StringType.class, SimpleTypeConversion.newPrecisionLoss(
                String.class.getName() + ".valueOf(", ")", 2)); //$NON-NLS-1$ //$NON-NLS-2$

        fTypeConversions.put(LocalDateTimeType.class, SimpleTypeConversion.newPrecisionLoss(
                CONVERSIONS + ".toLocalDateTime(", ")", 6)); //$NON-NLS-1$ //$NON-NLS-2$
        fTypeConversions.put(OffsetDateTimeType.class, SimpleTypeConversion.newPrecisionLoss(
                CONVERSIONS + ".toOffsetDateTime(", ")", 7)); //$NON-NLS-1$ //$NON-NLS-2$

        fTypeConversions.put(LocalDateType.class, SimpleTypeConversion.newPrecisionLoss(
                CONVERSIONS + ".toLocalDate(", ")", 8)); //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Override
    public ITypeConversion getTypeConversion(final IType to) {
        // A null target throws NullPointerException from getClass.
        return fTypeConversions.get(to.getClass());
    }

    @Override
    public String getInitCode() {
        return INIT_CODE;
    }

    @Override
    public String getFullyQualifiedName() {
        return Calendar.class.getName();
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
