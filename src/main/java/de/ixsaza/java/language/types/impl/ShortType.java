/*
 * Describes the primitive short to the source generator as a single shared instance. It builds a
 * read-only table of conversions to other types, keyed by target type class, and links to the
 * boxed ShortObjType. Widening to other primitives needs no source text and costs only a number,
 * because Java widens short implicitly. Boxing and narrowing are written out as constructor calls
 * or casts.
 */
package de.ixsaza.java.language.types.impl;

import de.ixsaza.java.language.types.AbstractNumericalPrimitveType;
import de.ixsaza.java.language.types.IAtomarType;
import de.ixsaza.java.language.types.IPrimitiveType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.SimpleTypeConversion;
import de.ixsaza.java.language.types.util.TypeCostUtil;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class ShortType extends AbstractNumericalPrimitveType implements IAtomarType, IPrimitiveType {
	
	/**
	 * The cast gives the initialiser the type short; a bare 0 would be an int literal.
	 */
	private static final String INIT_CODE = "(short) 0";
	public static final ShortType INSTANCE = new ShortType();

	protected Map<Class<? extends IType>, ITypeConversion> constructTypeConversions() {
		Map<Class<? extends IType>, ITypeConversion> c = new HashMap<Class<? extends IType>, ITypeConversion>();
		
		c.put(ShortType.class, ITypeConversion.TRIVIAL_IDENDITY);
		// Emits "new java.lang.Short((short) x)". The cast is needed because the Short constructor
		// does not accept an int-typed expression.
		c.put(ShortObjType.class, SimpleTypeConversion.newWrapConversion("new " + Short.class.getName() + "((short) ", ")", 1));
		
		// Widening to int, long, float and double adds no code and only ranks by cost (0, 2, 5,
		// 7). The matching boxed types need constructor calls at higher costs (3, 5, 8, 10).
		c.put(IntType.class, TypeCostUtil.createUpConversionIdentity(0));
		c.put(IntegerObjType.class, SimpleTypeConversion.newWrapUpConversion("new "+ Integer.class.getName() + "(", ")", 3));
		
		c.put(LongType.class, TypeCostUtil.createUpConversionIdentity(2));
		c.put(LongObjType.class, SimpleTypeConversion.newWrapUpConversion("new "+ Long.class.getName() + "(", ")", 5));
		// BigInteger.valueOf takes a long, so the short argument widens implicitly.
		c.put(BigIntegerType.class, SimpleTypeConversion.newWrapUpConversion( BigInteger.class.getName() + ".valueOf(", ")", 6));
		
		c.put(FloatType.class, TypeCostUtil.createUpConversionIdentity(5));
		c.put(FloatObjType.class, SimpleTypeConversion.newWrapUpConversion("new "+ Float.class.getName() + "(", ")", 8));
		c.put(DoubleType.class, TypeCostUtil.createUpConversionIdentity(7));
		c.put(DoubleObjType.class, SimpleTypeConversion.newWrapUpConversion("new "+ Double.class.getName() + "(", ")", 10));
		// BigDecimal.valueOf picks its long overload here, because short widens to long before
		// double.
		c.put(BigDecimalType.class, SimpleTypeConversion.newWrapUpConversion( BigDecimal.class.getName() + ".valueOf(", ")", 11));
		
		// Object is reached by boxing to Short, which is the most costly widening at 12.
		c.put(ObjectType.class, SimpleTypeConversion.newWrapUpConversion("new " + Short.class.getName() + "((short) ", ")", 12));
		
		// Narrowing to byte is a plain cast at precision-loss cost 0; the boxed Byte needs the
		// same cast inside its constructor at cost 1.
		c.put(ByteType.class, SimpleTypeConversion.newPrecisionLoss("(byte) ", "", 0));
		c.put(ByteObjType.class, SimpleTypeConversion.newPrecisionLoss("new " + Byte.class.getName() + "((byte) ", ")", 1));
		c.put(StringType.class, SimpleTypeConversion.newPrecisionLoss(String.class.getName() + ".valueOf(", ")", 2));
		return Collections.unmodifiableMap(c);
	}



	@Override
	public String getFullyQualifiedName() {
		// Short.TYPE.getName() is the keyword "short", not "java.lang.Short".
		return Short.TYPE.getName();
	}
	
	@Override
	public String getInitCode() {
		return INIT_CODE;
	}
	
	@Override
	public IType getWrapperType() {
		return ShortObjType.INSTANCE;
	}

	@Override
	public boolean isFloatingPointNumber() {
		return false;
	}

	@Override
	public int getValueRangeIndicator() {
		return 2;
	}

}
