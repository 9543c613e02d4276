/*
 * Describes the LocalDate type for code generation. The private constructor fills a table from
 * target type class to conversion once for the single instance, and getTypeConversion reads that
 * table.
 */
package de.ixsaza.java.language.types.impl;

import de.ixsaza.java.language.types.AbstractType;
import de.ixsaza.java.language.types.IAtomarType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.SimpleTypeConversion;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

/**
 * Data type to represent Java 8 {@link LocalDate LocalDate}.
 */
public class LocalDateType extends AbstractType implements IAtomarType {

    private static final String INIT_CODE = "de.ixsaza.runtime.vrinternal.code.VRConstants.LOCAL_DATE";
    /**
     * Runtime helper class called by the generated code; for example, CONVERSIONS + ".toDate("
     * turns an expression x into ...ConversionFunctions.toDate(x).
     */
    private static final String CONVERSIONS = "de.ixsaza.runtime.vrinternal.functions.ConversionFunctions";
    private Map<Class<? extends IType>, ITypeConversion> fTypeConversions = new HashMap<>();

    /**
     * The singleton instance.
     */
    public static final LocalDateType INSTANCE = new LocalDateType();

    private LocalDateType() {
        // The same type maps to the trivial identity, and Object maps to an up-conversion
        // identity.
        fTypeConversions.put(getClass(), ITypeConversion.TRIVIAL_IDENDITY);
        fTypeConversions.put(ObjectType.class, ITypeConversion.UP_CONVERSION_IDENDITY);
        // String and Date share the lowest precision-loss cost, 1; SQL Date costs 2 and Calendar
        // 3.
        fTypeConversions.put(StringType.class,
                SimpleTypeConversion.newPrecisionLoss(String.class.getName() + ".valueOf(", ")", 1));
        fTypeConversions.put(DateType.class,
                SimpleTypeConversion.newPrecisionLoss(CONVERSIONS + ".toDate(", ")", 1));
        fTypeConversions.put(SQLDateType.class,
                SimpleTypeConversion.newPrecisionLoss(CONVERSIONS + ".toSQLDate(", ")", 2));
        fTypeConversions.put(CalendarType.class,
                SimpleTypeConversion.newPrecisionLoss(CONVERSIONS + ".toCalendar(", ")", 3));
    }

    @Override
    public String getFullyQualifiedName() {
        return LocalDate.class.getName();
    }

    @Override
    public String getInitCode() {
        return INIT_CODE;
    }

    @Override
    public ITypeConversion getTypeConversion(IType to) {
        // Exact-class lookup; any target outside the table, such as LocalDateTimeType, returns
        // null.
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
