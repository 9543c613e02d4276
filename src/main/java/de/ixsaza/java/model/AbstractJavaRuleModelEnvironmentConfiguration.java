/*
 * Adds flags for statistics code generation and for forcing fully qualified method names to a rule
 * model environment configuration. It also adds an internal package name, a package prefix and a
 * charset. The charset is read-only here.
 */
package de.ixsaza.java.model;

import de.ixsaza.model.environment.RuleModelEnvironmentConfiguration;

public interface AbstractJavaRuleModelEnvironmentConfiguration extends RuleModelEnvironmentConfiguration {

  boolean isGenerateStatisticsCode();

  void setGenerateStatisticsCode(boolean value);

  String getInternalPackageName();

  void setInternalPackageName(String value);

  String getPackagePrefix();

  void setPackagePrefix(String value);

  boolean isForceFullyQualifiedMethodNames();

  void setForceFullyQualifiedMethodNames(boolean value);

  String getCharset();

}
