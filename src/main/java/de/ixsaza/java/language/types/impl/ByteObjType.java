/*
 * Describes the Byte wrapper type and its conversion table, which constructTypeConversions builds
 * keyed by target type class. Byte fits into every wider numeric type, so each numeric target
 * other than primitive byte is a wrap-up conversion. Their rank rises with the target's size, from
 * 2 for Short to 13 for BigDecimal. Unwrapping to byte uses the wrap class and String uses
 * precision loss. Each entry supplies the Java text around the converted expression, e.g.
 * x.intValue() for int.
 */
package de.ixsaza.java.language.types.impl;

import de.ixsaza.java.language.types.AbstractNumericalObjectType;
import de.ixsaza.java.language.types.IAtomarType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.IWrapperType;
import de.ixsaza.java.language.types.SimpleTypeConversion;
import de.ixsaza.java.language.types.util.TypeCostUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Type representing {@link Byte}
 */
public final class ByteObjType extends AbstractNumericalObjectType implements IAtomarType, IWrapperType {

	private static final String INIT_CODE = "de.ixsaza.runtime.vrinternal.code.VRConstants.BYTE_ZERO"; //$NON-NLS-1$

	private static final String CONVERSIONS = "de.ixsaza.runtime.vrinternal.functions.ByteConversions"; //$NON-NLS-1$

	public static final ByteObjType INSTANCE = new ByteObjType();

	@Override
	protected Map<Class<? extends IType>, ITypeConversion> constructTypeConversions() {
		Map<Class<? extends IType>, ITypeConversion> typeConversions = new HashMap<Class<? extends IType>, ITypeConversion>();
		// Keyed by getClass() rather than a class literal; because this class is final, the key is
		// always ByteObjType.class.
		typeConversions.put(getClass(), ITypeConversion.TRIVIAL_IDENDITY);
		// Unboxing to byte is the only wrap-class entry, at rank 0.
		typeConversions.put(ByteType.class, SimpleTypeConversion.newWrapConversion("", //$NON-NLS-1$
				".byteValue()", 0)); //$NON-NLS-1$
		// Wrapper targets go through the helper class, while primitive targets call the matching
		// xxxValue() method on the Byte itself. Each wrapper ranks one below its primitive, e.g.
		// IntegerObj 4 and int 5.
		typeConversions.put(ShortObjType.class, SimpleTypeConversion.newWrapUpConversion(
				CONVERSIONS + ".toShort(", ")", 2)); //$NON-NLS-1$ //$NON-NLS-2$
		typeConversions.put(ShortType.class,
				SimpleTypeConversion.newWrapUpConversion("", //$NON-NLS-1$
						".shortValue()", 3)); //$NON-NLS-1$
		typeConversions.put(IntegerObjType.class, SimpleTypeConversion.newWrapUpConversion(
				CONVERSIONS + ".toInteger(", ")", 4)); //$NON-NLS-1$ //$NON-NLS-2$
		typeConversions.put(IntType.class,
				SimpleTypeConversion.newWrapUpConversion("", //$NON-NLS-1$
						".intValue()", 5)); //$NON-NLS-1$
		typeConversions.put(LongObjType.class, SimpleTypeConversion.newWrapUpConversion(
				CONVERSIONS + ".toLong(", ")", 6)); //$NON-NLS-1$ //$NON-NLS-2$
		typeConversions.put(LongType.class,
				SimpleTypeConversion.newWrapUpConversion("", //$NON-NLS-1$
						".longValue()", 7)); //$NON-NLS-1$
		typeConversions.put(BigIntegerType.class, SimpleTypeConversion.newWrapUpConversion(
				CONVERSIONS + ".toBigInteger(", ")", 8)); //$NON-NLS-1$ //$NON-NLS-2$
		typeConversions.put(FloatObjType.class, SimpleTypeConversion.newWrapUpConversion(
				CONVERSIONS + ".toFloat(", ")", 9)); //$NON-NLS-1$ //$NON-NLS-2$
		typeConversions.put(FloatType.class,
				SimpleTypeConversion.newWrapUpConversion("", //$NON-NLS-1$
						".floatValue()", 10)); //$NON-NLS-1$
		typeConversions.put(DoubleObjType.class, SimpleTypeConversion.newWrapUpConversion(
				CONVERSIONS + ".toDouble(", ")", 11)); //$NON-NLS-1$ //$NON-NLS-2$
		typeConversions.put(DoubleType.class,
				SimpleTypeConversion.newWrapUpConversion("", //$NON-NLS-1$
						".doubleValue()", 12)); //$NON-NLS-1$
		typeConversions.put(BigDecimalType.class,
				SimpleTypeConversion.newWrapUpConversion(CONVERSIONS + ".toBigDecimal(", ")", 13)); //$NON-NLS-1$
		// Object is reached by an up-conversion built with the value 12.
		typeConversions.put(ObjectType.class, TypeCostUtil.createUpConversionIdentity(12));
		typeConversions.put(StringType.class,
				SimpleTypeConversion.newPrecisionLoss(String.class.getName() + ".valueOf(", ")", //$NON-NLS-1$ //$NON-NLS-2$
						0));
		return typeConversions;
	}

	@Override
	public String getFullyQualifiedName() {
		return Byte.class.getName();
	}

	@Override
	public String getInitCode() {
		return INIT_CODE;
	}

	@Override
	public IType getPrimitiveType() {
		return ByteType.INSTANCE;
	}

	@Override
	public boolean isFloatingPointNumber() {
		// Byte is integral, so it is not a floating point number.
		return false;
	}

	@Override
	public int getValueRangeIndicator() {
		// The value-range indicator is 1; by comparison, BigDecimal reports 3 and BigInteger
		// reports 5.
		return 1;
	}
}
