/*
 * A final class with no members whose private constructor prevents creating any instance.
 */
package de.ixsaza.runtime.vrinternal.bind.xml.context;

public final class XMLContextUtil {

    private XMLContextUtil() {
        // Prevent instantiation
    }
}
