/*
 * Generates a Java call "ImplClass.method(args)" for a model function by choosing one of its Java
 * bindings. generate rejects functions without bindings and narrows the type hint. It then asks
 * FunctionBindingMatcher for the best binding, giving it a callback that generates an argument
 * under a candidate parameter type and a supplier of hint-free argument types. Generated arguments
 * are memoised in a per-call map keyed by expression and hint, so binding selection and the final
 * argument list share work. Arguments are converted to the binding's parameter types, and
 * context-aware functions get an extra trailing argument with the enclosing statement id. The
 * return type is resolved against user-defined classes and, for functions with
 * determineTypeByParameter, cast or converted to the parameter-derived type.
 */
package de.ixsaza.java.language.expressions.generators;

import de.ixsaza.java.language.AbstractFunctionBindingMatcher;
import de.ixsaza.java.language.FunctionBindingMatcher;
import de.ixsaza.java.language.types.ICollectionType;
import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IJavaTyped;
import de.ixsaza.java.language.types.IMultipleType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.ITypeConverter;
import de.ixsaza.java.language.types.impl.AbstractSignatureResolver;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.language.types.util.AbstractTypeUtil;
import de.ixsaza.java.language.types.util.TypeConverter;
import de.ixsaza.java.language.util.TypeConverterWrapper;
import de.ixsaza.java.model.AbstractJavaFunctionBinding;
import de.ixsaza.java.model.AbstractJavaRuleModelEnvironmentConfiguration;
import de.ixsaza.java.model.JavaFunctionBinding;
import de.ixsaza.model.Context;
import de.ixsaza.model.context.AbstractFunction;
import de.ixsaza.model.context.Functor;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.expression.Expression;
import de.ixsaza.model.expression.FunctionExpression;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.model.flow.Statement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.IntFunction;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Value;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public abstract class AbstractFunctionExpressionGenerator<T extends AbstractJavaRuleModelEnvironmentConfiguration> extends AbstractJavaPartitialExpressionGenerator<FunctionExpression, T> {

	@Override
	public IJavaExpression generate(FunctionExpression functionExpression, T config) {
		// Delegates with an empty hint, so the hint narrowing leaves nothing to narrow.
		return this.generate(functionExpression, config, Optional.empty());
	}

	public IJavaExpression generate(FunctionExpression functionExpression, T config, Optional<IType> typeHint) {
		AbstractFunction function = functionExpression.getFunction();
		if (function.getFunctionBindings().isEmpty()) {
			// The exception message mentions the magic flag when it is set on the function.
			throw newIllegalStateException(function);
		}
		
		Optional<IType> improvedTypeHint = improveTypeHint(function, typeHint);
		
		// The map lives only for this call. An empty Optional is stored when an argument cannot be
		// converted to a hint, so that failing pair is not generated again.
		Map<CacheKey, Optional<IJavaExpression>> expressionCache = new HashMap<>();
		List<PartialExpression> params = functionExpression.getParameters();
		// The first lambda reports a null type for an argument and hint pair with no conversion.
		// The second supplier computes hint-free types only when the matcher asks for them.
		AbstractFunctionBindingMatcher.ITypedFunctionBinding<JavaFunctionBinding> bestBinding = FunctionBindingMatcher.getBestBinding(
				function,
				(index, hint) -> expressionCache.computeIfAbsent(new CacheKey(params.get(index), hint), key -> computeType(key, config)).map(IJavaTyped::getType).orElse(null), 
				() -> getActualParameterTypes(functionExpression, config), 
				improvedTypeHint);

		// Each argument is looked up again under the chosen binding's parameter type, usually
		// hitting the cache. A missing conversion yields null, which createParameters turns into
		// an exception.
		List<IJavaExpression> actualParams = createParameters(params, function, config, index -> expressionCache.computeIfAbsent(new CacheKey(params.get(index), bestBinding.getParameterTypes().get(index)), key -> computeType(key, config)).orElse(null));

		AbstractJavaFunctionBinding binding = bestBinding.getJavaFunctionBinding();
		String generatedSource = generateSource(functionExpression, function, params, actualParams, bestBinding, binding);
		
		IType resolvedFunctionSignature = getSignatureResolver().resolveSignature(binding.getReturnType(), findAllUserDefined(functionExpression));
		IJavaExpression javaExpression = new JavaExpression(resolvedFunctionSignature, generatedSource);
		// The Optional is never empty here; the filter only decides whether the type gets adjusted
		// by parameter or the expression is returned as built.
		return Optional.ofNullable(javaExpression)
			.filter(expression -> function.getDetermineTypeByParameter() != null)
			.map(expression -> determineTypeByParameter(functionExpression, expression))
			.orElse(javaExpression);
	}

	/**
	 * <p>Improves the currently known argument type hint.</p>
	 * <p>In many cases the type hint gives a MultipleType meaning the caller would like to get a Multiple with
	 * this component type. But not all functions are "iterable", i.e. do return a Multiple. So we would not
	 * find a binding if we use the MultipleType. In such a case, we remove the MultipleType and keep only the
	 * component type inside.</p>
	 */
	private Optional<IType> improveTypeHint(AbstractFunction function, Optional<IType> typeHint) {
		return typeHint
			.map(type -> {
				// when in doubt if a caller should work with MultipleType for parameters of a function,
				// remove it and use the component type instead.
				if (!function.isIterable() && type instanceof IMultipleType) {
					return ((IMultipleType) type).getComponentType();
				}
				return type;
			});
	}

	private Optional<IJavaExpression> computeType(CacheKey key, T config) {
		// The argument is generated only if its model-derived type has a conversion to the hint. A
		// null conversion yields an empty Optional without generating code.
		IType expressionType = TypeConverter.INSTANCE.convert(key.expression);
		ITypeConversion typeConversion = expressionType.getTypeConversion(key.typeHint);
		return Optional.ofNullable(typeConversion).map(ignored -> getExpressionGenerator().generate(key.expression, config, Optional.ofNullable(key.typeHint)));
	}

	private List<IJavaExpression> createParameters(List<PartialExpression> params, AbstractFunction function, T config, IntFunction<IJavaExpression> typeHint) {
		List<IJavaExpression> actualParams = new ArrayList<>();
		// Only a Functor lists "this" parameters; for any other function the list is empty and
		// every argument takes the hint path.
		List<Integer> thisParameters = function instanceof Functor ? ((Functor) function).getThisParameters() : Collections.emptyList();

		int size = params.size();
		IJavaExpression first = null;
		for (int index = 0; index < size; ++index) {
			PartialExpression pe = params.get(index);

			IJavaExpression gen;
			// Index 0 always takes the hint path because first is still null there. Later indexes
			// listed as "this" parameters are generated as functors typed by the first argument.
			if (first != null && thisParameters.contains(index)) {
				gen = processNonFirstParameterWithThisContained(config, first, pe);
			} else {
				gen = typeHint.apply(index);
			}

			if (index == 0) {
				// Requires the first parameter to be always at index 0.
				first = gen;
			}

			// A null here means no usable type was found for that argument, so generation stops
			// with the argument index.
			if (gen == null) {
				throw new IllegalStateException(String.format("Type of argument '%d' could not be determined for function '%s'", index, function));
			}
			actualParams.add(gen);
		}
		return actualParams;
	}

	private List<IType> getActualParameterTypes(FunctionExpression functionExpression, T config) {
		AbstractFunction function = functionExpression.getFunction();
		List<PartialExpression> params = functionExpression.getParameters();
		// Each argument is generated without a hint, and the resulting types are the fallback the
		// matcher uses when typed lookups are not enough.
		List<IJavaExpression> actualParams = createParameters(params, function, config,index -> getExpressionGenerator().generate(params.get(index), config, Optional.empty()));
		return getTypesOf(actualParams);
	}

	private IllegalStateException newIllegalStateException(AbstractFunction function) {
		StringBuilder builder = new StringBuilder();
		builder.append("Function " + function.getName() + " has no bindings.");
		if (function.isMagic()) {
			builder.append(" Function may not exist, Feature magic=true detected.");
		}
		return new IllegalStateException(builder.toString());
	}

	/**
	 * Converts the list of expression into the respective types. Replaces null with the object type.
	 * @param actualParams the list of expressions which shall be typed
	 */
	private List<IType> getTypesOf(List<IJavaExpression> actualParams) {
		return actualParams
			.stream()
			.map(param -> param == null ? getTypeProvider().getObjectType() : param.getType())
			.collect(Collectors.toList());
	}

	private IJavaExpression determineTypeByParameter(FunctionExpression functionExpression, IJavaExpression javaExpression) {
		IType currentType = javaExpression.getType();
		// The dynamic type is derived from the function expression through the subclass converter.
		IType dynamicType = new TypeConverterWrapper(getTypeConverter()).convert(functionExpression);
		// A plain cast such as "((java.util.List)src)" is used only when both types are collection
		// types and the current type is the same class or extends the expected one; otherwise the
		// type utility converts the expression.
		return doesCastSuffice(currentType, dynamicType) 
				? new JavaExpression(dynamicType, "((" + dynamicType.getFullyQualifiedName() + ')' + javaExpression.getSource() + ')')
				: getTypeUtil().doConvertTo(javaExpression, dynamicType);
	}

	private String generateSource(FunctionExpression functionExpression, AbstractFunction function, List<PartialExpression> params, List<IJavaExpression> actualParams, AbstractFunctionBindingMatcher.ITypedFunctionBinding<? extends AbstractJavaFunctionBinding> bestBinding, AbstractJavaFunctionBinding binding) {
		StringBuilder builder = new StringBuilder();
		builder.append(binding.getImplClassName());
		builder.append('.');
		builder.append(binding.getMethodName());
		builder.append('(');
		EList<Integer> thisParameters = null;
		if (function instanceof Functor) {
			Functor func = (Functor) function;
			thisParameters = func.getThisParameters();
		}
		// For non-Functor functions thisParameters stays null, which isThis treats as "no this
		// parameters".
		createJavaParameters(builder, params, actualParams, bestBinding, thisParameters);
		// The context arguments are appended after the regular arguments and before the closing
		// parenthesis of the call.
		if (function.isContextAware()) { // handle contextaware
			handleContextAware(functionExpression, builder, actualParams);
		}
		builder.append(')');
		return builder.toString();
	}

	private void createJavaParameters(StringBuilder builder, List<PartialExpression> params, List<IJavaExpression> actualParams, AbstractFunctionBindingMatcher.ITypedFunctionBinding<? extends AbstractJavaFunctionBinding> bestBinding, EList<Integer> thisParameters) {
		for (int i = 0; i < actualParams.size(); i++) {
			IJavaExpression param = actualParams.get(i);
			String source = param.getSource();
			// "This" parameters are emitted exactly as generated, as functor source. Other
			// arguments are converted to the binding's declared parameter type when a conversion
			// exists, and left unchanged otherwise.
			if (!isThis(i, thisParameters)) {
				IType type = bestBinding.getParameterTypes().get(i);
				ITypeConversion tc = param.getType().getTypeConversion(type);
				if (tc != null) {
					source = tc.applyTo(source);
				}
			}

			builder.append(source);
			// The separator count relies on params and actualParams having equal length, which
			// createParameters guarantees by producing one entry per parameter.
			if (i < params.size() - 1) {
				builder.append(',');
				builder.append(' ');
			}
		}
	}

	private boolean doesCastSuffice(IType currentType, IType expectedType) {
		if (expectedType instanceof ICollectionType && currentType instanceof ICollectionType) {
			ICollectionType dyn = (ICollectionType) expectedType;
			ICollectionType t = (ICollectionType) currentType;
			if (t.getClass().equals(dyn.getClass()) ||
				t.isExtending(dyn)) {
				return true;
			} 
		}
		return false;
	}

	/**
	 * Handles the contextAware feature of a given FunctionExpression.
	 * 
	 * @param functionExpression
	 *            the FunctionExpression which has to be processed
	 * @param source
	 *            the {@link StringBuilder} to which the context code shall be appended
	 * @param actualParams
	 *            the already generated parameters of the function call
	 */
	private void handleContextAware(FunctionExpression functionExpression, StringBuilder source, List<IJavaExpression> actualParams) {
		// A leading comma is added only when regular arguments precede the context part.
		if (!actualParams.isEmpty()) {
			source.append(", ");
		}
		source.append(getUpdateMethod());
		source.append(getRequestDataVarName());
		// The trailing ')' after the statement id is separate from the one generateSource appends,
		// giving ", <update><requestVar>, <id>)" before the call is closed.
		source.append(", ").append(getStatementId(functionExpression)).append(')');
	}

	private static boolean isThis(int index, List<Integer> thizParameters) {
		if (thizParameters != null) {
			return thizParameters.contains(index);
		}
		return false;
	}

	private IJavaExpression processNonFirstParameterWithThisContained(T config, IJavaExpression first, PartialExpression pe) {
		// For a multiple-typed first argument, the functor is built for its component type, and
		// the type utility may wrap that type.
		IType functorType = first.getType() instanceof IMultipleType ? ((IMultipleType) first.getType()).getComponentType() : first.getType();

		return getFunctorGenerator().generateFunctor(pe, getTypeUtil().doWrapIfNeccessary(functorType), config);
	}

	private static long getStatementId(FunctionExpression functionExpression) {
		Expression ex = functionExpression.getExpression();
		EObject parent = ex.eContainer();
		// Walks up the EMF container chain from the owning Expression to the nearest Statement and
		// uses its id; reaching the root without one throws.
		while (parent != null) {
			if (parent instanceof Statement) {
				Statement stmt = (Statement) parent;
				return stmt.getId();
			}
			parent = parent.eContainer();
		}
		throw new IllegalStateException("Cannot find the Statement for " + ex.getCompleteText());
	}

	private static List<VRClass> findAllUserDefined(FunctionExpression func) {
		assert func != null : "Expecting a non-null FunctionExpression.";
		Context ctx = func.getFunction().getParentContext();
		// A function without a parent context contributes no user-defined classes to signature
		// resolution.
		if (ctx == null) {
			return Collections.emptyList();
		}
		EList<Type> types = ctx.getReachableTypes();
		List<VRClass> vrclasses = new ArrayList<VRClass>(types.size());
		// Only VRClass entries among the reachable types are kept, in their original order.
		for (Type object : types) {
			if (object instanceof VRClass) {
				VRClass vrc = (VRClass) object;
				vrclasses.add(vrc);
			}
		}
		return vrclasses;
	}

	/**
	 * @return the functorGenerator
	 */
	protected abstract IFunctorGenerator<T> getFunctorGenerator();

	protected abstract String getRequestDataVarName();

	protected abstract ITypeConverter getTypeConverter();

	/**
	 * @return the signatureResolver
	 */
	protected abstract AbstractSignatureResolver getSignatureResolver();

	/**
	 * @return the functionBindingMatcher
	 */
	protected abstract AbstractFunctionBindingMatcher<? extends AbstractJavaFunctionBinding> getFunctionBindingMatcher();

	/**
	 * @return the typeUtil
	 */
	protected abstract AbstractTypeUtil getTypeUtil();

	/**
	 * @return the updateMethod
	 */
	protected abstract String getUpdateMethod();

	@Value
	@AllArgsConstructor
	private static class CacheKey {
		
		private final PartialExpression expression;
		private final IType typeHint;
	}
}
