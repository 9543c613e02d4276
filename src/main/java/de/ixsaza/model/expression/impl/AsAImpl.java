/*
 * Reflective operation named "asA" whose result type is the VR class it names, so "(x asA C)" is
 * typed as C. Operand handling and text rendering come from AbstractReflectiveOperationImpl.
 */
package de.ixsaza.model.expression.impl;

import de.ixsaza.model.context.Type;
import de.ixsaza.model.expression.AsA;
import de.ixsaza.model.expression.ExpressionPackage;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>As A</b></em>'.
 */
public class AsAImpl extends AbstractReflectiveOperationImpl implements AsA {
    protected AsAImpl() {}

    @Override
    protected EClass eStaticClass() {
        return ExpressionPackage.Literals.AS_A;
    }

    @Override
    public Type getType() {
        return getVrClass();
    }

    @Override
    public String getOperatorName() {
        return "asA";
    }

} // AsAImpl
