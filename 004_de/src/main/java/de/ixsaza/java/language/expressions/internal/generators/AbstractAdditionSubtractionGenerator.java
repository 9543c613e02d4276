/*
 * Generates addition or subtraction source. Non-iterable operations go to the inherited operator
 * handling, while iterable ones become nested calls of a CollectionFunctions method named by the
 * subclass. The operands are generated and their common type must be a multiple type. Arrays are
 * mapped to a list of the boxed component type and other non-collection containers to a
 * collection, and each operand is converted to that collection type before being passed.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.expressions.ExpressionGenerator;
import de.ixsaza.java.language.types.ICollectionType;
import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IMultipleType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.ArrayType;
import de.ixsaza.java.language.types.impl.CollectionType;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.language.types.impl.ListType;
import de.ixsaza.java.language.types.util.TypeUtil;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.expression.Operation;
import de.ixsaza.model.expression.PartialExpression;
import de.ixsaza.runtime.vrinternal.functions.CollectionFunctions;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Generates operations that use collection functions when the operands are iterable.
 */
public abstract class AbstractAdditionSubtractionGenerator<T extends Operation> extends
		AbstractOperationGenerator<T> {
	public AbstractAdditionSubtractionGenerator() {
		super();
	}

	@Override
	public IJavaExpression generate(T expr, JavaRuleModelEnvironmentConfiguration config, Optional<IType> typeHint) {
		// The type hint is only passed on in the non-iterable case.
		if (expr.isIterable()) {
			return generateCollectionOperation(expr.getOperands(), config);
		} else {
			return super.generate(expr, config, typeHint);
		}
	}

	protected IJavaExpression generateCollectionOperation(
			List<PartialExpression> operands, JavaRuleModelEnvironmentConfiguration config) {
		List<IType> types = new ArrayList<>(operands.size());
		List<IJavaExpression> exprs = new ArrayList<>(operands.size());
		List<Type> modelType = new ArrayList<>(operands.size());
		for (Object o : operands) {
			PartialExpression pe = (PartialExpression) o;
			IJavaExpression e = ExpressionGenerator.generate(pe, config);
			exprs.add(e);
			types.add(e.getType());
			modelType.add(pe.getType());
		}
		// If the common type of all operand types is not a multiple type, generation stops with
		// IllegalStateException.
		IType type = TypeUtil.getCommonType(types);
		if (type instanceof IMultipleType) {
			return generateMultiple(exprs, (IMultipleType) type);
		}
		throw new IllegalStateException("multiple type expected");
	}

	protected IJavaExpression generateMultiple(List<IJavaExpression> exprs, IMultipleType multipleType) {
		// Handle arrays separately, because array component type might be primitive.
		if (multipleType instanceof ArrayType) {
			return generateArrayOperation(exprs, (ArrayType) multipleType);
		}
		ICollectionType colType;
		if (multipleType instanceof ICollectionType) {
			colType = (ICollectionType) multipleType;
		} else {
			// A multiple type that is neither an array nor a collection is replaced by a
			// collection of its boxed component type.
			colType = new CollectionType(TypeUtil.wrapIfNeccessary(multipleType.getComponentType()));
		}
		return generateCollectionOperation(exprs, colType);
	}

	protected IJavaExpression generateArrayOperation(List<IJavaExpression> exprs, ArrayType arrayType) {
		// The array is handled as a list with a boxed component, because a collection of a
		// primitive component is not possible in Java; the conversions below turn each array
		// operand into that list.
		ICollectionType colType = new ListType(TypeUtil.wrapIfNeccessary(arrayType.getComponentType()));
		return generateCollectionOperation(exprs, colType);
	}

	protected IJavaExpression generateCollectionOperation(List<IJavaExpression> exprs, ICollectionType colType) {
		StringBuilder result = new StringBuilder();
		result.append(CollectionFunctions.class.getName());
		result.append('.');
		result.append(getCollectionFunctionMethodName());
		result.append('(');
		// Two operands become one call; with more, all but the last are combined first by
		// recursion, so a, b, c yields m(m(a, b), c), where the inner call already has the
		// collection type and is inserted without conversion.
		if (exprs.size() == 2) {
			result.append(exprs.get(0).getType().getTypeConversion(colType).applyTo(exprs.get(0).getSource()));
			result.append(", ");
			result.append(exprs.get(1).getType().getTypeConversion(colType).applyTo(exprs.get(1).getSource()));
		} else {
			List<IJavaExpression> newExprs = new ArrayList<>(exprs);
			int last = exprs.size() - 1;
			newExprs.remove(last);
			result.append(generateMultiple(newExprs, colType).getSource());
			result.append(", ");
			result.append(exprs.get(last).getType().getTypeConversion(colType).applyTo(exprs.get(last).getSource()));
		}
		result.append(')');
		return new JavaExpression(colType, result.toString());
	}

	protected abstract String getCollectionFunctionMethodName();
}
