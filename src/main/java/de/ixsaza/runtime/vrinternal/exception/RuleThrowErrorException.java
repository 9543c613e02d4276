package de.ixsaza.runtime.vrinternal.exception;

import de.ixsaza.runtime.lang.VRRuntimeException;

/**
 * This exception or a sub-class of this exception is thrown if the ruleset to execute 
 * throws an error. The error raised within the ruleset is available as the cause.
 */
public class RuleThrowErrorException extends VRRuntimeException {

	private static final long serialVersionUID = 930430546330436858L;

	/**
	 * Creates a new instance.
	 *
	 */
	public RuleThrowErrorException() {
        super();
    }
	
	/**
	 * Creates a new instance.
	 *
	 */
	public RuleThrowErrorException(Exception e) {
        // The rule error is kept as the cause so getException can return it.
        super(e);
    }
	
	/**
	 * Returns the cause {@link Exception} of this exception which was triggered within the ruleset. 
	 * @return the Exception
	 */
	public Exception getException() {
        // The cast assumes the cause is an Exception; a Throwable cause set some other way would
        // fail here with ClassCastException, and the no-arg constructor leaves it null.
        return (Exception) super.getCause();
	}
}
