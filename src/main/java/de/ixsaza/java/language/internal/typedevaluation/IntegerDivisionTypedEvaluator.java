/*
 * Types integer divisions. Operands of dynamic type are treated as BigInteger, and short or byte
 * common types still promote to int.
 */
package de.ixsaza.java.language.internal.typedevaluation;

import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.BigIntegerType;
import de.ixsaza.model.expression.IntegerDivision;

/**
 * Dynamic operands are treated as BigInteger.
 *
 */
public class IntegerDivisionTypedEvaluator extends AbstractOperationTypedEvaluator<IntegerDivision> {

    @Override
    protected IType getUpperBound() {
        return BigIntegerType.INSTANCE;
    }
}
