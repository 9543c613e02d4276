/*
 * Abstract base for the type that IterationBlockImpl's loop holds; it adds no state and only
 * reports the Iteration EClass, which subclasses inherit unless they override it.
 */
package de.ixsaza.model.flow.impl;

import de.ixsaza.model.context.impl.ContextInhabitantImpl;
import de.ixsaza.model.flow.FlowPackage;
import de.ixsaza.model.flow.Iteration;

import org.eclipse.emf.ecore.EClass;

public abstract class IterationImpl extends ContextInhabitantImpl implements Iteration {
    protected IterationImpl() {
        super();
    }

    @Override
    protected EClass eStaticClass() {
        return FlowPackage.Literals.ITERATION;
    }

} //IterationImpl
