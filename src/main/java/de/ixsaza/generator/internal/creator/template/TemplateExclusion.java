package de.ixsaza.generator.internal.creator.template;

import de.ixsaza.generator.creator.template.ITemplateExclusion;

/**
 * A basic Java Bean class implementing the {@link ITemplateExclusion} interface. This class provides
 * the TemplateCreator with an exclusion filter.
 */
public class TemplateExclusion implements ITemplateExclusion {
  private String condition;
  private String modelClass;
  /**
   * Defaults to false, so only matching elements are skipped and their children are still
   * processed.
   */
  private boolean excludeChilds = false;

  /**
   * Constructs a new, empty instance of type TemplateExclusion
   */
  public TemplateExclusion() {
    // Starts with both class and condition null and children not excluded.
    this(null, null);
  }

  /**
   * Constructs a new instance of type TemplateExclusion with the supplied values.
   * 
   * @param modelClass is the name of model element type, that won't be processed by the template
   *          creator. May be <code>null</code>.
   * @param condition is the fully qualified filter query that defines an additional constraint to
   *          select only matching model elements of the type "modelClass". May be <code>null</code>.
   */
  public TemplateExclusion(String modelClass, String condition) {
    // Defaults to excluding only the matching elements themselves, not their children.
    this(modelClass, condition, false);
  }

  /**
   * Constructs a new instance of type TemplateExclusion with the supplied values.
   * 
   * @param modelClass is the name of model element type, that won't be processed by the template
   *          creator. May be <code>null</code>.
   * @param condition is the fully qualified filter query that defines an additional constraint to
   *          select only matching model elements of the type "modelClass". May be <code>null</code>.
   * @param excludeChilds when set to <code>true</code> the creator will exclude also all child
   *          elements of the given type.
   */
  public TemplateExclusion(String modelClass, String condition, boolean excludeChilds) {
    this.modelClass = modelClass;
    this.condition = condition;
    // When true, every child of a matching element is skipped as well.
    this.excludeChilds = excludeChilds;
  }

  @Override
  public String getCondition() {
    return condition;
  }

  @Override
  public String getModelClass() {
    return modelClass;
  }

  /**
   * @param condition the condition to set
   */
  public void setCondition(String condition) {
    this.condition = condition;
  }

  /**
   * @param modelClass the modelClass to set
   */
  public void setModelClass(String modelClass) {
    this.modelClass = modelClass;
  }

  @Override
  public boolean isExcludeChilds() {
    return excludeChilds;
  }

  /**
   * @param excludeChilds the excludeChilds to set
   */
  public void setExcludeChilds(boolean excludeChilds) {
    this.excludeChilds = excludeChilds;
  }

}
