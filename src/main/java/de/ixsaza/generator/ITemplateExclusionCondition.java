package de.ixsaza.generator;

import org.eclipse.emf.ecore.EObject;

/**
 * Condition lets reject (forbid) a template resource application to a model element.
 * 
 * @see ITemplateExtensionElementProvider
 * @see ITemplateDefinitionCondition
 */
public interface ITemplateExclusionCondition {

	/**
	 * Checks conditions that authorize creator to delegate model element creation to renderer(template) referenced by a
	 * definition.
	 * 
	 * @param eo
	 *            Model element that can be accepted as input of template applied for in a definition.
	 * @return {@code true} if all conditions are meet, otherwise returns {@code false}.
	 */
	public boolean isExcluded(EObject eo);

}
