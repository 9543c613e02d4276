/*
 * Generates a Java instanceof test for an IsA expression. The operand's generated source is
 * checked against the Java type that the subclass's converter yields for the rule's VRClass. The
 * result is a parenthesized boolean expression such as (x instanceof pkg.Foo).
 */
package de.ixsaza.java.language.expressions.generators;

import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IStructuredType;
import de.ixsaza.java.language.types.ITypeConverter;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.model.AbstractJavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.context.VRClass;
import de.ixsaza.model.expression.IsA;

public abstract class AbstractIsAGenerator<T extends AbstractJavaRuleModelEnvironmentConfiguration>
        extends
    AbstractJavaPartitialExpressionGenerator<IsA, T> {

    @Override
    public IJavaExpression generate(IsA expr, T config) {
        final IJavaExpression left = getExpressionGenerator().generate(expr.getOperand(), config);
        final VRClass clazz = expr.getVrClass();
        final IStructuredType type = getTypeConverter().convert(clazz);

        final StringBuilder sb = new StringBuilder();
        sb.append('(');
        sb.append(left.getSource());
        sb.append(" instanceof ");
        sb.append(type.getFullyQualifiedName());
        sb.append(')');
        return new JavaExpression(getTypeProvider().getBooleanType(), sb.toString());
    }

    protected abstract ITypeConverter getTypeConverter();

}
