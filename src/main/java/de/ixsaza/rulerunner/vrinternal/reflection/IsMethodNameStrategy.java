package de.ixsaza.rulerunner.vrinternal.reflection;

import de.ixsaza.java.language.helpers.SourceTransformUtil;
import de.ixsaza.runtime.vrinternal.reflection.IMethodNameStrategy;
import de.ixsaza.runtime.vrinternal.reflection.ReflectiveUtil;

/**
 * Creates method names for 'is..' getters for boolean types
 */
public class IsMethodNameStrategy implements IMethodNameStrategy {

	private static final String IS_PREFIX = "is";

	/**
	 * Creates a 'is..' method name for the given attribute name for the usage
	 * on boolean types.
	 * 
	 * @param attributeName
	 *            the attribute name to create the method name for
	 * @param isExternal
	 *            if the created name is used externally. For external usage the
	 *            attribute name is used as is, for internal usage it is first
	 *            converted to the real variable name.
	 * 
	 * @return the created 'is..' method name
	 */
	@Override
	public String createMethodName(String attributeName, boolean isExternal) {
		String getterName = null;
		// This follows the same external/internal split as the get and set strategies, so the name
		// forms stay consistent across strategies.
		if (isExternal) {
			getterName = ReflectiveUtil.capitalizeMethodName(IS_PREFIX, attributeName);
		} else {
			// The attribute is converted to the real variable name first, so the "is" name matches
			// the generated field.
			String variableName = SourceTransformUtil.getInstance().toRealVariableName(attributeName);
			getterName = ReflectiveUtil.capitalizeMethodName(IS_PREFIX, variableName);
		}
		return getterName;
	}
}
