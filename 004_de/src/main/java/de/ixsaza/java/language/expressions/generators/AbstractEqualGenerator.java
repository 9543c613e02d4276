/*
 * Builds Java source for an equality test between two partial expressions. generate creates both
 * operands independently, with no type hint passed between them. If either side has the null type,
 * the result is a plain reference comparison with ==. Otherwise it finds a common type, converts
 * both sides to it, and emits either == for a primitive common type or an equals/equalsAny call on
 * a helper class. Subclasses supply sub-expression generation, the common-type lookup, the helper
 * class names, and the boolean, object and null types.
 */
package de.ixsaza.java.language.expressions.generators;

import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IPrimitiveType;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.BooleanObjType;
import de.ixsaza.java.language.types.impl.BooleanType;
import de.ixsaza.java.language.types.impl.IntType;
import de.ixsaza.java.language.types.impl.IntegerObjType;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.language.types.util.TypeUtil;
import de.ixsaza.java.model.AbstractJavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.expression.PartialExpression;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

public abstract class AbstractEqualGenerator {
		
	
	public IJavaExpression generate(PartialExpression leftPartialExpression, PartialExpression rightPartialExpression, AbstractJavaRuleModelEnvironmentConfiguration config){
		IJavaExpression left = generateSubExpression(leftPartialExpression, config);
		IJavaExpression right = generateSubExpression(rightPartialExpression, config);

		// The null-type check comes before the common-type search, so a null operand never goes
		// through findCommonType.
		if(isOneSideReferencingNullType(left, right)){
			String generatedSource = doGenerateNullCheck(left, right);
			return new JavaExpression(getBooleanType(), generatedSource);
		}
		IType commonType = findCommonType(left, leftPartialExpression.getType(), right, rightPartialExpression.getType());
		
		String generatedSource = generateSource(commonType, left, right);
		return new JavaExpression(getBooleanType(), generatedSource);
	}

	protected abstract IJavaExpression generateSubExpression(PartialExpression partialExpression, AbstractJavaRuleModelEnvironmentConfiguration config);

	protected abstract IJavaExpression generateSubExpression(PartialExpression partialExpression, AbstractJavaRuleModelEnvironmentConfiguration config, Optional<IType> typeHint);
	
	private boolean isOneSideReferencingNullType(IJavaExpression left, IJavaExpression right){
		return getNullType().equals(right.getType()) || getNullType().equals(left.getType());
	}

	

	private String doGenerateNullCheck(IJavaExpression left, IJavaExpression right){
		StringBuilder builder = new StringBuilder();
		builder.append('(');
		// Each side is passed through TypeUtil.wrapPrimitive before being placed around ==, giving
		// for example "(x == null)".
		builder.append(TypeUtil.wrapPrimitive(left).getSource());
		builder.append(" == ");
		builder.append(TypeUtil.wrapPrimitive(right).getSource());
		builder.append(')');
		return builder.toString();
	}

	private IType findCommonType(IJavaExpression left, Type leftType, IJavaExpression right, Type rightType){
		IType commonType = null;
		boolean leftIsAny = StandardTypes.isAny(leftType);
		boolean rightIsAny = StandardTypes.isAny(rightType);
		
		// The XOR is true only when exactly one side is the model's Any type; then the other
		// side's Java type wins. When both or neither side is Any, the subclass picks from both
		// Java types.
		if (leftIsAny ^ rightIsAny) {
			commonType = leftIsAny ?  right.getType() : left.getType();
		}else{
			commonType = findCommonType(Arrays.asList(left.getType(), right.getType()));
		}
		// A primitive boolean common type becomes BooleanObjType.
		commonType = commonType.equals(BooleanType.INSTANCE) ? BooleanObjType.INSTANCE : commonType;
		// A primitive int common type becomes IntegerObjType only if either operand is already
		// IntegerObjType. For example, int against Integer gives Integer, while int against int
		// stays int and is compared with ==.
		commonType = commonType.equals(IntType.INSTANCE) && (left.getType().equals(IntegerObjType.INSTANCE)|| right.getType().equals(IntegerObjType.INSTANCE)) ? IntegerObjType.INSTANCE : commonType;
		return commonType;
	}
	
	/**
	 * Generates the {@link String} source representation of Java code which does the comparison.
	 */
	private String generateSource(IType commonType,IJavaExpression left, IJavaExpression right){
		String leftCode = applyTypeConversionTo(left, commonType);
		String rightCode = applyTypeConversionTo(right, commonType);
		StringBuilder builder = new StringBuilder();
		// Only an IPrimitiveType common type yields infix ==; every other type goes through a
		// helper call.
		if(commonType instanceof IPrimitiveType){
			builder.append('(');
			builder.append(leftCode);
			builder.append(" == ");
			builder.append(rightCode);
			builder.append(')');
		}else{
			// Numeric common types use the arithmetic library and others use getVrUtil. Only the
			// exact object type selects equalsAny, so an object common type yields "V.equalsAny(a,
			// b)".
			builder.append(commonType.isNumber() ? getArithmeticFunctionLib() : getVrUtil());
			builder.append(commonType.equals(getObjectType()) ? ".equalsAny(" : ".equals(");
			builder.append(leftCode);
			builder.append(", ");
			builder.append(rightCode);
			builder.append(')');
		}
		return builder.toString();
	}
	
	private String applyTypeConversionTo(IJavaExpression expression, IType commonType){
		// Both sides are converted toward the same common type, so the emitted operands agree in
		// type.
		return expression.getType().getTypeConversion(commonType).applyTo(expression.getSource());
	}
	
	protected abstract IType findCommonType(List<IType> typeList);

	protected abstract String getArithmeticFunctionLib();

	protected abstract String getVrUtil();

	protected abstract IType getBooleanType();

	protected abstract IType getObjectType();

	protected abstract IType getNullType();	

}
