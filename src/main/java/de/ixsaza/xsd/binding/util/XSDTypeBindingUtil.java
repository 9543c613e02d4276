/*
 * Picks the XSD type binding out of a Type's bindings, through a single shared instance made at
 * class initialization.
 */
package de.ixsaza.xsd.binding.util;

import de.ixsaza.model.binding.TypeBinding;
import de.ixsaza.model.context.Type;
import de.ixsaza.xsd.binding.XSDTypeBinding;

import org.eclipse.emf.common.util.EList;

public final class XSDTypeBindingUtil {

	private static final XSDTypeBindingUtil instance = new XSDTypeBindingUtil();
	
	public static XSDTypeBindingUtil getInstance() {
		return instance;
	}
	
	private XSDTypeBindingUtil() {}
	
	
	/**
	 * Returns the first XSDTypeBinding in list order. A null type, or a list without one, gives
	 * null.
	 */
	public XSDTypeBinding getXSDTypeBinding(Type type) {
		if(type != null) {
			EList<TypeBinding> bindings = type.getTypeBindings();
			for (TypeBinding typeBinding : bindings) {
				if(typeBinding instanceof XSDTypeBinding) {
					return (XSDTypeBinding)typeBinding;
				}
			}			
		}
		return null;
	}
}
