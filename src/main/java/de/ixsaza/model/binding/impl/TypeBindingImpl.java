/*
 * Abstract EMF base for type bindings: it reports TYPE_BINDING as its static class and leaves
 * getDistanceFrom(Type) for each subclass to implement.
 */
package de.ixsaza.model.binding.impl;

import de.ixsaza.model.binding.BindingPackage;
import de.ixsaza.model.binding.TypeBinding;
import de.ixsaza.model.context.Type;

import org.eclipse.emf.ecore.EClass;

public abstract class TypeBindingImpl extends TargetEnvironmentBindingImpl implements TypeBinding {
	protected TypeBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BindingPackage.Literals.TYPE_BINDING;
	}

	@Override
	public abstract int getDistanceFrom(Type targetType);
}
