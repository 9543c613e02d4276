package de.ixsaza.runtime.vrinternal.exception;

import de.ixsaza.runtime.lang.VRRuntimeException;

/**
 * A common class to mark exceptions thrown for a break in the control-flow on execution of a rule. 
 */
public abstract class VRControlFlowException extends VRRuntimeException  {

	/**
	 * Same value as BreakException's serialVersionUID; each class is serialized separately, so the
	 * match has no effect.
	 */
	private static final long serialVersionUID = -1323665548493295713L;

}
