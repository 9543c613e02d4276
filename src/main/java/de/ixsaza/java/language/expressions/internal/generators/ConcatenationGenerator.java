/*
 * Generates every operand of a Concatenation and emits one expression that appends each in order
 * to a commons-lang StrBuilder, typed as String. Operands whose type the DateTimeTypeRegistry
 * reports as a new Java date-time type are formatted through StringFunctions.toString first.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.expressions.ExpressionGenerator;
import de.ixsaza.java.language.helpers.DateTimeTypeRegistry;
import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.language.types.impl.StringType;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.Concatenation;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.runtime.vrinternal.functions.StringFunctions;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class ConcatenationGenerator implements IPartialExpressionGenerator<Concatenation> {

    @Override
    public IJavaExpression generate(Concatenation concatenation, JavaRuleModelEnvironmentConfiguration config, Optional<IType> typeHint) {
        List<PartialExpression> operands = concatenation.getOperands();
        List<IJavaExpression> javaExpressions = new ArrayList<>();
        for (PartialExpression partialExpression : operands) {
            javaExpressions.add(ExpressionGenerator.generate(partialExpression, config));

        }
        // With operands a and b the result is "new
        // org.apache.commons.lang.text.StrBuilder().append(A).append(B).toString()"; with no
        // operands it is just the constructor followed by ".toString()".
        StringBuilder source = new StringBuilder("new org.apache.commons.lang.text.StrBuilder()"); //$NON-NLS-1$
        for (int i = 0; i < javaExpressions.size(); i++) {
            source.append(".append("); //$NON-NLS-1$
            IJavaExpression javaExpression = javaExpressions.get(i);
            IType type = javaExpression.getType();
            // Date-time operands are guarded so that a null value appends null instead of reaching
            // StringFunctions.toString; the operand source appears twice in the generated text, so
            // it is evaluated twice.
            if (DateTimeTypeRegistry.isNewJavaDateTimeType(type.getFullyQualifiedName())) {
                source.append(MessageFormat.format("{0} != null ? {1}.toString({0}) : null", //$NON-NLS-1$
                        javaExpression.getSource(), StringFunctions.class.getName()));
            } else {
                source.append(javaExpression.getSource());
            }
            source.append(')');
        }
        source.append(".toString()"); //$NON-NLS-1$
        return new JavaExpression(StringType.INSTANCE, source.toString());
    }
}
