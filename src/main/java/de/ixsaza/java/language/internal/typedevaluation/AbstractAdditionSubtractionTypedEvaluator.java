/*
 * Types addition and subtraction expressions. When the expression is flagged as iterable, every
 * operand is typed through JavaExpressionTypeEvaluator. The common type must then be an array or
 * another multiple type, and the result keeps that container type. Otherwise typing falls back to
 * the numeric rules of AbstractOperationTypedEvaluator. Subclasses supply the upper bound and may
 * override the two container hooks.
 */
package de.ixsaza.java.language.internal.typedevaluation;

import de.ixsaza.java.language.JavaExpressionTypeEvaluator;
import de.ixsaza.java.language.types.ICollectionType;
import de.ixsaza.java.language.types.IJavaTyped;
import de.ixsaza.java.language.types.IMultipleType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.UnresolvableTypeException;
import de.ixsaza.java.language.types.impl.ArrayType;
import de.ixsaza.java.language.types.impl.CollectionType;
import de.ixsaza.java.language.types.util.TypeUtil;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.Operation;
import de.ixsaza.model.expression.PartialExpression;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.util.EList;

public abstract class AbstractAdditionSubtractionTypedEvaluator<T extends Operation> extends AbstractOperationTypedEvaluator<T> {

    @Override
    public IJavaTyped evaluateType(T expr, JavaRuleModelEnvironmentConfiguration config) {
        // Only the iterable flag picks the path; the operand types are not inspected to choose it.
        if (expr.isIterable()) {
            // A+B as list operation
            return evaluateCollectionOperation(expr.getOperands(), config);
        } else {
            return super.evaluateType(expr, config);
        }
    }

    protected IJavaTyped evaluateCollectionOperation(EList<PartialExpression> operands,
            JavaRuleModelEnvironmentConfiguration config) {
        List<IType> types = new ArrayList<IType>(operands.size());
        for (PartialExpression pe : operands) {
            IJavaTyped typed = JavaExpressionTypeEvaluator.evaluateType(pe, config);
            types.add(typed.getType());
        }

        IType commonType = TypeUtil.getCommonType(types);
        // Any common type that is not an IMultipleType, such as a scalar, ends in
        // UnresolvableTypeException rather than a numeric result.
        if (commonType instanceof IMultipleType) {
            return evaluateMultiple((IMultipleType) commonType);
        } else {
            throw new UnresolvableTypeException("Multiple type expected");
        }
    }

    protected IJavaTyped evaluateMultiple(IMultipleType multipleType) {
        // Arrays are checked first and keep their array type. Collection types pass through
        // unchanged. Any other multiple type becomes a CollectionType of its component type,
        // passed through TypeUtil.wrapIfNeccessary first.
        if (multipleType instanceof ArrayType) {
            return evaluateArrayOperation((ArrayType) multipleType);
        } else {
            ICollectionType colType;
            if (multipleType instanceof ICollectionType) {
                colType = (ICollectionType) multipleType;
            } else {
                colType = new CollectionType(TypeUtil.wrapIfNeccessary(multipleType.getComponentType()));
            }
            return evaluateCollectionOperation(colType);
        }
    }

    /**
     * Hook for subclasses; by default the array type itself is the result, and the same holds for
     * the collection hook below.
     */
    protected IJavaTyped evaluateArrayOperation(ArrayType arrayType) {
        return new JavaTyped(arrayType);
    }

    protected IJavaTyped evaluateCollectionOperation(ICollectionType colType) {
        return new JavaTyped(colType);
    }

}
