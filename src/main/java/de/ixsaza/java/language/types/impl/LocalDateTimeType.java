/*
 * Describes the LocalDateTime type for code generation. A table maps each reachable target type
 * class to the conversion to apply, and getTypeConversion reads from it. The private constructor
 * fills the table once for the single instance.
 */
package de.ixsaza.java.language.types.impl;

import de.ixsaza.java.language.types.AbstractType;
import de.ixsaza.java.language.types.IAtomarType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.SimpleTypeConversion;

import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Map;

/**
 * Data type to represent Java 8 {@link LocalDateTime LocalDateTime}.
 */
public class LocalDateTimeType extends AbstractType implements IAtomarType {

    private static final String INIT_CODE = "de.ixsaza.runtime.vrinternal.code.VRConstants.LOCAL_DATE_TIME";
    /**
     * Keyed by the exact IType class of the target; filled only in the constructor.
     */
    private Map<Class<? extends IType>, ITypeConversion> fTypeConversions = new HashMap<>();

    /**
     * The singleton instance.
     */
    public static final LocalDateTimeType INSTANCE = new LocalDateTimeType();

    private LocalDateTimeType() {
        // getClass() is LocalDateTimeType here, since the private constructor runs only for
        // INSTANCE.
        fTypeConversions.put(getClass(), ITypeConversion.TRIVIAL_IDENDITY);
        fTypeConversions.put(ObjectType.class, ITypeConversion.UP_CONVERSION_IDENDITY);
        // minimum precision loss
        fTypeConversions.put(StringType.class, SimpleTypeConversion.newPrecisionLoss(String.class.getName() + ".valueOf(", ")", 2));
        // Calls into the runtime ConversionFunctions. OffsetDateTime costs 2, the same as String,
        // and the cost then rises to 3 for Timestamp, 4 for Date and 5 for Calendar.
        fTypeConversions.put(OffsetDateTimeType.class, SimpleTypeConversion
                .newPrecisionLoss("de.ixsaza.runtime.vrinternal.functions.ConversionFunctions.toOffsetDateTime(", ")", 2));
        fTypeConversions.put(TimestampType.class,
                SimpleTypeConversion.newPrecisionLoss("de.ixsaza.runtime.vrinternal.functions.ConversionFunctions.toTimestamp(", ")", 3));
        fTypeConversions.put(DateType.class,
                SimpleTypeConversion.newPrecisionLoss("de.ixsaza.runtime.vrinternal.functions.ConversionFunctions.toDate(", ")", 4));
        fTypeConversions.put(CalendarType.class,
                SimpleTypeConversion.newPrecisionLoss("de.ixsaza.runtime.vrinternal.functions.ConversionFunctions.toCalendar(", ")", 5));
    }

    @Override
    public String getFullyQualifiedName() {
        return LocalDateTime.class.getName();
    }

    @Override
    public String getInitCode() {
        return INIT_CODE;
    }

    @Override
    public ITypeConversion getTypeConversion(IType to) {
        // Looks up the exact class of the target, so a target type missing from the table, or a
        // subclass of a listed one, gives null.
        return fTypeConversions.get(to.getClass());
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
