/*
 * Describes the BigDecimal type to the type system: its Java name, the source text that
 * initialises a fresh variable, and a table of conversions to other atomar types.
 * constructTypeConversions builds that table keyed by target type class. Each entry pairs a cost
 * with the Java text placed before and after the converted expression, so x becomes
 * x.doubleValue() for primitive double. Every target other than itself and Object is a
 * precision-loss conversion.
 */
package de.ixsaza.java.language.types.impl;

import de.ixsaza.java.language.types.AbstractNumericalObjectType;
import de.ixsaza.java.language.types.IAtomarType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.SimpleTypeConversion;
import de.ixsaza.java.language.types.util.TypeCostUtil;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Type representing {@link BigDecimal}
 */
public final class BigDecimalType extends AbstractNumericalObjectType implements IAtomarType {

	/**
	 * Source text emitted as the initial value of a BigDecimal variable; it names a runtime
	 * constant rather than constructing a new object.
	 */
	private static final String INIT_CODE = "de.ixsaza.runtime.vrinternal.code.VRConstants.BIG_DECIMAL_ZERO"; //$NON-NLS-1$

	private static final String CONVERSIONS = "de.ixsaza.runtime.vrinternal.functions.BigDecimalConversions"; //$NON-NLS-1$

	public static final BigDecimalType INSTANCE = new BigDecimalType();

	@Override
	protected Map<Class<? extends IType>, ITypeConversion> constructTypeConversions() {
		Map<Class<? extends IType>, ITypeConversion> typeConversions = new HashMap<Class<? extends IType>, ITypeConversion>();
		// The own type converts by identity, and Object by an up-conversion built with the value
		// -1.
		typeConversions.put(BigDecimalType.class, ITypeConversion.TRIVIAL_IDENDITY);
		typeConversions.put(ObjectType.class, TypeCostUtil.createUpConversionIdentity(-1));
		// Within the precision-loss entries, the trailing number rises in listing order from 0 for
		// Double to 13 for String. Wrapper targets call the helper class, while primitive targets
		// call the matching xxxValue() method, e.g. .longValue() for long.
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
		typeConversions.put(BigIntegerType.class,
				SimpleTypeConversion.newPrecisionLoss(CONVERSIONS + ".toBigInteger(", ")", //$NON-NLS-1$ //$NON-NLS-2$
						4));
		typeConversions.put(LongObjType.class,
				SimpleTypeConversion.newPrecisionLoss(CONVERSIONS + ".toLong(", ")", //$NON-NLS-1$ //$NON-NLS-2$
						5));
		typeConversions.put(LongType.class,
				SimpleTypeConversion.newPrecisionLoss("", ".longValue()", 6)); //$NON-NLS-1$ //$NON-NLS-2$
		typeConversions.put(IntegerObjType.class,
				SimpleTypeConversion.newPrecisionLoss(CONVERSIONS + ".toInteger(", ")", //$NON-NLS-1$ //$NON-NLS-2$
						7));
		typeConversions.put(IntType.class,
				SimpleTypeConversion.newPrecisionLoss("", ".intValue()", 8)); //$NON-NLS-1$ //$NON-NLS-2$
		typeConversions.put(ShortObjType.class,
				SimpleTypeConversion.newPrecisionLoss(CONVERSIONS + ".toShort(", ")", //$NON-NLS-1$ //$NON-NLS-2$
						9));
		typeConversions.put(ShortType.class,
				SimpleTypeConversion.newPrecisionLoss("", ".shortValue()", 10)); //$NON-NLS-1$ //$NON-NLS-2$
		typeConversions.put(ByteObjType.class,
				SimpleTypeConversion.newPrecisionLoss(CONVERSIONS + ".toByte(", ")", //$NON-NLS-1$ //$NON-NLS-2$
						11));
		typeConversions.put(ByteType.class,
				SimpleTypeConversion.newPrecisionLoss("", ".byteValue()", 12)); //$NON-NLS-1$ //$NON-NLS-2$
		typeConversions.put(StringType.class,
				SimpleTypeConversion.newPrecisionLoss(String.class.getName() + ".valueOf(", ")", //$NON-NLS-1$ //$NON-NLS-2$
						13));
		// Returned read-only, so callers cannot add or replace conversions in the table.
		return Collections.unmodifiableMap(typeConversions);
	}

	@Override
	public String getFullyQualifiedName() {
		return BigDecimal.class.getName();
	}

	@Override
	public String getInitCode() {
		return INIT_CODE;
	}

	@Override
	public boolean isFloatingPointNumber() {
		// Reported as floating point because BigDecimal values can carry a fractional part.
		return true;
	}

	@Override
	public int getValueRangeIndicator() {
		return 3;
	}
}
