package de.ixsaza.generator.creator.template;

/**
 * Definition of template style attributes for the configuration of a template creator. This data
 * object is used to define an association between a model element and a java extension class, used
 * to handle the specific model element.
 * 
 * This may be used in order to calculate and provide model depend, template specific data, that may
 * not be available in the generic model.
 * </p>
 */
public interface ITemplateDynamicExtension {
  /**
   * Association to the model element, that shall be extended by the creator. This is done by
   * providing the fully qualified name of the model elements java class, that is configured via
   * this type.
   * 
   * @return the fully qualified name of the model elements java class.
   */
  String getModelClass();

  /**
   * Name of the dynamic model extension class.
   * 
   * @return the name of a dynamic model extension class, or <code>null</code> if no dynamic
   *          extension shall be used.
   */
  String getExtensionClassName();

  /**
   * Name of the output template that defines the output format.
   * 
   * @return the name of the output template or <code>null</code> if no output shall be generated
   *         for the configured dynamic extension class.
   */
  String getRootTemplate();
}
