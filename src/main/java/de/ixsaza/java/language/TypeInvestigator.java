package de.ixsaza.java.language;

import de.ixsaza.java.model.JavaAttributeBinding;
import de.ixsaza.java.model.JavaBeanTypeBinding;
import de.ixsaza.java.model.JavaBooleanType;
import de.ixsaza.java.model.JavaBooleanTypeSettings;
import de.ixsaza.java.model.JavaConstantBinding;
import de.ixsaza.java.model.JavaDataSourceTypeBinding;
import de.ixsaza.java.model.JavaFloatType;
import de.ixsaza.java.model.JavaFloatTypeSettings;
import de.ixsaza.java.model.JavaFunctionBinding;
import de.ixsaza.java.model.JavaIntegerType;
import de.ixsaza.java.model.JavaIntegerTypeSettings;
import de.ixsaza.java.model.JavaOrderedType;
import de.ixsaza.java.model.JavaOrderedTypeSettings;
import de.ixsaza.java.model.JavaStringType;
import de.ixsaza.java.model.JavaStringTypeSettings;
import de.ixsaza.java.model.JavaTypeSettings;
import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.binding.AttributeBinding;
import de.ixsaza.model.binding.FunctionBinding;
import de.ixsaza.model.context.AbstractFunction;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.model.context.Constant;
import de.ixsaza.model.context.DataType;
import de.ixsaza.model.context.DataTypeInfo;
import de.ixsaza.model.context.LanguageOrderedTypeSettings;
import de.ixsaza.model.context.LanguageTypeSettings;
import de.ixsaza.model.context.Typed;
import de.ixsaza.model.context.TypedInfo;
import de.ixsaza.model.context.TypedInitializable;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.data.DataSourceType;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;

/**
 * Present some low level functions used by other Java model helper classes to access information in model elements (partly from several levels of
 * the hierarchy.
 */
public final class TypeInvestigator {

    private TypeInvestigator() {
        // Preventing instantiation of utility class
    }

    /**
     * Checks if the type of the {@link Typed} object is a Java primitive.
     * 
     * @param typed
     *            Typed object to investigate.
     * @return {@code true} if a Java Primitive is present, {@code false} if not.
     */
    public static boolean isPrimitive(Typed typed) {
        // Throws NullPointerException for a null typed; a missing type info simply yields false.
        TypedInfo typeInfo = typed.getTypeInfo();
        return isPrimitive(typeInfo);
    }

    /**
     * <p>
     * Checks if the key type of the {@link Typed} object is a Java primitive.
     * </p>
     * <p>
     * Use this method if the type you are investigating has a key (e.g. a map).
     * </p>
     * 
     * @param typed
     *            {@link Typed} object to investigate.
     * @return {@code true} if a Java Primitive is present, {@code false} if not.
     */
    public static boolean isPrimitiveKey(Typed typed) {
        // Same rule as isPrimitive, applied to the key type info instead of the value type info.
        TypedInfo typeInfo = typed.getKeyTypeInfo();
        return isPrimitive(typeInfo);
    }

    private static boolean isPrimitive(TypedInfo typeInfo) {
        if (typeInfo != null) {
            EList<LanguageTypeSettings> settings = typeInfo.getLanguageTypeSettings();
            // The empty check only skips the search; getJavaLanguageTypeSettings already returns
            // null for an empty list.
            if (!settings.isEmpty()) {
                JavaTypeSettings lang = getJavaLanguageTypeSettings(settings);
                if (lang != null) {
                    return isJavaPrimitive(lang);
                }
            }
        }
        return false;
    }

    /**
     * Find the {@link JavaTypeSettings} for a {@link Typed} object. This method searches for {@link JavaTypeSettings} in the {@link TypedInfo} of
     * the {@link Typed} object and, for {@link Typed}s whose type is an alias, in the data type info of the alias. The
     * first {@link JavaTypeSettings} is returned.
     * 
     * @param typed
     *            {@link Typed} object to investigate.
     * @return The found {@link JavaTypeSettings} or {@code null} in case no {@link JavaTypeSettings} could be found.
     */
    public static JavaTypeSettings findJavaLanguageTypeSettings(Typed typed) {
        // Settings on the typed element itself take precedence over those inherited from an alias
        // data type.
        TypedInfo typeInfo = typed.getTypeInfo();
        JavaTypeSettings javaLanguageTypeSettings = null;
        // TypeInfo present?
        if (typeInfo != null) {
            // Find settings for Java
            javaLanguageTypeSettings = getJavaLanguageTypeSettings(typeInfo.getLanguageTypeSettings());
            if (javaLanguageTypeSettings != null) {
                return javaLanguageTypeSettings;
            }
        }

        // Seek settings from a potential alias
        if (StandardTypes.isAlias(typed.getType())) {
            final DataType dt = (DataType) typed.getType();
            final DataTypeInfo dataTypeInfo = dt.getDataTypeInfo();

            // if data type info is present find java settings
            if (dataTypeInfo != null) {
                // For an alias, the alias data type's settings are returned even when they hold no
                // Java settings, giving null.
                return getJavaLanguageTypeSettings(dataTypeInfo.getLanguageTypeSettings());
            }
        }
        return javaLanguageTypeSettings;
    }

    /**
     * Primitive here means a Java primitive: boolean, byte, short, int, long, float, double or
     * char; wrapper, BigDecimal and String settings yield false.
     */
    public static boolean isJavaPrimitive(JavaTypeSettings settings) {
        if (settings == null) {
            // Fails fast, unlike the lookup helpers which return null or false on missing input.
            throw new IllegalArgumentException("Settings may not be null!");
        }

        if (settings instanceof JavaBooleanTypeSettings) {
            JavaBooleanTypeSettings typeSet = (JavaBooleanTypeSettings) settings;
            // Calling equals on the getter result throws NullPointerException if the boolean type
            // is unset.
            if (typeSet.getBooleanType().equals(JavaBooleanType.BOOLEAN_LITERAL)) {
                return true;
            }
        } else if (settings instanceof JavaIntegerTypeSettings) {
            JavaIntegerTypeSettings typeSet = (JavaIntegerTypeSettings) settings;
            JavaIntegerType integerType = typeSet.getIntegerType();
            if (isPrimitiveInteger(integerType)) {
                return true;
            }
        } else if (settings instanceof JavaFloatTypeSettings) {
            JavaFloatTypeSettings typeSet = (JavaFloatTypeSettings) settings;
            JavaFloatType floatType = typeSet.getFloatType();
            if (isPrimitiveFloatType(floatType)) {
                return true;
            }
        } else if (settings instanceof JavaStringTypeSettings) {
            JavaStringTypeSettings typeSet = (JavaStringTypeSettings) settings;
            // A string setting counts as primitive only for the char variant.
            if (typeSet.getStringType().equals(JavaStringType.CHAR_LITERAL)) {
                return true;
            }
        }

        // if we get here there was no primitive found
        return false;
    }

    private static boolean isPrimitiveFloatType(JavaFloatType floatType) {
        // BigDecimal and the boxed float types fall through to false.
        return floatType.equals(JavaFloatType.FLOAT_LITERAL) || floatType.equals(JavaFloatType.DOUBLE_LITERAL);
    }

    private static boolean isPrimitiveInteger(JavaIntegerType integerType) {
        return integerType.equals(JavaIntegerType.BYTE_LITERAL) || integerType.equals(JavaIntegerType.SHORT_LITERAL)
                || integerType.equals(JavaIntegerType.INT_LITERAL) || integerType.equals(JavaIntegerType.LONG_LITERAL);
    }

    /**
     * Checks if the {@link Typed} is an array.
     * 
     * @param typed
     *            {@link Typed} to investigate.
     * @return {@code true} or {@code false}.
     */
    public static boolean hasArrayTypeSetting(Typed typed) {
        TypedInfo typeInfo = typed.getTypeInfo();
        if (typeInfo != null) {
            EList<LanguageOrderedTypeSettings> settings = typeInfo.getLanguageOrderedTypeSettings();
            if (!settings.isEmpty()) {
                JavaOrderedTypeSettings javaOrderedTypeSettings = getJavaOrderedTypeSettings(settings);
                if (javaOrderedTypeSettings != null) {
                    return isArrayTypeSettings(javaOrderedTypeSettings);
                }
            }
        }
        return false;
    }

    public static boolean isArrayTypeSettings(JavaOrderedTypeSettings javaOrderedTypeSettings) {
        // Compares against the enum constant via equals, so an unset ordered type throws
        // NullPointerException.
        return javaOrderedTypeSettings.getOrderedType().equals(JavaOrderedType.ARRAY_LITERAL);
    }

    /**
     * Checks if the {@link Typed} is an List.
     * 
     * @param typed
     *            {@link Typed} to investigate.
     * @return {@code true} or {@code false}.
     */
    public static boolean hasListTypeSettings(Typed typed) {
        // Reads type info twice; both calls must return the same object for the null check to
        // hold.
        if (typed.getTypeInfo() != null) {
            EList<LanguageOrderedTypeSettings> settings = typed.getTypeInfo().getLanguageOrderedTypeSettings();
            if (!settings.isEmpty()) {
                JavaOrderedTypeSettings javaOrderedTypeSettings = getJavaOrderedTypeSettings(settings);
                if (javaOrderedTypeSettings != null) {
                    return isList(javaOrderedTypeSettings);
                }
            }
        }
        return false;
    }

    /**
     * @param javaOrderedTypeSettings
     *            JavaOrderedTypeSettings
     * @return {@code true} or {@code false}.
     */
    private static boolean isList(JavaOrderedTypeSettings javaOrderedTypeSettings) {
        return javaOrderedTypeSettings.getOrderedType().equals(JavaOrderedType.JAVA_UTIL_LIST_LITERAL);
    }

    /**
     * Returns the first Java entry only, so when several Java settings exist their order in the
     * list decides which applies.
     */
    public static JavaTypeSettings getJavaLanguageTypeSettings(List<LanguageTypeSettings> typeSettings) {
        if (typeSettings != null) {
            for (Object object : typeSettings) {
                if (object instanceof JavaTypeSettings) {
                    return (JavaTypeSettings) object;
                }
            }
        }

        return null;
    }

    public static JavaOrderedTypeSettings getJavaOrderedTypeSettings(List<LanguageOrderedTypeSettings> typeSettings) {
        if (typeSettings != null) {
            for (LanguageOrderedTypeSettings object : typeSettings) {
                if (object instanceof JavaOrderedTypeSettings) {
                    return (JavaOrderedTypeSettings) object;
                }
            }
        }

        return null;
    }

    /**
     * Tries to find a {@link JavaBeanTypeBinding} for the given Class
     * 
     * @param clazz
     *            The class to scan.
     * @return the first occurring JavaBeanTypeBinding or null when none could be found
     */
    public static JavaBeanTypeBinding findJavaBeanTypeBinding(VRClass clazz) {
        // Only the first Java bean binding of the class is used.
        for (Object o : clazz.getTypeBindings()) {
            if (o instanceof JavaBeanTypeBinding) {
                return (JavaBeanTypeBinding) o;
            }
        }
        return null;
    }

    /**
     * Try to find first {@link JavaAttributeBinding} in a list of {@link AttributeBinding}s. Because such a binding may not be present this method
     * may return null.
     * 
     * @param attributeBindings
     *            Collection of bindings to investigate
     * @return The first JavaAttributeBinding or null if none could be found
     */
    public static JavaAttributeBinding findJavaAttributeBinding(List<AttributeBinding> attributeBindings) {
        for (AttributeBinding o : attributeBindings) {
            if (o instanceof JavaAttributeBinding) {
                return (JavaAttributeBinding) o;
            }
        }
        return null;
    }

    /**
     * Try to find first {@link JavaAttributeBinding} in a list specific {@link Attribute}. Because such a binding may not be present this method may
     * return null.
     * 
     * @param attr
     *            {@link Attribute} to investigate
     * @return The first JavaAttributeBinding or null if none could be found
     */
    public static JavaAttributeBinding findJavaAttributeBinding(Attribute attr) {
        return findJavaAttributeBinding(attr.getAttributeBindings());
    }

    public static List<JavaFunctionBinding> findJavaFunctionBindings(AbstractFunction fun) {
        return findJavaFunctionBindings(fun.getFunctionBindings());
    }

    /**
     * Unlike the other finders, this keeps every Java binding in list order and returns an empty
     * list, never null, when there are none.
     */
    public static List<JavaFunctionBinding> findJavaFunctionBindings(List<FunctionBinding> functionBindings) {
        // Sized for the worst case where every binding is a Java binding.
        final List<JavaFunctionBinding> bindings = new ArrayList<>(functionBindings.size());
        for (final FunctionBinding o : functionBindings) {
            if (o instanceof JavaFunctionBinding) {
                bindings.add((JavaFunctionBinding) o);
            }
        }
        return bindings;
    }

    /**
     * Returns 0 when the typed, its type info or Java ordered settings are missing, so 0 cannot be
     * told apart from an explicit size of 0.
     */
    public static int getArraySize(Typed typed) {
        int result = 0;
        if (typed != null) {
            TypedInfo typeInfo = typed.getTypeInfo();
            if (typeInfo != null) {
                final List<LanguageOrderedTypeSettings> languageOrderedTypeSettings = typeInfo.getLanguageOrderedTypeSettings();
                final JavaOrderedTypeSettings orderedTypeSettings = getJavaOrderedTypeSettings(languageOrderedTypeSettings);
                if (orderedTypeSettings != null) {
                    result = orderedTypeSettings.getArraySize();
                }
            }
        }
        return result;
    }

    /**
     * Only BigDecimal settings carry fractional digits here; float or double settings, or no
     * settings at all, give null.
     */
    public static Integer findFractionalDigits(Typed typed) {
        JavaTypeSettings settings = findJavaLanguageTypeSettings(typed);
        if (settings instanceof JavaFloatTypeSettings) {
            JavaFloatTypeSettings jfts = (JavaFloatTypeSettings) settings;
            if (JavaFloatType.JAVA_MATH_BIG_DECIMAL_LITERAL.equals(jfts.getFloatType())) {
                // May itself be null when the BigDecimal setting has no digit count.
                return jfts.getFractionalDigits();
            }
        }
        return null;
    }

    public static JavaDataSourceTypeBinding findJavaDataSourceType(DataSourceType dataSourceType) {
        for (Object o : dataSourceType.getDataSourceTypeBindings()) {
            if (o instanceof JavaDataSourceTypeBinding) {
                return (JavaDataSourceTypeBinding) o;
            }
        }
        return null;
    }

    /**
     * Any initializable element other than a Constant yields null instead of an exception.
     */
    public static JavaConstantBinding findJavaConstantBinding(TypedInitializable typed) {
        if (typed instanceof Constant) {
            return findJavaConstantBinding((Constant) typed);
        }
        return null;
    }

    public static JavaConstantBinding findJavaConstantBinding(Constant constant) {
        for (Object o : constant.getConstantBindings()) {
            if (o instanceof JavaConstantBinding) {
                return (JavaConstantBinding) o;
            }
        }
        return null;
    }

}
