/*
 * Holds the package and class names of runtime helpers that generated source refers to. Each name
 * here derives from RUNTIME_INTERNAL_PACKAGE.
 */
package de.ixsaza.java.language.types.impl;

public final class TypeConstants {
	
	public static final String RUNTIME_INTERNAL_PACKAGE = "de.ixsaza.runtime.vrinternal";
	public static final String VR_CONSTANTS = RUNTIME_INTERNAL_PACKAGE + ".code.VRConstants";
	public static final String CONVERSION_FUNCTIONS = RUNTIME_INTERNAL_PACKAGE + ".functions.ConversionFunctions";
	public static final String TIMESTAMP_FUNCTIONS = RUNTIME_INTERNAL_PACKAGE + ".functions.TimestampFunctions";
	
	
	/**
	 * Private, so the class is never created and only its constants are used.
	 */
	private TypeConstants() {
	}
	

}
