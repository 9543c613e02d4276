/*
 * Gives the result type of a binary numeric operation. evaluateType types each operand through
 * JavaExpressionTypeEvaluator and reduces the list with TypeUtil.getCommonType. It then swaps the
 * dynamic ObjectType for the subclass's upper bound. Finally it routes the type to one of three
 * post-adjust hooks: primitive, BigDecimal/BigInteger, or everything else. Subclasses change the
 * result only by overriding those hooks and getUpperBound.
 */
package de.ixsaza.java.language.internal.typedevaluation;

import de.ixsaza.java.language.JavaExpressionTypeEvaluator;
import de.ixsaza.java.language.types.IJavaTyped;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.BigDecimalType;
import de.ixsaza.java.language.types.impl.BigIntegerType;
import de.ixsaza.java.language.types.impl.ByteType;
import de.ixsaza.java.language.types.impl.IntType;
import de.ixsaza.java.language.types.impl.ObjectType;
import de.ixsaza.java.language.types.impl.ShortType;
import de.ixsaza.java.language.types.util.TypeUtil;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.Operation;
import de.ixsaza.model.expression.PartialExpression;

import java.util.ArrayList;
import java.util.List;

/**
 * This is an extension point for handling the result types of binary operations.
 * <br>In this implementation, {@link ObjectType} will be replaced by {@link #getUpperBound()}. By this behavior
 * we can ignore all dynamic types.
 */
public abstract class AbstractOperationTypedEvaluator<T extends Operation> implements IJavaTypedEvaluator<T> {

    /**
     * Replaces ObjectType.INSTANCE as the common type. It must not return null, because
     * isPrimitive is called on the result right afterwards.
     */
    protected abstract IType getUpperBound();

    @Override
    public IJavaTyped evaluateType(T expr, JavaRuleModelEnvironmentConfiguration config) {
        List<PartialExpression> operands = expr.getOperands();
        // Checked only when the JVM runs with assertions enabled; otherwise the loop runs for any
        // operand count.
        assert operands.size() > 1;
        List<IType> types = new ArrayList<IType>(operands.size());
        for (PartialExpression pe : operands) {
            IJavaTyped j = JavaExpressionTypeEvaluator.evaluateType(pe, config);
            types.add(j.getType());
        }
        IType commonType = determineCommonType(types);
        return new JavaTyped(commonType);
    }

    protected IType determineCommonType(List<IType> types) {
        IType commonType = TypeUtil.getCommonType(types);
        // Identity comparisons against the singleton INSTANCE fields. The substitution happens
        // before the branch below, so an upper bound of BigDecimal is routed to
        // postAdjustBigNumerType.
        if (commonType == ObjectType.INSTANCE) {
            // we can ignore the dynamic object
            commonType = getUpperBound();
        }

        if (commonType.isPrimitive()) {
            return postAdjustPrimitive(commonType);

        } else if (commonType == BigDecimalType.INSTANCE || commonType == BigIntegerType.INSTANCE) {
            return postAdjustBigNumerType(commonType);
        } else {
            return postAdjustWrapperCase(commonType);
        }
    }

    protected IType postAdjustPrimitive(IType commonType) {
        // Follows Java's binary numeric promotion: a common type of short or byte becomes int,
        // while int, long, double and the other primitives are returned as they are.
        if (commonType == ShortType.INSTANCE || commonType == ByteType.INSTANCE) {
            return IntType.INSTANCE;
        }

        return commonType;
    }

    protected IType postAdjustBigNumerType(IType commonType) {
        return commonType;
    }

    protected IType postAdjustWrapperCase(IType commonType) {
        return commonType;
    }
}
