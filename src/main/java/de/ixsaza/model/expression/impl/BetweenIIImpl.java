/*
 * Between operation whose bounds are rendered with "[" on the left and "]" on the right, which
 * gives text such as "(x BETWEEN [a, b])". BetweenOperationImpl.getTextRepresentation reads these
 * symbols.
 */
package de.ixsaza.model.expression.impl;

import de.ixsaza.model.expression.BetweenII;
import de.ixsaza.model.expression.ExpressionPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>II</b></em>'.
 */
public class BetweenIIImpl extends BetweenOperationImpl implements BetweenII {
    protected BetweenIIImpl() {}

    @Override
    protected EClass eStaticClass() {
        return ExpressionPackage.Literals.BETWEEN_II;
    }

    @Override
    protected String getSymbolLeft() {
        return "[";
    }

    @Override
    protected String getSymbolRight() {
        return "]";
    }

} //BetweenIIImpl
