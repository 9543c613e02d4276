/*
 * Adds a package alias and a boxed Boolean useReferences setting to a rule package configuration.
 * Being boxed, the setting can also be null.
 */
package de.ixsaza.java.model;

import de.ixsaza.model.environment.RulePackageEnvironmentConfiguration;

public interface JavaRulePackageEnvironmentConfiguration extends RulePackageEnvironmentConfiguration {

  Boolean getUseReferences();

  void setUseReferences(Boolean value);

  String getPackageAlias();

  void setPackageAlias(String value);

} // JavaRulePackageEnvironmentConfiguration
