/*
 * Validates any number of XSD schemas and returns what it finds as a list of EMF diagnostics.
 */
package de.ixsaza.xsd.importer.validator;

import java.util.List;

import org.eclipse.emf.common.util.Diagnostic;
import org.eclipse.xsd.XSDSchema;

public interface IXSDValidator {

    List<Diagnostic> validate(XSDSchema... schemes);

}
