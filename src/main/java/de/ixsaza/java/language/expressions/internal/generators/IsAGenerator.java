/*
 * Binds the shared IsA logic of AbstractIsAGenerator to the Java backend. It hands that logic the
 * singleton type converter, Java expression generator and Java type provider. It also adapts the
 * inherited two-argument generate to the partial-expression generator interface.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.expressions.IExpressionGenerator;
import de.ixsaza.java.language.expressions.JavaExpressionGenerator;
import de.ixsaza.java.language.expressions.generators.AbstractIsAGenerator;
import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConverter;
import de.ixsaza.java.language.types.impl.IJavaTypeProvider;
import de.ixsaza.java.language.types.impl.JavaTypeProvider;
import de.ixsaza.java.language.types.util.TypeConverter;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.IsA;

import java.util.Optional;

public class IsAGenerator extends AbstractIsAGenerator<JavaRuleModelEnvironmentConfiguration>
		implements IPartialExpressionGenerator<IsA> {

	@Override
	protected ITypeConverter getTypeConverter() {
		return TypeConverter.INSTANCE;
	}

	@Override
	protected IExpressionGenerator<de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration> getExpressionGenerator() {
		return JavaExpressionGenerator.INSTANCE;
	}

	@Override
	protected IJavaTypeProvider getTypeProvider() {
		return JavaTypeProvider.INSTANCE;
	}

	@Override
	public IJavaExpression generate(IsA expr, JavaRuleModelEnvironmentConfiguration config, Optional<IType> typeHint) {
		// The type hint is dropped, and the inherited generate does all the work.
		return generate(expr, config);
	}
}
