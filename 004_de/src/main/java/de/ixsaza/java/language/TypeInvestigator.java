/*
 * Static lookups over a model element's type information that pick the Java-specific entry out of
 * language-neutral setting and binding lists and classify it. Each finder scans a list and takes
 * the first entry that is an instance of the Java subtype, skipping other languages and ignoring
 * later Java entries. The primitive, array and list predicates build on these finders, and the
 * array-size and fractional-digit queries read values from the entries they find. Where no Java
 * entry is found, the result is null, false, zero or an empty list. Only
 * findJavaLanguageTypeSettings falls back to an alias data type's own info.
 */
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

public final class TypeInvestigator {

	private TypeInvestigator() {
	}

	/**
	 * Looks only at the element's own type info and never falls back to an alias data type, so an
	 * alias with no element-level settings reports false.
	 */
	public static boolean isPrimitive(Typed typed) {
		TypedInfo typeInfo = typed.getTypeInfo();
		return isPrimitive(typeInfo);
	}

	/**
	 * Applies the same test to the key type info instead of the value type info.
	 */
	public static boolean isPrimitiveKey(Typed typed) {
		TypedInfo typeInfo = typed.getKeyTypeInfo();
		return isPrimitive(typeInfo);
	}

	/**
	 * Returns false when the info is null, when it holds no language settings, or when none of
	 * those settings is a Java entry.
	 */
	private static boolean isPrimitive(TypedInfo typeInfo) {
		if (typeInfo != null) {
			EList<LanguageTypeSettings> settings = typeInfo.getLanguageTypeSettings();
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
	 * Resolves in order: first the element's own type info, then, for an alias type, the alias
	 * DataType's info. For example, if the element info holds only non-Java settings and the alias
	 * info holds a JavaIntegerTypeSettings, the result is the latter. If neither level has a Java
	 * entry, the result is null.
	 */
	public static JavaTypeSettings findJavaLanguageTypeSettings(Typed typed) {
		TypedInfo typeInfo = typed.getTypeInfo();
		JavaTypeSettings javaLanguageTypeSettings = null;
		if (typeInfo != null) {
			javaLanguageTypeSettings = getJavaLanguageTypeSettings(typeInfo.getLanguageTypeSettings());
			if (javaLanguageTypeSettings != null) {
				return javaLanguageTypeSettings;
			}
		}
		if (StandardTypes.isAlias(typed.getType())) {
			// The cast assumes that any type reported as an alias is a DataType.
			DataType dt = (DataType) typed.getType();
			DataTypeInfo dataTypeInfo = dt.getDataTypeInfo();
			if (dataTypeInfo != null) {
				return getJavaLanguageTypeSettings(dataTypeInfo.getLanguageTypeSettings());
			}
		}
		return javaLanguageTypeSettings;
	}

	/**
	 * Primitive here means boolean, byte, short, int, long, float, double or char. Any other
	 * variant of these settings, and any other settings subtype, returns false. A null argument is
	 * rejected instead of being treated as non-primitive, so callers must check for null first.
	 */
	public static boolean isJavaPrimitive(JavaTypeSettings settings) {
		if (settings == null) {
			throw new IllegalArgumentException("Settings may not be null!");
		}
		if (settings instanceof JavaBooleanTypeSettings) {
			JavaBooleanTypeSettings typeSet = (JavaBooleanTypeSettings) settings;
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
			// char is modelled as a variant of the string settings, so a string setting can still
			// count as primitive.
			if (typeSet.getStringType().equals(JavaStringType.CHAR_LITERAL)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Only float and double count, so other float variants such as BigDecimal are not primitive.
	 */
	private static boolean isPrimitiveFloatType(JavaFloatType floatType) {
		return floatType.equals(JavaFloatType.FLOAT_LITERAL) || floatType.equals(JavaFloatType.DOUBLE_LITERAL);
	}

	private static boolean isPrimitiveInteger(JavaIntegerType integerType) {
		return integerType.equals(JavaIntegerType.BYTE_LITERAL) 
				|| integerType.equals(JavaIntegerType.SHORT_LITERAL)
				|| integerType.equals(JavaIntegerType.INT_LITERAL) 
				|| integerType.equals(JavaIntegerType.LONG_LITERAL);
	}

	/**
	 * Only the first Java ordered setting is checked. Null type info or no Java ordered entry
	 * gives false.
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

	/**
	 * Expects a non-null argument, since its ordered type is read directly.
	 */
	public static boolean isArrayTypeSettings(JavaOrderedTypeSettings javaOrderedTypeSettings) {
		return javaOrderedTypeSettings.getOrderedType().equals(JavaOrderedType.ARRAY_LITERAL);
	}

	/**
	 * Mirrors hasArrayTypeSetting but tests for the java.util.List variant instead of the array
	 * variant.
	 */
	public static boolean hasListTypeSettings(Typed typed) {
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

	private static boolean isList(JavaOrderedTypeSettings javaOrderedTypeSettings) {
		return javaOrderedTypeSettings.getOrderedType().equals(JavaOrderedType.JAVA_UTIL_LIST_LITERAL);
	}

	/**
	 * Returns the first match, so the list order decides which entry wins when several Java
	 * entries exist. A null list is accepted and yields null, which lets callers pass unchecked
	 * lists.
	 */
	public static JavaTypeSettings getJavaLanguageTypeSettings(List<LanguageTypeSettings> typeSettings) {
		if (typeSettings != null) {
			for (LanguageTypeSettings object : typeSettings) {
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
	 * Unlike the list-based finders, this one requires a non-null class.
	 */
	public static JavaBeanTypeBinding findJavaBeanTypeBinding(VRClass clazz) {
		for (Object o : clazz.getTypeBindings()) {
			if (o instanceof JavaBeanTypeBinding) {
				return (JavaBeanTypeBinding) o;
			}
		}
		return null;
	}

	public static JavaAttributeBinding findJavaAttributeBinding(List<AttributeBinding> attributeBindings) {
		for (AttributeBinding o : attributeBindings) {
			if (o instanceof JavaAttributeBinding) {
				return (JavaAttributeBinding) o;
			}
		}
		return null;
	}

	public static JavaAttributeBinding findJavaAttributeBinding(Attribute attr) {
		return findJavaAttributeBinding(attr.getAttributeBindings());
	}

	public static List<JavaFunctionBinding> findJavaFunctionBindings(AbstractFunction fun) {
		return findJavaFunctionBindings(fun.getFunctionBindings());
	}

	/**
	 * Collects every Java binding rather than only the first, keeping the input order. The input
	 * size is an upper bound for the result, so the list never needs to grow. If no Java binding
	 * is present, the result is an empty list, never null.
	 */
	public static List<JavaFunctionBinding> findJavaFunctionBindings(List<FunctionBinding> functionBindings) {
		List<JavaFunctionBinding> bindings = new ArrayList<JavaFunctionBinding>(functionBindings.size());
		for (FunctionBinding o : functionBindings) {
			if (o instanceof JavaFunctionBinding) {
				bindings.add((JavaFunctionBinding) o);
			}
		}
		return bindings;
	}

	/**
	 * A null element gives 0, as does a missing Java ordered setting, so a result of 0 cannot tell
	 * "no setting" apart from a configured size of 0.
	 */
	public static int getArraySize(Typed typed) {
		int result = 0;
		if (typed != null) {
			// Like the other lookups, a non-null element with null type info counts as having no
			// Java ordered setting.
			TypedInfo typeInfo = typed.getTypeInfo();
			List<LanguageOrderedTypeSettings> languageOrderedTypeSettings = typeInfo != null ? typeInfo.getLanguageOrderedTypeSettings() : null;
			JavaOrderedTypeSettings orderedTypeSettings = getJavaOrderedTypeSettings(languageOrderedTypeSettings);
			if (orderedTypeSettings != null) {
				result = orderedTypeSettings.getArraySize();
			}
		}
		return result;
	}

	/**
	 * Uses the alias-aware lookup, so digits set on an alias data type also apply. A value is
	 * returned only for the BigDecimal float variant; every other case gives null, which callers
	 * treat as "no scaling".
	 */
	public static Integer findFractionalDigits(Typed typed) {
		JavaTypeSettings settings = findJavaLanguageTypeSettings(typed);
		if (settings instanceof JavaFloatTypeSettings) {
			JavaFloatTypeSettings jfts = (JavaFloatTypeSettings) settings;
			if (JavaFloatType.JAVA_MATH_BIG_DECIMAL_LITERAL.equals(jfts.getFloatType())) {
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
	 * Only Constant instances carry constant bindings here, so any other TypedInitializable yields
	 * null. The cast selects the Constant overload below.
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
