/*
 * Types a subtraction through AbstractAdditionSubtractionTypedEvaluator, supplying BigDecimalType
 * as the upper bound that base class requests.
 */
package de.ixsaza.java.language.internal.typedevaluation;

import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.BigDecimalType;
import de.ixsaza.model.expression.Subtraction;

public class SubtractionTypedEvaluator extends AbstractAdditionSubtractionTypedEvaluator<Subtraction> {

  @Override
  protected IType getUpperBound() {
    return BigDecimalType.INSTANCE;
  }

}
