/*
 * Configures the shared comparison generator for "<=": the runtime function name is "lessEqual"
 * and the operator symbol is "<=". generate passes both operands to doGenerate and ignores the
 * hint. The two public methods expose the inherited number and any-type comparisons to callers
 * that already hold generated operands.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.LessOrEqual;

import java.util.Optional;

public class LessOrEqualGenerator extends AbstractJavaComparisonGenerator<LessOrEqual> {

	@Override
	protected String getFunctionName() {
		return "lessEqual"; //$NON-NLS-1$
	}

	@Override
	public IJavaExpression generate(LessOrEqual lessOrEqual, JavaRuleModelEnvironmentConfiguration config,
			Optional<IType> typeHint) {
		return doGenerate(lessOrEqual.getLeftOperand(), lessOrEqual.getRightOperand(), config);
	}

	public IJavaExpression generateNumberCompare(IJavaExpression less, IJavaExpression than) {
		return compareNumber(less, than);
	}

	public IJavaExpression generateAnyCompare(IJavaExpression less, IJavaExpression than) {
		return compareAny(less, than);
	}

	protected String getOperatorSymbol() {
		return "<="; //$NON-NLS-1$
	}
}
