package com.zenraren.core.rules.codegenerator.java.internal.util.helpers;

import de.ixsaza.java.language.helpers.SourceTransformUtil;
import de.ixsaza.java.model.JavaResourceTypeBinding;
import de.ixsaza.model.binding.ResourceTypeBinding;

/**
 * Utility class to obtain a resource type binding implementation class.
 */
public final class ResourceTypeUtil {

	private static final SourceTransformUtil SOURCE = SourceTransformUtil.getInstance();

	private ResourceTypeUtil() {
	}

	/**
	 * @param rtb a resource binding
	 * @return the implementation class of the resource binding for java<br>
	 *         For other resource binding types or for a java binding without an implClass attribute the
	 *         fully qualified (package-) name of the binding
	 */
	public static String getImplClassName(final ResourceTypeBinding rtb) {
		String implClassName = null;

		// Only Java bindings can carry an explicit implementation class name.
		if (rtb instanceof JavaResourceTypeBinding) {
			implClassName = ((JavaResourceTypeBinding) rtb).getImplClassName();
		}

		// Covers both non-Java bindings and Java bindings whose implementation class name is null.
		if (implClassName == null) {
			implClassName = SOURCE.createFullQualifiedResourceTypeName(rtb);
		}

		return implClassName;
	}

}
