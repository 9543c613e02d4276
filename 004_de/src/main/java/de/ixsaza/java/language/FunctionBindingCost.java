/*
 * Computes how costly it is to call one Java function binding with a given set of actual argument
 * types, and ranks two bindings against each other. The constructor computes the total once and
 * stores it in totalCost. The matcher builds one instance per candidate and keeps each new one
 * that is less or equally costly than the current choice. The static helper returns only the total
 * for the expression-based matcher.
 */
package de.ixsaza.java.language;

import de.ixsaza.java.language.helpers.DateTimeTypeRegistry;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConversion;
import de.ixsaza.java.language.types.impl.AbstractSignatureResolver;
import de.ixsaza.java.model.AbstractJavaFunctionBinding;
import de.ixsaza.model.context.VRClass;

import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.function.BiFunction;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

class FunctionBindingCost<T extends AbstractJavaFunctionBinding>
{
  private final T binding;
  /**
   * Called with a parameter index and that parameter's resolved declared type; it returns the
   * actual argument type, or null when none is known.
   */
  private final BiFunction<Integer, IType, IType> actualParameterTypes;
  private final List<VRClass> parameterClasses;
  private final AbstractSignatureResolver signatureResolver;
  /**
   * Integer.MAX_VALUE marks a binding in which at least one parameter cannot be converted.
   */
  private int totalCost = 0;

  FunctionBindingCost(final T binding, final BiFunction<Integer, IType, IType> actualParameterTypes, final List<VRClass> parameterClasses,
      final AbstractSignatureResolver signatureResolver)
  {
    this.binding = binding;
    this.actualParameterTypes = actualParameterTypes;
    this.parameterClasses = parameterClasses;
    this.signatureResolver = signatureResolver;
    this.totalCost = calculateTotalCost();
  }

  private int calculateTotalCost()
  {
    int cost = 0;
    final List<String> parameterTypes = this.binding.getParameterTypes();
    for ( int index = 0; index < parameterTypes.size(); index++ )
    {
      // Declared parameter types are type-name strings, so each is resolved against the
      // user-defined classes before a conversion can be looked up.
      final IType parameterIType = this.signatureResolver.resolveSignature(parameterTypes.get(index), this.parameterClasses);
      final ITypeConversion typeConversion = Optional.ofNullable(actualParameterTypes.apply(index, parameterIType)).map(type -> type.getTypeConversion(parameterIType))
          .orElse(null);
      if ( typeConversion == null )
      {
        // One unconvertible parameter ends the calculation, so the binding ranks behind any
        // binding with a finite cost. For example, conversion costs 0 and 2 give 2, while 0 and no
        // conversion give MAX_VALUE. With no parameters the total is 0.
        return Integer.MAX_VALUE;
      }
      cost += typeConversion.getCost().cost();
    }
    return cost;
  }

  boolean isLessCostlyOrHasSameCostThan(final FunctionBindingCost<T> other)
  {
    // A null other means nothing is selected yet, so the first candidate is always accepted.
    if ( Objects.isNull(other) )
    {
      return true;
    }
    if ( this.totalCost == other.totalCost )
    {
      // The false checks run before the true check. A binding that returns a new date-time type or
      // has a non-default implementation therefore loses a tie even if the other check would
      // favour it.
      if ( isThisBindingReturnTypeIsNewAndOthersIsClassic(other) || isThisFunctionImplNotDefaultButOthersIs(other) )
      {
        return false;
      }
      if ( isThisFunctionImplDefaultButOthersIsNot(other) )
      {
        return true;
      }
    }
    // Equal costs that no date-time rule decides return true, so in the matcher's loop the later
    // binding wins the tie. For example, 3 against 5 gives true and 5 against 3 gives false.
    return this.totalCost <= other.totalCost;
  }

  private boolean isThisBindingReturnTypeIsNewAndOthersIsClassic(final FunctionBindingCost<T> other)
  {
    return DateTimeTypeRegistry.isNewJavaDateTimeType(this.binding.getReturnType())
        && DateTimeTypeRegistry.isClassicJavaDateTimeType(other.binding.getReturnType());
  }

  private boolean isThisFunctionImplNotDefaultButOthersIs(final FunctionBindingCost<?> other)
  {
    return !DateTimeTypeRegistry.isDefaultFunctionImpl(this.binding.getImplClassName())
        && DateTimeTypeRegistry.isDefaultFunctionImpl(other.binding.getImplClassName());
  }

  private boolean isThisFunctionImplDefaultButOthersIsNot(final FunctionBindingCost<T> other)
  {
    return DateTimeTypeRegistry.isDefaultFunctionImpl(this.binding.getImplClassName())
        && !DateTimeTypeRegistry.isDefaultFunctionImpl(other.binding.getImplClassName());
  }

  T getBinding()
  {
    return binding;
  }

  public int getTotalCost()
  {
    return totalCost;
  }

  public static <T extends AbstractJavaFunctionBinding> int calculateParameterConversionsCost(final T binding,
      final BiFunction<Integer, IType, IType> actualParameterTypes, final List<VRClass> parameterClasses, final AbstractSignatureResolver signatureResolver)
  {
    return new FunctionBindingCost<>(binding, actualParameterTypes, parameterClasses, signatureResolver).totalCost;
  }

  @Override
  public String toString()
  {
    final ReflectionToStringBuilder toStringBuilder = new ReflectionToStringBuilder(this, ToStringStyle.MULTI_LINE_STYLE);
    // The resolver is left out of the reflective multi-line dump, which then shows the binding,
    // inputs and cost.
    toStringBuilder.setExcludeFieldNames("signatureResolver");
    return toStringBuilder.toString();
  }
}
