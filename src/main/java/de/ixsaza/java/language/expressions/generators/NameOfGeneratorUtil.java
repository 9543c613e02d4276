/*
 * Generates a Java string literal that holds the exact source text of a NameOf operand. The text
 * is cut from the complete expression text using the operand's recorded position.
 */
package de.ixsaza.java.language.expressions.generators;

import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.model.expression.NameOf;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.model.expression.datatypes.SourceLocation;
import de.ixsaza.model.util.QuoteUtil;

public final class NameOfGeneratorUtil {

    private NameOfGeneratorUtil() {

    }

    public static IJavaExpression generate(final NameOf expr, final IType stringType) {
        StringBuilder sb = new StringBuilder();
        PartialExpression pe = expr.getOperand();
        if (pe == null) {
            throw new IllegalStateException("Operator NameOf is not referencing a PartialExpression");
        }
        SourceLocation position = pe.getPosition();
        String text = pe.getExpression().getCompleteText();
        // The end index is exclusive: for the complete text a + price with the operand at start 4
        // and end 9, this gives price, and the literal becomes "price".
        String nameOf = text.substring(position.getStart(), position.getEnd());
        sb.append('"');
        sb.append(QuoteUtil.quote(nameOf));
        sb.append('"');
        return new JavaExpression(stringType, sb.toString());
    }
}
