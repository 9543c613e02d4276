/*
 * Turns values into Java objects along two paths. The IType overload finds a creator registered
 * under the type's exact class and hands it the expression value, while the PrimitiveType overload
 * parses a string itself with a switch on the primitive type code. The creator table is filled
 * once in the static initializer and only read afterwards, so lookups need no further setup. A
 * type whose class was never registered fails at call time rather than at class load.
 */
package de.ixsaza.java.language.types.impl;

import de.ixsaza.java.language.internal.instance.BigDecimalTypeInstanceCreator;
import de.ixsaza.java.language.internal.instance.BigIntegerTypeInstanceCreator;
import de.ixsaza.java.language.internal.instance.BooleanObjTypeInstanceCreator;
import de.ixsaza.java.language.internal.instance.ByteObjTypeInstanceCreator;
import de.ixsaza.java.language.internal.instance.CalendarTypeInstanceCreator;
import de.ixsaza.java.language.internal.instance.CharObjTypeInstanceCreator;
import de.ixsaza.java.language.internal.instance.DateTypeInstanceCreator;
import de.ixsaza.java.language.internal.instance.DoubleObjTypeInstanceCreator;
import de.ixsaza.java.language.internal.instance.FloatObjTypeInstanceCreator;
import de.ixsaza.java.language.internal.instance.ITypeInstanceCreator;
import de.ixsaza.java.language.internal.instance.IntegerObjTypeInstanceCreator;
import de.ixsaza.java.language.internal.instance.LocalDateTimeTypeInstanceCreator;
import de.ixsaza.java.language.internal.instance.LocalDateTypeInstanceCreator;
import de.ixsaza.java.language.internal.instance.LocalTimeTypeInstanceCreator;
import de.ixsaza.java.language.internal.instance.LongObjTypeInstanceCreator;
import de.ixsaza.java.language.internal.instance.ObjectTypeInstanceCreator;
import de.ixsaza.java.language.internal.instance.OffsetDateTimeTypeInstanceCreator;
import de.ixsaza.java.language.internal.instance.OffsetTimeTypeInstanceCreator;
import de.ixsaza.java.language.internal.instance.ShortObjTypeInstanceCreator;
import de.ixsaza.java.language.internal.instance.SqlDateTypeInstanceCreator;
import de.ixsaza.java.language.internal.instance.StringTypeInstanceCreator;
import de.ixsaza.java.language.internal.instance.TimeTypeInstanceCreator;
import de.ixsaza.java.language.internal.instance.TimestampTypeInstanceCreator;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.model.context.PrimitiveType;
import de.ixsaza.model.expression.DateLiteral;
import de.ixsaza.model.expression.ExpressionFactory;
import de.ixsaza.model.expression.TimeLiteral;
import de.ixsaza.model.expression.TimestampLiteral;

import java.util.HashMap;
import java.util.Map;

public final class AtomarTypeProducer {
	/**
	 * Keyed by the class each creator reports from getType(). Since register is private and called
	 * only from the static block, the map never changes after class initialization.
	 */
	private static final Map<Class<? extends IType>, ITypeInstanceCreator<? extends IType>> TYPE_PRODUCERS = new HashMap<Class<? extends IType>, ITypeInstanceCreator<? extends IType>>();

	static {
		// Registering two creators that report the same type class would keep only the later one,
		// because HashMap.put replaces the earlier entry.
		register(new StringTypeInstanceCreator());
		register(new BigDecimalTypeInstanceCreator());
		register(new BigIntegerTypeInstanceCreator());
		register(new BooleanObjTypeInstanceCreator());
		register(new ByteObjTypeInstanceCreator());
		register(new CharObjTypeInstanceCreator());
		register(new DateTypeInstanceCreator());
		register(new SqlDateTypeInstanceCreator());
		register(new CalendarTypeInstanceCreator());
		register(new DoubleObjTypeInstanceCreator());
		register(new FloatObjTypeInstanceCreator());
		register(new IntegerObjTypeInstanceCreator());
		register(new LongObjTypeInstanceCreator());
		register(new ShortObjTypeInstanceCreator());
		register(new ObjectTypeInstanceCreator());
		register(new TimestampTypeInstanceCreator());
		register(new TimeTypeInstanceCreator());
		register(new LocalDateTypeInstanceCreator());
		register(new LocalTimeTypeInstanceCreator());
		register(new LocalDateTimeTypeInstanceCreator());
		register(new OffsetTimeTypeInstanceCreator());
		register(new OffsetDateTimeTypeInstanceCreator());
	}

	private AtomarTypeProducer() {
	}

	private static void register(final ITypeInstanceCreator<? extends IType> typeInstanceCreator) {
		TYPE_PRODUCERS.put(typeInstanceCreator.getType(), typeInstanceCreator);
	}

	/**
	 * The literal text null short-circuits to a Java null before any lookup, so even an
	 * unregistered type yields null for it. A null value or null expression skips that check and
	 * goes on to the creator.
	 */
	public static Object produce(final IType iType, final ExpressionValue value) {
		if (value != null && value.getExpression() != null && "null".equals(value.getExpression().getText())) {
			return null;
		}
		// Lookup uses the exact runtime class, so a subclass of a registered type finds no
		// creator. A null iType fails here with a NullPointerException.
		final ITypeInstanceCreator<?> typeInstanceCreator = TYPE_PRODUCERS.get(iType.getClass());
		if (typeInstanceCreator == null) {
			throw new IllegalStateException("Don't know how to instanciate '" + iType.getTextualRepresentation() + "'.");
		}
		return typeInstanceCreator.instantiate(iType, value);
	}

	/**
	 * The null type is rejected before the null-value check, so produce(null, null) throws rather
	 * than returning null.
	 */
	public static Object produce(final PrimitiveType type, final String value) {
		Object result = null;
		if (type == null) {
			throw new IllegalArgumentException("No type given.");
		}
		if (value == null) {
			return null;
		}
		switch (type.getValue()) {
			case PrimitiveType.STRING:
				result = removeDoubleQuotes(value);
				break;
			case PrimitiveType.FLOAT:
				// Parse failures propagate: Double.valueOf and Integer.valueOf throw
				// NumberFormatException, e.g. "1.5" under INTEGER.
				result = Double.valueOf(value);
				break;
			case PrimitiveType.INTEGER:
				result = Integer.valueOf(value);
				break;
			case PrimitiveType.BOOLEAN:
				// Any text other than true, in any letter case, gives false: "TRUE" gives true,
				// while "yes" gives false.
				result = Boolean.valueOf(value.toLowerCase());
				break;
			case PrimitiveType.DATE:
				// Date, time and timestamp text is parsed by setting it as the source of a fresh
				// model literal and reading its value back, so those literal classes decide which
				// formats are accepted.
				DateLiteral dateConverter = ExpressionFactory.eINSTANCE.createDateLiteral();
				dateConverter.setSource(value);
				result = dateConverter.getValue();
				break;
			case PrimitiveType.TIME:
				TimeLiteral timeConverter = ExpressionFactory.eINSTANCE.createTimeLiteral();
				timeConverter.setSource(value);
				result = timeConverter.getValue();
				break;
			case PrimitiveType.TIMESTAMP:
				TimestampLiteral timestampConverter = ExpressionFactory.eINSTANCE.createTimestampLiteral();
				timestampConverter.setSource(value);
				result = timestampConverter.getValue();
				break;
			case PrimitiveType.ANY:
				// ANY keeps the text exactly as given, surrounding quotes included.
				result = value;
				break;
			default:
				throw new IllegalArgumentException("Can't create instance for '" + value
						+ "' because type '" + type.getName() + "' was unexcpected.");
		}
		return result;
	}

	/**
	 * Null comes back as null, and strings shorter than two characters come back unchanged; STRING
	 * values pass through here.
	 */
	private static Object removeDoubleQuotes(final String value) {
		if (value == null) {
			return null;
		}
		return value.length() >= 2
				&& (value.charAt(0) == '"' || value.charAt(value.length() - 1) == '"')
				? value.substring(1, value.length() - 1) : value;
	}
}
