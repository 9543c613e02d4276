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

/**
 * Class to handle costs of a function binding
 *
 * @param <T> implementation hint for bindings (e.g. JavaFunctionBinding)
 */
class FunctionBindingCost<T extends AbstractJavaFunctionBinding> {

    /**
     * function binding to calculate costs for
     */
    private final T binding;

    /**
     * function to send index and type hinted type to get an actual dermined type
     */
    private final BiFunction<Integer, IType, IType> actualParameterTypes;

    /**
     * class of parameters (required to resolve type parameters)
     */
    private final List<VRClass> parameterClasses;

    /**
     * to resolve an abstract signature argument type parameter to actual types
     */
    private final AbstractSignatureResolver signatureResolver;

    /**
     * total cost of matching type parameters
     */
    private int totalCost = 0;

    /**
     * Constructor
     *
     * @param binding               current function binding
     * @param actualParameterTypes  function to send index and type hinted type to get an actual dermined type
     * @param parameterClasses      class of parameters (required to resolve type parameters)
     * @param signatureResolver     to resolve an abstract signature argument type parameter to actual types
     */
    FunctionBindingCost(T binding, BiFunction<Integer, IType, IType> actualParameterTypes,
                        List<VRClass> parameterClasses, AbstractSignatureResolver signatureResolver) {
        this.binding = binding;
        this.actualParameterTypes = actualParameterTypes;
        this.parameterClasses = parameterClasses;
        this.signatureResolver = signatureResolver;

        // The cost is computed once here from the fields set above, so they must be assigned
        // first; later changes to the binding are not reflected.
        this.totalCost = this.calculateTotalCost();
    }

    /**
     * Calculates the cost of the function binding's parameter type conversions
     *
     * @return total cost of matching type parameters
     */
    private int calculateTotalCost() {
        int cost = 0;
        List<String> parameterTypes = binding.getParameterTypes();

        for (int index = 0; index < parameterTypes.size(); index++) {
            // Each declared parameter type string is resolved against the parameter classes so
            // that type parameters become concrete types before conversion is checked.
            IType parameterIType = signatureResolver.resolveSignature(parameterTypes.get(index), this.parameterClasses);

            // The callback gets the parameter index and the resolved declared type as a hint; a
            // null result means no actual type is known for that position and is treated like an
            // impossible conversion.
            ITypeConversion typeConversion = Optional.ofNullable(actualParameterTypes.apply(index, parameterIType))
                    .map(type -> type.getTypeConversion(parameterIType)).orElse(null);

            // One parameter that cannot be converted disqualifies the whole binding, so the sum
            // stops here instead of adding further costs.
            if (typeConversion == null) {
                // Integer.MAX_VALUE marks a non-matching binding; since it returns early it is
                // never added to, so the sum cannot overflow from this value.
                return Integer.MAX_VALUE;
            }

            // The sum is plain int addition; with no parameters the total stays 0.
            cost += typeConversion.getCost().cost();
        }

        return cost;
    }

    /**
     * Determines if this binding is less costly than the other due to our cost function.
     * On equal costs, a binding returning a new date/time type loses against one returning a classic date/time type,
     * and a default function implementation is preferred over a non-default one.
     *
     * @param other binding to have less costs
     * @return true if total costs is smaller or equal
     */
    boolean isLessCostlyOrHasSameCostThan(FunctionBindingCost<T> other) {
        // A missing competitor always loses, so the first candidate seen wins by default.
        if (Objects.isNull(other)) {
            return true;
        }
        if (this.totalCost == other.totalCost) {
            // Tie-breaking order matters: the date/time return type and default-implementation
            // rules are checked before the plain cost comparison, which would otherwise report
            // true for any tie.
            if (isThisBindingReturnTypeIsNewAndOthersIsClassic(other) || isThisFunctionImplNotDefaultButOthersIs(other)) {
                return false;
            }
            // When neither tie-break rule decides, the tie falls through and the comparison below
            // returns true.
            if (isThisFunctionImplDefaultButOthersIsNot(other)) {
                return true;
            }
        }
        return this.totalCost <= other.totalCost;
    }

    /**
     * Applies only on equal cost, letting a binding that returns a classic date/time type win over
     * one returning a new one.
     */
    private boolean isThisBindingReturnTypeIsNewAndOthersIsClassic(FunctionBindingCost<T> other) {
        return DateTimeTypeRegistry.isNewJavaDateTimeType(this.binding.getReturnType())
                && DateTimeTypeRegistry.isClassicJavaDateTimeType(other.binding.getReturnType());
    }

    private boolean isThisFunctionImplNotDefaultButOthersIs(FunctionBindingCost<?> other) {
        return !DateTimeTypeRegistry.isDefaultFunctionImpl(this.binding.getImplClassName())
                && DateTimeTypeRegistry.isDefaultFunctionImpl(other.binding.getImplClassName());
    }

    private boolean isThisFunctionImplDefaultButOthersIsNot(FunctionBindingCost<T> other) {
        return DateTimeTypeRegistry.isDefaultFunctionImpl(this.binding.getImplClassName())
                && !DateTimeTypeRegistry.isDefaultFunctionImpl(other.binding.getImplClassName());
    }

    T getBinding() {
        return binding;
    }

    public int getTotalCost() {
        return totalCost;
    }

    public static <T extends AbstractJavaFunctionBinding> int calculateParameterConversionsCost(T binding,
                                                                                                BiFunction<Integer, IType, IType> actualParameterTypes,
                                                                                                List<VRClass> parameterClasses,
                                                                                                AbstractSignatureResolver signatureResolver) {
        // Convenience entry that builds a throwaway instance only to read its cost;
        // Integer.MAX_VALUE means the binding does not match.
        return new FunctionBindingCost<>(binding, actualParameterTypes, parameterClasses, signatureResolver).totalCost;
    }

    @Override
    public String toString() {
        ReflectionToStringBuilder toStringBuilder = new ReflectionToStringBuilder(this,
            ToStringStyle.MULTI_LINE_STYLE);
        // The resolver is left out of the multi-line dump; only binding, callback, parameter
        // classes and cost are printed.
        toStringBuilder.setExcludeFieldNames("signatureResolver");
        return toStringBuilder.toString();
    }

}
