/*
 * A reflective type test named "isA" that always yields a boolean. The rest of its behaviour is
 * inherited from AbstractReflectiveOperationImpl.
 */
package de.ixsaza.model.expression.impl;

import de.ixsaza.model.StandardTypes;
import de.ixsaza.model.context.Type;
import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.IsA;

import org.eclipse.emf.ecore.EClass;

public class IsAImpl extends AbstractReflectiveOperationImpl implements IsA {
	protected IsAImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ExpressionPackage.Literals.IS_A;
	}

	@Override
	public Type getType() {
		return StandardTypes.getBoolean();
	}

	@Override
	public String getOperatorName() {
		return "isA";
	}

} // IsAImpl
