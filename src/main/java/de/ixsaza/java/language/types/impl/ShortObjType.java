/*
 * Describes the boxed Short type to a Java source generator as a single shared instance. It gives
 * the class name, the source text that initialises a variable, the primitive counterpart, and a
 * table of conversions keyed by target type class. Each conversion wraps an expression in a source
 * prefix and suffix and carries a cost. Widening targets get rising wrap-up costs, and narrowing
 * or text targets are classed as precision loss.
 */
package de.ixsaza.java.language.types.impl;

import de.ixsaza.java.language.types.AbstractNumericalObjectType;
import de.ixsaza.java.language.types.ConversionCost;
import de.ixsaza.java.language.types.IAtomarType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.IWrapperType;
import de.ixsaza.java.language.types.SimpleTypeConversion;
import de.ixsaza.java.language.types.util.TypeCostUtil;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ShortObjType extends AbstractNumericalObjectType implements IAtomarType, IWrapperType {

	private static final String INIT_CODE = TypeConstants.VR_CONSTANTS + ".SHORT_ZERO";
	private static final String CONVERSIONS = TypeConstants.RUNTIME_INTERNAL_PACKAGE + ".functions.ShortConversions";
	public static final ShortObjType INSTANCE = new ShortObjType();

	@Override
	protected Map<Class<? extends IType>, ITypeConversion> constructTypeConversions() {
		// A new map is built on each call and handed back read-only. For example, the int entry
		// turns an expression x into "x.intValue()" at wrap-up cost 3.
		Map<Class<? extends IType>, ITypeConversion> c = new HashMap<Class<? extends IType>, ITypeConversion>();
		c.put(ShortObjType.class, ITypeConversion.TRIVIAL_IDENDITY);

		// Unboxing to the primitive short is an exact wrap conversion with extra cost 0, since it
		// only appends ".shortValue()".
		c.put(ShortType.class, new SimpleTypeConversion(
				new ConversionCost(ITypeConversion.COST_CLASS.WRAP_CONVERSION, 0), "", ".shortValue()"));

		// Extra costs rise from 2 to 11 along the widening chain, so Integer (2) ranks before int
		// (3), and both rank before long. Boxed targets go through the runtime helper class, while
		// primitive targets use the unboxing methods of Short.
		c.put(IntegerObjType.class, SimpleTypeConversion.newWrapUpConversion(CONVERSIONS + ".toInteger(", ")", 2));
		c.put(IntType.class, SimpleTypeConversion.newWrapUpConversion("", ".intValue()", 3));
		c.put(LongObjType.class, SimpleTypeConversion.newWrapUpConversion(CONVERSIONS + ".toLong(", ")", 4));
		c.put(LongType.class, SimpleTypeConversion.newWrapUpConversion("", ".longValue()", 5));
		c.put(BigIntegerType.class, SimpleTypeConversion.newWrapUpConversion(CONVERSIONS + ".toBigInteger(", ")", 6));
		c.put(FloatObjType.class, SimpleTypeConversion.newWrapUpConversion(CONVERSIONS + ".toFloat(", ")", 7));
		c.put(FloatType.class, SimpleTypeConversion.newWrapUpConversion("", ".floatValue()", 8));
		c.put(DoubleObjType.class, SimpleTypeConversion.newWrapUpConversion(CONVERSIONS + ".toDouble(", ")", 9));
		c.put(DoubleType.class, SimpleTypeConversion.newWrapUpConversion("", ".doubleValue()", 10));
		c.put(BigDecimalType.class, SimpleTypeConversion.newWrapUpConversion( CONVERSIONS + ".toBigDecimal(", ")", 11));
		// A Short already is an Object, so no source change is needed, only a cost.
		c.put(ObjectType.class, TypeCostUtil.createUpConversionIdentity(10));

		// Narrowing to byte can drop bits, so it is precision loss; the boxed Byte (0) ranks
		// before the primitive byte (1).
		c.put(ByteObjType.class, SimpleTypeConversion.newPrecisionLoss(CONVERSIONS + ".toByte(", ")", 0));
		c.put(ByteType.class, SimpleTypeConversion.newPrecisionLoss("", ".byteValue()", 1));

		// Emits "java.lang.String.valueOf(x)".
		c.put(StringType.class, SimpleTypeConversion.newPrecisionLoss(String.class.getName() + ".valueOf(", ")", 2));
		return Collections.unmodifiableMap(c);
	}

	@Override
	public String getFullyQualifiedName() {
		return Short.class.getName();
	}

	@Override
	public String getInitCode() {
		return INIT_CODE;
	}

	@Override
	public IType getPrimitiveType() {
		return ShortType.INSTANCE;
	}

	@Override
	public boolean isFloatingPointNumber() {
		return false;
	}

	@Override
	public int getValueRangeIndicator() {
		// Returns the same indicator as the primitive ShortType, so both forms report an equal
		// value range.
		return 2;
	}

}
