package de.ixsaza.expressionparser;

import de.ixsaza.model.context.NamedMagic;

/**
 * An unbound part of a path, reported with the element it was looked up in.
 */
public interface IUnboundSegment extends IUnboundElement {

	/**
	 * Returns the semantically surrounding {@link NamedMagic}.
	 * @return simple container
	 */
	NamedMagic getContainer();
}
