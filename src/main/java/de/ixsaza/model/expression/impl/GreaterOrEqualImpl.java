/*
 * Comparison node for the ">=" operator; it names its EMF metaclass and reports its symbol, while
 * definedness reuses the static operand check kept on LessThanImpl.
 */
package de.ixsaza.model.expression.impl;

import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.GreaterOrEqual;

import org.eclipse.emf.ecore.EClass;

public class GreaterOrEqualImpl extends ComparisonImpl implements GreaterOrEqual
{
    protected GreaterOrEqualImpl()
    {
        super();
    }

    @Override
    protected EClass eStaticClass()
    {
        return ExpressionPackage.Literals.GREATER_OR_EQUAL;
    }

    @Override
    public String getOperatorSymbol() {
        return ">=";
    }

    @Override
    public boolean isDefined() {
        // Shares the same operand rule that GreaterThanImpl applies.
        return LessThanImpl.isDefined(getOperands());
    }

} //GreaterOrEqualImpl
