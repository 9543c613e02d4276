/*
 * Binds the generic function-expression generator to Java-specific collaborators: each hook
 * returns a fixed INSTANCE for the functor generator, expression generator, type provider, binding
 * matcher, signature resolver, type converter and type utility. The class is final and has no
 * fields, so every function call it generates shares these same collaborators.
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

public final class FunctionExpressionGenerator extends AbstractFunctionExpressionGenerator<JavaRuleModelEnvironmentConfiguration>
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
	protected AbstractFunctionBindingMatcher<JavaFunctionBinding> getFunctionBindingMatcher() {
		return FunctionBindingMatcher.INSTANCE;
	}

	@Override
	protected String getRequestDataVarName() {
		// A fixed identifier handed to the base generator as the name of the request data in
		// generated source.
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
		// The string ends with an open parenthesis, so whatever uses it appends the arguments and
		// the closing parenthesis; the class name is taken from RequestDataUtil itself, so
		// renaming that class keeps the source valid.
		return RequestDataUtil.class.getName() + ".updateNode(";
	}
}
