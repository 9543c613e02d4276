package de.ixsaza.xsd.importer;

/**
 * Thrown when a type is excluded from the import by the type library.
 */
public class XSDTypeExcludedException extends Exception {

    /**
     * Carries no message or cause; its type alone signals the exclusion.
     */
    private static final long serialVersionUID = 1L;

}
