/*
 * Turns a comparison between two partial expressions into Java source for a boolean expression.
 * doGenerate generates the left operand first and hands its Java type to the right operand as a
 * hint. It then checks four cases in a fixed order: numeric, date/time, string, and finally
 * object. Numeric pairs become an infix operator or a call on the arithmetic helper class. Strings
 * and plain objects become calls on the string or general helper class. Subclasses supply the
 * helper class names, the function name, the operator symbol, and the date/time and mixed
 * number/object forms.
 */
package de.ixsaza.java.language.expressions.generators;

import de.ixsaza.java.language.helpers.DateTimeTypeRegistry;
import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.model.AbstractJavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.expression.Comparison;
import de.ixsaza.model.expression.PartialExpression;

import java.util.Optional;

/**
 * Base class for comparison expressions.
 * 
 * Chooses between number, date/time, string and object comparison; subclasses supply the function names and the operator symbol.
 * 
 */
public abstract class AbstractComparisonGenerator<U extends Comparison, T extends AbstractJavaRuleModelEnvironmentConfiguration> extends AbstractJavaPartitialExpressionGenerator<U, T> {

	protected IJavaExpression doGenerate(PartialExpression leftPartialExpression, PartialExpression rightPartialExpression, T config){
		IJavaExpression left = getExpressionGenerator().generate(leftPartialExpression, config);
		// The left type is passed as a hint so the right side can be generated to match it;
		// ofNullable keeps a null left type from failing here.
		IJavaExpression right = getExpressionGenerator().generate(rightPartialExpression, config, Optional.ofNullable(left.getType()));

		Type leftType = leftPartialExpression.getType();
		Type rightType = rightPartialExpression.getType();

		// The number test uses the generated Java types, while the date/time and string tests use
		// the model types. A numeric pair therefore never reaches the later branches.
		if(isNumberCompare(left, right)){
			return compareNumber(left, right);
		}else if(DateTimeTypeRegistry.areAllInstancesOfDateOrTimeOrTimestamp(leftType, rightType)){
			return createDateTimeCompare(left, right);
		}else if(isStringCompare(leftType, rightType)){
			return createStringCompare(left, right);
		}else{	
			return createObjectComparison(left, right);
		}
	}

	private boolean isNumberCompare(IJavaExpression left, IJavaExpression right){
		return left.getType().isNumber() && right.getType().isNumber();
	}

	private boolean isStringCompare(Type leftType, Type rightType) {
		return StandardTypes.isString(leftType) && StandardTypes.isString(rightType);		
	}

	private IJavaExpression createObjectComparison(IJavaExpression left, IJavaExpression right) {
		// If only one side is numeric, the subclass decides the form. Otherwise both sides are
		// converted to the object type and passed to compareAny.
		if(left.getType().isNumber() || right.getType().isNumber()){
			return createNumberObjectCompare(left, right);
		}
		IJavaExpression leftJavaExpression = new JavaExpression(getTypeProvider().getObjectType(), applyTypeConversion(left, getTypeProvider().getObjectType()));
		IJavaExpression rightJavaExpression = new JavaExpression(getTypeProvider().getObjectType(), applyTypeConversion(right, getTypeProvider().getObjectType()));

		return compareAny(leftJavaExpression, rightJavaExpression);
	}

	/**
	 * The call is built as general class, dot, function name and both sources. For example, class
	 * "F", function "lt" and sources a and b give "F.lt(a, b)", typed as boolean.
	 */
	protected IJavaExpression compareAny(IJavaExpression left, IJavaExpression right){
		StringBuilder builder = new StringBuilder();
		builder.append(getGeneralFunctions());
		builder.append('.');
		builder.append(getFunctionName());
		builder.append('(');
		builder.append(left.getSource());
		builder.append(", ");
		builder.append(right.getSource());
		builder.append(")");
		return new JavaExpression(getTypeProvider().getBooleanType(), builder.toString());
	}

	/**
	 * Only when both sides are primitive does the operator symbol appear, as in "(a < b)". Every
	 * other case calls the arithmetic helper with the function name.
	 */
	protected IJavaExpression compareNumber(IJavaExpression left, IJavaExpression right){
		IType booleanType = getTypeProvider().getBooleanType();
		IType leftType = left.getType();
		IType rightType = right.getType();

		if(leftType.isPrimitive() && rightType.isPrimitive()){
			return new JavaExpression(booleanType, '(' + left.getSource() + ' ' + getOperatorSymbol() + ' ' + right.getSource() +  ')');

		}else if(leftType.isPrimitive()){
			// The primitive left side is converted to the right side's non-primitive type so both
			// arguments share one type; the next branch mirrors this for the right side.
			return new JavaExpression(booleanType, getArithmeticFunctions() + '.' + getFunctionName() + '(' + applyTypeConversion(left, rightType) + ", " + right.getSource() + ')');

		}else if(rightType.isPrimitive()){
			return new JavaExpression(booleanType, getArithmeticFunctions() + '.' + getFunctionName() + '(' + left.getSource() + ", " + applyTypeConversion(right, leftType) + ')');
		}else{
		return new JavaExpression(booleanType, getArithmeticFunctions() + '.' + getFunctionName() + '(' + left.getSource() + ", " + right.getSource() + ')');
		}
	}

	private IJavaExpression createStringCompare(IJavaExpression left, IJavaExpression right){
		// Both operands are converted to the string type first, even when they are already strings
		// by model type.
		return new JavaExpression(getTypeProvider().getBooleanType(), getStringFunctions() + '.' + getFunctionName() + '(' + applyTypeConversion(left, getTypeProvider().getStringType()) + ", " 
				+ applyTypeConversion(right, getTypeProvider().getStringType()) + ')');
	}

	protected String applyTypeConversion(IJavaExpression expression, IType type){
		// The conversion comes from the operand's own type toward the target and is applied to its
		// source text, producing the argument code.
		return expression.getType().getTypeConversion(type).applyTo(expression.getSource());
	}

	protected abstract String getArithmeticFunctions();

	protected abstract String getStringFunctions();

	protected abstract String getGeneralFunctions();

	protected abstract IJavaExpression createDateTimeCompare(IJavaExpression left, IJavaExpression right);

	protected abstract IJavaExpression createNumberObjectCompare(IJavaExpression left, IJavaExpression right);
	
	protected abstract String getFunctionName();
	
	/**
	 * Used only in compareNumber when both operands are primitive.
	 */
	protected abstract String getOperatorSymbol();
}
