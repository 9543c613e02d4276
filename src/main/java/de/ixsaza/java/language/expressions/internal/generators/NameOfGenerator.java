/*
 * Delegates a NameOf expression to NameOfGeneratorUtil, passing StringType as the result type. The
 * configuration and type hint are not used.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.expressions.generators.NameOfGeneratorUtil;
import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.StringType;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.NameOf;

import java.util.Optional;

public class NameOfGenerator implements IPartialExpressionGenerator<NameOf> {

	@Override
	public IJavaExpression generate(NameOf expr, JavaRuleModelEnvironmentConfiguration config,
			Optional<IType> typeHint) {
		return NameOfGeneratorUtil.generate(expr, StringType.INSTANCE);
	}
}
