package de.ixsaza.model.util.function.impl;

import de.ixsaza.model.context.AbstractFunction;

/**
 * Filter for functions
 */
public interface IFunctionFilter {

	/**
	 * Checks if the function is excluded
	 * 
	 * @param function the function to check
	 * @return true if the function should be excluded
	 */
	boolean isExcluded(AbstractFunction function);
}
