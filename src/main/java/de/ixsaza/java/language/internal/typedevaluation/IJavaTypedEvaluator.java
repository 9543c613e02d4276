package de.ixsaza.java.language.internal.typedevaluation;

import de.ixsaza.java.language.types.IJavaTyped;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.PartialExpression;

/**
 * Handles evaluation of {@link de.ixsaza.model.expression.PartialExpression} to compute the
 * associated {@link de.ixsaza.java.language.types.IJavaTyped} instance.
 *
 */
public interface IJavaTypedEvaluator<T extends PartialExpression> {

    /**
     * Implementations return a typed result, or throw when the type cannot be determined.
     */
    IJavaTyped evaluateType(T expr, JavaRuleModelEnvironmentConfiguration config);
}
