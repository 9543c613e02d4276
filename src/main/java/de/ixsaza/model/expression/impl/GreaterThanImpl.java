/*
 * Comparison node for the ">" operator; it supplies its EMF metaclass and symbol and, like
 * GreaterOrEqualImpl, judges definedness with LessThanImpl's static operand check.
 */
package de.ixsaza.model.expression.impl;

import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.GreaterThan;

import org.eclipse.emf.ecore.EClass;

public class GreaterThanImpl extends ComparisonImpl implements GreaterThan
{
    protected GreaterThanImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return ExpressionPackage.Literals.GREATER_THAN;
    }

    @Override
    public String getOperatorSymbol() {
        return ">";
    }

    @Override
    public boolean isDefined() {
        // Definedness depends only on the operands, not on which operator this is.
        return LessThanImpl.isDefined(getOperands());
    }

} //GreaterThanImpl
