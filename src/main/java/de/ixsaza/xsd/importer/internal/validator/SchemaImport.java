package de.ixsaza.xsd.importer.internal.validator;

/**
 * Representation of an import contained in a schema.
 */
public class SchemaImport {

  /**
   * Both values are stored as given, so either may be null; the validator only builds instances
   * with a non-empty namespace.
   */
  private final String namespace;

  private final String location;

  /**
   * Creates a new representation of an schema import.
   * 
   * @param namespace the namespace of the imported schema
   * @param location the location of the imported schema
   */
  public SchemaImport(final String namespace, final String location) {
    this.namespace = namespace;
    this.location = location;
  }

  /**
   * Returns the location.
   * 
   * @return the location
   */
  public String getLocation() {
    return this.location;
  }

  /**
   * Returns the namespace.
   * 
   * @return the namespace
   */
  public String getNamespace() {
    return this.namespace;
  }
}
