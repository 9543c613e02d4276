/*
 * Maps rule-model type descriptions onto the Java type objects used by expression evaluation.
 * Partial expressions are typed by evaluating them under the configuration of their enclosing rule
 * model. Typed elements convert their element type first and then wrap it in a map, array, list,
 * set or collection type. Classes become structured types built recursively from their superclass
 * and interfaces. Data types take their Java type from the Java language settings on their type
 * info, and fall back to a fixed default per primitive kind.
 */
package de.ixsaza.java.language.types.util;

import de.ixsaza.java.language.JavaExpressionTypeEvaluator;
import de.ixsaza.java.language.SettingsInvestigator;
import de.ixsaza.java.language.TypeInvestigator;
import de.ixsaza.java.language.helpers.JavaTypeUtil;
import de.ixsaza.java.language.types.IStructuredType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConverter;
import de.ixsaza.java.language.types.UnresolvableTypeException;
import de.ixsaza.java.language.types.impl.ArrayType;
import de.ixsaza.java.language.types.impl.BigDecimalType;
import de.ixsaza.java.language.types.impl.BigIntegerType;
import de.ixsaza.java.language.types.impl.BooleanObjType;
import de.ixsaza.java.language.types.impl.BooleanType;
import de.ixsaza.java.language.types.impl.ByteObjType;
import de.ixsaza.java.language.types.impl.ByteType;
import de.ixsaza.java.language.types.impl.CalendarType;
import de.ixsaza.java.language.types.impl.CharObjType;
import de.ixsaza.java.language.types.impl.CharType;
import de.ixsaza.java.language.types.impl.CollectionType;
import de.ixsaza.java.language.types.impl.DateType;
import de.ixsaza.java.language.types.impl.DoubleObjType;
import de.ixsaza.java.language.types.impl.DoubleType;
import de.ixsaza.java.language.types.impl.FloatObjType;
import de.ixsaza.java.language.types.impl.FloatType;
import de.ixsaza.java.language.types.impl.IntType;
import de.ixsaza.java.language.types.impl.IntegerObjType;
import de.ixsaza.java.language.types.impl.ListType;
import de.ixsaza.java.language.types.impl.LocalDateTimeType;
import de.ixsaza.java.language.types.impl.LocalDateType;
import de.ixsaza.java.language.types.impl.LocalTimeType;
import de.ixsaza.java.language.types.impl.LongObjType;
import de.ixsaza.java.language.types.impl.LongType;
import de.ixsaza.java.language.types.impl.MapType;
import de.ixsaza.java.language.types.impl.ObjectType;
import de.ixsaza.java.language.types.impl.OffsetDateTimeType;
import de.ixsaza.java.language.types.impl.OffsetTimeType;
import de.ixsaza.java.language.types.impl.SQLDateType;
import de.ixsaza.java.language.types.impl.SetType;
import de.ixsaza.java.language.types.impl.ShortObjType;
import de.ixsaza.java.language.types.impl.ShortType;
import de.ixsaza.java.language.types.impl.StringType;
import de.ixsaza.java.language.types.impl.StructuredType;
import de.ixsaza.java.language.types.impl.TimeType;
import de.ixsaza.java.language.types.impl.TimestampType;
import de.ixsaza.java.language.types.impl.UnresolvedType;
import de.ixsaza.java.language.util.IModelIntrospector;
import de.ixsaza.java.language.util.UtilityFactory;
import de.ixsaza.java.model.JavaBooleanTypeSettings;
import de.ixsaza.java.model.JavaDateTypeSettings;
import de.ixsaza.java.model.JavaFloatType;
import de.ixsaza.java.model.JavaFloatTypeSettings;
import de.ixsaza.java.model.JavaIntegerType;
import de.ixsaza.java.model.JavaIntegerTypeSettings;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.java.model.JavaStringTypeSettings;
import de.ixsaza.java.model.JavaTimeTypeSettings;
import de.ixsaza.java.model.JavaTimestampType;
import de.ixsaza.java.model.JavaTimestampTypeSettings;
import de.ixsaza.java.model.JavaTypeSettings;
import de.ixsaza.model.RuleModel;
import de.ixsaza.model.context.AbstractTyped;
import de.ixsaza.model.context.DataType;
import de.ixsaza.model.context.DataTypeInfo;
import de.ixsaza.model.context.PrimitiveType;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.Typed;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.expression.PartialExpression;

import java.util.ArrayList;
import java.util.List;

public final class TypeConverter implements ITypeConverter {

	/**
	 * Shared singleton; the converter keeps no fields, so one instance serves every caller.
	 */
	public static final TypeConverter INSTANCE = new TypeConverter();

	/**
	 * Private so that INSTANCE stays the only instance.
	 */
	private TypeConverter() {
	}

	@Override
	public IType convert(final AbstractTyped typed) {
		// A null argument matches neither instanceof check and so reaches the
		// IllegalStateException at the end.
		if (typed instanceof PartialExpression) {
			final PartialExpression pe = (PartialExpression) typed;
			// Stays null when the expression is missing or no enclosing rule model is found, and
			// evaluateType is then called with a null configuration.
			JavaRuleModelEnvironmentConfiguration configuration = null;
			if (pe.getExpression() != null) {
				final IModelIntrospector mi = UtilityFactory.createModelIntrospector();
				final RuleModel rm = mi.findRuleModel(pe.getExpression());
				if (rm != null) {
					configuration = SettingsInvestigator.findConfiguration(rm);
				}
			}

			// Callers must handle a null result, which stands for a type that cannot be calculated
			// rather than an error.
			try {
				return JavaExpressionTypeEvaluator.evaluateType(pe, configuration).getType();
			} catch (final UnresolvableTypeException e) {
				// Type can not be calculated -> TypeInfo is undefined
				return null;
			}
		} else if (typed instanceof Typed) {
			return convertTyped((Typed) typed);
		}
		throw new IllegalStateException("Cannot convert: " + typed);
	}

	/**
	 * Returns null when the element type is missing, or when a map has no key type. For example,
	 * an ordered iterable over an integer data type yields a ListType of the converted element
	 * type, or an ArrayType if TypeInvestigator reports an array setting.
	 */
	private IType convertTyped(final Typed typed) {
		if (typed.getType() == null) {
			return null;
		}
		// The element type is converted once up front and reused as the map value type or the
		// collection element type.
		final IType convertedType = convertType(typed.getType(), typed.getTypeInfo());
		if (!typed.isIterable() && !typed.isMap()) {
			return convertedType;
		}
		if (typed.isMap()) {
			if (typed.getKeyType() == null) {
				return null;
			}

			final IType keyType = convertType(typed.getKeyType(), typed.getKeyTypeInfo());
			// Both key and value pass through TypeUtil.wrapIfNeccessary before going into the
			// MapType.
			return new MapType(TypeUtil.wrapIfNeccessary(keyType), TypeUtil.wrapIfNeccessary(convertedType));
		} else if (typed.isIterable() && typed.isOrdered()) {
			if (TypeInvestigator.hasArrayTypeSetting(typed)) {
				// Unlike the list, set and collection branches, the array keeps the element type
				// as converted, without wrapIfNeccessary.
				return new ArrayType(convertedType);
			}
			return new ListType(TypeUtil.wrapIfNeccessary(convertedType));
		} else if (typed.isIterable() && typed.isUnique()) {
			return new SetType(TypeUtil.wrapIfNeccessary(convertedType));
		} else if (typed.isIterable()) {
			return new CollectionType(TypeUtil.wrapIfNeccessary(convertedType));
		}
		throw new IllegalStateException("Unable to convert typed: " + typed);
	}

	@Override
	public IStructuredType convert(final VRClass clazz) {
		return convertVRClass(clazz);
	}

	@Override
	public IType convertType(final Type t) {
		return convertType(t, null);
	}

	@Override
	public IType convertType(final Type t, final DataTypeInfo info) {
		// Only VRClass and DataType are handled; any other Type, or null, throws.
		if (t instanceof VRClass) {
			return convertVRClass((VRClass) t);
		} else if (t instanceof DataType) {
			final DataType dt = (DataType) t;
			return convertDataType(dt, info);
		}

		throw new IllegalStateException("Unable to handle " + t);
	}

	/**
	 * An external class without a Java bean binding is not expanded and becomes an UnresolvedType
	 * carrying only the class name. Otherwise the type is rebuilt on every call from the
	 * reflection type name, the creatable flag, a converted superclass and converted interfaces.
	 */
	private static IStructuredType convertVRClass(final VRClass clazz) {
		if (clazz.isExternal() && TypeInvestigator.findJavaBeanTypeBinding(clazz) == null) {
			return new UnresolvedType(clazz.getName());
		}
		final String fqn = JavaTypeUtil.getReflectionJavaType(clazz);

		IStructuredType superClass = null;

		if (clazz.getSuperclass() != null) {
			final VRClass theSuperClass = clazz.getSuperclass();
			// A class listed as its own superclass is skipped here, which stops the direct
			// self-recursion.
			if (!clazz.equals(theSuperClass)) {
				superClass = convertVRClass(theSuperClass);
			}
		}

		final List<VRClass> interfaces = clazz.getInterfaces();
		final List<IStructuredType> ifaces = new ArrayList<>();
		for (final VRClass iface : interfaces) {
			// Interfaces equal to the class itself are skipped for the same reason; the remaining
			// ones keep their declared order.
			if (!clazz.equals(iface)) {
				ifaces.add(convertVRClass(iface));
			}
		}

		final StructuredType thisType = new StructuredType(fqn, clazz.isCreatable(), superClass, ifaces);

		return thisType;
	}

	/**
	 * A type info that is null, or that has no language settings, is replaced by the data type's
	 * own info. For example, an integer data type (value 2) whose Java integer settings hold value
	 * 3 returns LongType, while the same type without matching settings falls through to
	 * getStandardType and returns IntType.
	 */
	private static IType convertDataType(final DataType dataType, final DataTypeInfo typeInfo) {
		DataTypeInfo dataTypeInfo = typeInfo;
		// The check is on the list of language settings being empty, not on the Java entry being
		// present, so a given info with only non-Java settings is still used.
		if (dataTypeInfo == null || dataTypeInfo.getLanguageTypeSettings().isEmpty()) {
			dataTypeInfo = dataType.getDataTypeInfo();
		}
		if (dataTypeInfo != null) {
			final PrimitiveType primitive = dataType.getPrimitiveType();
			// primitive values: 0 string, 1 decimal, 2 integer, 3 boolean, 4 date, 5 time, 6 timestamp
			switch (primitive.getValue()) {
				case 3: {
					final JavaBooleanTypeSettings jbts = getBooleanTypeSettings(dataTypeInfo);
					if (jbts != null) {
						return getBooleanType(jbts);
					}
					break;
				}
				case 1: {
					final JavaFloatTypeSettings jfts = getFloatTypeSettings(dataTypeInfo);
					if (jfts != null) {
						return getJavaFloat(jfts);
					}
					break;
				}
				case 2: {
					final JavaIntegerTypeSettings jits = getIntegerTypeSettings(dataTypeInfo);
					if (jits != null) {
						return getJavaInteger(jits);
					}
					break;
				}
				case 0: {
					final JavaStringTypeSettings jsts = getStringTypeSettings(dataTypeInfo);
					if (jsts != null) {
						return getJavaString(jsts);
					}
					break;
				}
				case 4: {
					final JavaDateTypeSettings jdts = getJavaDateTypeSettings(dataTypeInfo);
					if (jdts != null) {
						return getDateType(jdts);
					}
					break;
				}
				case 5: {
					final JavaTimeTypeSettings jtts = getJavaTimeTypeSettings(dataTypeInfo);
					if (jtts != null) {
						return getTimeType(jtts);
					}
					break;
				}
				case 6: {
					final JavaTimestampTypeSettings jtsts = getJavaTimestampTypeSettings(dataTypeInfo);
					if (jtsts != null) {
						return getTimestampType(jtsts);
					}
					break;
				}
				// Value 7 has no case here and always uses the standard mapping, which gives
				// ObjectType.
				default:
					break;
			}
		}
		return getStandardType(dataType);
	}

	/**
	 * All six settings getters work the same way: TypeInvestigator selects the Java entry from the
	 * language settings, and the instanceof check also turns a null entry into null.
	 */
	private static JavaTimeTypeSettings getJavaTimeTypeSettings(final DataTypeInfo typeInfo) {
		final JavaTypeSettings settings =
			TypeInvestigator.getJavaLanguageTypeSettings(typeInfo.getLanguageTypeSettings());
		if (settings instanceof JavaTimeTypeSettings) {
			return (JavaTimeTypeSettings) settings;
		}
		return null;
	}

	private static JavaTimestampTypeSettings getJavaTimestampTypeSettings(final DataTypeInfo typeInfo) {
		final JavaTypeSettings settings =
			TypeInvestigator.getJavaLanguageTypeSettings(typeInfo.getLanguageTypeSettings());
		if (settings instanceof JavaTimestampTypeSettings) {
			return (JavaTimestampTypeSettings) settings;
		}
		return null;
	}

	private static JavaDateTypeSettings getJavaDateTypeSettings(final DataTypeInfo typeInfo) {
		final JavaTypeSettings settings =
			TypeInvestigator.getJavaLanguageTypeSettings(typeInfo.getLanguageTypeSettings());
		if (settings instanceof JavaDateTypeSettings) {
			return (JavaDateTypeSettings) settings;
		}
		return null;
	}

	private static JavaStringTypeSettings getStringTypeSettings(final DataTypeInfo typeInfo) {
		final JavaTypeSettings settings =
			TypeInvestigator.getJavaLanguageTypeSettings(typeInfo.getLanguageTypeSettings());
		if (settings instanceof JavaStringTypeSettings) {
			return (JavaStringTypeSettings) settings;
		}
		return null;
	}

	private static JavaIntegerTypeSettings getIntegerTypeSettings(final DataTypeInfo typeInfo) {
		final JavaTypeSettings settings =
			TypeInvestigator.getJavaLanguageTypeSettings(typeInfo.getLanguageTypeSettings());
		if (settings instanceof JavaIntegerTypeSettings) {
			return (JavaIntegerTypeSettings) settings;
		}
		return null;
	}

	private static JavaBooleanTypeSettings getBooleanTypeSettings(final DataTypeInfo typeInfo) {
		final JavaTypeSettings settings =
			TypeInvestigator.getJavaLanguageTypeSettings(typeInfo.getLanguageTypeSettings());
		if (settings instanceof JavaBooleanTypeSettings) {
			return (JavaBooleanTypeSettings) settings;
		}
		return null;
	}

	private static JavaFloatTypeSettings getFloatTypeSettings(final DataTypeInfo typeInfo) {
		final JavaTypeSettings settings =
			TypeInvestigator.getJavaLanguageTypeSettings(typeInfo.getLanguageTypeSettings());
		if (settings instanceof JavaFloatTypeSettings) {
			return (JavaFloatTypeSettings) settings;
		}
		return null;
	}

	/**
	 * Values 0 and 2 give DateType and CalendarType, which getDateType also returns, so these
	 * types can come from either date or timestamp settings.
	 */
	public static IType getTimestampType(final JavaTimestampTypeSettings jtts) {
		final JavaTimestampType timestampType = jtts.getTimestampType();
		switch (timestampType.getValue()) {
			case 0:
				return DateType.INSTANCE;
			case 1:
				return TimestampType.INSTANCE;
			case 2:
				return CalendarType.INSTANCE;
			case 3:
				return LocalDateTimeType.INSTANCE;
			case 4:
				return OffsetDateTimeType.INSTANCE;
			default:
				break;
		}
		// Any value outside 0 to 4 throws, so an added timestamp kind needs a case here.
		throw new IllegalStateException("No case for: " + jtts);
	}

	/**
	 * Convenience overload that unpacks the integer type from its settings.
	 */
	public static IType getJavaInteger(final JavaIntegerTypeSettings jit) {
		return getJavaInteger(jit.getIntegerType());
	}

	/**
	 * Values 0 to 3 map to primitive types, 4 to 7 to their object counterparts in the same order,
	 * and 8 to BigIntegerType.
	 */
	public static IType getJavaInteger(final JavaIntegerType jit) {
		switch (jit.getValue()) {
			case 0:
				return ByteType.INSTANCE;
			case 1:
				return ShortType.INSTANCE;
			case 2:
				return IntType.INSTANCE;
			case 3:
				return LongType.INSTANCE;
			case 4:
				return ByteObjType.INSTANCE;
			case 5:
				return ShortObjType.INSTANCE;
			case 6:
				return IntegerObjType.INSTANCE;
			case 7:
				return LongObjType.INSTANCE;
			case 8:
				return BigIntegerType.INSTANCE;
			default:
				break;
		}
		// Any value above 8 or below 0 throws instead of picking a default.
		throw new IllegalStateException("No case for: " + jit);
	}

	public static IType getJavaFloat(final JavaFloatTypeSettings jft) {
		return getJavaFloat(jft.getFloatType());
	}

	/**
	 * Values 0 and 1 give primitive float and double, 2 and 3 their object forms, and 4
	 * BigDecimalType.
	 */
	public static IType getJavaFloat(final JavaFloatType jft) {
		switch (jft.getValue()) {
			case 0:
				return FloatType.INSTANCE;
			case 1:
				return DoubleType.INSTANCE;
			case 2:
				return FloatObjType.INSTANCE;
			case 3:
				return DoubleObjType.INSTANCE;
			case 4:
				return BigDecimalType.INSTANCE;
			default:
				break;
		}
		throw new IllegalStateException("Unable to determine JavaFloatTypeSetting: " + jft);
	}

	/**
	 * Maps values 0 to 3 to DateType, SQLDateType, CalendarType and LocalDateType; any other value
	 * throws.
	 */
	public static IType getDateType(final JavaDateTypeSettings jdts) {
		switch (jdts.getDateType().getValue()) {
			case 0:
				return DateType.INSTANCE;
			case 1:
				return SQLDateType.INSTANCE;
			case 2:
				return CalendarType.INSTANCE;
			case 3:
				return LocalDateType.INSTANCE;
			default:
				break;
		}
		throw new IllegalStateException("Unable to determine JavaDateTypeSettings: " + jdts);
	}

	/**
	 * Maps values 0 to 2 to TimeType, LocalTimeType and OffsetTimeType; any other value throws.
	 */
	public static IType getTimeType(final JavaTimeTypeSettings jtts) {
		switch (jtts.getTimeType().getValue()) {
			case 0:
				return TimeType.INSTANCE;
			case 1:
				return LocalTimeType.INSTANCE;
			case 2:
				return OffsetTimeType.INSTANCE;
			default:
				break;
		}
		throw new IllegalStateException("Unable to determine JavaTimeTypeSettings: " + jtts);
	}

	/**
	 * The string setting can also select a primitive or boxed char type, not only StringType.
	 */
	public static IType getJavaString(final JavaStringTypeSettings stringTypes) {
		switch (stringTypes.getStringType().getValue()) {
			case 0:
				return StringType.INSTANCE;
			case 1:
				return CharType.INSTANCE;
			case 2:
				return CharObjType.INSTANCE;
			default:
				break;
		}
		throw new IllegalStateException("Unable to determine JavaStringTypeSettings: " + stringTypes);
	}

	/**
	 * Value 0 gives the primitive boolean type and 1 the boxed one; any other value throws.
	 */
	public static IType getBooleanType(final JavaBooleanTypeSettings settings) {
		switch (settings.getBooleanType().getValue()) {
			case 0:
				return BooleanType.INSTANCE;
			case 1:
				return BooleanObjType.INSTANCE;
			default:
				break;
		}
		throw new IllegalStateException("Unable to determine JavaBooleanTypeSettings: " + settings);
	}

	/**
	 * Default Java type for each primitive kind, used when no matching Java settings are found.
	 * Decimals default to primitive double and integers to primitive int, never to the object or
	 * big-number forms.
	 */
	public static IType getStandardType(final DataType type) {
		final PrimitiveType pt = type.getPrimitiveType();
		switch (pt.getValue()) {
			case 0:
				return StringType.INSTANCE;
			case 1:
				return DoubleType.INSTANCE;
			case 2:
				return IntType.INSTANCE;
			case 3:
				return BooleanType.INSTANCE;
			case 4:
				return DateType.INSTANCE;
			case 5:
				return TimeType.INSTANCE;
			case 6:
				return TimestampType.INSTANCE;
			case 7:
				return ObjectType.INSTANCE;
			default:
				break;
		}
		// Any primitive value outside 0 to 7 ends here, so convertDataType fails for it even when
		// Java settings exist.
		throw new IllegalStateException(
			"Primitive type " + pt + " can not be converted to a standard Java type.");
	}

}
