package de.ixsaza.runtime.vrinternal.exception;

/**
 * An instance of {@link EndException} is thrown if the control flow of a ruleset is internally broken to end the 
 * current rule. 
 */
public class EndException extends VRControlFlowException {

	/**
	 * Ends only the current rule; it is control flow, not an error, and carries no state of its
	 * own.
	 */
	private static final long serialVersionUID = 7415332753690144230L;

}
