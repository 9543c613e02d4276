/*
 * Builds ExpressionValue wrappers from either expression text or an existing Expression, through a
 * single shared instance.
 */
package de.ixsaza.model.context.util;

import de.ixsaza.model.context.ContextFactory;
import de.ixsaza.model.context.ExpressionValue;
import de.ixsaza.model.expression.Expression;

public final class ExpressionValueUtil {

    private static ExpressionValueUtil fInstance;

    private ExpressionValueUtil() {
        super();
    }

    /**
     * The instance is created on the first call and is reused after that.
     */
    public static ExpressionValueUtil getInstance() {
        if (fInstance == null) {
            fInstance = new ExpressionValueUtil();
        }
        return fInstance;
    }

    public ExpressionValue createExpressionValue(String text) {
        ExpressionValue expressionValue = ContextFactory.eINSTANCE.createExpressionValue();
        // Expression.UTIL builds the Expression from the text before it is wrapped; the other
        // overload sets the given Expression as it is.
        expressionValue.setExpression(Expression.UTIL.createExpression(text));
        return expressionValue;
    }

    public ExpressionValue createExpressionValue(Expression expression) {
        ExpressionValue expressionValue = ContextFactory.eINSTANCE.createExpressionValue();
        expressionValue.setExpression(expression);
        return expressionValue;
    }

}
