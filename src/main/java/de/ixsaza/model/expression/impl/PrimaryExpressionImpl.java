/*
 * Abstract partial-expression base that only changes the EMF class to PRIMARY_EXPRESSION; typing,
 * position and text behaviour come from PartialExpressionImpl.
 */
package de.ixsaza.model.expression.impl;

import de.ixsaza.model.expression.ExpressionPackage;
import de.ixsaza.model.expression.PrimaryExpression;

import org.eclipse.emf.ecore.EClass;

public abstract class PrimaryExpressionImpl extends PartialExpressionImpl implements PrimaryExpression {
    protected PrimaryExpressionImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return ExpressionPackage.Literals.PRIMARY_EXPRESSION;
    }
}
