package de.ixsaza.generator.creator.template;

/**
 * Definition of an exclusion filter used to skip execution of a velocity template for model
 * elements of a given model class, optionally restricted by a condition.
 */
public interface ITemplateExclusion {
  /**
   * Gets the name of the model class. Model elements with a type equal to this model class and
   * matching the filter condition will be ignored.
   * 
   * @return the fully qualified java class name of the excluded model element.
   */
  String getModelClass();

  /**
   * Gets the name of an optional filter condition. If defined, only model elements that apply to
   * this filter will be ignored.
   * 
   * @return the fully qualified java class name of an optional condition filter.
   */
  String getCondition();

  /**
   * Indicates if the generator shall also ignore all children of model elements of type
   * getModelClass().
   * 
   * @return flag indicating if children will be ignored.
   */
  boolean isExcludeChilds();
}
