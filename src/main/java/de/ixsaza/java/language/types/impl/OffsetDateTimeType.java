/*
 * Models java.time.OffsetDateTime as a singleton that keeps its conversions in a table keyed by
 * the exact target class. The constructor fills the table with a trivial identity to itself and an
 * up-conversion identity to Object. It adds precision-losing conversions to String through
 * String.valueOf, and to LocalDateTime, Timestamp, Date and Calendar through runtime
 * ConversionFunctions calls. Any other target yields null.
 */
package de.ixsaza.java.language.types.impl;

import de.ixsaza.java.language.types.AbstractType;
import de.ixsaza.java.language.types.IAtomarType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.SimpleTypeConversion;

import java.time.OffsetDateTime;
import java.util.HashMap;
import java.util.Map;

public class OffsetDateTimeType extends AbstractType implements IAtomarType {

    /**
     * Initialiser emitted as source: a reference to a runtime constant, not a constructor call.
     */
    private static final String INIT_CODE =
        "de.ixsaza.runtime.vrinternal.code.VRConstants.OFFSET_DATE_TIME";

    private Map<Class<? extends IType>, ITypeConversion> fTypeConversions;

    /**
     * The singleton instance
     */
    public static final OffsetDateTimeType INSTANCE = new OffsetDateTimeType();

    private OffsetDateTimeType() {
        this.fTypeConversions = new HashMap<Class<? extends IType>, ITypeConversion>();
        // Keyed by the runtime class, which for the only instance is OffsetDateTimeType itself.
        this.fTypeConversions.put(this.getClass(), ITypeConversion.TRIVIAL_IDENDITY);
        this.fTypeConversions.put(ObjectType.class, ITypeConversion.UP_CONVERSION_IDENDITY);
        // The last argument to newPrecisionLoss is 1 for String and LocalDateTime, and 3, 4 and 5
        // for Timestamp, Date and Calendar.
        this.fTypeConversions.put(StringType.class,
            SimpleTypeConversion.newPrecisionLoss(String.class.getName() + ".valueOf(", ")", 1));
        this.fTypeConversions.put(LocalDateTimeType.class,
            SimpleTypeConversion.newPrecisionLoss(
                "de.ixsaza.runtime.vrinternal.functions.ConversionFunctions.toLocalDateTime(", ")", 1));
        this.fTypeConversions.put(TimestampType.class,
            SimpleTypeConversion.newPrecisionLoss(
                "de.ixsaza.runtime.vrinternal.functions.ConversionFunctions.toTimestamp(", ")", 3));
        this.fTypeConversions.put(DateType.class,
            SimpleTypeConversion.newPrecisionLoss(
                "de.ixsaza.runtime.vrinternal.functions.ConversionFunctions.toDate(", ")", 4));
        this.fTypeConversions.put(CalendarType.class,
            SimpleTypeConversion.newPrecisionLoss(
                "de.ixsaza.runtime.vrinternal.functions.ConversionFunctions.toCalendar(", ")", 5));
    }

	@Override
	public String getFullyQualifiedName() {
		return OffsetDateTime.class.getName();
	}

	@Override
	public String getInitCode() {
		return INIT_CODE;
	}

	@Override
	public ITypeConversion getTypeConversion(IType to) {
		// Lookup by exact class, so an unlisted type or a subclass of a listed target returns
		// null.
		return this.fTypeConversions.get(to.getClass());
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
