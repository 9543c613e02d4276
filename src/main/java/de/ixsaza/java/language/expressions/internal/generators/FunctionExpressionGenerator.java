/*
 * Binds the language-neutral function-call generator in its base class to the Java back end. Each
 * hook returns a shared Java singleton or a fixed source fragment. Because of this, instances hold
 * no state and all behave alike. The two fragments name the request data variable and the runtime
 * update call that generated function calls use.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.AbstractFunctionBindingMatcher;
import de.ixsaza.java.language.FunctionBindingMatcher;
import de.ixsaza.java.language.expressions.IExpressionGenerator;
import de.ixsaza.java.language.expressions.JavaExpressionGenerator;
import de.ixsaza.java.language.expressions.generators.AbstractFunctionExpressionGenerator;
import de.ixsaza.java.language.expressions.generators.IFunctorGenerator;
import de.ixsaza.java.language.types.ITypeConverter;
import de.ixsaza.java.language.types.impl.AbstractSignatureResolver;
import de.ixsaza.java.language.types.impl.IJavaTypeProvider;
import de.ixsaza.java.language.types.impl.JavaTypeProvider;
import de.ixsaza.java.language.types.impl.SignatureResolver;
import de.ixsaza.java.language.types.util.AbstractTypeUtil;
import de.ixsaza.java.language.types.util.TypeConverter;
import de.ixsaza.java.language.types.util.TypeUtil;
import de.ixsaza.java.model.JavaFunctionBinding;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.FunctionExpression;
import de.ixsaza.runtime.vrinternal.util.RequestDataUtil;

public final class FunctionExpressionGenerator
        extends AbstractFunctionExpressionGenerator<JavaRuleModelEnvironmentConfiguration>
        implements IPartialExpressionGenerator<FunctionExpression> {

    @Override
    protected IFunctorGenerator<JavaRuleModelEnvironmentConfiguration> getFunctorGenerator() {
        return FunctorGenerator.INSTANCE;
    }

    @Override
    protected IExpressionGenerator<JavaRuleModelEnvironmentConfiguration> getExpressionGenerator() {
        return JavaExpressionGenerator.INSTANCE;
    }

    @Override
    protected IJavaTypeProvider getTypeProvider() {
        return JavaTypeProvider.INSTANCE;
    }

    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    protected AbstractFunctionBindingMatcher<JavaFunctionBinding> getFunctionBindingMatcher() {
        // The raw cast adapts the matcher singleton to the JavaFunctionBinding-typed return; the
        // unchecked warning is suppressed because the generic type cannot be checked at run time.
        return (AbstractFunctionBindingMatcher) FunctionBindingMatcher.INSTANCE;
    }

    @Override
    protected String getRequestDataVarName() {
        // Must match the variable name used in generated rule code; IdentifierGenerator emits the
        // same requestData prefix for context reads and writes.
        return "requestData";
    }

    @Override
    protected AbstractSignatureResolver getSignatureResolver() {
        return SignatureResolver.INSTANCE;
    }

    @Override
    protected ITypeConverter getTypeConverter() {
        return TypeConverter.INSTANCE;
    }

    @Override
    protected AbstractTypeUtil getTypeUtil() {
        return TypeUtil.INSTANCE;
    }

    @Override
    protected String getUpdateMethod() {
        // Returns only the qualified method name and opening parenthesis, ending in .updateNode(,
        // so whatever uses it must append the arguments and the closing parenthesis itself.
        return RequestDataUtil.class.getName() + ".updateNode(";
    }
}
