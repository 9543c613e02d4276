/*
 * Describes java.sql.Timestamp as a singleton atomic type. Its constructor fills a conversion
 * table keyed by target type class. A query looks up the target's runtime class. Date and Object
 * are reached as up conversions with no code. Text and the other date-time types need helper calls
 * classed as precision loss, and unlisted targets yield null.
 */
package de.ixsaza.java.language.types.impl;

import de.ixsaza.java.language.types.AbstractType;
import de.ixsaza.java.language.types.IAtomarType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.SimpleTypeConversion;
import de.ixsaza.java.language.types.util.TypeCostUtil;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Map;

public final class TimestampType extends AbstractType implements IAtomarType{

	private static final String INIT_CODE = TypeConstants.VR_CONSTANTS + ".SQL_TIMESTAMP";
	
	/**
	 * This instance field is set up before the constructor body runs, which fills it.
	 */
	private Map<Class<? extends IType>, ITypeConversion> fTypeConversions = new HashMap<>();
	
	public static final TimestampType INSTANCE = new TimestampType();

	private TimestampType() {
		fTypeConversions.put(this.getClass(), ITypeConversion.TRIVIAL_IDENDITY);
		// Timestamp extends java.util.Date, so Date needs no code and is the cheapest target at 0,
		// with Object next at 1.
		fTypeConversions.put(DateType.class, 			TypeCostUtil.createUpConversionIdentity(0));
		fTypeConversions.put(ObjectType.class, 			TypeCostUtil.createUpConversionIdentity(1));
		// String and Calendar share cost 5, LocalDateTime costs 6 and OffsetDateTime costs 7.
		fTypeConversions.put(StringType.class, 			SimpleTypeConversion.newPrecisionLoss(String.class.getName() + ".valueOf(", ")", 5));
		fTypeConversions.put(CalendarType.class, 		SimpleTypeConversion.newPrecisionLoss(TypeConstants.CONVERSION_FUNCTIONS	+ ".toCalendar(", 	 ")", 5)); 
		fTypeConversions.put(LocalDateTimeType.class,	SimpleTypeConversion.newPrecisionLoss(TypeConstants.CONVERSION_FUNCTIONS + ".toLocalDateTime(",  ")", 6));
		fTypeConversions.put(OffsetDateTimeType.class,	SimpleTypeConversion.newPrecisionLoss(TypeConstants.CONVERSION_FUNCTIONS + ".toOffsetDateTime(", ")", 7));
	}
	
	
	public ITypeConversion getTypeConversion(IType to) {
		// The lookup uses the runtime class of the target, so a null target throws
		// NullPointerException and an unlisted one gives null.
		return fTypeConversions.get(to.getClass());
	}
	

	@Override
	public String getFullyQualifiedName() {
		return Timestamp.class.getName();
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
