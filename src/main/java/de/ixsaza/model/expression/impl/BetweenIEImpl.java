/*
 * Between operation whose bounds are rendered with "[" on both sides, which gives text such as "(x
 * BETWEEN [a, b[)". BetweenOperationImpl.getTextRepresentation reads these symbols.
 */
package de.ixsaza.model.expression.impl;

import de.ixsaza.model.expression.BetweenIE;
import de.ixsaza.model.expression.ExpressionPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>IE</b></em>'.
 */
public class BetweenIEImpl extends BetweenOperationImpl implements BetweenIE {
    protected BetweenIEImpl() {}

    @Override
    protected EClass eStaticClass() {
        return ExpressionPackage.Literals.BETWEEN_IE;
    }

    @Override
    protected String getSymbolLeft() {
        return "[";
    }

    @Override
    protected String getSymbolRight() {
        return "[";
    }

} //BetweenIEImpl
