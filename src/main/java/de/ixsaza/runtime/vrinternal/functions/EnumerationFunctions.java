package de.ixsaza.runtime.vrinternal.functions;

import de.ixsaza.runtime.vrinternal.reflection.ReflectiveUtil;

/**
 * Functions on enumerations bound to external Java classes.
 */
public final class EnumerationFunctions {

	private EnumerationFunctions() {
	}

	/**
	 * Returns the literal (public static constant) of the enumeration class with the given name,
	 * or null for a null name.
	 *
	 * @throws de.ixsaza.runtime.lang.VRRuntimeException if the class has no such constant
	 */
	public static Object getLiteralByName(String name, Class<?> enumClass) {
		// A null name returns null before enumClass is used, so enumClass may then be null as
		// well.
		return name == null ? null : ReflectiveUtil.getConstant(enumClass, name);
	}
}
