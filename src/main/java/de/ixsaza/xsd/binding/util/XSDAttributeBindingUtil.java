/*
 * Looks up the XSD binding among an attribute's bindings. It works through one shared instance
 * that is created when the class is initialized, and the private constructor keeps that instance
 * the only one.
 */
package de.ixsaza.xsd.binding.util;

import de.ixsaza.model.binding.AttributeBinding;
import de.ixsaza.model.context.Attribute;
import de.ixsaza.xsd.binding.XSDAttributeBinding;

import org.eclipse.emf.common.util.EList;

public final class XSDAttributeBindingUtil {

	private static final XSDAttributeBindingUtil instance = new XSDAttributeBindingUtil();
	
	public static XSDAttributeBindingUtil getInstance() {
		return instance;
	}
	
	private XSDAttributeBindingUtil() {}
	
	
	/**
	 * Returns the first XSDAttributeBinding in list order, so when an attribute holds two, the
	 * later one is never returned. A null attribute or no match gives null.
	 */
	public XSDAttributeBinding getXSDAttributeBinding(Attribute attribute) {
		if(attribute != null) {
			EList<AttributeBinding> attributeBindings = attribute.getAttributeBindings();
			for (AttributeBinding attributeBinding : attributeBindings) {
				if(attributeBinding instanceof XSDAttributeBinding) {
					return (XSDAttributeBinding)attributeBinding;
				}
			}		
		}
		return null;
	}
}
