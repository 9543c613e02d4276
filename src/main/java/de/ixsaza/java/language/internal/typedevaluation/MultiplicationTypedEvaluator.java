/*
 * Types a multiplication expression through AbstractOperationTypedEvaluator, supplying
 * BigDecimalType as the upper bound that the shared operation logic requests.
 */
package de.ixsaza.java.language.internal.typedevaluation;

import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.BigDecimalType;
import de.ixsaza.model.expression.Multiplication;

public class MultiplicationTypedEvaluator extends AbstractOperationTypedEvaluator<Multiplication> {

  @Override
  protected IType getUpperBound() {
    return BigDecimalType.INSTANCE;
  }

}
