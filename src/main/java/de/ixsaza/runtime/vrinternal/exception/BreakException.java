package de.ixsaza.runtime.vrinternal.exception;

/**
 * Instances of {@link BreakException} are used internally to break out of a loop in the control flow.  
 */
public class BreakException extends VRControlFlowException  {

	/**
	 * Signals a loop exit inside rule execution, so it carries no state beyond what
	 * VRControlFlowException provides.
	 */
	private static final long serialVersionUID = -1323665548493295713L;

}
