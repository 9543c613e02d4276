/*
 * Computes the Java type of a function expression. Each parameter expression is first evaluated to
 * an IJavaTyped, and the resulting types, in parameter order, are handed with an optional type
 * hint to the subclass's evaluateFunctionType. A function with no bindings is rejected with
 * UnresolvableTypeException. For a Functor, the parameter positions listed by getThisParameters go
 * through evaluateFunctor instead of evaluate. findAllUserDefined collects the VRClass types
 * reachable from an element's context.
 */
package de.ixsaza.java.language;

import de.ixsaza.java.language.types.IJavaTyped;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.UnresolvableTypeException;
import de.ixsaza.java.model.AbstractJavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.Context;
import de.ixsaza.model.context.AbstractFunction;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.context.Functor;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.expression.FunctionExpression;
import de.ixsaza.model.expression.PartialExpression;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.eclipse.emf.common.util.EList;

public abstract class AbstractFunctionExpressionTypedEvaluator<T extends AbstractJavaRuleModelEnvironmentConfiguration> {

    public IJavaTyped evaluateType(final FunctionExpression functionExpression, final T config) {
    	// Delegates with an empty hint, so the result type is not constrained.
    	return evaluateType(functionExpression, Optional.empty(), config);
    }
    
    public IJavaTyped evaluateType(final FunctionExpression functionExpression, final Optional<IType> typeHint, final T config) {
		final AbstractFunction function = functionExpression.getFunction();
		final List<PartialExpression> params = functionExpression.getParameters();

		final List<IJavaTyped> parameters = createParameters(params, function, config);
		// Position i in parameterTypes is the type of parameter i, which evaluateFunctionType
		// relies on.
		final List<IType> parameterTypes = new ArrayList<>(parameters.size());
		for (final IJavaTyped javaTyped : parameters) {
			parameterTypes.add(javaTyped.getType());
		}

		// Parameters are evaluated before the bindings are checked, so an exception thrown during
		// parameter evaluation surfaces ahead of the missing-binding error.
		if (!function.getFunctionBindings().isEmpty()) {
			return evaluateFunctionType(functionExpression, function, parameterTypes, typeHint);
		} 
		else {
			String errorMsg = "Function " + function.getName() + " has no bindings.";
			// The magic flag only adds text to the message; the exception is thrown either way.
			if (function.isMagic()) {
				errorMsg += " Function may not exist, Feature magic=true detected.";
			}
			throw new UnresolvableTypeException(errorMsg);
		}
    }

    private List<IJavaTyped> createParameters(final List<PartialExpression> params, final AbstractFunction function, final T config) {
    	final List<Integer> thisParameters;
    	// Only a Functor has this parameters; for any other function every parameter goes through
    	// evaluate.
    	if (function instanceof Functor) {
    		thisParameters = ((Functor) function).getThisParameters();
    	}
    	else {
    		thisParameters = Collections.emptyList();
    	}
		final List<IJavaTyped> actualParams = new ArrayList<>();
		final int size = params.size();
		IJavaTyped first = null;
		for (int i = 0; i < size; i++) {
			final PartialExpression pe = params.get(i);
			final IJavaTyped gen; 
			// first is set only once index 0 is done, so index 0 always uses evaluate even if it
			// is listed. If evaluate returns null for index 0, first stays null and no later
			// position uses evaluateFunctor.
			if (first != null && thisParameters.contains(i)) {
				gen = evaluateFunctor(pe, config);
				// Checked only when assertions are enabled.
				assert gen.getType().isPrimitive() == false : "The type of a funtor must not be primitive.";
			}
			else {
				gen = evaluate(pe, config);				
			}
			if (i == 0) {
				first = gen;
			}
			actualParams.add(gen);
		}
		return actualParams;
	}
    
    protected abstract IJavaTyped evaluateFunctionType(final FunctionExpression functionExpression, 
    												   final AbstractFunction function, 
    												   final List<IType> parameterTypes,
    												   final Optional<IType> typeHint);

	protected abstract IType determineDynamicType(final FunctionExpression functionExpression);
    
    protected abstract IJavaTyped evaluate(final PartialExpression pe, final T config);

    protected abstract IJavaTyped evaluateFunctor(final PartialExpression pe, final T config);

	protected static List<VRClass> findAllUserDefined(final ContextInhabitant elem) {
		// A null element throws NullPointerException with this message.
		Objects.requireNonNull(elem, "Expecting a non-null FunctionExpression.");
		final Context ctx = elem.getParentContext();
		// An element without a parent context has no reachable types, so an empty list is
		// returned.
		if (ctx == null) {
			return Collections.emptyList();
		}
		final EList<Type> types = ctx.getReachableTypes();
		final List<VRClass> vrclasses = new ArrayList<>(types.size());
		// Types that are not VRClass are skipped, and reachable order is kept.
		for (final Type object : types) {
			if (object instanceof VRClass) {
				vrclasses.add((VRClass) object);
			}
		}
		return vrclasses;
	}

}
