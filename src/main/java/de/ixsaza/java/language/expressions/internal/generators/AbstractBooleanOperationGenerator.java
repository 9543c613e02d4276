/*
 * Builds a parenthesised Java boolean expression that joins all operands with the operator
 * supplied by subclasses. Every operand is generated first. Each one is then converted toward
 * boolean where TypeUtil allows it, and only after that is it written.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.expressions.ExpressionGenerator;
import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.impl.BooleanType;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.language.types.util.TypeUtil;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.PartialExpression;

import java.util.ArrayList;
import java.util.List;

/**
 * Base for and/or generation.
 * 
 *
 */
public abstract class AbstractBooleanOperationGenerator {

    protected IJavaExpression doGenerate(final List<PartialExpression> operands,
            final JavaRuleModelEnvironmentConfiguration config) {
        List<IJavaExpression> javaExpressions = new ArrayList<IJavaExpression>();
        for (PartialExpression partialExpression : operands) {
            javaExpressions.add(ExpressionGenerator.generate(partialExpression, config));
        }

        StringBuilder source = new StringBuilder();
        source.append('(');
        // Separators go only between operands: for a, b, c and the operator &&, the result is (a
        // && b && c); one operand gives (a) and no operands give ().
        for (int i = 0; i < javaExpressions.size(); i++) {
            source.append(TypeUtil.convertIfPossible(javaExpressions.get(i), BooleanType.INSTANCE).getSource());
            if (i < javaExpressions.size() - 1) {
                source.append(' ');
                source.append(getOperator());
                source.append(' ');
            }
        }
        source.append(')');
        // The result is typed as boolean whatever type convertIfPossible left the operands with.
        return new JavaExpression(BooleanType.INSTANCE, source.toString());
    }

    protected abstract String getOperator();

}
