/*
 * Models java.time.OffsetTime as a singleton that looks up conversions by exact target class in a
 * table built by its constructor. It converts to itself as a trivial identity and to Object as an
 * up-conversion identity. It also converts, with precision loss, to String through String.valueOf
 * and to LocalTime and Time through runtime ConversionFunctions calls. Unlisted targets get null.
 */
package de.ixsaza.java.language.types.impl;

import de.ixsaza.java.language.types.AbstractType;
import de.ixsaza.java.language.types.IAtomarType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.SimpleTypeConversion;

import java.time.OffsetTime;
import java.util.HashMap;
import java.util.Map;

public class OffsetTimeType extends AbstractType implements IAtomarType {

    /**
     * The default value's source is a reference to a runtime constant, not a constructor call.
     */
    private static final String INIT_CODE =
        "de.ixsaza.runtime.vrinternal.code.VRConstants.OFFSET_TIME";

    private Map<Class<? extends IType>, ITypeConversion> fTypeConversions;

    /**
     * The singleton instance
     */
    public static final OffsetTimeType INSTANCE = new OffsetTimeType();
    
    private OffsetTimeType() {
        this.fTypeConversions = new HashMap<Class<? extends IType>, ITypeConversion>();
        // Keyed by the runtime class, which for the only instance is OffsetTimeType.
        this.fTypeConversions.put(this.getClass(), ITypeConversion.TRIVIAL_IDENDITY);
        this.fTypeConversions.put(ObjectType.class, ITypeConversion.UP_CONVERSION_IDENDITY);
        this.fTypeConversions.put(StringType.class,
            SimpleTypeConversion.newPrecisionLoss(String.class.getName() + ".valueOf(", ")", 1));
        this.fTypeConversions.put(LocalTimeType.class,
            SimpleTypeConversion.newPrecisionLoss(
                "de.ixsaza.runtime.vrinternal.functions.ConversionFunctions.toLocalTime(", ")", 1));
        this.fTypeConversions.put(TimeType.class,
            SimpleTypeConversion.newPrecisionLoss(
                "de.ixsaza.runtime.vrinternal.functions.ConversionFunctions.toTime(", ")", 3));
    }

	@Override
	public ITypeConversion getTypeConversion(IType to) {
		// Lookup uses the exact class, so subclasses of listed targets do not match and get null.
		return this.fTypeConversions.get(to.getClass());
	}

	@Override
	public String getFullyQualifiedName() {
		return OffsetTime.class.getName();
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
