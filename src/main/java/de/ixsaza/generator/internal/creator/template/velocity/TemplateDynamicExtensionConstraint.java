/*
 * Holds a model class name and root template together with an extension provider. TemplateQuery
 * compares modelElement to the root's runtime class name and, on a match, queues the element the
 * provider returns with rootTemplate.
 */
package de.ixsaza.generator.internal.creator.template.velocity;

import de.ixsaza.generator.ITemplateExtensionElementProvider;

public class TemplateDynamicExtensionConstraint {

	private final ITemplateExtensionElementProvider extension;

	private final String modelElement;

	private final String rootTemplate;

	public TemplateDynamicExtensionConstraint(String modelElement,
			String rootTemplate,
			ITemplateExtensionElementProvider extension) {
		this.modelElement = modelElement;
		this.rootTemplate = rootTemplate;
		this.extension = extension;
	}

	public ITemplateExtensionElementProvider getExtension() {
		return extension;
	}

	public String getModelElement() {
		return modelElement;
	}

	public String getRootTemplate() {
		return rootTemplate;
	}

}
