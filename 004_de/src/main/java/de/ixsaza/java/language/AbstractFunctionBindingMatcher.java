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
public abstract class AbstractFunctionBindingMatcher<T extends AbstractJavaFunctionBinding>
{

  protected abstract List<T> findJavaFunctionBindings(AbstractFunction function);

  /**
   * A present type hint selects the expression-based path, which also weighs the return type
   * conversion. Without a hint, only the parameters are compared. The function-hint supplier is
   * evaluated only in that second case.
   */
  ITypedFunctionBinding<T> getBestBindingFor(final AbstractFunction function,
      final BiFunction<Integer, IType, IType> parameterTypesByExpression, final Supplier<List<IType>> parameterTypesByFunctionHint, final Optional<IType> typeHint)
  {
    final IType typeHintInstance = typeHint.orElse(null);
    return ( typeHintInstance != null ) ? // type hint given?
        determineBestBindingByExpression(function, parameterTypesByExpression, typeHintInstance) // resolve by expression type
    : determineBestBindingByFunctionHint(function, parameterTypesByFunctionHint.get()); // resolve by function hint
  }

  /**
   * Traverses through all available variants and find vertices for the expression and resulting type. The following steps are done:
   * 
   * <ol>
   * <li>find all java bindings <code>findJavaFunctionBinding</code> and keep the index (order) (javaBindings)</li>
   * <li>determine the number of java-imp for the number of parameters, keep only those bindings (matchingNumberParameterBindings)</li>
   * <li>determine the costs for parameter conversion (calculatedParameterConversionCost) - the cost of an exact match is 0
   * <li>determine the costs for return conversion (typeHierarchy) - the cost of an exact match is 0
   * <li>Calculate for each method the total cost cumulating parameter and return costs</li>
   * <li>Determine the binding with the smallest cost</li>
   * <li>In case of a multiple vertices matching,the last valid binding (largest index, last method implemented) will be chosen</li>
   * </ol>
   * 
   * @param function the function
   * @param actualParameterTypes the actual parameter types
   * @param typeHint the type hint
   * @return the java function binding
   */
  private ITypedFunctionBinding<T> determineBestBindingByExpression(final AbstractFunction function, final BiFunction<Integer, IType, IType> actualParameterTypes,
      final IType typeHint)
  {
    log.trace("determineBestBindingByExpression('function={}',typeHint='{}')", function, typeHint);

    final List<VRClass> parameterClasses = getParameterClasses(function);

    // get a list of all available bindings
    final List<T> allAvailableBindings = findJavaFunctionBindings(function);

    // filter all Java imp with the right number of parameters
    final Map<T, Integer> binding2conversionCost = allAvailableBindings.stream() //
        .filter(binding -> binding.getParameterTypes().size() == function.getParameters().size()) //
        .collect(Collectors.toMap(Function.identity(), binding -> calculateConversionCost(typeHint, function.getType(), binding, () -> FunctionBindingCost
            .calculateParameterConversionsCost(binding, actualParameterTypes, parameterClasses, getSignatureResolver()))));

    // find the lowest value of calculated costs, or Integer.MAX_VALUE as default
    final Integer smallestCost = binding2conversionCost.values().stream().min(Comparator.naturalOrder()).orElse(Integer.MAX_VALUE);

    // find the lowest value, which is the same as smallestCost, sort it by original position
    return binding2conversionCost.entrySet().stream() //
        .filter(entry -> entry.getValue().equals(smallestCost)) // the right one left
        .map(Map.Entry::getKey) // get the key
        .sorted(Comparator.comparingInt(allAvailableBindings::indexOf).reversed()) // sort by original position, descending
        .findFirst() // find the first one
        .map(binding -> doTypeBinding(binding, parameterClasses)) // and return it
        .orElse(null); // or null, if no binding matches
  }

  /**
   * The total is the return conversion cost plus the parameter cost, both taken as absolute
   * values. A missing return conversion yields Integer.MAX_VALUE.
   */
  private Integer calculateConversionCost(final IType typeHint, final Type type, final T binding, final IntSupplier calculateParameterConversionsCost)
  {
    // The return type is resolved against the function's own type when that type is a VRClass, and
    // against no user classes otherwise.
    return Optional.ofNullable(typeHint.getTypeConversion(getSignatureResolver().resolveSignature(binding.getReturnType(),
        ( ( type instanceof VRClass ) ? Collections.singletonList((VRClass) type) : Collections.<VRClass>emptyList()))))
        .map(conversion -> conversion.getCost().cost()) //
        .map(cost -> Math.abs(cost) + Math.abs(calculateParameterConversionsCost.getAsInt())) //
        .filter(cost -> cost >= 0) //
        .orElse(Integer.MAX_VALUE);
  }

  /**
   * In case of no type hint existing we traverse through all bindings and determine the vertex with least cost for conversion (smallest parameter conversion sum).
   */
  private ITypedFunctionBinding<T> determineBestBindingByFunctionHint(final AbstractFunction function, final List<IType> actualParameterTypes)
  {
    log.trace("determineBestBindingByFunctionHint('function={}', actualParameterTypes='{}')", function, actualParameterTypes);

    final List<T> bindings = findJavaFunctionBindings(function);
    final List<VRClass> parameterClasses = getParameterClasses(function);

    // This path throws on no bindings, whereas the expression path returns null.
    if ( bindings.isEmpty() )
    {
      throw new IllegalArgumentException("no java binding available for " + function.getName());
    }

    // A single binding is used without checking its parameter count or its convertibility.
    return ( bindings.size() == 1 ) ? doTypeBinding(bindings.get(0), parameterClasses) : processMultipleBindingsByFunction(bindings, actualParameterTypes,
        parameterClasses);
  }

  private ITypedFunctionBinding<T> processMultipleBindingsByFunction(final List<T> bindings, final List<IType> actualParameterTypes,
      final List<VRClass> parameterClasses)
  {
    FunctionBindingCost<T> selectedCost = null;
    for ( final T currentBinding : bindings )
    {
      // The index passed to the lambda must be valid for actualParameterTypes. A binding with more
      // parameters than supplied types is skipped.
      if ( currentBinding.getParameterTypes().size() > actualParameterTypes.size() )
      {
        continue;
      }
      final FunctionBindingCost<T> cost = new FunctionBindingCost<>(currentBinding, (i, t) -> actualParameterTypes.get(i), parameterClasses, getSignatureResolver());
      // Ties normally go to the later binding, because equal cost replaces the current selection,
      // but FunctionBindingCost applies its own tie-breaks first.
      if ( cost.isLessCostlyOrHasSameCostThan(selectedCost) )
      {
        selectedCost = cost;
      }
    }
    return Optional.ofNullable(selectedCost) //
        .map(FunctionBindingCost::getBinding) //
        .map(selected -> doTypeBinding(selected, parameterClasses)) // and return it
        .orElse(null); // or null, if no binding was selected
  }

  private ITypedFunctionBinding<T> doTypeBinding(final T binding, final List<VRClass> userDefined)
  {
    return new TypedFunctionBinding<>(binding,
        binding.getParameterTypes().stream().map(o -> Objects.requireNonNull(getSignatureResolver().resolveSignature(o, userDefined))).collect(Collectors.toList()));
  }

  /**
   * Only parameters typed as VRClass are collected, so these lists are not positionally aligned
   * with the function's parameters.
   */
  private static List<VRClass> getParameterClasses(final AbstractFunction function)
  {
    final List<VRClass> result = new ArrayList<>();
    final List<Parameter> params = function.getParameters();
    for ( final Parameter param : params )
    {
      if ( param.getType() instanceof VRClass )
      {
        result.add((VRClass) param.getType());
      }
    }
    return result;
  }

  protected abstract AbstractSignatureResolver getSignatureResolver();

  public interface ITypedFunctionBinding<T extends AbstractJavaFunctionBinding>
  {
    T getJavaFunctionBinding();

    List<IType> getParameterTypes();
  }

  protected static class TypedFunctionBinding<T extends AbstractJavaFunctionBinding> implements ITypedFunctionBinding<T>
  {
    private T javaFunctionBinding;
    private List<IType> parameterTypes;

    protected TypedFunctionBinding(final T javaFunctionBinding, final List<IType> parameterTypes)
    {
      assert javaFunctionBinding != null : "Binding should not be null";
      assert parameterTypes != null : "Types should not be null";
      this.javaFunctionBinding = javaFunctionBinding;
      this.parameterTypes = parameterTypes;
    }

    @Override
    public T getJavaFunctionBinding()
    {
      return javaFunctionBinding;
    }

    @Override
    public List<IType> getParameterTypes()
    {
      return parameterTypes;
    }

  }
  
}
