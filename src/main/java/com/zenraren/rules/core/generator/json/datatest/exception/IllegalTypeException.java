package com.zenraren.rules.core.generator.json.datatest.exception;

/**
 * Exception for an object of a type that cannot be serialized.
 * 
 */
public class IllegalTypeException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	/**
	 * Constructor
	 * 
	 * @param message
	 *            the message
	 */
	public IllegalTypeException(final String message) {
		super(message);
	}

	/**
	 * Constructor
	 * 
	 * @param type
	 *            the type that is not supported
	 */
	public IllegalTypeException(final Class<?> type) {
		// getName gives the binary name, so a nested class shows as Outer$Inner.
		super("Illegal type: " + type.getName());
	}
}
