/*
 * Generates a call to CollectionFunctions.intersection for two operands. Both sides are generated
 * without a hint, and a component type is derived from their collection types; a primitive
 * component type is boxed. Each side is then converted to a SetType of that component type through
 * its own type conversion, so the runtime call receives two sets. The result is typed as that set.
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
	public IJavaExpression generate(Intersection intersection, JavaRuleModelEnvironmentConfiguration config,
			Optional<IType> typeHint) {
		PartialExpression left = intersection.getLeftOperand();
		PartialExpression right = intersection.getRightOperand();
		IJavaExpression j1 = ExpressionGenerator.generate(left, config);
		IJavaExpression j2 = ExpressionGenerator.generate(right, config);

		IType leftType = j1.getType();
		IType rightType = j2.getType();

		IType targetBaseType = getTargetComponentType(leftType, rightType);
		// A primitive component type is replaced by its wrapper before building the SetType; for
		// example, int becomes its wrapper type.
		if (targetBaseType instanceof IPrimitiveType) {
			targetBaseType = ((IPrimitiveType) targetBaseType).getWrapperType();
		}

		SetType set = new SetType(targetBaseType);
		// Each operand's conversion to the set type is applied textually to its source, and the
		// rewritten source is what goes into the call below.
		j1 = new JavaExpression(set, leftType.getTypeConversion(set).applyTo(j1.getSource()));
		j2 = new JavaExpression(set, rightType.getTypeConversion(set).applyTo(j2.getSource()));

		StringBuilder source = new StringBuilder();
		source.append("de.ixsaza.runtime.vrinternal.functions.CollectionFunctions.intersection("); //$NON-NLS-1$
		source.append(j1.getSource()).append(", "); //$NON-NLS-1$
		source.append(j2.getSource()).append(")"); //$NON-NLS-1$
		// The two-argument JavaExpression constructor is used here, so no isNew flag is passed.
		return new JavaExpression(j1.getType(), source.toString());
	}

	private static IType getTargetComponentType(IType t1, IType t2) {
		// If both sides are multiple types, the common type of their component types is used. If
		// only one is, its component type is used. If neither is, the component type is Object.
		if (t1 instanceof IMultipleType && t2 instanceof IMultipleType) {
			IMultipleType leftCollectionType = (IMultipleType) t1;
			IMultipleType rightCollectionType = (IMultipleType) t2;

			return TypeUtil.getCommonType(
					Arrays.asList(leftCollectionType.getComponentType(), rightCollectionType.getComponentType()));
		}
		if (t1 instanceof IMultipleType) {
			return ((IMultipleType) t1).getComponentType();
		}

		if (t2 instanceof IMultipleType) {
			return ((IMultipleType) t2).getComponentType();
		}
		return ObjectType.INSTANCE;
	}
}
