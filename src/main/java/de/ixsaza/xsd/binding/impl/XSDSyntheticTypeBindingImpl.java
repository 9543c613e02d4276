/*
 * Gives XSDTypeBindingImpl's behaviour its own synthetic-type EClass. It adds no features, and
 * reflection and feature IDs resolve against that EClass.
 */
package de.ixsaza.xsd.binding.impl;

import de.ixsaza.xsd.binding.BindingPackage;
import de.ixsaza.xsd.binding.XSDSyntheticTypeBinding;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>XSDSynthetic Type Binding</b></em>'.
 */
public class XSDSyntheticTypeBindingImpl extends XSDTypeBindingImpl implements XSDSyntheticTypeBinding {
	protected XSDSyntheticTypeBindingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BindingPackage.Literals.XSD_SYNTHETIC_TYPE_BINDING;
	}

} //XSDSyntheticTypeBindingImpl
