/*
 * Turns a date literal into a call to DateFunctions.date with the literal's source text as a
 * string argument, and types the result as DateType.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.DateType;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.DateLiteral;
import de.ixsaza.runtime.vrinternal.functions.DateFunctions;

import java.util.Optional;

/**
 * Generator for date literals
 */
public class DateLiteralGenerator implements IPartialExpressionGenerator<DateLiteral> {
    @Override
    public IJavaExpression generate(DateLiteral expr, JavaRuleModelEnvironmentConfiguration config, Optional<IType> typeHint) {
        return new JavaExpression(DateType.INSTANCE, generate(expr.getSource()), true);
    }

    /**
     * The value is copied between the quotes without escaping, so it has to be valid as the body
     * of a Java string literal; for example, 2020-01-31 becomes DateFunctions.date("2020-01-31").
     */
    private static String generate(String value) {
        StringBuilder sb = new StringBuilder();
        sb.append(DateFunctions.class.getName());
        sb.append(".date(\"");
        sb.append(value);
        sb.append("\")");

        return sb.toString();
    }

}
