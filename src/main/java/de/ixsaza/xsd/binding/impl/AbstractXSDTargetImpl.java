/*
 * Root of the target hierarchy: an abstract EMF object that only reports its own EClass, on which
 * AbstractTypedXSDTargetImpl and AbstractNamedXSDTargetImpl build their attributes.
 */
package de.ixsaza.xsd.binding.impl;

import de.ixsaza.xsd.binding.AbstractXSDTarget;
import de.ixsaza.xsd.binding.BindingPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Abstract XSDTarget</b></em>'.
 */
public abstract class AbstractXSDTargetImpl extends EObjectImpl implements AbstractXSDTarget {
	protected AbstractXSDTargetImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BindingPackage.Literals.ABSTRACT_XSD_TARGET;
	}

} //AbstractXSDTargetImpl
