/*
 * Describes the Boolean wrapper type as a singleton whose getTypeConversion compares the target
 * against singleton instances by reference. It offers only four targets: itself, primitive boolean
 * by unwrapping, Object by up-conversion, and String through String.valueOf. Any other target
 * gives null.
 */
package de.ixsaza.java.language.types.impl;

import de.ixsaza.java.language.types.AbstractType;
import de.ixsaza.java.language.types.ConversionCost;
import de.ixsaza.java.language.types.IAtomarType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.IWrapperType;
import de.ixsaza.java.language.types.SimpleTypeConversion;

/**
 * Object representation of the primitive {@link BooleanType}.
 */
public final class BooleanObjType extends AbstractType implements IAtomarType, IWrapperType {

	private static final String INIT_CODE = "de.ixsaza.runtime.vrinternal.code.VRConstants.BOOLEAN_FALSE"; //$NON-NLS-1$

	public static final BooleanObjType INSTANCE = new BooleanObjType();

	private BooleanObjType() {
		// singleton
	}

	@Override
	public ITypeConversion getTypeConversion(IType to) {
		// Reference comparison depends on targets being the shared INSTANCE objects; another
		// instance of the same type would match no branch.
		if (to == this) {
			return ITypeConversion.TRIVIAL_IDENDITY;
		}
		if (to == BooleanType.INSTANCE) {
			return new SimpleTypeConversion(
					new ConversionCost(ITypeConversion.COST_CLASS.WRAP_CONVERSION),
					"", ".booleanValue()"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (to == ObjectType.INSTANCE) {
			return ITypeConversion.UP_CONVERSION_IDENDITY;
		}
		if (to == StringType.INSTANCE) {
			return new SimpleTypeConversion(
					new ConversionCost(ITypeConversion.COST_CLASS.PRECISION_LOSS),
					String.class.getName() + ".valueOf(", ")"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		// Null means no conversion exists, which includes every numeric type.
		return null;
	}

	@Override
	public String getFullyQualifiedName() {
		return Boolean.class.getName();
	}

	@Override
	public String getInitCode() {
		return INIT_CODE;
	}

	@Override
	public boolean isPrimitive() {
		return false;
	}

	@Override
	public IType getPrimitiveType() {
		return BooleanType.INSTANCE;
	}

	@Override
	public boolean isNumber() {
		return false;
	}

	@Override
	public boolean isImmutable() {
		// Reported as immutable because Boolean objects cannot change, whereas BooleanType reports
		// false.
		return true;
	}
}
