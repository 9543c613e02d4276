/*
 * Describes primitive boolean as a singleton, with conversions chosen by comparing the target
 * against singleton instances by reference. Boxing goes through Boolean.valueOf both for the
 * wrapper and for Object. The Object case is priced in the wrap-up class with value 1, because it
 * boxes and widens in one step. String goes through String.valueOf at precision-loss cost, and
 * unknown targets get null.
 */
package de.ixsaza.java.language.types.impl;

import de.ixsaza.java.language.types.AbstractType;
import de.ixsaza.java.language.types.ConversionCost;
import de.ixsaza.java.language.types.IAtomarType;
import de.ixsaza.java.language.types.IPrimitiveType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.SimpleTypeConversion;

/**
 * Type representing the primitive boolean.
 */
public final class BooleanType extends AbstractType implements IAtomarType, IPrimitiveType {

	public static final BooleanType INSTANCE = new BooleanType();

	private BooleanType() {
		// singleton
	}

	@Override
	public ITypeConversion getTypeConversion(IType to) {
		if (to == this) {
			return ITypeConversion.TRIVIAL_IDENDITY;
		}
		if (to == BooleanObjType.INSTANCE) {
			return new SimpleTypeConversion(
					new ConversionCost(ITypeConversion.COST_CLASS.WRAP_CONVERSION),
					Boolean.class.getName() + ".valueOf(", ")"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (to == ObjectType.INSTANCE) {
			return new SimpleTypeConversion(
					new ConversionCost(ITypeConversion.COST_CLASS.WRAP_UP_CONVERSION, 1),
					Boolean.class.getName() + ".valueOf(", ")"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		if (to == StringType.INSTANCE) {
			return new SimpleTypeConversion(
					new ConversionCost(ITypeConversion.COST_CLASS.PRECISION_LOSS),
					String.class.getName() + ".valueOf(", ")"); //$NON-NLS-1$ //$NON-NLS-2$
		}
		return null;
	}

	@Override
	public String getFullyQualifiedName() {
		return boolean.class.getName();
	}

	@Override
	public String getInitCode() {
		// This is Java's default for boolean, emitted as literal source text.
		return "false"; //$NON-NLS-1$
	}

	@Override
	public boolean isPrimitive() {
		return true;
	}

	@Override
	public IType getWrapperType() {
		// Pairs with BooleanObjType.getPrimitiveType, so the two singletons point to each other.
		return BooleanObjType.INSTANCE;
	}

	@Override
	public boolean isNumber() {
		return false;
	}

	@Override
	public boolean isImmutable() {
		return false;
	}
}
