/*
 * Builds the Java source for a membership test by generating both operands and collecting
 * candidate element types from the left value and the right operand's elements. It then picks one
 * best type and converts the left value, and where needed the right container, to that type.
 * Numeric candidates are settled by value range or fall back to BigDecimal, while other types go
 * to the type utility's common-type search. Subclasses supply that utility, the prefix naming the
 * in function's owner, and a way to regenerate a literal right operand with a type hint.
 */
package de.ixsaza.java.language.expressions.generators;

import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IMultipleType;
import de.ixsaza.java.language.types.INumericalType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.ArrayType;
import de.ixsaza.java.language.types.impl.BigDecimalType;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.language.types.util.AbstractTypeUtil;
import de.ixsaza.java.language.types.util.TypeUtil;
import de.ixsaza.java.model.AbstractJavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.In;
import de.ixsaza.model.expression.IndexableLiteral;
import de.ixsaza.model.expression.PartialExpression;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Generates a call of the collection function <code>in</code>, converting both operands to the best common type.
 *
 */
public abstract class AbstractInGenerator<T extends AbstractJavaRuleModelEnvironmentConfiguration> extends
		AbstractJavaPartitialExpressionGenerator<In, T> {
	/**
	 * The right operand must generate an IMultipleType, since its type is cast without a check;
	 * any other right type fails with ClassCastException. The returned expression is always typed
	 * boolean.
	 */
	@Override
	public IJavaExpression generate(In in, T config) {
		PartialExpression left = in.getLeftOperand();
		PartialExpression right = in.getRightOperand();
		IJavaExpression leftJavaExpression = getExpressionGenerator().generate(left, config);
		IJavaExpression rightJavaExpression = getExpressionGenerator().generate(right, config);
		Collection<IType> types = resolveTypes(left, right, config);
		IMultipleType rightType = (IMultipleType) rightJavaExpression.getType();
		IType rightComponentType = rightType.getComponentType();
		IType bestType = findBestType(types);
		// The left value is converted first, so the non-array branch below boxes the already
		// converted value.
		leftJavaExpression = getTypeUtil().doConvertIfPossible(leftJavaExpression, bestType);
		if (!rightComponentType.equals(bestType)) {
			if (right instanceof IndexableLiteral) {
				IJavaExpression rightWithHint = generateRightWithHint(right, config, bestType);
				// A literal is regenerated with the best type as hint; if the subclass returns
				// null, the original right expression stays unchanged.
				if (rightWithHint != null) {
					rightJavaExpression = rightWithHint;
				}
			} else {
				IType toType;
				if (!(rightType instanceof ArrayType)) {
					// A non-array container gets a boxed component type, because Java collections
					// cannot hold primitives, and the left value is boxed to match; e.g. with int
					// as best type the target component becomes its wrapper.
					toType = rightType.newWithComponentType(TypeUtil.wrapIfNeccessary(bestType));
					leftJavaExpression = TypeUtil.wrapPrimitive(leftJavaExpression);
				} else {
					// right is array, use component type as is to use call "primitive in(Object,array)" to avoid boxing.

					toType = rightType.newWithComponentType(bestType);
				}
				rightJavaExpression = getTypeUtil().doConvertIfPossible(rightJavaExpression, toType);
			}
		}
		// The output has the form prefix.in(left, right), with the prefix taken from the subclass.
		StringBuilder source = new StringBuilder(getCollectionFunctions());
		source.append(".in(");
		source.append(leftJavaExpression.getSource());
		source.append(", ");
		source.append(rightJavaExpression.getSource());
		source.append(')');
		return new JavaExpression(getTypeProvider().getBooleanType(), source.toString());
	}

	/**
	 * Yields one candidate per element of a literal operand, the component type of a non-literal
	 * container, or the plain type of any other operand, with left candidates listed before right
	 * ones.
	 */
	private Collection<IType> resolveTypes(PartialExpression leftExpression, PartialExpression rightExpression,
			T config) {
		return Stream.of(leftExpression, rightExpression).flatMap(expression -> {
			if (expression instanceof IndexableLiteral) {
				return ((IndexableLiteral) expression).getElements().stream()
						.map(ex -> getExpressionGenerator().generate(ex, config).getType());
			} else {
				if (getExpressionGenerator().generate(expression, config).getType() instanceof IMultipleType) {
					IMultipleType rightType = (IMultipleType) getExpressionGenerator().generate(expression, config)
							.getType();
					IType rightComponentType = rightType.getComponentType();
					return Stream.of(rightComponentType);
				}
				return Stream.of(getExpressionGenerator().generate(expression, config).getType());
			}
		}).collect(Collectors.toList());
	}

	private IType findBestType(Collection<IType> types) {
		if (types.stream().allMatch(IType::isNumber)) {
			return findBestNumberType(types.stream().map(type -> (INumericalType) type).collect(Collectors.toList()));
		}
		List<IType> list = new ArrayList<>();
		list.addAll(types);
		return getTypeUtil().findCommonType(list);
	}

	private IType findBestNumberType(Collection<INumericalType> types) {
		// Numbers of one kind keep the type with the largest value range indicator; a mix of
		// floating-point and non-floating-point types, such as an int left value and a double
		// element, gives BigDecimalType.
		if (types.stream().allMatch(INumericalType::isFloatingPointNumber)
				|| types.stream().noneMatch(INumericalType::isFloatingPointNumber)) {
			return (IType) types.stream().max((o1, o2) -> o1.getValueRangeIndicator() - o2.getValueRangeIndicator())
					.orElse(BigDecimalType.INSTANCE);
		} else {
			return BigDecimalType.INSTANCE;
		}
	}

	protected abstract AbstractTypeUtil getTypeUtil();

	protected abstract String getCollectionFunctions();

	protected abstract IJavaExpression generateRightWithHint(PartialExpression rightExpression, T config,
			IType bestType);
}
