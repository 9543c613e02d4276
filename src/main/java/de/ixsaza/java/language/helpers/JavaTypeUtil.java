package de.ixsaza.java.language.helpers;

import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.util.TypeConverter;
import de.ixsaza.java.language.util.TypeConverterWrapper;
import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.DataType;
import de.ixsaza.model.context.PrimitiveType;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.Typed;
import de.ixsaza.model.context.VRClass;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * <p>
 * This util helps with handling types of java language. This includes calculation of the appropriate java type for a
 * specific rule model type as well as generating default construction parameters (new Object(), 0, ...).
 * </p>
 */
public final class JavaTypeUtil {
    /**
     * Maps each primitive type to a Java source expression that constructs its default value.
     * Built once and never changed, so it can be shared between threads.
     */
    private static final Map<PrimitiveType, String> DEFAULT_INIT_VALUE;
    static {
        // EnumMap keyed by the primitive type; a type with no entry here makes
        // getDefaultInitialization return null.
        Map<PrimitiveType, String> defValueMap = new EnumMap<>(PrimitiveType.class);

        // Object
        defValueMap.put(StandardTypes.getAny().getPrimitiveType(), "new Object()");

        // Boolean
        defValueMap.put(StandardTypes.getBoolean().getPrimitiveType(), "false");

        // Time
        defValueMap.put(StandardTypes.getTime().getPrimitiveType(), "new java.sql.Time(0)");

        // Timestamp
        defValueMap.put(StandardTypes.getTimestamp().getPrimitiveType(), "new java.sql.Timestamp(0)");

        // Date
        defValueMap.put(StandardTypes.getDate().getPrimitiveType(), "new java.util.Date(0)");

        // Number
        defValueMap.put(StandardTypes.getInteger().getPrimitiveType(), "0");
        // Float gets a decimal literal so the generated expression compiles as a double, not an
        // int.
        defValueMap.put(StandardTypes.getFloat().getPrimitiveType(), "0.0");

        // String
        defValueMap.put(StandardTypes.getString().getPrimitiveType(), "\"\"");

        // Wrapped read-only so callers cannot add or replace default expressions.
        DEFAULT_INIT_VALUE = Collections.unmodifiableMap(defValueMap);
    }

    private JavaTypeUtil() {
        // static util
    }

    /**
     * Always picks a standard type.
     */
    public static String getDefaultType(DataType dataType) {
        // Ignores any more specific mapping and always resolves to the converter's standard Java
        // type for the data type.
        return TypeConverter.getStandardType(dataType).getFullyQualifiedName();
    }

    /**
     * Type for the given variable declaration as in body
     */
    public static String getJavaType(Type type) {
        return getJavaType(type, false);
    }

    public static String getReflectionJavaType(Type type) {
        return getJavaType(type, true);
    }

    /**
     * reflectionName keeps the binary name of nested classes (Outer$Inner) as Class.forName needs
     * it; otherwise the source form with dots is returned.
     */
    private static String getJavaType(Type type, boolean reflectionName) {
        // Data types map to standard Java types, external classes to their bean type name, and
        // internal classes to a generated bean class name. Any other Type fails.
        if (type instanceof DataType) {
            DataType dataType = (DataType) type;
            return getDefaultType(dataType);
        } else if (type instanceof VRClass) {
            VRClass clazz = (VRClass) type;
            if (clazz.isExternal()) {
                String javaBeanType = getJavaBeanType(clazz);
                // The bean type name may be null; it is then returned unchanged as null.
                if (!reflectionName && javaBeanType != null) {
                    // Fix inner-classes to have a dot as we're in body
                    javaBeanType = javaBeanType.replace('$', '.');
                }
                return javaBeanType;
            } else {
                return BeanTypeUtil.createFullQualifiedClassNameForInternalBeanType(clazz);
            }
        } else {
            throw new IllegalStateException("Unable to determine a type for " + type);
        }
    }

    private static String getJavaBeanType(VRClass clazz) {
        return BeanTypeUtil.findJavaBeanTypeName(clazz);
    }

    /**
     * Returns null when the data type's primitive type has no default expression in the table.
     */
    public static String getDefaultInitialization(DataType dataType) {
        return DEFAULT_INIT_VALUE.get(dataType.getPrimitiveType());
    }

    /**
     * Finds a map type for a declared variable from a given typed instance
     *
     * @param typed
     *        Map instance
     * @return The map implementation java type for assignment
     */
    public static String getMapType(Typed typed) {
        // Rejects non-map input up front so the converter is only asked for map types.
        if (!typed.isMap()) {
            throw new IllegalArgumentException("Typed not a map!");
        }
        return convert(typed).getFullyQualifiedName();
    }

    private static IType convert(Typed typed) {
        // A new wrapper is built on every call around the shared converter instance.
        return new TypeConverterWrapper(TypeConverter.INSTANCE).convert(typed);
    }

    /**
     * Finds a list type for a declared variable from a given typed instance
     *
     * @param typed
     *        Iterable instance
     * @return The List java type for assignment
     */
    public static String getIterableType(Typed typed) {
        // Rejects non-iterable input before conversion, matching the map check above.
        if (!typed.isIterable()) {
            throw new IllegalArgumentException("Typed is not iterable!");
        }

        IType converted = convert(typed);
        return converted.getFullyQualifiedName();
    }
}
