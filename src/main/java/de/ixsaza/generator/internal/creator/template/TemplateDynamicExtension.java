package de.ixsaza.generator.internal.creator.template;

import de.ixsaza.generator.creator.template.ITemplateDynamicExtension;

/**
 * Simple getter / setter and constructor for the associated interface. This is the conrete
 * implementation to a Java Bean to store dynamic extension definitions.
 */
public class TemplateDynamicExtension implements ITemplateDynamicExtension {
  private String modelClass;
  private String rootTemplate;
  private String extensionClassName;

  /**
   * Construct a new empty instance of this type.
   * 
   */
  public TemplateDynamicExtension() {
    // All three values start as null; a null root template means no output is generated.
    this(null, null, null);
  }

  /**
   * Construct a new instance of this type with the given initial settings.
   * 
   * @param modelClass fully qualified class name of the model element, that shall be extended.
   * @param rootTemplate filename of the velocity template that is used to generate
   *          output for the extended element. May be <code>null</code>
   * @param extensionClassName fully qualified class name of the extension class, that shall be used to
   *          extend the model element.
   */
  public TemplateDynamicExtension(String modelClass, String rootTemplate, String extensionClassName) {
    // The argument order is model class, root template, then extension class name; swapping the
    // last two strings compiles without error.
    this.modelClass = modelClass;
    this.rootTemplate = rootTemplate;
    this.extensionClassName = extensionClassName;
  }

  @Override
  public String getRootTemplate() {
    return rootTemplate;
  }

  /**
   * @param extensionOutputTemplate the extensionOutputTemplate to set
   */
  public void setRootTemplate(String extensionOutputTemplate) {
    // Accepts null to suppress output for the extended element.
    this.rootTemplate = extensionOutputTemplate;
  }

  @Override
  public String getExtensionClassName() {
    return extensionClassName;
  }

  /**
   * @param extensionClassName the extensionClassName to set
   */
  public void setExtensionClassName(String extensionClassName) {
    // Accepts null when no dynamic extension class shall be used.
    this.extensionClassName = extensionClassName;
  }

  @Override
  public String getModelClass() {
    return modelClass;
  }

  /**
   * @param modelClass the modelClass to set
   */
  public void setModelClass(String modelClass) {
    this.modelClass = modelClass;
  }

}
