/*
 * Generates division source for the three numeric cases of the inherited operation generator,
 * fixing the result type per case. Big numbers always become BigDecimal and call
 * ArithmeticFunctions.divide, primitives always become double joined by the slash operator, and
 * wrappers always become the Double object type before the inherited wrapper handling runs.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.types.IJavaExpression;
import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.BigDecimalType;
import de.ixsaza.java.language.types.impl.DoubleObjType;
import de.ixsaza.java.language.types.impl.DoubleType;
import de.ixsaza.java.language.types.impl.JavaExpression;
import de.ixsaza.java.language.types.util.TypeUtil;
import de.ixsaza.java.model.JavaRuleModelEnvironmentConfiguration;
import de.ixsaza.model.expression.Division;
import de.ixsaza.runtime.vrinternal.functions.ArithmeticFunctions;

import java.util.List;

public class DivisionGenerator extends AbstractOperationGenerator<Division> {

	public DivisionGenerator() {
		super();
	}

	@Override
	protected String getOperationMethodName() {
		return "divide";
	}

	@Override
	protected String getOperatorSymbol() {
		return "/";
	}

	@Override
	protected IType getUpperBound() {
		return BigDecimalType.INSTANCE;
	}

	@Override
	protected IJavaExpression handleBigNumberCase(List<IJavaExpression> exprs, IType commonType,
			JavaRuleModelEnvironmentConfiguration config) {
		IType typeToUse = commonType;
		if (!typeToUse.equals(BigDecimalType.INSTANCE)) {
			typeToUse = BigDecimalType.INSTANCE;
		}
		// The scale comes from the configuration, or is 20 when there is none; a configuration
		// that returns a null scale leaves the scale argument out, so divide gets only the two
		// operands.
		Integer scale = config != null ? config.getBigDecimalDivisionScale() : Integer.valueOf(20);
		StringBuilder sb = new StringBuilder();
		sb.append(ArithmeticFunctions.class.getName());
		sb.append(".divide(");
		int size = exprs.size();
		assert size == 2 : "Expecting 2 operands for division but was " + size;
		for (int i = 0; i < size; i++) {
			if (i > 0) {
				sb.append(", ");
			}
			// Each operand is converted to BigDecimal, e.g. a long and an int without a
			// configuration give divide(a as BigDecimal, b as BigDecimal, 20).
			sb.append(TypeUtil.convertTo(exprs.get(i), typeToUse).getSource());
		}
		if (scale != null) {
			sb.append(", ").append(scale);
		}
		sb.append(")");
		return new JavaExpression(typeToUse, sb.toString());
	}

	@Override
	protected IJavaExpression handlePrimitiveCase(List<IJavaExpression> exprs, IType commonType) {
		IType typeToUse = commonType;
		if (!typeToUse.equals(DoubleType.INSTANCE)) {
			typeToUse = DoubleType.INSTANCE;
		}
		StringBuilder sb = new StringBuilder();
		int size = exprs.size();
		sb.append('(');
		// Only the first operand gets the cast and Java promotes the rest, so int operands 7 and 2
		// give 3.5 instead of 3.
		for (int i = 0; i < size; i++) {
			IJavaExpression j = exprs.get(i);
			if (i == 0 && !j.getType().equals(DoubleType.INSTANCE)) {
				// Integer operands of the (division) operation must be expres-
				// sed as double, otherwise the decimal places are ommittet (if int is present)
				sb.append("(double)");
			}
			sb.append(TypeUtil.convertTo(j, typeToUse).getSource());
			if (i < size - 1) {
				sb.append(' ').append(getOperatorSymbol()).append(' ');
			}
		}
		sb.append(')');
		return new JavaExpression(typeToUse, sb.toString());
	}

	@Override
	protected IJavaExpression handleWrapperCase(List<IJavaExpression> exprs, IType commonType) {
		IType typeToUse = commonType;
		if (!typeToUse.equals(DoubleObjType.INSTANCE)) {
			typeToUse = DoubleObjType.INSTANCE;
		}
		// Whatever common type was found, the inherited wrapper handling always receives the
		// Double object type.
		return super.handleWrapperCase(exprs, typeToUse);
	}
}
