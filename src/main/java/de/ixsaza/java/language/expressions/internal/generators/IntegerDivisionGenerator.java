/*
 * Configures the shared operation generator for integer division: it supplies the method name
 * "divide", the operator symbol "/", and BigIntegerType as the upper bound type.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.BigIntegerType;
import de.ixsaza.model.expression.IntegerDivision;

public class IntegerDivisionGenerator extends AbstractOperationGenerator<IntegerDivision> {

	protected String getOperationMethodName() {
		return "divide"; //$NON-NLS-1$
	}

	protected String getOperatorSymbol() {
		return "/"; //$NON-NLS-1$
	}

	@Override
	protected IType getUpperBound() {
		return BigIntegerType.INSTANCE;
	}
}
