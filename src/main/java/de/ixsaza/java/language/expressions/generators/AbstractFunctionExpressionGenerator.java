/*
 * Translates a function call in a rule expression into a Java call of a static method on a helper
 * class, chosen from the function's bindings. The best binding is picked by
 * FunctionBindingMatcher, which asks for each argument's type under a candidate parameter type.
 * The arguments are then generated against the chosen binding's parameter types. A per-call cache
 * keyed by argument and hint lets the matcher and the argument generation share generated
 * expressions. Arguments a functor lists as 'this' parameters are generated as functors typed by
 * the first argument. The call's type comes from resolving the binding's return type against the
 * user-defined classes reachable from the function's context, and is refined from the parameters
 * when the function asks for that.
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

/**
 * Abstract implementation of {@link IExpressionGenerator} that generates java source where function
 * inside expressions are translated into static java methods from static helper classes.
 *
 * @param <T>
 *     Type of the {@link AbstractJavaRuleModelEnvironmentConfiguration} this generator can operate
 *     on.
 */
public abstract class AbstractFunctionExpressionGenerator<T extends AbstractJavaRuleModelEnvironmentConfiguration>
        extends
    AbstractJavaPartitialExpressionGenerator<FunctionExpression, T> {

    /**
     * Entry point without a type hint; the binding is then matched from the argument types alone.
     */
    @Override
    public IJavaExpression generate(FunctionExpression functionExpression, T config) {
        return generate(functionExpression, config, Optional.empty());
    }

    /**
     * The optional hint is the type the caller expects the call to produce, and it is passed on to
     * the binding matcher. Failures surface as IllegalStateException: when the function has no
     * bindings, when an argument type cannot be determined, or when no enclosing Statement exists
     * for a context-aware call.
     */
    public IJavaExpression generate(
            FunctionExpression functionExpression, T config, Optional<IType> typeHint) {
        final AbstractFunction function = functionExpression.getFunction();
        // Checked before any argument is generated, so a function without bindings costs no
        // generation work.
        if (function.getFunctionBindings().isEmpty()) {
            throw newIllegalStateException(function);
        }
        // For a non-iterable function, a collection hint is narrowed to its element type before
        // matching.
        typeHint = improveTypeHint(function, typeHint);

        // Values are Optional.empty when the argument's type has no conversion to the hint. Such
        // misses are stored too, because computeIfAbsent keeps any non-null value, so a failed
        // pairing is not retried.
        final Map<CacheKey, Optional<IJavaExpression>> expressionCache = new HashMap<>();
        final List<PartialExpression> parameters = functionExpression.getParameters();
        // The matcher gets two sources of types. The first is a lookup from an argument index and
        // candidate type to the type of the argument generated under that hint, with null meaning
        // not convertible. The second is a supplier of the unhinted argument types.
        final AbstractFunctionBindingMatcher.ITypedFunctionBinding<JavaFunctionBinding> bestBinding =
                FunctionBindingMatcher.getBestBinding(
                        function,
                        // find corresponding Expression for CacheKey and extract the type
                        (index, none) -> expressionCache
                                .computeIfAbsent(
                                        new CacheKey(
                                                parameters.get(index),
                                                none),
                                        key -> this.computeType(key, config))
                                .map(IJavaTyped::getType)
                                .orElse(null),
                        () -> getActualParameterTypes(functionExpression, config),
                        typeHint);

        final AbstractJavaFunctionBinding binding = bestBinding.getJavaFunctionBinding();

        // Each argument is looked up under the parameter type of the winning binding. A pairing
        // the matcher already tried is reused from the cache instead of being generated again. A
        // null result makes createParameters throw.
        final List<IJavaExpression> actualParams =
                createParameters(
                        parameters,
                        function,
                        config,
                        // this determines the cache entries
                        index -> expressionCache
                                .computeIfAbsent(
                                        new CacheKey(
                                                parameters.get(index),
                                                bestBinding.getParameterTypes()
                                                        .get(index)),
                                        key -> this.computeType(key, config))
                                .orElse(null));

        final String generatedSource = this.generateSource(
                functionExpression,
                function,
                parameters,
                actualParams,
                bestBinding,
                binding);

        // The user-defined classes are needed to resolve a return type that refers to rule-model
        // classes.
        final List<VRClass> allVrClasses = findAllUserDefined(functionExpression);

        final IType resolvedFunctionSignature = this.getSignatureResolver()
                .resolveSignature(
                        binding
                                .getReturnType(),
                        allVrClasses);
        IJavaExpression javaExpression =
                new JavaExpression(resolvedFunctionSignature, generatedSource);
        // Optional.ofNullable on a freshly built expression is never empty, so only the filter
        // decides whether the type is refined from the parameters.
        return Optional.ofNullable(javaExpression)
                .filter(expression -> functionHasDeterminegeneric(function))
                .map(expression -> this.determineTypeByParameter(
                        functionExpression,
                        expression))
                .orElse(javaExpression);

    }

    /**
     * If the function is iterable, or the hint is not a multiple type, the hint is returned
     * unchanged. An empty hint stays empty.
     */
    private Optional<IType> improveTypeHint(AbstractFunction function, Optional<IType> typeHint) {
        return typeHint.map(type -> {
            if (!function.isIterable()) {
                if (type instanceof IMultipleType) {
                    return ((IMultipleType) type).getComponentType();
                }
            }
            return type;
        });
    }

    private boolean functionHasDeterminegeneric(final AbstractFunction function) {
        return function.getDetermineTypeByParameter() != null;
    }

    /**
     * Converts the argument's model expression to a type and asks whether it converts to the hint.
     * A null conversion yields empty; otherwise the argument is generated with the hint. A null
     * hint is passed on as an empty Optional.
     */
    private Optional<IJavaExpression> computeType(CacheKey key, T config) {
        final IType type = TypeConverter.INSTANCE.convert(key.expression);
        final ITypeConversion typeConversion = type.getTypeConversion(key.typeHint);
        return Optional.ofNullable(typeConversion)
                .map(conversion -> this.getExpressionGenerator()
                        .generate(key.expression, config, Optional.ofNullable(key.typeHint)));

    }

    /**
     * Builds one expression per argument, in order. A functor's 'this' parameter is generated as a
     * functor from the first argument's type. Every other index goes through the supplied
     * function. The first argument is only captured at index 0, so a 'this' parameter at index 0
     * still uses the supplied function.
     */
    private List<IJavaExpression> createParameters(
            List<PartialExpression> params,
            AbstractFunction function,
            T config,
            IntFunction<IJavaExpression> typeHint) {
        List<IJavaExpression> actualParams = new ArrayList<>();
        // Only a Functor carries 'this' parameter indices; for any other function the list is
        // empty and no argument becomes a functor.
        final List<Integer> thisParameters =
                function instanceof Functor
                        ? ((Functor) function).getThisParameters()
                        : Collections.emptyList();
        int size = params.size();
        IJavaExpression first = null;
        for (int index = 0; index < size; index++) {
            PartialExpression pe = params.get(index);
            // determine method signature overload
            final IJavaExpression gen =
                    (first != null && thisParameters.contains(index))
                            ? processNonFirstParameterWithThisContained(
                                    config,
                                    first,
                                    pe)
                            : typeHint.apply(index);
            // Remembered whatever branch produced it, because later 'this' parameters take their
            // functor type from it.
            if (index == 0) {
                first = gen;
            }
            // A null means neither the cache nor the functor path produced an expression for this
            // index, so the call cannot be generated.
            if (gen == null) {
                throw new IllegalStateException(
                        String.format(
                                "Type of argument '%d' could not be determined for function '%s'",
                                index,
                                function));
            }
            actualParams.add(gen);
        }
        return actualParams;
    }

    /**
     * Generates every argument without a hint and bypasses the cache. This runs only when the
     * matcher invokes the supplier given to it.
     */
    private List<IType> getActualParameterTypes(
            FunctionExpression functionExpression, T config) {
        final AbstractFunction function = functionExpression.getFunction();
        final List<PartialExpression> params = functionExpression.getParameters();
        List<IJavaExpression> actualParams = createParameters(
                params, function,
                config,
                index -> {
                    return this.getExpressionGenerator().generate(
                            params.get(index), config, Optional.empty());
                });
        return getTypesOf(actualParams);
    }

    /**
     * The message adds a hint when the function is flagged magic.
     */
    private IllegalStateException newIllegalStateException(final AbstractFunction function) {
        StringBuilder builder = new StringBuilder();
        builder.append("Function " + function.getName() + " has no bindings.");
        if (function.isMagic()) {
            builder.append(
                    " Function may not exist, Feature magic=true detected.");
        }
        return new IllegalStateException(
                builder.toString());
    }

    /**
     * A null expression maps to the provider's Object type, so the list always has one type per
     * argument.
     */
    private List<IType> getTypesOf(final List<IJavaExpression> actualParams) {
        return actualParams
                .stream()
                .map(param -> param == null ? this.getTypeProvider().getObjectType() : param.getType()
                )
                .collect(
                        Collectors.toList());
    }

    /**
     * The whole function expression is converted to its dynamic type. For a collection whose type
     * already is or extends that type, the source is wrapped in a plain cast such as
     * ((pkg.ListType) src). Otherwise the type util converts it.
     */
    private IJavaExpression determineTypeByParameter(
            FunctionExpression functionExpression,
            IJavaExpression javaExpression) {

        IType dynamicType = new TypeConverterWrapper(this.getTypeConverter())
                .convert(functionExpression);
        return doesCastSuffice(javaExpression.getType(), dynamicType)
                ? new JavaExpression(
                        dynamicType,
                        "((" + dynamicType.getFullyQualifiedName() + ')' + javaExpression.getSource()
                                + ')')
                : this
                        .getTypeUtil()
                        .doConvertTo(
                                javaExpression,
                                dynamicType);

    }

    /**
     * Produces ImplClass.method(arg1, arg2) from the binding's class and method names. A
     * context-aware function gets one extra trailing argument appended before the closing
     * parenthesis.
     */
    private String generateSource(
            final FunctionExpression functionExpression,
            final AbstractFunction function,
            final List<PartialExpression> params,
            final List<IJavaExpression> actualParams,
            final AbstractFunctionBindingMatcher.ITypedFunctionBinding<? extends AbstractJavaFunctionBinding> bestBinding,
            final AbstractJavaFunctionBinding binding) {
        final StringBuilder builder = new StringBuilder();
        builder.append(binding.getImplClassName());
        builder.append('.');
        builder.append(binding.getMethodName());
        builder.append('(');
        // Left null for non-functors; isThis treats null as having no 'this' parameters.
        EList<Integer> thisParameters = null;
        if (function instanceof Functor) {
            final Functor func = (Functor) function;
            thisParameters = func.getThisParameters();
        }
        createJavaParameters(builder, params, actualParams, bestBinding, thisParameters);
        if (function.isContextAware()) {
            handleContextAware(functionExpression, builder, actualParams);
        }
        builder.append(')');
        return builder.toString();
    }

    /**
     * A 'this' parameter is written unchanged because it was already generated as a functor. Every
     * other argument gets the conversion from its own type to the chosen binding's parameter type,
     * when one exists.
     */
    private void createJavaParameters(
            final StringBuilder builder,
            final List<PartialExpression> params,
            final List<IJavaExpression> actualParams,
            final AbstractFunctionBindingMatcher.ITypedFunctionBinding<? extends AbstractJavaFunctionBinding> bestBinding,
            EList<Integer> thisParameters) {
        for (int i = 0; i < actualParams.size();) {
            final IJavaExpression param = actualParams.get(i);
            String source = param.getSource();
            if (!isThis(i, thisParameters)) {
                final IType type = bestBinding.getParameterTypes().get(i);
                final ITypeConversion tc = param.getType().getTypeConversion(type);
                if (tc != null) {
                    source = tc.applyTo(source);
                }
            }
            builder.append(source);
            // The separator follows every argument but the last, so no trailing comma precedes a
            // context-aware argument or the closing parenthesis.
            if (i < params.size() - 1) {
                builder.append(',');
                builder.append(' ');
            }
            i += 1;
        }
    }

    /**
     * In case the current type is a subtype of the expected type, no conversion is necessary and
     * even not allowed. However, there is a valid cast. In doubt, there should be a runtime type
     * guard, but this is neither possible to check nor prevented by the editor. It is guaranteed
     * for structured types, that there won't be a runtime type error.
     */
    private boolean doesCastSuffice(
            final IType currentType,
            final IType expectedType) {

        // Only collection-to-collection pairs qualify: the same implementing class, or a current
        // type extending the expected one. Anything else falls back to a conversion.
        if (expectedType instanceof ICollectionType) {
            if (currentType instanceof ICollectionType) {
                final ICollectionType dyn = (ICollectionType) expectedType;
                final ICollectionType t = (ICollectionType) currentType;
                if (t.getClass().equals(dyn.getClass()) || t.isExtending(dyn)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Appends the extra argument of a context-aware call: the update method text, the request data
     * variable name, a comma and the statement id, then its own closing parenthesis. The outer
     * call is still closed afterwards by generateSource.
     */
    private void handleContextAware(
            FunctionExpression functionExpression, StringBuilder source,
            List<IJavaExpression> actualParams) {
        // The leading comma is only needed when ordinary arguments were written before.
        if (!actualParams.isEmpty()) {
            source.append(", ");
        }
        source.append(getUpdateMethod());
        // Write the name of the method parameter.
        source.append(getRequestDataVarName());
        // Write the current statement id.
        source.append(", ").append(getStatementId(functionExpression))
                .append(')');
    }

    private static boolean isThis(int index, List<Integer> thizParameters) {
        if (thizParameters != null) {
            return thizParameters.contains(index);
        } else {
            return false;
        }
    }

    /**
     * When the first argument is a multiple type, its element type is the functor type; otherwise
     * its own type is used. The type passes through the type util's wrap step before the functor
     * is generated.
     */
    private IJavaExpression processNonFirstParameterWithThisContained(
            T config,
            final IJavaExpression first, PartialExpression pe) {
        final IType functorType =
                first.getType() instanceof IMultipleType
                        ? ((IMultipleType) first.getType()).getComponentType()
                        : first.getType();
        final IJavaExpression gen =
                getFunctorGenerator()
                        .generateFunctor(
                                pe,
                                getTypeUtil()
                                        .doWrapIfNeccessary(functorType),
                                config);
        return gen;
    }

    protected abstract IFunctorGenerator<T> getFunctorGenerator();

    protected abstract String getRequestDataVarName();

    protected abstract ITypeConverter getTypeConverter();

    protected abstract AbstractSignatureResolver getSignatureResolver();

    protected abstract AbstractFunctionBindingMatcher<? extends AbstractJavaFunctionBinding> getFunctionBindingMatcher();

    protected abstract AbstractTypeUtil getTypeUtil();

    protected abstract String getUpdateMethod();

    /**
     * Walks the EMF container chain upward from the function's expression to the nearest
     * Statement. It throws when the chain ends without one.
     */
    private static long getStatementId(FunctionExpression functionExpression) {
        Expression ex = functionExpression.getExpression();
        EObject parent = ex.eContainer();
        while (parent != null) {
            if (parent instanceof Statement) {
                return ((Statement) parent).getId();
            }
            parent = parent.eContainer();
        }
        throw new IllegalStateException("Cannot find the Statement for "
                + ex.getCompleteText());
    }

    /**
     * Keeps only the VRClass entries among the types reachable from the function's parent context.
     * When the function has no context, the result is an empty list.
     */
    private static List<VRClass> findAllUserDefined(FunctionExpression func) {
        assert func != null : "Expecting a non-null FunctionExpression.";
        Context ctx = func.getFunction().getParentContext();
        if (ctx == null) {
            return Collections.emptyList();
        }
        EList<Type> types = ctx.getReachableTypes();

        List<VRClass> vrclasses = new ArrayList<>(types.size());
        for (Type object : types) {
            if (object instanceof VRClass) {
                vrclasses.add((VRClass) object);
            }
        }
        return vrclasses;
    }

    @Value
    @AllArgsConstructor
    private static class CacheKey {
        PartialExpression expression;
        IType typeHint;
    }

}
