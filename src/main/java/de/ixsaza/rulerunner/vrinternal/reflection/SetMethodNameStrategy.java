package de.ixsaza.rulerunner.vrinternal.reflection;

import de.ixsaza.java.language.helpers.SourceTransformUtil;
import de.ixsaza.runtime.vrinternal.reflection.IMethodNameStrategy;
import de.ixsaza.runtime.vrinternal.reflection.ReflectiveUtil;

/**
 * Creates method names for setters
 */
public class SetMethodNameStrategy implements IMethodNameStrategy {

	private static final String SETTER_PREFIX = "set";

	/**
	 * Creates a setter method name for the given attribute name.
	 * 
	 * @param attributeName
	 *            the attribute name to create the setter method name for
	 * @param isExternal
	 *            if the created name is used externally. For external usage the
	 *            attribute name is used as is, for internal usage it is first
	 *            converted to the real variable name.
	 * 
	 * @return the created setter name
	 */
	@Override
	public String createMethodName(String attributeName, boolean isExternal) {
		String setterName = null;
		// External names keep the attribute name as given. Internal names are converted to the
		// real variable name first.
		if (isExternal) {
			setterName = ReflectiveUtil.capitalizeMethodName(SETTER_PREFIX, attributeName);
		} else {
			String variableName = SourceTransformUtil.getInstance().toRealVariableName(attributeName);
			setterName = ReflectiveUtil.capitalizeMethodName(SETTER_PREFIX, variableName);
		}

		return setterName;
	}
}
