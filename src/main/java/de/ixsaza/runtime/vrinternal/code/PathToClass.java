/*
 * An immutable pairing of a path string with an implementation class; neither value is checked, so
 * either may be null.
 */
package de.ixsaza.runtime.vrinternal.code;

public final class PathToClass {

    private final String path;

    private final Class implClass;

    public PathToClass(final String path, final Class implClass) {
        this.path = path;
        this.implClass = implClass;
    }

    public String getPath() {
        return this.path;
    }

    public Class getImplClass() {
        return this.implClass;
    }

}
