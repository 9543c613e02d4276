/*
 * Picks out the XSD enum constant binding from a constant's constant bindings, using one shared
 * instance that is created eagerly.
 */
package de.ixsaza.xsd.binding.util;

import de.ixsaza.model.binding.ConstantBinding;
import de.ixsaza.model.context.Constant;
import de.ixsaza.xsd.binding.XSDEnumConstantBinding;

import org.eclipse.emf.common.util.EList;

public final class XSDEnumConstantBindingUtil {

	private static final XSDEnumConstantBindingUtil instance = new XSDEnumConstantBindingUtil();
	
	public static XSDEnumConstantBindingUtil getInstance() {
		return instance;
	}
	
	private XSDEnumConstantBindingUtil() {}
	
	
	/**
	 * Scans the bindings in list order and returns the first XSDEnumConstantBinding, skipping
	 * other ConstantBinding kinds. A null constant or no match gives null.
	 */
	public XSDEnumConstantBinding getXSDEnumConstantBinding(Constant constant) {
		if(constant != null) {
			EList<ConstantBinding> constantBindings = constant.getConstantBindings();
			for (ConstantBinding constantBinding : constantBindings) {
				if(constantBinding instanceof XSDEnumConstantBinding) {
					return (XSDEnumConstantBinding)constantBinding;
				}
			}		
		}
		return null;
	}
}
