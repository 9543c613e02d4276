/*
 * Abstract EMF implementation base for function bindings: it keeps the inherited target
 * environment reference, reports FUNCTION_BINDING as its static class and finds its parent context
 * through ContextInhabitantImpl.
 */
package de.ixsaza.model.binding.impl;

import de.ixsaza.model.Context;
import de.ixsaza.model.binding.BindingPackage;
import de.ixsaza.model.binding.FunctionBinding;
import de.ixsaza.model.context.impl.ContextInhabitantImpl;

import org.eclipse.emf.ecore.EClass;

public abstract class FunctionBindingImpl extends TargetEnvironmentBindingImpl implements FunctionBinding {
	protected FunctionBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BindingPackage.Literals.FUNCTION_BINDING;
	}

	@Override
	public Context getParentContext() {
		return ContextInhabitantImpl.getContext(this);
	}
}
