/*
 * Builds Java source that joins the Java text of every element of a message expression through a
 * commons-lang StrBuilder chain, and types the result as the provider's string type.
 */
package de.ixsaza.java.language.expressions.generators;

import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.model.AbstractJavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.MessageExpression;
import de.ixsaza.model.expression.PartialExpression;

import java.util.List;

public abstract class AbstractMessageExpressionGenerator<T extends AbstractJavaRuleModelEnvironmentConfiguration> extends
        AbstractJavaPartitialExpressionGenerator<MessageExpression, T> {

    @Override
    public IJavaExpression generate(final MessageExpression messageExpression, final T config) {
        // The class is written fully qualified, so the generated code needs no import.
        StringBuilder source = new StringBuilder("new org.apache.commons.lang.text.StrBuilder()");
        List<PartialExpression> operands = messageExpression.getElements();
        for (int i = 0; i < operands.size(); i++) {
            // Elements are generated in list order, so elements a and b give new
            // ...StrBuilder().append(a).append(b).toString(); an empty list gives only the
            // constructor followed by toString().
            IJavaExpression je = getExpressionGenerator().generate(operands.get(i), config);
            source.append(".append(");
            source.append(je.getSource());
            source.append(')');
        }
        source.append(".toString()");
        return new JavaExpression(getTypeProvider().getStringType(), source.toString(), true);
    }
}
