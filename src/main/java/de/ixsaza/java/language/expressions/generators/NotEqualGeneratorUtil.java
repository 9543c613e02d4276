/*
 * Generates a not-equal test by running the given equality generator on both operands and putting
 * a logical not in front of its source, keeping the type of the equality result.
 */
package de.ixsaza.java.language.expressions.generators;

import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.model.AbstractJavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.NotEqual;

public final class NotEqualGeneratorUtil {

    private NotEqualGeneratorUtil() {

    }

    public static IJavaExpression generate(final NotEqual notEqual,
            final AbstractJavaRuleModelEnvironmentConfiguration config, final AbstractEqualGenerator equalGenerator) {
        IJavaExpression equal = equalGenerator.generate(notEqual.getLeftOperand(), notEqual.getRightOperand(), config);
        // The char plus String concatenates, so an equality source (a == b) becomes !(a == b).
        return new JavaExpression(equal.getType(), '!' + equal.getSource());
    }
}
