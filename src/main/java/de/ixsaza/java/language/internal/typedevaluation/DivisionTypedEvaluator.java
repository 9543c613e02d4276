/*
 * Types divisions by overriding every post-adjust hook, so each branch of determineCommonType
 * yields a floating type. For example, int / int gives double, a BigInteger common type gives
 * BigDecimal, and any non-primitive, non-big common type gives Double.
 */
package de.ixsaza.java.language.internal.typedevaluation;

import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.BigDecimalType;
import de.ixsaza.java.language.types.impl.DoubleObjType;
import de.ixsaza.java.language.types.impl.DoubleType;
import de.ixsaza.model.expression.Division;

/**
 * The result of a division is always a floating point type: double, Double or BigDecimal.
 */
public class DivisionTypedEvaluator extends AbstractOperationTypedEvaluator<Division> {

    @Override
    protected IType getUpperBound() {
        // Dynamic operands become BigDecimal here, and postAdjustBigNumerType keeps them so.
        return BigDecimalType.INSTANCE;
    }

    @Override
    protected IType postAdjustBigNumerType(IType commonType) {
        return BigDecimalType.INSTANCE;
    }

    @Override
    protected IType postAdjustWrapperCase(IType commonType) {
        return DoubleObjType.INSTANCE;
    }

    @Override
    protected IType postAdjustPrimitive(IType commonType) {
        return DoubleType.INSTANCE;
    }
}
