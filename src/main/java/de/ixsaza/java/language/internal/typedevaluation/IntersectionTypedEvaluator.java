/*
 * Infers the static type of an intersection expression. Both operands are typed through
 * JavaExpressionTypeEvaluator, and getTargetComponentType picks an element type from whichever
 * operands are multiple types. That element type is passed through TypeUtil.wrapIfNeccessary and
 * placed in a SetType, so the result is a set whatever the operands are.
 */
package de.ixsaza.java.language.internal.typedevaluation;

import de.ixsaza.java.language.JavaExpressionTypeEvaluator;
import de.ixsaza.java.language.types.IJavaTyped;
import de.ixsaza.java.language.types.IMultipleType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.ObjectType;
import de.ixsaza.java.language.types.impl.SetType;
import de.ixsaza.java.language.types.util.TypeUtil;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.Intersection;
import de.ixsaza.model.expression.PartialExpression;

import java.util.Arrays;

public class IntersectionTypedEvaluator implements IJavaTypedEvaluator<Intersection> {

  @Override
  public IJavaTyped evaluateType(final Intersection intersection, final JavaRuleModelEnvironmentConfiguration config) {

    PartialExpression left = intersection.getLeftOperand();
    PartialExpression right = intersection.getRightOperand();

    IJavaTyped leftJavaTyped = JavaExpressionTypeEvaluator.evaluateType(left, config);
    IJavaTyped rightJavaTyped = JavaExpressionTypeEvaluator.evaluateType(right, config);

    IType leftType = leftJavaTyped.getType();
    IType rightType = rightJavaTyped.getType();

    IType targetComponentType = getTargetComponentType(leftType, rightType);

    targetComponentType = TypeUtil.wrapIfNeccessary(targetComponentType);
    
    // Actual type is always a set
    IMultipleType targetType = new SetType(targetComponentType);

    return new JavaTyped(targetType);
  }

  /**
   * With both operands multiple, the result is TypeUtil.getCommonType of their two component
   * types. With only one multiple, that side's component type wins; for example, a multiple of
   * String intersected with a scalar gives String.
   */
  private static IType getTargetComponentType(IType t1, IType t2) {
    if (t1 instanceof IMultipleType && t2 instanceof IMultipleType) {
      IMultipleType leftCollectionType = (IMultipleType) t1;
      IMultipleType rightCollectionType = (IMultipleType) t2;

      return TypeUtil.getCommonType(
          Arrays.<IType> asList(leftCollectionType.getComponentType(), rightCollectionType.getComponentType()));
    } else if (t1 instanceof IMultipleType) {
      return ((IMultipleType) t1).getComponentType();
    } else if (t2 instanceof IMultipleType) {
      return ((IMultipleType) t2).getComponentType();
    }
    // Reached when neither operand is a multiple type, so no component type is available and the
    // element type falls back to Object.
    return ObjectType.INSTANCE;
  }
}
