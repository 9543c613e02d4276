package de.ixsaza.java.language;

import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.AbstractSignatureResolver;
import de.ixsaza.java.language.types.impl.SignatureResolver;
import de.ixsaza.java.model.JavaFunctionBinding;
import de.ixsaza.model.context.AbstractFunction;

import java.util.List;
import java.util.Optional;
import java.util.function.BiFunction;
import java.util.function.Supplier;

/**
 * A matcher to get certain Java function bindings fitting best to an abstract model function.
 */
public final class FunctionBindingMatcher extends AbstractFunctionBindingMatcher<JavaFunctionBinding> {

    /**
     * Shared stateless singleton; the constructor is private so all static entry points go through
     * this instance.
     */
    public static final FunctionBindingMatcher INSTANCE = new FunctionBindingMatcher();

    private FunctionBindingMatcher() {
    }

    /**
     * Static utility method to get a best function binding for an abstract model function. One must give a set of
     * parameter types for type matching.
     *
     * @param function             call to find a function binding for
     * @param actualParameterTypes actual determined types in function call
     * @return best binding with additional data
     */
    public static ITypedFunctionBinding<JavaFunctionBinding> getBestBinding(AbstractFunction function,
                                                                            List<IType> actualParameterTypes) {
        // With a plain list the type hint is ignored and each index is read straight from the
        // list, so the list must hold at least as many types as any candidate binding has
        // parameters or get will throw.
        return getBestBinding(function, (index, hint) -> actualParameterTypes.get(index), () -> actualParameterTypes, Optional.empty());
    }

    /**
     * Full variant: the BiFunction yields per-index types for cost matching, the supplier gives
     * the types from the function hint, and the optional hint steers the expected result type.
     */
    public static ITypedFunctionBinding<JavaFunctionBinding> getBestBinding(AbstractFunction function,
                                                                            BiFunction<Integer, IType, IType> parameterTypesByExpression,
                                                                            Supplier<List<IType>> parameterTypesByFunctionHint,
                                                                            Optional<IType> typeHint) {
        return INSTANCE.getBestBindingFor(function, parameterTypesByExpression, parameterTypesByFunctionHint, typeHint);

    }

    @Override
    protected List<JavaFunctionBinding> findJavaFunctionBindings(AbstractFunction function) {
        // Candidate bindings come from TypeInvestigator for the given model function.
        return TypeInvestigator.findJavaFunctionBindings(function);
    }

    @Override
    protected AbstractSignatureResolver getSignatureResolver() {
        // Bindings matched here resolve their signatures with the shared SignatureResolver.
        return SignatureResolver.INSTANCE;
    }

}
