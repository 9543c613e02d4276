/*
 * Describes java.util.Date as a mutable, non-numeric type for generated code. As in CalendarType,
 * the private constructor fills a map from target class to conversion. getTypeConversion looks up
 * the target's runtime class and yields null for unlisted targets. SQL date, Calendar and
 * Timestamp are normal conversions ranked 0, 1 and 2. String and the local and offset date-time
 * targets are filed as precision losses.
 */
package de.ixsaza.java.language.types.impl;

import de.ixsaza.java.language.types.AbstractType;
import de.ixsaza.java.language.types.ConversionCost;
import de.ixsaza.java.language.types.IAtomarType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.SimpleTypeConversion;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/***
 * mutable
 */
public final class DateType extends AbstractType implements IAtomarType {
    private static final String INIT_CODE = "de.ixsaza.runtime.vrinternal.code.VRConstants.DATE";//$NON-NLS-1$
    private static final String CONVERSIONS = "de.ixsaza.runtime.vrinternal.functions.ConversionFunctions";//$NON-NLS-1$


    public static final DateType INSTANCE = new DateType();
    /**
     * Although declared after INSTANCE, this field is initialised before the constructor body
     * runs, because instance field initialisers run as part of construction; the puts below never
     * see null.
     */
    private Map<Class<? extends IType>, ITypeConversion> fTypeConversions = new HashMap<>();

    private DateType() {
        fTypeConversions.put(getClass(), ITypeConversion.TRIVIAL_IDENDITY);

        // upconversion - object
        fTypeConversions.put(ObjectType.class, ITypeConversion.UP_CONVERSION_IDENDITY);

        // auto
        fTypeConversions.put(SQLDateType.class, new SimpleTypeConversion(
                new ConversionCost(ITypeConversion.COST_CLASS.NORMAL_CONVERSION),
                CONVERSIONS + ".toSQLDate(", ")")); //$NON-NLS-1$ //$NON-NLS-2$
        // For d the code is ...ConversionFunctions.toCalendar(d), ranked one above the SQL date
        // entry.
        fTypeConversions.put(CalendarType.class, new SimpleTypeConversion(
                new ConversionCost(ITypeConversion.COST_CLASS.NORMAL_CONVERSION, 1),
                CONVERSIONS + ".toCalendar(", ")")); //$NON-NLS-1$ //$NON-NLS-2$
        // Uses a helper from TimestampFunctions rather than ConversionFunctions; for d the code is
        // ...TimestampFunctions.timestampNullSafe(d).
        fTypeConversions.put(TimestampType.class, new SimpleTypeConversion(
                new ConversionCost(ITypeConversion.COST_CLASS.NORMAL_CONVERSION, 2),
                "de.ixsaza.runtime.vrinternal.functions.TimestampFunctions.timestampNullSafe(", ")"));  //$NON-NLS-1$//$NON-NLS-2$

        // String and LocalDate share the figure 5 within the precision-loss class.
        fTypeConversions.put(StringType.class, SimpleTypeConversion.newPrecisionLoss(
                String.class.getName() + ".valueOf(", ")", 5)); //$NON-NLS-1$ //$NON-NLS-2$

        fTypeConversions.put(LocalDateType.class, SimpleTypeConversion.newPrecisionLoss(
                CONVERSIONS + ".toLocalDate(", ")", 5)); //$NON-NLS-1$ //$NON-NLS-2$
        fTypeConversions.put(LocalDateTimeType.class, SimpleTypeConversion.newPrecisionLoss(
                CONVERSIONS + ".toLocalDateTime(", ")", 6)); //$NON-NLS-1$ //$NON-NLS-2$
        fTypeConversions.put(OffsetDateTimeType.class, SimpleTypeConversion.newPrecisionLoss(
                CONVERSIONS + ".toOffsetDateTime(", ")", 7)); //$NON-NLS-1$ //$NON-NLS-2$
    }

    @Override
    public ITypeConversion getTypeConversion(final IType to) {
        // A null target throws NullPointerException from getClass.
        return fTypeConversions.get(to.getClass());
    }

    @Override
    public String getFullyQualifiedName() {
        return Date.class.getName();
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
