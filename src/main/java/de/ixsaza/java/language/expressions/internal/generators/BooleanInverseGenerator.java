/*
 * Binds the shared boolean-negation logic to the Java backend by supplying the Java type provider
 * and expression generator. It also supplies the text used to negate an object Boolean.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.expressions.IExpressionGenerator;
import de.ixsaza.java.language.expressions.JavaExpressionGenerator;
import de.ixsaza.java.language.expressions.generators.AbstractBooleanInverseGenerator;
import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.IJavaTypeProvider;
import de.ixsaza.java.language.types.impl.JavaTypeProvider;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.BooleanInverse;

import java.util.Optional;

public class BooleanInverseGenerator extends AbstractBooleanInverseGenerator<JavaRuleModelEnvironmentConfiguration> implements
        IPartialExpressionGenerator<BooleanInverse> {

    @Override
    protected IJavaTypeProvider getTypeProvider() {
        return JavaTypeProvider.INSTANCE;
    }

    @Override
    protected IExpressionGenerator<JavaRuleModelEnvironmentConfiguration> getExpressionGenerator() {
        return JavaExpressionGenerator.INSTANCE;
    }

    /**
     * For source s this yields "java.lang.Boolean.valueOf(!s.booleanValue())": s is unboxed,
     * negated and boxed again, so the generated code throws a NullPointerException when s
     * evaluates to null.
     */
    @Override
    protected String getConversionObjBooleanToBoolean(String objBool) {
        return Boolean.class.getName() + ".valueOf(!" + objBool + ".booleanValue())"; //$NON-NLS-1$ //$NON-NLS-2$
    }

    /**
     * The type hint is discarded and the inherited two-argument generate is used.
     */
    @Override
    public IJavaExpression generate(BooleanInverse expr, JavaRuleModelEnvironmentConfiguration config, Optional<IType> typeHint) {
        return generate(expr, config);
    }
}
