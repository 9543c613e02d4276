/*
 * Configures the shared operation generator for modulo: it supplies the method name "mod", the
 * operator symbol "%", and BigIntegerType as the upper bound type.
 */
package de.ixsaza.java.language.expressions.internal.generators;

import de.ixsaza.java.language.types.IType;
import de.ixsaza.java.language.types.impl.BigIntegerType;
import de.ixsaza.model.expression.Modulo;

public class ModuloGenerator extends AbstractOperationGenerator<Modulo> {

	protected String getOperationMethodName() {
		return "mod"; //$NON-NLS-1$
	}

	protected String getOperatorSymbol() {
		return "%"; //$NON-NLS-1$
	}

	@Override
	protected IType getUpperBound() {
		return BigIntegerType.INSTANCE;
	}
}
