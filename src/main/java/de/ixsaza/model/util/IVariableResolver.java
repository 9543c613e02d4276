package de.ixsaza.model.util;

import de.ixsaza.model.Context;
import de.ixsaza.model.context.TypedInitializable;

/**
 * This interface must be implemented when variables (e.g. inputs) are
 * resolved based on a certain context (e.g. ruleset). 
 */
public interface IVariableResolver {

	/**
	 * sets the context relative to which the variable must be resolved
	 * @param context
	 */
	void setContext(Context context);
	
	/**
	 * returns the context relative to which the variable is resolved
	 */
	Context getContext();
	
	/**
	 * resolves the variable with the given name within the context
	 * @param name
	 * @return the resolved variable
	 */
	TypedInitializable resolve(String name);
	
}
