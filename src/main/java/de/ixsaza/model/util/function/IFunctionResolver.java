/*
 * Looks up functions by name, returning either all candidates or the single best match for given
 * argument types.
 */
package de.ixsaza.model.util.function;

import de.ixsaza.model.context.AbstractFunction;
import de.ixsaza.model.context.AbstractTyped;

import java.util.Collection;

public interface IFunctionResolver {

	Collection<AbstractFunction> findFunction(final String name);

	AbstractFunction findFunction(final String name,
			final AbstractTyped[] parameters);
}
