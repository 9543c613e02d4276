package de.ixsaza.xsd.importer;

import java.util.List;

import org.eclipse.emf.common.util.Diagnostic;

/**
 * Thrown when a schema to import has validation errors; holds all diagnostics of the validation.
 */
public class XSDValidationException extends Exception {

    private static final long serialVersionUID = 1L;

    private final List<Diagnostic> diagnostics;

    public XSDValidationException(final String source, final String message, final List<Diagnostic> diagnostics) {
        // A null source leaves the message unchanged; otherwise it becomes "source: message".
        super(source != null ? source + ": " + message : message);
        // The list is kept as passed in, not copied here.
        this.diagnostics = diagnostics;
    }

    public List<Diagnostic> getDiagnostics() {
        return this.diagnostics;
    }
}
