/*
 * Types an index expression such as a[i] from the type of its left operand alone. A map yields its
 * value type, an array or other multiple type yields its component type, and anything else raises
 * UnresolvableTypeException. The index operand is never typed here.
 */
package de.ixsaza.java.language.internal.typedevaluation;

import de.ixsaza.java.language.JavaExpressionTypeEvaluator;
import de.ixsaza.java.language.types.IJavaTyped;
import de.ixsaza.java.language.types.IMapType;
import de.ixsaza.java.language.types.IMultipleType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.UnresolvableTypeException;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.IndexOperation;
import de.ixsaza.model.expression.PartialExpression;

public class IndexOperationTypedEvaluator implements IJavaTypedEvaluator<IndexOperation> {

    @Override
    public IJavaTyped evaluateType(IndexOperation indexOperation, JavaRuleModelEnvironmentConfiguration config) {
        PartialExpression left = indexOperation.getLeftOperand();
        IJavaTyped indexable = JavaExpressionTypeEvaluator.evaluateType(left, config);
        IType indexableType = indexable.getType();
        // The map check comes first, so a type that is both an IMapType and an IMultipleType is
        // indexed as a map.
        if (indexableType instanceof IMapType) {
            return evaluateMapType((IMapType) indexableType);
        } else if (indexableType instanceof IMultipleType) {
            return evaluateListType((IMultipleType) indexableType);
        } else {
            throw new UnresolvableTypeException("Cannot evaluate type of index operation. Operation not defined on: " + indexableType);
        }
    }

    private IJavaTyped evaluateListType(IMultipleType multipleType) {
        return new JavaTyped(multipleType.getComponentType());
    }

    private IJavaTyped evaluateMapType(IMapType mapType) {
        return new JavaTyped(mapType.getValueType());
    }
}
