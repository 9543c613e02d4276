/*
 * Binds the hooks of the shared between-generator base to the Java language layer. It supplies
 * boolean as the target type, Object as the object type, TypeUtil for the common type of a list of
 * types, and the static ExpressionGenerator for operands.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.expressions.ExpressionGenerator;
import de.ixsaza.java.language.expressions.generators.AbstractBetweenGenerator;
import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.BooleanType;
import de.ixsaza.java.language.types.impl.ObjectType;
import de.ixsaza.java.language.types.util.TypeUtil;
import de.ixsaza.java.model.AbstractJavaRuleModelEnvironmentConfiguration;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.BetweenOperation;
import de.ixsaza.model.expression.PartialExpression;

import java.util.List;

public abstract class AbstractJavaBetweenGenerator<T extends BetweenOperation> extends AbstractBetweenGenerator<T>
        implements IPartialExpressionGenerator<T> {

    @Override
    protected IType getTargetType() {
        return BooleanType.INSTANCE;
    }

    @Override
    protected IType getObjectType() {
        return ObjectType.INSTANCE;
    }

    @Override
    protected IJavaExpression createJavaExpression(final PartialExpression pe,
            final AbstractJavaRuleModelEnvironmentConfiguration config) {
        // The base passes the general configuration type, so the cast throws a ClassCastException
        // if a configuration of any other subclass arrives.
        return ExpressionGenerator.generate(pe, (JavaRuleModelEnvironmentConfiguration) config);
    }

    @Override
    protected IType getCommonType(final List<IType> list) {
        return TypeUtil.getCommonType(list);
    }
}
