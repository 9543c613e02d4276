/*
 * Generates the intersection of two operands as a call of CollectionFunctions.intersection. Both
 * operands are generated and a shared element type is derived from their container component
 * types. Each operand is then converted to a set of that type before being passed, and the result
 * carries that set type.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.expressions.ExpressionGenerator;
import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IMultipleType;
import de.ixsaza.java.language.types.IPrimitiveType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.language.types.impl.ObjectType;
import de.ixsaza.java.language.types.impl.SetType;
import de.ixsaza.java.language.types.util.TypeUtil;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.Intersection;
import de.ixsaza.model.expression.PartialExpression;

import java.util.Arrays;
import java.util.Optional;

public class IntersectionGenerator implements IPartialExpressionGenerator<Intersection> {
	
	
	@Override
	public IJavaExpression generate(Intersection intersection, JavaRuleModelEnvironmentConfiguration config, Optional<IType> typeHint) {
		PartialExpression left = intersection.getLeftOperand();
		PartialExpression right = intersection.getRightOperand();
		IJavaExpression leftJavaExpression = ExpressionGenerator.generate(left, config);
		IJavaExpression rightJavaExpression = ExpressionGenerator.generate(right, config);
		IType leftType = leftJavaExpression.getType();
		IType rightType = rightJavaExpression.getType();
		IType targetBaseType = getTargetComponentType(leftType, rightType);
		//Primitive targetTypes make no sense, the elements in the intersection can have null anytime
		if (targetBaseType instanceof IPrimitiveType) {
			targetBaseType = ((IPrimitiveType) targetBaseType).getWrapperType();
		}
		// Both operands get the same set type, so the runtime call receives two values of one
		// kind; e.g. when the common component type is a primitive, both sides become sets of its
		// wrapper type.
		IMultipleType targetType = new SetType(targetBaseType);
		leftJavaExpression = new JavaExpression(targetType, leftType.getTypeConversion(targetType).applyTo(leftJavaExpression.getSource()));
		rightJavaExpression = new JavaExpression(targetType, rightType.getTypeConversion(targetType).applyTo(rightJavaExpression.getSource()));
		StringBuilder source = new StringBuilder();
		source.append("de.ixsaza.runtime.vrinternal.functions.CollectionFunctions.intersection(");
		source.append(leftJavaExpression.getSource());
		source.append(", ");
		source.append(rightJavaExpression.getSource());
		source.append(")");
		// The left expression now carries the target set type, so the result is typed as that set.
		return new JavaExpression(leftJavaExpression.getType(), source.toString());
	}

	/**
	 * Two containers yield the common type of their component types, a single container gives its
	 * own component type, and two non-container operands give ObjectType.
	 */
	private static IType getTargetComponentType(IType t1, IType t2) {
		if (t1 instanceof IMultipleType && t2 instanceof IMultipleType) {
			//We can determine the target type exactly
			IMultipleType leftCollectionType = ((IMultipleType) t1);
			IMultipleType rightCollectionType = ((IMultipleType) t2);
			return TypeUtil.getCommonType(Arrays.asList(leftCollectionType.getComponentType(), rightCollectionType.getComponentType()));
		} else if (t1 instanceof IMultipleType) {
			return ((IMultipleType) t1).getComponentType();
		} else if (t2 instanceof IMultipleType) {
			return ((IMultipleType) t2).getComponentType();
		}
		return ObjectType.INSTANCE;
	}
	
	
}
