/*
 * Connects the language-neutral membership test in its base class to the Java back end. It
 * supplies the runtime collection helper class name, the type utility, the expression generator
 * and the type provider. Its one piece of its own logic generates a literal right operand with a
 * target type as hint.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.expressions.IExpressionGenerator;
import de.ixsaza.java.language.expressions.JavaExpressionGenerator;
import de.ixsaza.java.language.expressions.generators.AbstractInGenerator;
import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.IJavaTypeProvider;
import de.ixsaza.java.language.types.impl.JavaTypeProvider;
import de.ixsaza.java.language.types.util.AbstractTypeUtil;
import de.ixsaza.java.language.types.util.TypeUtil;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.In;
import de.ixsaza.model.expression.IndexableLiteral;
import de.ixsaza.model.expression.PartialExpression;

import java.util.Optional;

public class InGenerator extends AbstractInGenerator<JavaRuleModelEnvironmentConfiguration> implements IPartialExpressionGenerator<In> {
    /**
     * Held as a plain string rather than a class literal, so nothing checks at build time that a
     * class of this name exists.
     */
    private static final String COLLECTION_FUNCTIONS = "de.ixsaza.runtime.vrinternal.functions.CollectionFunctions";
    
    @Override
    protected String getCollectionFunctions() {
        return COLLECTION_FUNCTIONS;
    }

    @Override
    protected AbstractTypeUtil getTypeUtil() {
        return TypeUtil.INSTANCE;
    }

    @Override
    protected IExpressionGenerator<JavaRuleModelEnvironmentConfiguration> getExpressionGenerator() {
        return JavaExpressionGenerator.INSTANCE;
    }

    @Override
    protected IJavaTypeProvider getTypeProvider() {
        return JavaTypeProvider.INSTANCE;
    }

    @Override
    @SuppressWarnings({ "rawtypes", "unchecked" })
    protected IJavaExpression generateRightWithHint(PartialExpression right, JavaRuleModelEnvironmentConfiguration config, IType targetType) {
        if (right instanceof IndexableLiteral) {
            // A fresh generator receives the target type as hint; Optional.ofNullable turns a null
            // target type into an empty hint instead of failing.
            return new IndexableLiteralGenerator().generate((IndexableLiteral) right, config, Optional.ofNullable(targetType));
        }
        // Any other right operand kind yields null.
        return null;
    }

    @Override
    public IJavaExpression generate(In expr, JavaRuleModelEnvironmentConfiguration config, Optional<IType> typeHint) {
        return generate(expr, config);
    }
}
