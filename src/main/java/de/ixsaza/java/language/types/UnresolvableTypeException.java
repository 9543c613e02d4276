/*
 * Unchecked exception signalling that a type could not be resolved; it carries only a message.
 */
package de.ixsaza.java.language.types;

public class UnresolvableTypeException extends RuntimeException
{

    private static final long serialVersionUID = 1L;

    public UnresolvableTypeException(String message)
    {
        super(message);
    }

}
