/*
 * Models java.sql.Date as a singleton with its conversions held in a table keyed by exact target
 * class. It converts to itself trivially, and to java.util.Date and Object as up-conversion
 * identities built through TypeCostUtil. It reuses DateType's conversion to Calendar, and reaches
 * String and LocalDate with precision loss.
 */
package de.ixsaza.java.language.types.impl;

import de.ixsaza.java.language.types.AbstractType;
import de.ixsaza.java.language.types.IAtomarType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.SimpleTypeConversion;
import de.ixsaza.java.language.types.util.TypeCostUtil;

import java.sql.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * <p>
 * Represents the java SQL date type <i>java.sql.Date</i>
 * </p>
 *
 */
public final class SQLDateType extends AbstractType implements IAtomarType {

    private static final String INIT_CODE =
        "de.ixsaza.runtime.vrinternal.code.VRConstants.SQL_DATE";
    public static final SQLDateType INSTANCE = new SQLDateType();
    /**
     * Java runs this field initialiser before the constructor body, so the map already exists when
     * the constructor fills it.
     */
    private Map<Class<? extends IType>, ITypeConversion> fTypeConversions =
        new HashMap<Class<? extends IType>, ITypeConversion>();

    private SQLDateType() {
        this.fTypeConversions.put(this.getClass(), ITypeConversion.TRIVIAL_IDENDITY);
        this.fTypeConversions.put(DateType.class, TypeCostUtil.createUpConversionIdentity(0));
        this.fTypeConversions.put(ObjectType.class, TypeCostUtil.createUpConversionIdentity(1));
        // Borrows the Date-to-Calendar conversion, so a SQL date converts to Calendar exactly as a
        // java.util.Date does; DateType.INSTANCE is read while this singleton is being built.
        this.fTypeConversions.put(CalendarType.class, DateType.INSTANCE.getTypeConversion(CalendarType.INSTANCE));
        this.fTypeConversions.put(StringType.class,
            SimpleTypeConversion.newPrecisionLoss(String.class.getName() + ".valueOf(", ")", 5));
        this.fTypeConversions.put(LocalDateType.class,
            SimpleTypeConversion.newPrecisionLoss(
                "de.ixsaza.runtime.vrinternal.functions.ConversionFunctions.toLocalDate(", ")", 5));
    }

	@Override
	public ITypeConversion getTypeConversion(IType to) {
		// Lookup by exact class; unlisted targets and subclasses of listed ones give null.
		return this.fTypeConversions.get(to.getClass());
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
