/*
 * Maps each supported language version constant to its version string, and getAllVersions returns
 * those strings in a new array in declaration order.
 */
package de.ixsaza.java.language;

/**
 * Supported Java language versions
 */
public enum JAVA_VERSION {

    VERSION14("1.4"), VERSION50("5.0");

    private final String version;

    private JAVA_VERSION(String version) {
        this.version = version;
    }

    public String getVersion() {
        return version;
    }

    public static String[] getAllVersions() {
        JAVA_VERSION[] vals = values();
        String[] versions = new String[vals.length];
        for (int i = 0; i < vals.length; i++) {
            // Index i of the result matches values() order, giving "1.4" then "5.0".
            versions[i] = vals[i].getVersion();
        }
        return versions;
    }

}
