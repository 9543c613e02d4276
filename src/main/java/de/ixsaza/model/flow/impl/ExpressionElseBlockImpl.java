/*
 * A concrete ElseBlockImpl with no fields or behaviour of its own; it differs only in the EClass
 * it reports, and FlowFactoryImpl uses that EClass to create it.
 */
package de.ixsaza.model.flow.impl;

import de.ixsaza.model.flow.ExpressionElseBlock;
import de.ixsaza.model.flow.FlowPackage;

import org.eclipse.emf.ecore.EClass;

public class ExpressionElseBlockImpl extends ElseBlockImpl implements ExpressionElseBlock {
    protected ExpressionElseBlockImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return FlowPackage.Literals.EXPRESSION_ELSE_BLOCK;
    }

} //ExpressionElseBlockImpl
