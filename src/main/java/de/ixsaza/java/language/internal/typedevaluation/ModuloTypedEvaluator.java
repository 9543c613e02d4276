/*
 * Types a modulo expression through AbstractOperationTypedEvaluator, supplying BigIntegerType as
 * the upper bound that base class requests.
 */
package de.ixsaza.java.language.internal.typedevaluation;

import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.BigIntegerType;
import de.ixsaza.model.expression.Modulo;

public class ModuloTypedEvaluator extends AbstractOperationTypedEvaluator<Modulo> {

  @Override
  protected IType getUpperBound() {
    return BigIntegerType.INSTANCE;
  }
}
