/*
 * Narrows the strict name lookup by dropping every function the filter excludes. Because the
 * inherited two-argument findFunction calls findFunction(name), the exclusion also applies when it
 * selects the best match for argument types.
 */
package de.ixsaza.model.util.function.impl;

import de.ixsaza.model.Context;
import de.ixsaza.model.context.AbstractFunction;

import java.util.Collection;
import java.util.Iterator;

public class FilterFunctionResolver extends StrictFunctionResolver {

	private final IFunctionFilter filter;

	public FilterFunctionResolver(Context context, IFunctionFilter filter) {
		super(context);
		if (filter == null) {
			throw new IllegalArgumentException("Filter may not be null!");
		}
		this.filter = filter;
	}

	@Override
	public Collection<AbstractFunction> findFunction(final String name) {
		// The parent returns a freshly built list, so removing through the iterator does not alter
		// the context's own function collection.
		Collection<AbstractFunction> function = super.findFunction(name);

		Iterator<AbstractFunction> it = function.iterator();
		while (it.hasNext()) {
			AbstractFunction abstractFunction = it.next();
			if (filter.isExcluded(abstractFunction)) {
				it.remove();
			}
		}
		return function;
	}
}
