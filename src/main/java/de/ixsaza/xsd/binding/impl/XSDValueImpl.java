package de.ixsaza.xsd.binding.impl;

import de.ixsaza.xsd.binding.BindingPackage;
import de.ixsaza.xsd.binding.XSDValue;

import org.eclipse.emf.ecore.EClass;

/**
 * An implementation of the model object '<em><b>XSD Value</b></em>'.
 */
public class XSDValueImpl extends AbstractTypedXSDTargetImpl implements XSDValue {
	protected XSDValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// This type adds no features of its own; all state comes from AbstractTypedXSDTargetImpl.
		return BindingPackage.Literals.XSD_VALUE;
	}

} //XSDValueImpl
