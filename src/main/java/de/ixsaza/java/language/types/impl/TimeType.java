/*
 * Describes java.sql.Time as a singleton atomic type. Its constructor fills a conversion table
 * keyed by target type class. A query looks up the runtime class of the target, so it returns its
 * own identity, an up conversion to Object, or precision-loss conversions to String, LocalTime and
 * OffsetTime; any other target yields null.
 */
package de.ixsaza.java.language.types.impl;

import de.ixsaza.java.language.types.AbstractType;
import de.ixsaza.java.language.types.IAtomarType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.SimpleTypeConversion;

import java.sql.Time;
import java.util.HashMap;
import java.util.Map;

public final class TimeType extends AbstractType implements IAtomarType{

	private static final String INIT_CODE = TypeConstants.VR_CONSTANTS + ".SQL_TIME";
	public static final TimeType INSTANCE = new TimeType();

	/**
	 * The field initialiser runs before the constructor body, so the map exists when the
	 * constructor fills it.
	 */
	private Map<Class<? extends IType>, ITypeConversion> fTypeConversions = new HashMap<>();
	
	private TimeType() {
		// The class is final, so getClass() is always TimeType.class.
		fTypeConversions.put(this.getClass(), ITypeConversion.TRIVIAL_IDENDITY);
		fTypeConversions.put(ObjectType.class, ITypeConversion.UP_CONVERSION_IDENDITY);
		// String and LocalTime share precision-loss cost 4, and OffsetTime costs 5.
		fTypeConversions.put(StringType.class,		SimpleTypeConversion.newPrecisionLoss(String.class.getName() + ".valueOf(", ")", 4));
		fTypeConversions.put(LocalTimeType.class, 	SimpleTypeConversion.newPrecisionLoss(TypeConstants.CONVERSION_FUNCTIONS	+ ".toLocalTime(",  ")", 4));
		fTypeConversions.put(OffsetTimeType.class, 	SimpleTypeConversion.newPrecisionLoss(TypeConstants.CONVERSION_FUNCTIONS + ".toOffsetTime(", ")", 5));
	}
	
	public ITypeConversion getTypeConversion(IType to) {
		// A target class with no entry gives null; a null target throws NullPointerException from
		// getClass().
		return fTypeConversions.get(to.getClass());
	}
	
	@Override
	public String getFullyQualifiedName() {
		return Time.class.getName();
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
