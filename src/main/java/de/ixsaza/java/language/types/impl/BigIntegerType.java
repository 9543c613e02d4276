/*
 * Describes the BigInteger type: its Java name, initial-value source text, integral status, and
 * conversions to other atomar types keyed by target class. BigDecimal is a wrap-up conversion
 * through the helper class and is the only widening target besides Object. Every other numeric
 * target, and String as well, counts as a precision-loss conversion. Each entry joins a cost to
 * the Java text placed around the converted expression, such as String.valueOf(x) for String.
 */
package de.ixsaza.java.language.types.impl;

import de.ixsaza.java.language.types.AbstractNumericalObjectType;
import de.ixsaza.java.language.types.IAtomarType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.SimpleTypeConversion;
import de.ixsaza.java.language.types.util.TypeCostUtil;

import java.math.BigInteger;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Type representing {@link BigInteger}
 */
public final class BigIntegerType extends AbstractNumericalObjectType implements IAtomarType {

	/**
	 * The initial value for new BigInteger variables is a runtime constant, not constructed code.
	 */
	private static final String INIT_CODE = "de.ixsaza.runtime.vrinternal.code.VRConstants.BIG_INTEGER_ZERO"; //$NON-NLS-1$

	private static final String CONVERSIONS = "de.ixsaza.runtime.vrinternal.functions.BigIntegerConversions"; //$NON-NLS-1$

	public static final BigIntegerType INSTANCE = new BigIntegerType();

	@Override
	protected Map<Class<? extends IType>, ITypeConversion> constructTypeConversions() {
		Map<Class<? extends IType>, ITypeConversion> typeConversions = new HashMap<Class<? extends IType>, ITypeConversion>();
		typeConversions.put(BigIntegerType.class, ITypeConversion.TRIVIAL_IDENDITY);
		typeConversions.put(ObjectType.class, TypeCostUtil.createUpConversionIdentity(-1));
		// BigDecimal holds any BigInteger exactly, so it is the only numeric target outside the
		// precision-loss class. Its cost 2 lies in the wrap-up class, separate from the
		// precision-loss numbers below.
		typeConversions.put(BigDecimalType.class,
				SimpleTypeConversion.newWrapUpConversion(CONVERSIONS + ".toBigDecimal(", ")", 2)); //$NON-NLS-1$ //$NON-NLS-2$
		// Precision-loss ranks climb in listing order from 0 for Double to 12 for String. There is
		// no BigInteger entry here, so from Long onward each number is one lower than in
		// BigDecimalType, e.g. LongObj 4 versus 5.
		typeConversions.put(DoubleObjType.class,
				SimpleTypeConversion.newPrecisionLoss(CONVERSIONS + ".toDouble(", ")", //$NON-NLS-1$ //$NON-NLS-2$
						0));
		typeConversions.put(DoubleType.class,
				SimpleTypeConversion.newPrecisionLoss("", ".doubleValue()", 1)); //$NON-NLS-1$ //$NON-NLS-2$
		typeConversions.put(FloatObjType.class,
				SimpleTypeConversion.newPrecisionLoss(CONVERSIONS + ".toFloat(", ")", //$NON-NLS-1$ //$NON-NLS-2$
						2));
		typeConversions.put(FloatType.class,
				SimpleTypeConversion.newPrecisionLoss("", ".floatValue()", 3)); //$NON-NLS-1$ //$NON-NLS-2$
		typeConversions.put(LongObjType.class,
				SimpleTypeConversion.newPrecisionLoss(CONVERSIONS + ".toLong(", ")", //$NON-NLS-1$ //$NON-NLS-2$
						4));
		typeConversions.put(LongType.class,
				SimpleTypeConversion.newPrecisionLoss("", ".longValue()", 5)); //$NON-NLS-1$ //$NON-NLS-2$
		typeConversions.put(IntegerObjType.class,
				SimpleTypeConversion.newPrecisionLoss(CONVERSIONS + ".toInteger(", ")", //$NON-NLS-1$ //$NON-NLS-2$
						6));
		typeConversions.put(IntType.class,
				SimpleTypeConversion.newPrecisionLoss("", ".intValue()", 7)); //$NON-NLS-1$ //$NON-NLS-2$
		typeConversions.put(ShortObjType.class,
				SimpleTypeConversion.newPrecisionLoss(CONVERSIONS + ".toShort(", ")", //$NON-NLS-1$ //$NON-NLS-2$
						8));
		typeConversions.put(ShortType.class,
				SimpleTypeConversion.newPrecisionLoss("", ".shortValue()", 9)); //$NON-NLS-1$ //$NON-NLS-2$
		typeConversions.put(ByteObjType.class,
				SimpleTypeConversion.newPrecisionLoss(CONVERSIONS + ".toByte(", ")", //$NON-NLS-1$ //$NON-NLS-2$
						10));
		typeConversions.put(ByteType.class,
				SimpleTypeConversion.newPrecisionLoss("", ".byteValue()", 11)); //$NON-NLS-1$ //$NON-NLS-2$
		typeConversions.put(StringType.class,
				SimpleTypeConversion.newPrecisionLoss(String.class.getName() + ".valueOf(", ")", //$NON-NLS-1$ //$NON-NLS-2$
						12));
		// Read-only, so the shared table cannot be altered by callers.
		return Collections.unmodifiableMap(typeConversions);
	}

	@Override
	public String getFullyQualifiedName() {
		return BigInteger.class.getName();
	}

	@Override
	public String getInitCode() {
		return INIT_CODE;
	}

	@Override
	public boolean isFloatingPointNumber() {
		return false;
	}

	@Override
	public int getValueRangeIndicator() {
		return 5;
	}
}
