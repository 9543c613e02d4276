/*
 * Abstract base for model objects that live inside a context, giving each of them a way to find
 * the Context that encloses it. The lookup itself lives in the ContextInhabitant interface; both
 * getParentContext and the static helper here delegate to it.
 */
package de.ixsaza.model.context.impl;

import de.ixsaza.model.Context;
import de.ixsaza.model.context.ContextInhabitant;
import de.ixsaza.model.context.ContextPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Inhabitant</b></em>'.
 */
public abstract class ContextInhabitantImpl extends EObjectImpl implements ContextInhabitant {
	protected ContextInhabitantImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ContextPackage.Literals.CONTEXT_INHABITANT;
	}

	@Override
	public Context getParentContext() {
		return getContext(this);
	}

	public static Context getContext(EObject eObject) {
        // Static form of the same lookup, for callers that hold a plain EObject rather than an
        // inhabitant.
        return ContextInhabitant.getContext(eObject);
	}

} //ContextInhabitantImpl
