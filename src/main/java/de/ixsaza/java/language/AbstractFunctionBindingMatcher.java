package de.ixsaza.java.language;

import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.AbstractSignatureResolver;
import de.ixsaza.java.model.AbstractJavaFunctionBinding;
import de.ixsaza.model.context.AbstractFunction;
import de.ixsaza.model.context.Parameter;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.context.VRClass;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.BiFunction;
import java.util.function.Function;
import java.util.function.IntSupplier;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import lombok.extern.log4j.Log4j2;

@Log4j2
public abstract class AbstractFunctionBindingMatcher<T extends AbstractJavaFunctionBinding> {

	/**
	 * Immutable pairing of a binding with its parameter types already resolved against the
	 * function's user-defined classes.
	 */
	protected static class TypedFunctionBinding<T extends AbstractJavaFunctionBinding> implements ITypedFunctionBinding<T> {
		
		private T javaFunctionBinding;
		private List<IType> parameterTypes;

		
		protected TypedFunctionBinding(final T javaFunctionBinding, final List<IType> parameterTypes) {
			assert javaFunctionBinding != null : "Binding should not be null";
			assert parameterTypes != null :"Types should not be null";
			
			this.javaFunctionBinding = javaFunctionBinding;
			this.parameterTypes = parameterTypes;
		}

		@Override
		public T getJavaFunctionBinding() {
			return javaFunctionBinding;
		}

		@Override
		public List<IType> getParameterTypes() {
			return parameterTypes;
		}
		
	}
	
	
	public interface ITypedFunctionBinding<T extends AbstractJavaFunctionBinding> {
		
		T getJavaFunctionBinding();

		List<IType> getParameterTypes();
		
	}
		
	
	protected abstract List<T> findJavaFunctionBindings(final AbstractFunction f);

	
	/**
	 * Determines a {@link AbstractJavaFunctionBinding binding} based on a parameter hint or an expected type for the whole expression.
	 * 
	 * @param f
	 * 		Function for which to retrieve a {@link AbstractJavaFunctionBinding binding}. This must not be <code>null</code>.
	 * @param parameterTypesByExpression
	 * 		Yields the type of the parameter expression at a given position. Used when a type hint is present.
	 * @param parameterTypesByFunctionHint 
	 * 		A hint for the types for the parameter. This hint must not be <code>null</code> and of the same size as the
	 * 		list of required parameters for the given function (see {@link AbstractFunction#getParameters()}).
	 * @param typeHint
	 * 		An optional hint the type expected for the whole expression. The expression for the binding must be
	 * 		assignable to the this expected type. See also {@link IType#getTypeConversion(IType)}.
	 * @return
	 * 		The found binding or <code>null</code> if no such type was found.
	 */
	ITypedFunctionBinding<T> getBestBindingFor(final AbstractFunction f, 
											   final BiFunction<Integer, IType, IType> parameterTypesByExpression,
											   final Supplier<List<IType>> parameterTypesByFunctionHint,
											   final Optional<IType> typeHint) {

		// A present type hint selects cost-based matching by return type; without one, the
		// parameter hint supplier is used and is only invoked in that case.
		final IType typeHintInstance = typeHint.orElse(null);
		
		final ITypedFunctionBinding<T> typedFunctionBinding;
		if (typeHintInstance != null) {
			typedFunctionBinding = determineBestBindingByExpression(f, parameterTypesByExpression, typeHintInstance);
		}		
		else {
			typedFunctionBinding = determineBestBindingByFunctionHint(f, parameterTypesByFunctionHint.get());
		}
		
		return typedFunctionBinding;
	}
	
	/**
	 * Determines the best binding by using a type hint. Only bindings with as many parameters as the function
	 * are considered. The cost of a binding is the cost of converting its return type to the type hint plus the
	 * cost of converting the actual parameter types to the parameter types of the binding. A binding whose return
	 * type cannot be converted to the type hint gets the highest possible cost. Among the cheapest bindings the
	 * one found last is taken.
	 * 
	 * @param f
	 *      Function to be used. This must not be <code>null</code>.
	 * @param actualParameterTypes
	 *      The parameter types from actual parameters.
	 * @param typeHint
	 *      The return type hint.
	 *      
	 * @return
	 * 		A {@link TypedFunctionBinding} or <code>null</code> if none can be found.
	 */
    private ITypedFunctionBinding<T> determineBestBindingByExpression(final AbstractFunction f, 
    																  final BiFunction<Integer, IType, IType> actualParameterTypes, 
    																  final IType typeHint) {
    	log.trace("determineBestBindingByExpression('function={}',typeHint='{}')", f, typeHint);
    	
		final List<VRClass> parameterClasses = getParameterClasses(f);

		final List<T> allAvailableBindings = findJavaFunctionBindings(f);

		// Bindings whose parameter count differs from the function's are dropped before costing,
		// so an empty result yields null rather than an exception.
		final Map<T, Integer> binding2conversionCost = allAvailableBindings
            .stream()
            .filter(binding -> binding.getParameterTypes().size() == f.getParameters().size())
            .collect(Collectors.toMap(
                    Function.identity(),
                    binding -> calculateConversionCost(typeHint, f.getType(), binding,
                            () -> FunctionBindingCost.calculateParameterConversionsCost(binding, actualParameterTypes,
                                    parameterClasses, getSignatureResolver()))
            ));

        // With no candidates the smallest cost is Integer.MAX_VALUE, and the entry stream below is
        // empty, giving null.
        final Integer smallestCost = binding2conversionCost.values()
                .stream()
                .min(Comparator.naturalOrder())
                .orElse(Integer.MAX_VALUE);

        return binding2conversionCost.entrySet()
                .stream()
                .filter(entry -> entry.getValue().equals(smallestCost))
                .map(Map.Entry::getKey)
                .sorted(Comparator.comparingInt(allAvailableBindings::indexOf).reversed())
                .findFirst()
                .map(binding -> doTypeBinding(binding, parameterClasses))
                .orElse(null);
    }

    private Integer calculateConversionCost(final IType typeHint,
    										final Type type,
    										final T binding,
    										final IntSupplier calculateParameterConversionsCost) {
        // A null conversion means the return type cannot be converted to the hint, which maps to
        // Integer.MAX_VALUE.
        return Optional.ofNullable(typeHint.getTypeConversion(
                    getSignatureResolver().resolveSignature(
                            binding.getReturnType(), 
                            type instanceof VRClass 
                            	? Collections.singletonList((VRClass) type)
                            	: Collections.emptyList()
                    )
            ))
            .map(conversion -> conversion.getCost().cost())
            .map(cost -> Math.abs(cost) + Math.abs(calculateParameterConversionsCost.getAsInt()))
            .filter(cost -> cost >= 0)
            .orElse(Integer.MAX_VALUE);
    }

    private ITypedFunctionBinding<T> determineBestBindingByFunctionHint(final AbstractFunction f, 
    																	final List<IType> actualParameterTypes) {
    	log.trace("determineBestBindingByFunctionHint('function={}', actualParameterTypes='{}')", f, actualParameterTypes);
    	
	    final List<T> bindings = findJavaFunctionBindings(f);
		final List<VRClass> parameterClasses = getParameterClasses(f);
	    
	    final ITypedFunctionBinding<T> result;
	    // Unlike the hint-based path, no bindings here throws instead of returning null.
	    if (bindings.isEmpty()) {
	    	throw new IllegalArgumentException("no java binding available for " + f.getName());
	    } 
	    else if (bindings.size() == 1) {
	    	result = doTypeBinding(bindings.get(0), parameterClasses);
	    } 
	    else {
	    	result = processMultipleBindingsByFunction(bindings, actualParameterTypes, parameterClasses);
	    }
	    return result;
	}

    private ITypedFunctionBinding<T> processMultipleBindingsByFunction(final List<T> bindings, 
    																   final List<IType> actualParameterTypes, 
    																   final List<VRClass> parameterClasses) {
    	
        FunctionBindingCost<T> selectedCost = null;
        for (final T currentBinding : bindings) {
            // A binding with more parameters than supplied types is skipped, as the index passed
            // to the lambda must be valid for actualParameterTypes.
            if (currentBinding.getParameterTypes().size() > actualParameterTypes.size()) {
                continue;
            }
            final FunctionBindingCost<T> cost = new FunctionBindingCost<>(
                    currentBinding, 
                    (index, hint) -> actualParameterTypes.get(index),
                    parameterClasses,
                    getSignatureResolver()
            );
            // Accepting equal cost means the last of equally cheap bindings wins, matching the tie
            // rule of the hint-based path.
            if (cost.isLessCostlyOrHasSameCostThan(selectedCost)) {
                selectedCost = cost;
            }
        }

        return Optional.ofNullable(selectedCost)
            .map(FunctionBindingCost::getBinding)
            .map(selected -> doTypeBinding(selected, parameterClasses))
            .orElse(null);
    }
    
    private ITypedFunctionBinding<T> doTypeBinding(final T binding, final List<VRClass> userDefined) {
    	return new TypedFunctionBinding<>(
                binding, 
                binding.getParameterTypes()
                    .stream()
                    .map(o -> Objects.requireNonNull(getSignatureResolver().resolveSignature(o, userDefined)))
                    .collect(Collectors.toList())
        );
    }

	/**
	 * Only parameters typed with a VRClass are collected, in declaration order; other parameters
	 * are skipped, so indices need not line up with parameter positions.
	 */
	private static List<VRClass> getParameterClasses(final AbstractFunction f) {
		final List<VRClass> result = new ArrayList<VRClass>();
		final List<Parameter> params = f.getParameters();
		for (final Parameter param : params) {
			if (param.getType() instanceof VRClass) {
				result.add((VRClass) param.getType());
			}			
		}
		return result;
	}
	
	protected abstract AbstractSignatureResolver getSignatureResolver();

}
