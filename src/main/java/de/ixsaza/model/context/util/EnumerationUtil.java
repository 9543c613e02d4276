/*
 * Creates Enumeration model objects through the one shared instance, giving each one its name.
 */
package de.ixsaza.model.context.util;

import de.ixsaza.model.context.ContextFactory;
import de.ixsaza.model.context.Enumeration;

public final class EnumerationUtil {

    public static final EnumerationUtil INSTANCE = new EnumerationUtil();

    private EnumerationUtil() {}

    /**
     * The name is set as given, and null is not checked.
     */
    public Enumeration createEnumeration(String name) {
        Enumeration result = ContextFactory.eINSTANCE.createEnumeration();
        result.setName(name);
        return result;
    }

}
