/*
 * Types a function call by its return type. evaluateFunctionType first looks up the best function
 * binding for the already typed parameters. A function that names a type-determining parameter is
 * then typed through DynamicFunctionType. Any other function is typed by resolving the binding's
 * declared return type with SignatureResolver. Operand typing goes back through
 * JavaExpressionTypeEvaluator, and functor arguments of primitive type are wrapped.
 */
package de.ixsaza.java.language.internal.typedevaluation;

import de.ixsaza.java.language.AbstractFunctionBindingMatcher;
import de.ixsaza.java.language.AbstractFunctionExpressionTypedEvaluator;
import de.ixsaza.java.language.FunctionBindingMatcher;
import de.ixsaza.java.language.JavaExpressionTypeEvaluator;
import de.ixsaza.java.language.types.IJavaTyped;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.UnresolvableTypeException;
import de.ixsaza.java.language.types.impl.SignatureResolver;
import de.ixsaza.java.language.types.util.TypeUtil;
import de.ixsaza.java.model.JavaFunctionBinding;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.context.AbstractFunction;
import de.ixsaza.model.expression.FunctionExpression;
import de.ixsaza.model.expression.PartialExpression;

import java.util.List;
import java.util.Optional;

/**
 * Function return type
 *
 */
public class FunctionExpressionTypedEvaluator extends AbstractFunctionExpressionTypedEvaluator<JavaRuleModelEnvironmentConfiguration>
        implements IJavaTypedEvaluator<FunctionExpression> {
    @Override
    protected IJavaTyped evaluateFunctionType(FunctionExpression functionExpression, AbstractFunction function,
                                              List<IType> parameterTypes, Optional<IType> typeHint
    ) {
        try {
            // The matcher asks for parameter types by index and the lambda ignores its hint
            // argument. Both lambdas read the same precomputed parameterTypes list.
            AbstractFunctionBindingMatcher.ITypedFunctionBinding<JavaFunctionBinding> bestBinding = FunctionBindingMatcher.getBestBinding(function,
                    (index, hint) -> parameterTypes.get(index),
                    () -> parameterTypes,
                    typeHint);

            JavaFunctionBinding binding = bestBinding.getJavaFunctionBinding();
             // The binding lookup above runs even for dynamic functions, so a failed match makes
             // both paths fail.
             return function.getDetermineTypeByParameter() != null ?
                new JavaTyped(determineDynamicType(functionExpression)) :
                new JavaTyped(SignatureResolver.INSTANCE.resolveSignature(binding.getReturnType(), findAllUserDefined(function)));
        } catch (Exception e) {
            // Every exception, from matching or from resolution, becomes an
            // UnresolvableTypeException naming the function. The original exception is not passed
            // on as its cause.
            String functionName =  function != null ? function.getName() : "<unknown function>";
            throw new UnresolvableTypeException("Could not resolve return type for function "+ functionName );
        }
    }

    @Override
    protected IType determineDynamicType( FunctionExpression functionExpression ) {
        return DynamicFunctionType.INSTANCE.determineType( functionExpression );
    }

  @Override
    protected IJavaTyped evaluate(PartialExpression pe, JavaRuleModelEnvironmentConfiguration config) {
        return JavaExpressionTypeEvaluator.evaluateType(pe, config);
    }

    @Override
    protected IJavaTyped evaluateFunctor(PartialExpression expr, JavaRuleModelEnvironmentConfiguration config) {
        IJavaTyped gen = evaluate(expr, config);
        // A primitive functor result is replaced by its TypeUtil.wrapIfNeccessary form; other
        // types pass through unchanged.
        if (gen.getType().isPrimitive()) {
            gen = new JavaTyped(TypeUtil.wrapIfNeccessary(gen.getType()));
        }
        return gen;
    }
}
