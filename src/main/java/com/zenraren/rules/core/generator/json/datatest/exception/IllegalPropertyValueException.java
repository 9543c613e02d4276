package com.zenraren.rules.core.generator.json.datatest.exception;

/**
 * Exception for illegal property value
 * 
 */
public class IllegalPropertyValueException extends RuntimeException {
	/**
	 * Thrown for a property value that cannot be accepted; it is unchecked.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 * 
	 * @param message
	 *            the message
	 */
	public IllegalPropertyValueException(final String message) {
		super(message);
	}
}
