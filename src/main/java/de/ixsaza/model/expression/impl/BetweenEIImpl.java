/*
 * Between operation whose bounds are rendered with "]" on both sides, which gives text such as "(x
 * BETWEEN ]a, b])". BetweenOperationImpl.getTextRepresentation reads these symbols.
 */
package de.ixsaza.model.expression.impl;

import de.ixsaza.model.expression.BetweenEI;
import de.ixsaza.model.expression.ExpressionPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>EI</b></em>'.
 */
public class BetweenEIImpl extends BetweenOperationImpl implements BetweenEI {
    protected BetweenEIImpl() {}

    @Override
    protected EClass eStaticClass() {
        return ExpressionPackage.Literals.BETWEEN_EI;
    }

    @Override
    protected String getSymbolLeft() {
        return "]";
    }

    @Override
    protected String getSymbolRight() {
        return "]";
    }

} //BetweenEIImpl
