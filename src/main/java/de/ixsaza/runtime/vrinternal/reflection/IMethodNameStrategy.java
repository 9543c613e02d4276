package de.ixsaza.runtime.vrinternal.reflection;

/**
 * Strategy creating the name of an accessor method (getter, setter, ...) for an attribute.
 */
public interface IMethodNameStrategy {

    /**
     * @param attributeName
     *            the name of the attribute
     * @param isExternal
     *            true, if the attribute name is used as is; false, if it is the model name
     * @return the method name
     */
    String createMethodName(String attributeName, boolean isExternal);
}
