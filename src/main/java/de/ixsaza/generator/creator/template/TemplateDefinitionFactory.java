/*
 * Builds the template configuration beans and hands them out only through their public interfaces.
 * The exclusion overloads all funnel into the three-argument form, so a missing condition becomes
 * null and a missing children flag becomes false.
 */
package de.ixsaza.generator.creator.template;

import de.ixsaza.generator.internal.creator.template.TemplateDefinition;
import de.ixsaza.generator.internal.creator.template.TemplateDynamicExtension;
import de.ixsaza.generator.internal.creator.template.TemplateExclusion;

public final class TemplateDefinitionFactory {
  /**
   * Private constructor, so the class is used only through its static methods.
   */
  private TemplateDefinitionFactory() {}

  public static ITemplateDefinition createTemplateDefinition(String modelClass, String rootTemplate) {
    return new TemplateDefinition(modelClass, rootTemplate);
  }

  public static ITemplateDefinition createTemplateDefinition(String modelClass, String rootTemplate, String conditionClass) {
    return new TemplateDefinition(modelClass, rootTemplate, conditionClass);
  }

  /**
   * Same as createTemplateExclusion(modelClass, null, false): no condition, and children are still
   * processed.
   */
  public static ITemplateExclusion createTemplateExclusion(String modelClass) {
    return createTemplateExclusion(modelClass, null);
  }

  public static ITemplateExclusion createTemplateExclusion(String modelClass, boolean excludeChildren) {
    return createTemplateExclusion(modelClass, null, excludeChildren);
  }

  public static ITemplateExclusion createTemplateExclusion(String modelClass, String condition) {
    return createTemplateExclusion(modelClass, condition, false);
  }

  public static ITemplateExclusion createTemplateExclusion(String modelClass, String condition, boolean excludeChildren) {
    return new TemplateExclusion(modelClass, condition, excludeChildren);
  }

  /**
   * Arguments are passed on in the same order, so the root template comes before the extension
   * class name.
   */
  public static ITemplateDynamicExtension createTemplateDynamicExtension(String modelClass, String rootTemplate, String extensionClassName) {
    return new TemplateDynamicExtension(modelClass, rootTemplate, extensionClassName);
  }
}
