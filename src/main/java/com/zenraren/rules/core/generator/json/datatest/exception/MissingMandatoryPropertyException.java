package com.zenraren.rules.core.generator.json.datatest.exception;

/**
 * Exception for missing mandatory property
 * 
 */
public class MissingMandatoryPropertyException extends IllegalPropertyValueException {
	/**
	 * A subtype of IllegalPropertyValueException, so handlers for that type also catch this one.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 * 
	 * @param propertyName
	 *            the property name
	 */
	public MissingMandatoryPropertyException(final String propertyName) {
		super("Property '" + propertyName + "' is mandatory");
	}
}
