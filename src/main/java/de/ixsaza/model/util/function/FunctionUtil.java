/*
 * Matches call arguments against function signatures and ranks candidate functions by conversion
 * cost. filterByParameterTypes keeps functions whose parameter count equals the argument count and
 * whose parameters each pass matchParameter, which requires the same iterable and map shape plus a
 * type match, and a key type match for maps. getPriority sums per-parameter costs from
 * TypeConverterUtil, and StrictFunctionResolver uses it to choose the cheapest candidate. The
 * single shared instance holds no state.
 */
package de.ixsaza.model.util.function;

import de.ixsaza.model.Context;
import de.ixsaza.model.context.AbstractFunction;
import de.ixsaza.model.context.AbstractTyped;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.util.function.impl.StrictFunctionResolver;
import de.ixsaza.model.util.types.TypeConverterUtil;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.emf.common.util.EList;

public final class FunctionUtil {

	private static final FunctionUtil INSTANCE = new FunctionUtil();

	private FunctionUtil() {}

	public static FunctionUtil getInstance() {
		return INSTANCE;
	}

	public IFunctionResolver getFunctionResolver(Context context) {
		return new StrictFunctionResolver(context);
	}

	public Collection<AbstractFunction> filterByParameterTypes(
			Collection<AbstractFunction> functions,
			AbstractTyped[] parameters) {
		Collection<AbstractFunction> result = new ArrayList<AbstractFunction>(
				functions.size());

		// A null array and an empty array are treated alike, so a call with no arguments matches
		// functions whose parameter list is null or empty.
		final boolean paramsNull = (parameters == null || parameters.length == 0);

		for (AbstractFunction fun : functions) {
			EList<Parameter> functionParameters = fun.getParameters();
			// check if both have/have no parameters
			boolean funcParamsNull = (functionParameters == null
					|| functionParameters.isEmpty());
			// One side has parameters and the other has none, so the function cannot match.
			if (paramsNull != funcParamsNull) {
				// skip, functions doesn't match
				continue;
			}

			if (funcParamsNull && paramsNull) {
				result.add(fun);
				continue;
			}

			// check parameters
			assert functionParameters != null && parameters != null;
			// Lengths must be equal first, because mismatchingParameters indexes the function
			// parameters by argument position.
			if (functionParameters.size() == parameters.length) {
				if (!mismatchingParameters(parameters, functionParameters)) {
					result.add(fun);
				}
				// else don't add
			}
			// else sizes don't match
		}

		return result;
	}

	private boolean mismatchingParameters(AbstractTyped[] parameters,
			EList<Parameter> functionParameters) {
		boolean mismatch = false;
		// Stops at the first parameter that fails, so later parameters are not checked.
		for (int i = 0; i < parameters.length; i++) {
			Parameter funcParam = functionParameters.get(i);
			if (!matchParameter(funcParam, parameters[i])) {
				mismatch = true;
				break;
			}
		}
		return mismatch;
	}

	public boolean matchParameter(AbstractTyped funcParam,
			AbstractTyped param) {
		// null check
		if (funcParam == null || param == null) {
			return false;
		}
		// iterable check
		if (funcParam.isIterable() == param.isIterable() &&
				funcParam.isMap() == param.isMap()) {
			// everything that needs to match does
			boolean keyTypeMatch = true;
			// Key types are compared only for maps; for plain values and iterables only the value
			// type counts.
			if (funcParam.isMap()) {
				// key type must match in addition
				keyTypeMatch = TypeConverterUtil.matchType(
						funcParam.getKeyType(), param.getKeyType());
			}
			if (keyTypeMatch && TypeConverterUtil.matchType(
					funcParam.getType(), param.getType())) {
				// value type matches too
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns -1 as soon as any argument cannot convert, otherwise the total cost; for example,
	 * per-parameter costs 0 and 2 give 2, and 0 means an exact match. The caller must ensure that
	 * parameters is no longer than the function's parameter list.
	 */
	public static long getPriority(AbstractFunction function,
			AbstractTyped[] parameters) {
		long funcPriority = 0;
		int paramCost = 0;
		EList<Parameter> funcParams = function.getParameters();
		for (int i = 0; i < parameters.length; i++) {
			paramCost = TypeConverterUtil.getCost(parameters[i],
					funcParams.get(i));
			if (paramCost == -1)
				return -1;
			else
				funcPriority = funcPriority + paramCost;
		}
		return funcPriority;
	}
}
