package de.ixsaza.java.language.util;

import de.ixsaza.java.language.internal.util.ModelIntrospector;

/**
 * Creates the utilities of the Java language layer.
 */
public final class UtilityFactory {

	/**
	 * The private constructor keeps this class to its static factory methods.
	 */
	private UtilityFactory() {
	}

	/**
	 * Every call returns the same shared ModelIntrospector instance, not a new one.
	 */
	public static IModelIntrospector createModelIntrospector() {
		return ModelIntrospector.INSTANCE;
	}
}
