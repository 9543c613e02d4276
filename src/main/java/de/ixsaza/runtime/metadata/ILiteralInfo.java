package de.ixsaza.runtime.metadata;

/**
 * Defines a literal of a enumeration type.
 *
 */
public interface ILiteralInfo extends IMetaDataInfo {
    /**
     * @return name of the literal as visually model within the VR MO.
     */
    public String getName();

    /**
     * Retrieve a value for the literal.
     * @return an instance representing the literal
     */
    public Object acquireLiteral();
}
