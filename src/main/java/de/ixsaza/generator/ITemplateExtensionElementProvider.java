package de.ixsaza.generator;

import org.eclipse.emf.ecore.EObject;

/**
 * Provider to change dynamically a template resource according completion logic.
 * 
 * @see ITemplateDefinitionCondition
 * @see ITemplateExclusionCondition
 */
public interface ITemplateExtensionElementProvider {

	/**
	 * Returns extension element for a given a {@code element} model element.
	 * 
	 * @param element
	 *            EMF model element
	 * @return Extension element.
	 */
	public EObject getExtensionElement(EObject element);

}
