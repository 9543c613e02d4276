package de.ixsaza.model.util;

import de.ixsaza.model.context.Enumeration;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.VRClass;

/**
 * Each constant maps one binding kind to its target Type class.
 */
public enum BindingTypeEnum {

	/** Binding type for VRClass */
	VRCLASS(VRClass.class),
	/** Binding type for enumeration */
	ENUMERATION(Enumeration.class);

	/**
	 * Bound to the Type subclass a binding of this kind targets, fixed per constant at
	 * construction.
	 */
	private final Class<? extends Type> targetType;

	private BindingTypeEnum(final Class<? extends Type> targetType) {
		this.targetType = targetType;
	}

	/**
	 * Get the target type of the binding type.
	 * 
	 * @return The target type for the binding.
	 */
	public Class<? extends Type> getTargetType() {
		return targetType;
	}

}
