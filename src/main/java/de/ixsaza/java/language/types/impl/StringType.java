/*
 * Describes java.lang.String as a singleton atomic type that is immutable and not a number. It
 * answers conversion queries directly by comparing the target with other singletons rather than
 * through a table. Only itself, Object, char and Character are reachable; any other target yields
 * null.
 */
package de.ixsaza.java.language.types.impl;

import de.ixsaza.java.language.types.AbstractType;
import de.ixsaza.java.language.types.ConversionCost;
import de.ixsaza.java.language.types.IAtomarType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.SimpleTypeConversion;

public final class StringType extends AbstractType implements IAtomarType {
	
	private static final String INIT_CODE = TypeConstants.VR_CONSTANTS + ".EMPTY_STRING";
	public static final StringType INSTANCE = new StringType();
	
	/**
	 * Private, so INSTANCE is the only StringType.
	 */
	private StringType() {
		// singleton
	}

	@Override
	public ITypeConversion getTypeConversion(IType to) {
		// Reference comparison is enough here because every type it checks against is a singleton.
		if( to == this) {
			return ITypeConversion.TRIVIAL_IDENDITY;
		} else if (to == ObjectType.INSTANCE) {
			return ITypeConversion.UP_CONVERSION_IDENDITY;
		} else if (to == CharType.INSTANCE) {
			// Turning text into a char is precision loss. The primitive char costs the base
			// precision-loss cost plus one, and the boxed Character uses the default cost of that
			// class.
			return new SimpleTypeConversion(
					new ConversionCost(ITypeConversion.COST_CLASS.PRECISION_LOSS, ITypeConversion.COST_CLASS.PRECISION_LOSS.getBaseCost() + 1), 
					TypeConstants.CONVERSION_FUNCTIONS + ".toChar(", ")");
		} else if (to == CharObjType.INSTANCE) {
			return new SimpleTypeConversion(
					new ConversionCost(ITypeConversion.COST_CLASS.PRECISION_LOSS), 
					TypeConstants.CONVERSION_FUNCTIONS + ".toCharacter(", ")");
		} 
		// Numbers and every other target have no conversion, and null tells the caller that.
		return null;
	}

	@Override
	public String getFullyQualifiedName() {
		return String.class.getName();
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
	public boolean isNumber() {
		return false;
	}

	@Override
	public boolean isImmutable() {
		// Java strings cannot change once built.
		return true;
	}

	
}
