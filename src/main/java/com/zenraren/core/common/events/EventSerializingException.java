package com.zenraren.core.common.events;

/**
 * Unchecked wrapper for failures while converting an event to or from its serialized form.
 */
public class EventSerializingException extends RuntimeException {

	/** The constant serialVersionUID. */
	private static final long serialVersionUID = 1L;

	/**
	 * Instantiates a new {@link EventSerializingException}.
	 *
	 * @param message the detail message
	 * @param cause the cause
	 */
	public EventSerializingException(final String message, final Throwable cause){
		super(message, cause);
	}
}
