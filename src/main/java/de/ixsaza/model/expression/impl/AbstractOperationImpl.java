/*
 * Base class for operator expressions. It binds the class to the ABSTRACT_OPERATION metaclass and
 * leaves the operator symbol, the operands and definedness to subclasses. Subclasses must override
 * these, because the versions here throw UnsupportedOperationException.
 */
package de.ixsaza.model.expression.impl;

import de.ixsaza.model.expression.AbstractOperation;
import de.ixsaza.model.expression.ExpressionPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public abstract class AbstractOperationImpl extends PartialExpressionImpl implements AbstractOperation {
    protected AbstractOperationImpl() {}

    @Override
    protected EClass eStaticClass() {
        return ExpressionPackage.Literals.ABSTRACT_OPERATION;
    }

    @Override
    public String getOperatorSymbol() {
        throw new UnsupportedOperationException();
    }

    @Override
    public EList getOperands() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isDefined() {
        throw new UnsupportedOperationException();
    }

    /**
     * Returns false unless a subclass overrides it.
     */
    @Override
    public boolean allowsNullOperands() {
        return false;
    }
}
