package de.ixsaza.model;

import de.ixsaza.model.util.NamedElementUtil;

/**
 * An element with a name.
 */
public interface NamedElement extends Element {
	/**
	 * Shared helper instance for named elements, fetched once when the interface is initialised.
	 */
	NamedElementUtil UTIL = NamedElementUtil.getInstance();

	/**
	 * Name of the element.
	 */
	String getName();
	void setName(String name);
}
