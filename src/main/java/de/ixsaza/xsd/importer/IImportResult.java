package de.ixsaza.xsd.importer;

import de.ixsaza.model.RulePackage;

import java.util.List;
import java.util.Map;

import org.eclipse.xsd.XSDSchema;

/**
 * The rule packages created by an import, each with the schemas it was made from.
 */
public interface IImportResult {

    /**
     * Each created rule package maps to the schemas it was generated from.
     */
    Map<RulePackage, List<XSDSchema>> getRulePackages();

}
