/*
 * Declares a TypedInitializable context element with a static flag, exposing a shared VariableUtil
 * instance as UTIL.
 */
package de.ixsaza.model.context;

import de.ixsaza.model.context.util.VariableUtil;

public interface Variable extends TypedInitializable, ContextElement {
	
public final static VariableUtil UTIL = VariableUtil.getInstance();
	
	boolean isStatic();
	void setStatic(boolean newStatic);
}
