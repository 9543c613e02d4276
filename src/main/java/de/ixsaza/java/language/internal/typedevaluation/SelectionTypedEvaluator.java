/*
 * Types a selection by its right operand alone: that operand's TypedInitializable is converted
 * through a TypeConverterWrapper built around TypeConverter.INSTANCE.
 */
package de.ixsaza.java.language.internal.typedevaluation;

import de.ixsaza.java.language.types.IJavaTyped;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.util.TypeConverter;
import de.ixsaza.java.language.util.TypeConverterWrapper;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.context.TypedInitializable;
import de.ixsaza.model.expression.Selection;

public class SelectionTypedEvaluator implements IJavaTypedEvaluator<Selection> {

  @Override
  public IJavaTyped evaluateType(final Selection expr, final JavaRuleModelEnvironmentConfiguration config) {
    // The left operand is never typed here, so a problem inside it does not surface from this
    // evaluator.
    TypedInitializable typed = expr.getRightOperand().getTyped();
    IType type = new TypeConverterWrapper(TypeConverter.INSTANCE).convert(typed);
    return new JavaTyped(type);
  }

}
