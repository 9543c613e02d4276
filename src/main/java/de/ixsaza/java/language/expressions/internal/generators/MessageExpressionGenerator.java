/*
 * Binds the shared message-expression logic of AbstractMessageExpressionGenerator to the Java
 * backend by supplying the singleton Java expression generator and Java type provider. generate
 * drops the type hint and delegates to the inherited two-argument generate, which is what lets the
 * class serve as a partial-expression generator.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.expressions.IExpressionGenerator;
import de.ixsaza.java.language.expressions.JavaExpressionGenerator;
import de.ixsaza.java.language.expressions.generators.AbstractMessageExpressionGenerator;
import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.IJavaTypeProvider;
import de.ixsaza.java.language.types.impl.JavaTypeProvider;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.MessageExpression;

import java.util.Optional;

public class MessageExpressionGenerator
		extends AbstractMessageExpressionGenerator<JavaRuleModelEnvironmentConfiguration>
		implements IPartialExpressionGenerator<MessageExpression> {

	@Override
	protected IExpressionGenerator<de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration> getExpressionGenerator() {
		return JavaExpressionGenerator.INSTANCE;
	}

	@Override
	protected IJavaTypeProvider getTypeProvider() {
		return JavaTypeProvider.INSTANCE;
	}

	@Override
	public IJavaExpression generate(MessageExpression expr, JavaRuleModelEnvironmentConfiguration config,
			Optional<IType> typeHint) {
		return generate(expr, config);
	}
}
