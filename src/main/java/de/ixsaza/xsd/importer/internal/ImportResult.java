/*
 * Mutable holder for the import's rule packages, each keyed to its list of source schemas; it
 * starts with an empty map, and the setter swaps in the given map instead of copying it.
 */
package de.ixsaza.xsd.importer.internal;

import de.ixsaza.model.RulePackage;
import de.ixsaza.xsd.importer.IImportResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.xsd.XSDSchema;

public final class ImportResult implements IImportResult {
  private Map<RulePackage, List<XSDSchema>> rulePackages = new HashMap<RulePackage, List<XSDSchema>>();

  public ImportResult() {
  }

  public void setRulePackages(final Map<RulePackage, List<XSDSchema>> rulePackages) {
    this.rulePackages = rulePackages;
  }

  @Override
  public Map<RulePackage, List<XSDSchema>> getRulePackages() {
    return this.rulePackages;
  }
}
