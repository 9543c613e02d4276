package de.ixsaza.generator.internal.creator.template;

import de.ixsaza.generator.creator.template.ITemplateDefinition;

/**
 * This type implements the ITemplateDefinition interface. This implementation provides a default implementation
 * for all interface methods. Additionally this type provides a set of setter methods, so instances may 
 * also be created and configured programmatically. The recommended way is to use the TemplateDefinitionFactory.
 */
public class TemplateDefinition implements ITemplateDefinition {
  /**
   * Every field may be null; the empty constructor and setters let instances be filled in step by
   * step.
   */
  private String modelClass;
  /**
   * No constructor sets the engine; it is null until setEngine is called.
   */
  private String engine;
  private String rootTemplate;
  private String conditionClass;

  /**
   * Constructs a new empty instance of type TemplateDefinition.
   * 
   */
  public TemplateDefinition() {}

  /**
   * Constructs a new instance of type TemplateDefinition.
   * 
   * @param modelClass fully qualified name of the model element that should be associated with the
   *          creator.
   * @param rootTemplate file name of the template file or the plain template file content for the
   *          model element
   */
  public TemplateDefinition(String modelClass, String rootTemplate) {
    // Delegates with no condition, so every element of the model class matches.
    this(modelClass, rootTemplate, null);
  }

  /**
   * Constructs a new instance of type TemplateDefinition.
   * 
   * @param modelClass fully qualified name of the model element, that should be associated with the
   *          creator is associated with the this definition.
   * @param rootTemplate file name of the template file or the plain template file content for the
   *          model element
   * @param conditionClass fully qualified name of the condition class, that should be associated
   *          with the creator is associated with the this definition.
   */
  public TemplateDefinition(String modelClass, String rootTemplate, String conditionClass) {
    this.modelClass = modelClass;
    this.rootTemplate = rootTemplate;
    this.conditionClass = conditionClass;
  }


  @Override
  public String getEngine() {
    return engine;
  }

  /**
   * @param engine the engine to set
   */
  public void setEngine(String engine) {
    this.engine = engine;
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

  @Override
  public String getRootTemplate() {
    return rootTemplate;
  }

  /**
   * @param templateRoot the templateRoot to set
   */
  public void setRootTemplate(String templateRoot) {
    // The value may be a template file name or plain template content, as the constructors allow.
    this.rootTemplate = templateRoot;
  }

  /**
   * @param condition the condition to set
   */
  public void setCondition(String condition) {
    // Updates the same field getCondition returns; the setter and the getter use different names
    // for it.
    this.conditionClass = condition;
  }

  @Override
  public String getCondition() {
    return conditionClass;
  }

  @Override
  public String toString() {
    // Prints null fields as "null", so the output is safe for partially configured definitions.
    StringBuilder builder = new StringBuilder();
    builder.append("TemplateDefinition [modelClass=");
    builder.append(modelClass);
    builder.append(", engine=");
    builder.append(engine);
    builder.append(", rootTemplate=");
    builder.append(rootTemplate);
    builder.append(", conditionClass=");
    builder.append(conditionClass);
    builder.append("]");
    return builder.toString();
  }
}
