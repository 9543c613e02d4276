package de.ixsaza.xsd.binding.impl;

import de.ixsaza.xsd.binding.BindingPackage;
import de.ixsaza.xsd.binding.XSDSimpleTypeBinding;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>XSDSimple Type Binding</b></em>'.
 */
public class XSDSimpleTypeBindingImpl extends XSDTypeBindingImpl implements XSDSimpleTypeBinding {
	protected XSDSimpleTypeBindingImpl() {
		super();
	}

	/**
	 * Only the reported EClass distinguishes this class; all its attributes and reflective access
	 * come from XSDTypeBindingImpl.
	 */
	@Override
	protected EClass eStaticClass() {
		return BindingPackage.Literals.XSD_SIMPLE_TYPE_BINDING;
	}

} //XSDSimpleTypeBindingImpl
