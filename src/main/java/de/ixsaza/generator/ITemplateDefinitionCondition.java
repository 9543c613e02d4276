package de.ixsaza.generator;

import org.eclipse.emf.ecore.EObject;

/**
 * Condition lets reject or not a template resource application to a model element.
 * 
 * @see ITemplateExtensionElementProvider
 * @see ITemplateExclusionCondition
 */
public interface ITemplateDefinitionCondition {

	/**
	 * Checks conditions that authorize creator to delegate model element creation to renderer(template) referenced by a
	 * definition.
	 * 
	 * @param input
	 *            Model element that can be accepted as input of template applied for in a definition.
	 * @return {@code true} if all conditions are meet, otherwise returns {@code false}.
	 */
	public boolean accept(EObject input);

}
