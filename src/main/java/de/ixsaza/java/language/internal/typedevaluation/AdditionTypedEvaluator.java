/*
 * Types additions. Operands of dynamic type are treated as BigDecimal, and iterable additions take
 * the container path of the parent class.
 */
package de.ixsaza.java.language.internal.typedevaluation;

import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.BigDecimalType;
import de.ixsaza.model.expression.Addition;

public class AdditionTypedEvaluator extends AbstractAdditionSubtractionTypedEvaluator<Addition> {

    @Override
    protected IType getUpperBound() {
        return BigDecimalType.INSTANCE;
    }
}
