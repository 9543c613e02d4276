/*
 * Between operation whose bounds are rendered with "]" on the left and "[" on the right, which
 * gives text such as "(x BETWEEN ]a, b[)". BetweenOperationImpl.getTextRepresentation reads these
 * symbols.
 */
package de.ixsaza.model.expression.impl;

import de.ixsaza.model.expression.BetweenEE;
import de.ixsaza.model.expression.ExpressionPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>EE</b></em>'.
 */
public class BetweenEEImpl extends BetweenOperationImpl implements BetweenEE {
    protected BetweenEEImpl() {}

    @Override
    protected EClass eStaticClass() {
        return ExpressionPackage.Literals.BETWEEN_EE;
    }

    @Override
    protected String getSymbolLeft() {
        return "]";
    }

    @Override
    protected String getSymbolRight() {
        return "[";
    }

} //BetweenEEImpl
