package de.ixsaza.java.language.types;

/**
 * Abstraction of types used in VR.
 */
public interface IType
{
    /**
     * The source literal for the null value.
     */
    public static final String NULL = "null";

    /**
     * @return the source code method to get the type, e.g. "java.lang.String" for string type
     */
    public String getFullyQualifiedName();

    /**
     * Name form used for reflection; may differ from the source name.
     */
    public String getFullyQualifiedReflectionName();

    /**
     * Source expression used to initialise a variable of this type.
     */
    public String getInitCode();

    /**
     * Checks if the type can be converted to another type, e.g java.lang.String can be transformed to
     * java.lang.Object
     * 
     * @param to
     *            the other type to which this should be converted
     * @return the conversion to the other type, or null if there is none
     */
    public ITypeConversion getTypeConversion(IType to);

    /**
     * Flags used to pick conversions, e.g. primitive element types block the array identity
     * up-conversion.
     */
    public boolean isPrimitive();

    public boolean isNumber();

    public boolean isImmutable();

    String getTextualRepresentation();
}
