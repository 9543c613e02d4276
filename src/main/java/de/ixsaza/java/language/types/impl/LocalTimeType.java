/*
 * Describes the LocalTime type for code generation. The private constructor fills a table from
 * target type class to conversion once for the single instance, and getTypeConversion reads that
 * table.
 */
package de.ixsaza.java.language.types.impl;

import de.ixsaza.java.language.types.AbstractType;
import de.ixsaza.java.language.types.IAtomarType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.SimpleTypeConversion;

import java.time.LocalTime;
import java.util.HashMap;
import java.util.Map;

/**
 * Data type to represent Java 8 {@link LocalTime LocalTime}.
 */
public class LocalTimeType extends AbstractType implements IAtomarType {

    private static final String INIT_CODE = "de.ixsaza.runtime.vrinternal.code.VRConstants.LOCAL_TIME";
    /**
     * Keyed by the exact IType class of the target; filled only in the constructor.
     */
    private Map<Class<? extends IType>, ITypeConversion> fTypeConversions = new HashMap<>();

    /**
     * The singleton instance.
     */
    public static final LocalTimeType INSTANCE = new LocalTimeType();

    private LocalTimeType() {
        fTypeConversions.put(getClass(), ITypeConversion.TRIVIAL_IDENDITY);
        fTypeConversions.put(ObjectType.class, ITypeConversion.UP_CONVERSION_IDENDITY);
        // minimum precision loss
        fTypeConversions.put(StringType.class, SimpleTypeConversion.newPrecisionLoss(String.class.getName() + ".valueOf(", ")", 2));
        // OffsetTime costs 2, the same as String, while TimeType, reached through
        // ConversionFunctions.toTime, costs 3.
        fTypeConversions.put(OffsetTimeType.class, SimpleTypeConversion
                .newPrecisionLoss("de.ixsaza.runtime.vrinternal.functions.ConversionFunctions.toOffsetTime(", ")", 2));
        fTypeConversions.put(TimeType.class,
                SimpleTypeConversion.newPrecisionLoss("de.ixsaza.runtime.vrinternal.functions.ConversionFunctions.toTime(", ")", 3));
    }

    @Override
    public ITypeConversion getTypeConversion(IType to) {
        // Exact-class lookup, so a target such as LocalDateType, which is not in the table, gives
        // null.
        return fTypeConversions.get(to.getClass());
    }

    @Override
    public String getFullyQualifiedName() {
        return LocalTime.class.getName();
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
