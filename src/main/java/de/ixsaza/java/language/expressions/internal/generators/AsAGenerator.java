/*
 * Binds the shared AsA conversion logic to the Java backend by returning the Java singletons for
 * the type converter, the expression generator and the type provider.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.expressions.IExpressionGenerator;
import de.ixsaza.java.language.expressions.JavaExpressionGenerator;
import de.ixsaza.java.language.expressions.generators.AbstractAsAGenerator;
import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.ITypeConverter;
import de.ixsaza.java.language.types.impl.IJavaTypeProvider;
import de.ixsaza.java.language.types.impl.JavaTypeProvider;
import de.ixsaza.java.language.types.util.TypeConverter;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.AsA;

import java.util.Optional;

public class AsAGenerator extends AbstractAsAGenerator<JavaRuleModelEnvironmentConfiguration> implements
        IPartialExpressionGenerator<AsA> {

    @Override
    protected ITypeConverter getTypeConverter() {
        return TypeConverter.INSTANCE;
    }

    @Override
    protected IExpressionGenerator<JavaRuleModelEnvironmentConfiguration> getExpressionGenerator() {
        return JavaExpressionGenerator.INSTANCE;
    }

    @Override
    protected IJavaTypeProvider getTypeProvider() {
        return JavaTypeProvider.INSTANCE;
    }

    /**
     * The three-argument form discards the type hint and uses the inherited two-argument generate.
     */
    @Override
    public IJavaExpression generate(AsA expr, JavaRuleModelEnvironmentConfiguration config, Optional<IType> typeHint) {
        return generate(expr, config);
    }
}
