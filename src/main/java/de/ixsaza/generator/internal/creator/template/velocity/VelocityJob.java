package de.ixsaza.generator.internal.creator.template.velocity;

import org.eclipse.emf.ecore.EObject;

/**
 * A generation job consisting of a source EObject and a template to create from
 * this element.
 *
 */
public class VelocityJob {

	private final EObject modelElement;
	private final String template;

	/**
	 * Creates a new job for ({@link EObject}, {@link String}) tuple.
	 * 
	 * @param modelElement EObject to create into text file (may not be null)
	 * @param template String containing template as path (may not be null)
	 */
	public VelocityJob(EObject modelElement, String template) {
		// Asserts only fire with assertions enabled; otherwise null values are stored unchecked.
		assert modelElement != null;
		assert template != null;
		this.modelElement = modelElement;
		this.template = template;
	}

	/**
	 * Returns the source model element of this job.
	 * 
	 * @return {@link EObject} model element
	 */
	public EObject getModelElement() {
		return modelElement;
	}

	/**
	 * Return the template path of this element to generate.
	 * 
	 * @return {@link String} path of template
	 */
	public String getTemplate() {
		return template;
	}

	/**
	 * Used in the creator's assertion message when a job has no model element.
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Template: ");
		sb.append(template);
		sb.append(" for Object: ");
		sb.append(modelElement);
		return sb.toString();
	}
}
