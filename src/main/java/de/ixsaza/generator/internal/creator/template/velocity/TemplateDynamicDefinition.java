/*
 * Decorates a template definition with an optional loaded condition object. All definition getters
 * delegate to the wrapped definition, and acceptance delegates to the condition. TemplateQuery
 * uses it both for the model class match and for the filter applied after it.
 */
package de.ixsaza.generator.internal.creator.template.velocity;

import de.ixsaza.generator.ITemplateDefinitionCondition;
import de.ixsaza.generator.creator.template.ITemplateDefinition;

import org.eclipse.emf.ecore.EObject;

public class TemplateDynamicDefinition implements ITemplateDefinition,
		ITemplateDefinitionCondition {

	private ITemplateDefinition definition;

	private ITemplateDefinitionCondition condition;

	public TemplateDynamicDefinition(ITemplateDefinition definition) {
		this(definition, null);
	}

	public TemplateDynamicDefinition(ITemplateDefinition definition,
			ITemplateDefinitionCondition condition) {
		if (definition == null) {
			throw new IllegalArgumentException("Definition must not be null.");
		}

		this.condition = condition;
		this.definition = definition;
	}

	@Override
	public String getEngine() {
		return definition.getEngine();
	}

	@Override
	public String getModelClass() {
		return definition.getModelClass();
	}

	@Override
	public String getRootTemplate() {
		return definition.getRootTemplate();
	}

	@Override
	public String getCondition() {
		// Returns the condition class name text from the wrapped definition, not the loaded
		// condition object.
		return definition.getCondition();
	}

	@Override
	public boolean accept(EObject eo) {
		// Without a condition, every element is accepted.
		if (condition != null) {
			return condition.accept(eo);
		}
		return true;
	}

	@Override
	public String toString() {
		return "TemplateDynamicDefinition [definition=" + definition
				+ ", condition=" + condition + "]";
	}

}
