/*
 * Describes a call block that names the action it targets, returns that Action and resolves
 * parameters.
 */
package de.ixsaza.model.flow;

import de.ixsaza.model.ParameterResolver;
import de.ixsaza.model.context.Action;
import de.ixsaza.model.flow.util.ActionCallUtil;

public interface ActionCall extends AbstractCallBlock, ParameterResolver {
	
	/**
	 * Shared helper, obtained once from ActionCallUtil.getInstance when the interface is first
	 * initialised.
	 */
	public static final ActionCallUtil ACTION_CALL_UTIL = ActionCallUtil.getInstance();
	
	public Action getAction();
	
	public String getActionName();
	
	public void setActionName(String actionName);

}
