/*
 * Abstract EMF base for service type bindings that adds nothing to TargetEnvironmentBindingImpl
 * except reporting SERVICE_TYPE_BINDING as its static class for reflective access.
 */
package de.ixsaza.model.binding.impl;

import de.ixsaza.model.binding.BindingPackage;
import de.ixsaza.model.binding.ServiceTypeBinding;

import org.eclipse.emf.ecore.EClass;

public abstract class ServiceTypeBindingImpl extends TargetEnvironmentBindingImpl implements ServiceTypeBinding {

    protected ServiceTypeBindingImpl() {
        super();
    }

    @Override
	protected EClass eStaticClass() {
        return BindingPackage.Literals.SERVICE_TYPE_BINDING;
    }

} //ServiceTypeBindingImpl
