package de.ixsaza.xsd.importer;

import de.ixsaza.model.RulePackage;
import de.ixsaza.xsd.library.XMLTypeLibrary;

import java.util.Set;

import org.eclipse.xsd.XSDSchema;

/**
 * The schemas to import, the type library with excludes and name mappings, and the package that
 * receives the generated rule packages.
 */
public interface IImportRequest {

    /**
     * Each schema in this set is imported into the target package.
     */
    Set<XSDSchema> getImportSchemaSet();

    /**
     * The library supplies the excludes and name mappings that are consulted while schemas are
     * mapped.
     */
    XMLTypeLibrary getXmlTypeLibrary();

    RulePackage getTargetPackage();

}
