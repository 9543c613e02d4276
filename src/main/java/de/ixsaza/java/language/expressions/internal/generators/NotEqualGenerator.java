/*
 * Produces Java source for a NotEqual by handing it, together with an EqualGenerator, to
 * NotEqualGeneratorUtil.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.expressions.generators.NotEqualGeneratorUtil;
import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.NotEqual;

import java.util.Optional;

/**
 * Generates Java Source code for {@link NotEqual}s, which is just the negation
 * of an {@link Equal}.
 *
 */
public class NotEqualGenerator implements IPartialExpressionGenerator<NotEqual> {
    /**
     * Each NotEqualGenerator owns one EqualGenerator and reuses it for every call.
     */
    private EqualGenerator fEqualGenerator = new EqualGenerator();

    @Override
    public IJavaExpression generate(NotEqual notEqual, JavaRuleModelEnvironmentConfiguration config,
            Optional<IType> typeHint) {
        // The type hint is not used.
        return NotEqualGeneratorUtil.generate(notEqual, config, fEqualGenerator);
    }
}
