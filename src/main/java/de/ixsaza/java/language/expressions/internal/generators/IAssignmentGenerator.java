/*
 * Contract for generators that turn a model expression on the left side of an assignment into a
 * LeftHandValue; the identifier and index generators implement it.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.expressions.generators.LeftHandValue;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.PartialExpression;

public interface IAssignmentGenerator<T extends PartialExpression> {

    LeftHandValue generateAssignment(T expr, JavaRuleModelEnvironmentConfiguration config);
}
