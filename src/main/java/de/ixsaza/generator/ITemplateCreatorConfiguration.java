package de.ixsaza.generator;

import de.ixsaza.generator.creator.template.ITemplateDefinition;
import de.ixsaza.generator.creator.template.ITemplateDynamicExtension;
import de.ixsaza.generator.creator.template.ITemplateExclusion;

import java.util.List;

/**
 * Model creator configuration. Configuration describe how model is transformed in text.
 * <p>
 * If template resources contain variables (aka. placeholders), this interface describes all required entry for a
 * successful transformation.
 * </p>
 * 
 * @see ITemplateDefinition
 * @see ITemplateExclusion
 */
public interface ITemplateCreatorConfiguration extends ICreatorConfiguration {

	/**
	 * Template definitions.
	 * <p>
	 * A template definition describe mapping between physical template resource and its target identity(connection).
	 * </p>
	 * 
	 * @return list of template definitions.
	 */
	public List<ITemplateDefinition> getTemplateDefinitions();

	/**
	 * Template definitions.
	 * <p>
	 * A template definition describe mapping between physical template resource and its target identity(connection).
	 * </p>
	 * 
	 * @param definitions
	 *            The new templage definitions.
	 */
	public void setTemplateDefinitions(List<ITemplateDefinition> definitions);

	/**
	 * Template exclusions defines condition on which applying a template (by path) is forbidden.
	 * 
	 * @return list of template exceptions, otherwise an empty list.
	 */
	public List<ITemplateExclusion> getTemplateExclusions();

	/**
	 * Template exclusions defines condition on which applying a template (by path) is forbidden.
	 * 
	 * @param exclusions
	 *            New template exclusions.
	 */
	public void setTemplateExclusions(List<ITemplateExclusion> exclusions);

	/**
	 * Allows to adapt dynamically template identity (connection).
	 * 
	 * @return Identity adptations.
	 */
	public List<ITemplateDynamicExtension> getTemplateDynamicExtensions();

	/**
	 * Allows to set the the {@link ITemplateDynamicExtension data} to adapt template identity (connection).
	 * 
	 * @param extensions
	 *            New identity adaptations.
	 */
	public void setTemplateDynamicExtensions(List<ITemplateDynamicExtension> extensions);

}
