package de.ixsaza.xsd.importer;

/**
 * Thrown when a schema uses an XSD feature the import can not map.
 */
public class XSDFeatureUnsupportedException extends RuntimeException {

    private static final long serialVersionUID = 1L;

    public XSDFeatureUnsupportedException(final String schemaLocation, final String message) {
        // Gives a message of the form "location: message". Being unchecked, it need not be
        // declared.
        super(schemaLocation + ": " + message);
    }
}
