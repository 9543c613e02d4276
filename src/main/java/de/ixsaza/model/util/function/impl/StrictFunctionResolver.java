package de.ixsaza.model.util.function.impl;

import de.ixsaza.model.Context;
import de.ixsaza.model.context.AbstractFunction;
import de.ixsaza.model.context.AbstractTyped;
import de.ixsaza.model.util.function.FunctionUtil;
import de.ixsaza.model.util.function.IFunctionResolver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Resolves functions from a non-null context, ranking candidates by conversion cost.
 */
public class StrictFunctionResolver implements IFunctionResolver {

	private Context context;

	public StrictFunctionResolver(Context context) {
		if(context == null) {
			throw new IllegalArgumentException("Context may not be null!");
		}
		this.context = context;
	}

	@Override
	public Collection<AbstractFunction> findFunction(
			final String name) {
		// Copied so callers and subclasses can modify the result without touching the context's
		// collection.
		List<AbstractFunction> functions = new ArrayList<>(
				context.resolveFunctions(name));
		return functions;
	}

	/**
	 * parameters must not be null; an empty array selects functions without parameters.
	 */
	@Override
	public AbstractFunction findFunction(final String name,
			final AbstractTyped[] parameters) {

		Collection<AbstractFunction> functions = findFunction(name);

		Collection<AbstractFunction> funs = new ArrayList<>(
				functions.size());

		for (AbstractFunction function : functions) {
			// name matches
			// now check the number of parameters
			if (function.getParameters().size() == parameters.length) {
				funs.add(function);
			}
		}

		// check all parameters to find best function match
		return getBestFunction(funs, parameters);
	}

	/**
	 * Picks the lowest-cost candidate; cost 0 returns at once. On equal cost the later candidate
	 * wins because of <=. Returns null if every candidate costs -1.
	 */
	private static AbstractFunction getBestFunction(
			Collection<AbstractFunction> matchFunctions,
			AbstractTyped[] parameters) {
		AbstractFunction bestFunction = null;
		long priority = 0;
		long bestPriority = Long.MAX_VALUE;

		for (AbstractFunction function : matchFunctions) {
			priority = FunctionUtil.getPriority(function, parameters);
			// No conversion needed, so no cheaper candidate can exist.
			if (priority == 0) {
				// perfect match ,i.e. parameters match exactly the function
				// parameters
				return function;
			} else if (priority > 0) {
				// remember function, if its conversion cost is not higher
				// than that of the previous functions
				if (priority <= bestPriority && priority != -1) {
					bestPriority = priority;
					bestFunction = function;
				}
			}
			// priority == -1, i.e. matching does not work at all, ignore
			// function
		}
		return bestFunction;
	}
}
