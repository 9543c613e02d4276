package de.ixsaza.generator;

import de.ixsaza.xsd.binding.util.XSDComponentBindingUtil;

import org.eclipse.emf.ecore.EObject;

/**
 * Specialized rule implementation.
 */
public class XSDImportCondition implements ITemplateDefinitionCondition {

	/**
	 * {@inheritDoc}
	 * 
	 * @return Returns true if input does not represent a xsd
	 */
	@Override
	public boolean accept(final EObject eo) {
		// Accepts only elements without an XSD type binding, so templates guarded by this
		// condition skip XSD-bound elements.
		return (XSDComponentBindingUtil.getInstance().getXSDTypeBinding(eo) == null);
	}

}
