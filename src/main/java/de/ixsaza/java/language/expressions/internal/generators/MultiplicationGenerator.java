/*
 * Configures the shared operation generator for multiplication: it supplies the method name
 * "multiply", the operator symbol "*", and BigDecimalType as the upper bound type. The division
 * and modulo generators use BigIntegerType instead.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.BigDecimalType;
import de.ixsaza.model.expression.Multiplication;

public class MultiplicationGenerator extends AbstractOperationGenerator<Multiplication> {

	private static final String OBJECT_OPERATOR = "multiply"; //$NON-NLS-1$
	private static final String PRIMITIVE_OPERATOR = "*"; //$NON-NLS-1$

	@Override
	protected IType getUpperBound() {
		return BigDecimalType.INSTANCE;
	}

	@Override
	protected String getOperationMethodName() {
		return OBJECT_OPERATOR;
	}

	@Override
	protected String getOperatorSymbol() {
		return PRIMITIVE_OPERATOR;
	}
}
