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
import de.ixsaza.java.model.JavaBooleanType;
import de.ixsaza.java.model.JavaBooleanTypeSettings;
import de.ixsaza.java.model.JavaDateType;
import de.ixsaza.java.model.JavaDateTypeSettings;
import de.ixsaza.java.model.JavaFloatType;
import de.ixsaza.java.model.JavaFloatTypeSettings;
import de.ixsaza.java.model.JavaIntegerType;
import de.ixsaza.java.model.JavaIntegerTypeSettings;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.java.model.JavaStringType;
import de.ixsaza.java.model.JavaStringTypeSettings;
import de.ixsaza.java.model.JavaTimeType;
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

/**
 * Converts rule model types into Java language types.
 */
public final class TypeConverter implements ITypeConverter {

	public static final TypeConverter INSTANCE = new TypeConverter();

	private TypeConverter() {
		// Singleton
	}

	@Override
	public IType convert(AbstractTyped typed) {
		// Partial expressions carry no declared type, so their type is evaluated from the
		// expression using the Java settings of the enclosing rule model, when one can be found.
		if (typed instanceof PartialExpression) {
			final PartialExpression pe = (PartialExpression) typed;
			// Stays null when the expression is detached or belongs to no rule model; the
			// evaluator then receives a null configuration.
			JavaRuleModelEnvironmentConfiguration configuration = null;
			if (pe.getExpression() != null) {
				final IModelIntrospector mi = UtilityFactory.createModelIntrospector();
				final RuleModel rm = mi.findRuleModel(pe.getExpression());
				if (rm != null) {
					configuration = SettingsInvestigator.findConfiguration(rm);
				}
			}
			try {
				return JavaExpressionTypeEvaluator.evaluateType((PartialExpression) typed, configuration).getType();
			} catch (UnresolvableTypeException e) {
				return null;
			}
		} else if (typed instanceof Typed) {
			return convertTyped((Typed) typed);
		} else {
			// Only PartialExpression and Typed are supported; any other AbstractTyped, including
			// null, fails here.
			throw new IllegalStateException("Cannot convert: " + typed);
		}
	}

	/**
	 * Converts Typed into IType.
	 * 
	 * @param typed
	 *            {@link Typed}
	 * @return {@link IType}
	 */
	private IType convertTyped(Typed typed) {
		// A Typed without a type converts to null instead of failing.
		if (typed.getType() == null) {
			return null;
		}

		// The element type is converted first; for maps it becomes the value type, for collections
		// the element type.
		final IType convertedType = convertType(typed.getType(), typed.getTypeInfo());

		// Map takes precedence over iterable: a Typed flagged as both becomes a MapType.
		if (!typed.isIterable() && !typed.isMap()) {
			// Single value
			return convertedType;
		} else if (typed.isMap()) {
			// Use map
			if (typed.getKeyType() == null) {
				// A map without a key type cannot be expressed, so the whole conversion yields
				// null.
				return null;
			}
			final IType keyType = convertType(typed.getKeyType(), typed.getKeyTypeInfo());
			// Generic type arguments cannot be primitives, so key and value are wrapped, e.g. int
			// becomes Integer in Map<Integer, ...>.
			return new MapType(TypeUtil.wrapIfNeccessary(keyType), TypeUtil.wrapIfNeccessary(convertedType));

		} else if (typed.isIterable() && typed.isOrdered()) {
			// Ordered iterables become arrays only when an array setting is present; arrays may
			// hold primitives, so the element type is not wrapped.
			if (TypeInvestigator.hasArrayTypeSetting(typed)) {
				return new ArrayType(convertedType);
			}
			// Use list
			return new ListType(TypeUtil.wrapIfNeccessary(convertedType));

		} else if (typed.isIterable() && typed.isUnique()) {
			// Checked after ordered, so a Typed that is both ordered and unique becomes a list,
			// not a set.
			return new SetType(TypeUtil.wrapIfNeccessary(convertedType));
		} else if (typed.isIterable()) {
			// Iterables that are neither ordered nor unique fall back to a plain collection type.
			return new CollectionType(TypeUtil.wrapIfNeccessary(convertedType));
		} else {
			throw new IllegalStateException("Unable to convert typed: " + typed);
		}
	}

	@Override
	public IStructuredType convert(VRClass clazz) {
		return convertVRClass(clazz);
	}

	@Override
	public IType convertType(Type t) {
		return convertType(t, null);

	}

	@Override
	public IType convertType(Type t, DataTypeInfo info) {
		// Only VRClass and DataType are handled; any other Type, including null, throws.
		if (t instanceof VRClass) {
			return convertVRClass((VRClass) t);
		} else if (t instanceof DataType) {
			final DataType dt = (DataType) t;
			return convertDataType(dt, info);
		} else {
			throw new IllegalStateException("Unable to handle " + t);
		}
	}

	/**
	 * Converts a {@link VRClass} to an {@link IStructuredType}.
	 * 
	 * @param clazz
	 *            the object to be converted
	 * @return an equivalent {@link IStructuredType}
	 */
	private static IStructuredType convertVRClass(VRClass clazz) {
		// External classes without a Java bean binding have no known Java class, so they stay
		// unresolved by name instead of being introspected.
		if (clazz.isExternal() && TypeInvestigator.findJavaBeanTypeBinding(clazz) == null) {
			return new UnresolvedType(clazz.getName());
		}
		final String fqn = JavaTypeUtil.getReflectionJavaType(clazz);
		IStructuredType superClass = null;
		if (clazz.getSuperclass() != null) {
			final VRClass theSuperClass = clazz.getSuperclass();
			// A class listed as its own superclass is skipped to avoid endless recursion; longer
			// cycles through other classes are not detected.
			if (!clazz.equals(theSuperClass)) {
				superClass = convertVRClass(theSuperClass);
			}
		}
		final List<VRClass> interfaces = clazz.getInterfaces();
		final List<IStructuredType> ifaces = new ArrayList<>();
		for (VRClass iface : interfaces) {
			// The same self-reference guard applies to interfaces.
			if (!clazz.equals(iface)) {
				ifaces.add(convertVRClass(iface));
			}
		}
		return new StructuredType(fqn, clazz.isCreatable(), superClass, ifaces);
	}

	/**
	 * Converts a {@link DataType} to an {@link IType}.
	 * 
	 * @param dataType
	 *            the {@link DataType} to be converted
	 * @param typeInfo
	 *            {@link DataTypeInfo} whose language type settings could allow precise mapping of VR
	 *            types to Java Types; the data type's own info is used if <code>null</code> or without settings
	 * @return the resolved {@link IType}
	 */
	private static IType convertDataType(DataType dataType, DataTypeInfo typeInfo) {
		DataTypeInfo dataTypeInfo = typeInfo;
		// Explicit info counts only when it carries language settings; otherwise the data type's
		// own info decides.
		if (dataTypeInfo == null || dataTypeInfo.getLanguageTypeSettings().isEmpty()) {
			dataTypeInfo = dataType.getDataTypeInfo();
		}
		// Missing info or settings that do not match the primitive kind fall through to the
		// standard mapping below.
		if (dataTypeInfo != null) {
			final PrimitiveType primitive = dataType.getPrimitiveType();
			// Each primitive kind accepts only its matching settings class; e.g. integer settings
			// on a string data type are ignored.
			switch (primitive.getValue()) {
			case PrimitiveType.BOOLEAN:
				final JavaBooleanTypeSettings jbts = getBooleanTypeSettings(dataTypeInfo);
				if (jbts != null) {
					return TypeConverter.getBooleanType(jbts);
				}
				break;
			case PrimitiveType.STRING:
				final JavaStringTypeSettings jsts = getStringTypeSettings(dataTypeInfo);
				if (jsts != null) {
					return TypeConverter.getJavaString(jsts);
				}
				break;
			case PrimitiveType.DATE:
				final JavaDateTypeSettings jdts = getJavaDateTypeSettings(dataTypeInfo);
				if (jdts != null) {
					return TypeConverter.getDateType(jdts);
				}
				break;
			case PrimitiveType.INTEGER:
				final JavaIntegerTypeSettings jits = getIntegerTypeSettings(dataTypeInfo);
				if (jits != null) {
					return TypeConverter.getJavaInteger(jits);
				}
				break;
			case PrimitiveType.FLOAT:
				final JavaFloatTypeSettings jfts = getFloatTypeSettings(dataTypeInfo);
				if (jfts != null) {
					return TypeConverter.getJavaFloat(jfts);
				}
				break;
			case PrimitiveType.TIME:
				final JavaTimeTypeSettings jtts = getJavaTimeTypeSettings(dataTypeInfo);
				if (jtts != null) {
					return TypeConverter.getTimeType(jtts);
				}
				break;
			case PrimitiveType.TIMESTAMP:
				final JavaTimestampTypeSettings jtsts = getJavaTimestampTypeSettings(dataTypeInfo);
				if (jtsts != null) {
					return TypeConverter.getTimestampType(jtsts);
				}
				break;
			default:
				break;
			}
		}
		// Reached when no matching settings were found, including for kinds without a settings
		// case.
		return getStandardType(dataType);
	}

	/**
	 * The helpers below return null when the Java settings are absent or of another kind, letting
	 * the caller fall back.
	 */
	private static JavaTimeTypeSettings getJavaTimeTypeSettings(DataTypeInfo typeInfo) {
		final JavaTypeSettings settings = TypeInvestigator.getJavaLanguageTypeSettings(typeInfo
				.getLanguageTypeSettings());
		if (settings instanceof JavaTimeTypeSettings) {
			return (JavaTimeTypeSettings) settings;
		}
		return null;
	}

	private static JavaTimestampTypeSettings getJavaTimestampTypeSettings(DataTypeInfo typeInfo) {
		final JavaTypeSettings settings = TypeInvestigator.getJavaLanguageTypeSettings(typeInfo
				.getLanguageTypeSettings());
		if (settings instanceof JavaTimestampTypeSettings) {
			return (JavaTimestampTypeSettings) settings;
		}
		return null;
	}

	private static JavaDateTypeSettings getJavaDateTypeSettings(DataTypeInfo typeInfo) {
		final JavaTypeSettings settings = TypeInvestigator.getJavaLanguageTypeSettings(typeInfo
				.getLanguageTypeSettings());
		if (settings instanceof JavaDateTypeSettings) {
			return (JavaDateTypeSettings) settings;
		}
		return null;
	}

	private static JavaStringTypeSettings getStringTypeSettings(DataTypeInfo typeInfo) {
		final JavaTypeSettings settings = TypeInvestigator.getJavaLanguageTypeSettings(typeInfo
				.getLanguageTypeSettings());
		if (settings instanceof JavaStringTypeSettings) {
			return (JavaStringTypeSettings) settings;
		}
		return null;
	}

	private static JavaIntegerTypeSettings getIntegerTypeSettings(DataTypeInfo typeInfo) {
		final JavaTypeSettings settings = TypeInvestigator.getJavaLanguageTypeSettings(typeInfo
				.getLanguageTypeSettings());
		if (settings instanceof JavaIntegerTypeSettings) {
			return (JavaIntegerTypeSettings) settings;
		}
		return null;
	}

	private static JavaBooleanTypeSettings getBooleanTypeSettings(DataTypeInfo typeInfo) {
		final JavaTypeSettings settings = TypeInvestigator.getJavaLanguageTypeSettings(typeInfo
				.getLanguageTypeSettings());
		if (settings instanceof JavaBooleanTypeSettings) {
			return (JavaBooleanTypeSettings) settings;
		}
		return null;
	}

	private static JavaFloatTypeSettings getFloatTypeSettings(DataTypeInfo typeInfo) {
		final JavaTypeSettings settings = TypeInvestigator.getJavaLanguageTypeSettings(typeInfo
				.getLanguageTypeSettings());
		if (settings instanceof JavaFloatTypeSettings) {
			return (JavaFloatTypeSettings) settings;
		}
		return null;
	}

	/**
	 * Returns the {@link IType} corresponding to a {@link JavaTimestampTypeSettings} instance.
	 * 
	 * @param jtts
	 *            the {@link JavaTimestampTypeSettings} instance
	 * @return the corresponding {@link IType}
	 */
	public static IType getTimestampType(final JavaTimestampTypeSettings jtts) {
		final JavaTimestampType timestampType = jtts.getTimestampType();
		// Several settings values share one target with the date mapping, e.g. both map JAVA_UTIL_DATE
		// to DateType, so equal ITypes may come from different settings.
		switch (timestampType.getValue()) {
		case JavaTimestampType.JAVA_UTIL_DATE:
			return DateType.INSTANCE;
		case JavaTimestampType.JAVA_SQL_TIMESTAMP:
			return TimestampType.INSTANCE;
		case JavaTimestampType.JAVA_UTIL_CALENDAR:
			return CalendarType.INSTANCE;
		case JavaTimestampType.JAVA_TIME_LOCAL_DATE_TIME:
			return LocalDateTimeType.INSTANCE;
		case JavaTimestampType.JAVA_TIME_OFFSET_DATE_TIME:
			return OffsetDateTimeType.INSTANCE;
		default:
			// A settings value outside the known cases is a configuration error and is not
			// silently defaulted.
			throw new IllegalStateException("No case for: " + jtts);
		}
	}

	/**
	 * Returns the {@link IType} corresponding to a {@link JavaIntegerTypeSettings} instance.
	 * 
	 * @param jit
	 *            the {@link JavaIntegerTypeSettings} instance
	 * @return the corresponding {@link IType}
	 */
	public static IType getJavaInteger(final JavaIntegerTypeSettings jit) {
		return getJavaInteger(jit.getIntegerType());
	}

	/**
	 * Returns the {@link IType} corresponding to a {@link JavaIntegerType} instance.
	 * 
	 * @param jit
	 *            the {@link JavaIntegerType} instance
	 * @return the corresponding {@link IType}
	 */
	public static IType getJavaInteger(final JavaIntegerType jit) {
		// BYTE to LONG give primitives, the other cases their object forms; only the object forms
		// can be null at runtime.
		switch (jit.getValue()) {
		// Primitives
		case JavaIntegerType.BYTE:
			return ByteType.INSTANCE;
		case JavaIntegerType.SHORT:
			return ShortType.INSTANCE;
		case JavaIntegerType.INT:
			return IntType.INSTANCE;
		case JavaIntegerType.LONG:
			return LongType.INSTANCE;
		// Complex
		case JavaIntegerType.JAVA_LANG_BYTE:
			return ByteObjType.INSTANCE;
		case JavaIntegerType.JAVA_LANG_SHORT:
			return ShortObjType.INSTANCE;
		case JavaIntegerType.JAVA_LANG_INTEGER:
			return IntegerObjType.INSTANCE;
		case JavaIntegerType.JAVA_LANG_LONG:
			return LongObjType.INSTANCE;
		case JavaIntegerType.JAVA_MATH_BIG_INTEGER:
			return BigIntegerType.INSTANCE;
		default:
			throw new IllegalStateException("No case for: " + jit);
		}

	}

	/**
	 * Returns the {@link IType} corresponding to a {@link JavaFloatTypeSettings} instance.
	 * 
	 * @param jft
	 *            the {@link JavaFloatTypeSettings} instance
	 * @return the corresponding {@link IType}
	 */
	public static IType getJavaFloat(final JavaFloatTypeSettings jft) {
		return getJavaFloat(jft.getFloatType());
	}

	/**
	 * Returns the {@link IType} corresponding to a {@link JavaFloatType} instance.
	 * 
	 * @param jft
	 *            the {@link JavaFloatType} instance
	 * @return the corresponding {@link IType}
	 */
	public static IType getJavaFloat(final JavaFloatType jft) {
		// FLOAT and DOUBLE are primitives, the other cases object types including BigDecimal.
		switch (jft.getValue()) {
		// Primitives
		case JavaFloatType.FLOAT:
			return FloatType.INSTANCE;
		case JavaFloatType.DOUBLE:
			return DoubleType.INSTANCE;
		// Complex
		case JavaFloatType.JAVA_LANG_FLOAT:
			return FloatObjType.INSTANCE;
		case JavaFloatType.JAVA_LANG_DOUBLE:
			return DoubleObjType.INSTANCE;
		case JavaFloatType.JAVA_MATH_BIG_DECIMAL:
			return BigDecimalType.INSTANCE;
		default:
			throw new IllegalStateException("Unable to determine JavaFloatTypeSetting: " + jft);
		}
	}

	/**
	 * Returns the {@link IType} corresponding to a {@link JavaDateTypeSettings} instance.
	 * 
	 * @param jdts
	 *            the {@link JavaDateTypeSettings} instance
	 * @return the corresponding {@link IType}
	 */
	public static IType getDateType(final JavaDateTypeSettings jdts) {
		switch (jdts.getDateType().getValue()) {
		case JavaDateType.JAVA_UTIL_DATE:
			return DateType.INSTANCE;
		case JavaDateType.JAVA_SQL_DATE:
			return SQLDateType.INSTANCE;
		case JavaDateType.JAVA_UTIL_CALENDAR:
			return CalendarType.INSTANCE;
		case JavaDateType.JAVA_TIME_LOCAL_DATE:
			return LocalDateType.INSTANCE;
		default:
			throw new IllegalStateException("Unable to determine JavaDateTypeSettings: " + jdts);
		}
	}

	/**
	 * Returns the {@link IType} corresponding to a {@link JavaTimeTypeSettings} instance.
	 * 
	 * @param jtts
	 *            the {@link JavaTimeTypeSettings} instance
	 * @return the corresponding {@link IType}
	 */
	public static IType getTimeType(final JavaTimeTypeSettings jtts) {
		switch (jtts.getTimeType().getValue()) {
		case JavaTimeType.JAVA_SQL_TIME:
			return TimeType.INSTANCE;
		case JavaTimeType.JAVA_TIME_LOCAL_TIME:
			return LocalTimeType.INSTANCE;
		case JavaTimeType.JAVA_TIME_OFFSET_TIME:
			return OffsetTimeType.INSTANCE;
		default:
			throw new IllegalStateException("Unable to determine JavaTimeTypeSettings: " + jtts);
		}
	}

	/**
	 * Returns the {@link IType} corresponding to a {@link JavaStringTypeSettings} instance.
	 * 
	 * @param jsts
	 *            the {@link JavaStringTypeSettings} instance
	 * @return the corresponding {@link IType}
	 */
	public static IType getJavaString(final JavaStringTypeSettings jsts) {
		// String settings may narrow a value to a single character, primitive or boxed.
		switch (jsts.getStringType().getValue()) {
		case JavaStringType.JAVA_LANG_STRING:
			return StringType.INSTANCE;
		case JavaStringType.CHAR:
			return CharType.INSTANCE;
		case JavaStringType.JAVA_LANG_CHARACTER:
			return CharObjType.INSTANCE;
		default:
			throw new IllegalStateException("Unable to determine JavaStringTypeSettings: " + jsts);
		}
	}

	/**
	 * Returns the {@link IType} corresponding to a {@link JavaBooleanTypeSettings} instance.
	 * 
	 * @param jbts
	 *            the {@link JavaBooleanTypeSettings} instance
	 * @return the corresponding {@link IType}
	 */
	public static IType getBooleanType(final JavaBooleanTypeSettings jbts) {
		switch (jbts.getBooleanType().getValue()) {
		// Primitives
		case JavaBooleanType.BOOLEAN:
			return BooleanType.INSTANCE;
		// Complex
		case JavaBooleanType.JAVA_LANG_BOOLEAN:
			return BooleanObjType.INSTANCE;
		default:
			throw new IllegalStateException("Unable to determine JavaBooleanTypeSettings: " + jbts);
		}
	}

	/**
	 * Returns {@link IType} for a {@link DataType} that has no type settings.
	 * 
	 * @param type
	 *            the {@link DataType}
	 * @return the corresponding {@link IType}
	 */
	public static IType getStandardType(final DataType type) {
		// Standard type handling.
		final PrimitiveType pt = type.getPrimitiveType();
		// Defaults without settings favour primitives: booleans, doubles and ints are unboxed, so
		// collection and map conversion wraps them.
		switch (pt.getValue()) {
		case PrimitiveType.BOOLEAN:
			return BooleanType.INSTANCE;
		case PrimitiveType.STRING:
			return StringType.INSTANCE;
		case PrimitiveType.FLOAT:
			return DoubleType.INSTANCE;
		case PrimitiveType.INTEGER:
			return IntType.INSTANCE;
		case PrimitiveType.DATE:
			return DateType.INSTANCE;
		case PrimitiveType.TIME:
			return TimeType.INSTANCE;
		case PrimitiveType.TIMESTAMP:
			return TimestampType.INSTANCE;
		case PrimitiveType.ANY:
			// ANY has no settings case in convertDataType, so it always ends here.
			return ObjectType.INSTANCE;
		default:
			// Unknown primitive kinds fail rather than defaulting to Object.
			throw new IllegalStateException("Primitive type " + pt + " can not be converted to a standard Java type.");
		}
	}

}
