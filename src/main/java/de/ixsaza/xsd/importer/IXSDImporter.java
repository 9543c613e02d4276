package de.ixsaza.xsd.importer;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Imports a set of XSD schemas into rule packages.
 */
public interface IXSDImporter {

    /**
     * Throws XSDValidationException when a schema to import has validation errors.
     */
    IImportResult importSchema(IImportRequest importRequest, IProgressMonitor monitor) throws XSDValidationException;

}
