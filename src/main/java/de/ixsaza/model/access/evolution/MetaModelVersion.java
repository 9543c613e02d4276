package de.ixsaza.model.access.evolution;

/**
 * Represents the meta model version.<br>
 * The meta model version is needed to decide how to deserialize and transform a persisted model. Versions are kept as
 * their string representation and compared by their numeric value.
 **/
public class MetaModelVersion implements Comparable<MetaModelVersion> {

    /**
     * The String representation of the {@link MetaModelVersion}.
     */
    private String fVersionString;

    /**
     * The integer representation of the {@link MetaModelVersion}.
     */
    private int fVersionNumber = -1;

    /**
     * The pattern the {@link MetaModelVersion} must match.
     */
    public static final String VERSION_PATTERN = "[0-9][0-9]?";

    /**
     * The qualified name of the meta-model version in the XML model representation.
     */
    public static final String QNAME = "metamodelVersion";

    /**
     * Creates a new model version object based on the String representation.
     * 
     * @param version
     *            String representation of the version (not null, not empty)
     */
    public MetaModelVersion(String version) {
        // Rejects null and empty input before parsing. Both would otherwise end in the same
        // IllegalArgumentException via parseVersion.
        if (version == null || version.length() == 0) {
            throwInvalidVersionException();
        }
        // Accepts any text Integer.parseInt takes, such as "-3" or "123". The two-digit
        // VERSION_PATTERN is applied only by callers like ModelEvolution.analyse.
        parseVersion(version);
    }

    /**
     * Returns the string based version representation.
     * 
     * @return version as string
     */
    public String getVersion() {
        return fVersionString;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int compareTo(MetaModelVersion other) {
        // Subtraction of the parsed numbers gives the ordering, so "9" sorts before "10" although
        // it is greater as a string. Example: 37 minus 24 gives a positive value.
        return fVersionNumber - other.fVersionNumber;
    }

    /**
     * Throws a version exception with default message.
     * 
     * @throws IllegalArgumentException
     *             always
     */
    private void throwInvalidVersionException() {
        throw new IllegalArgumentException("Invalid meta model version.");
    }

    /**
     * Checks the given string version representation and converts it to a number.
     * 
     * @param version
     *            String representation of the version (not null, not empty)
     * @throws IllegalArgumentException
     *             if the version format is invalid
     */
    private void parseVersion(String version) {
        try {
            // Any parse failure is turned into the standard invalid-version exception.
            // fVersionString is assigned only after the parse succeeds.
            fVersionNumber = Integer.parseInt(version);
        } catch (Exception e) {
            throwInvalidVersionException();
        }
        fVersionString = version;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // Hash uses only the number, matching equals. So "07" and "7" give equal, same-hash
        // versions even though toString differs.
        result = prime * result + fVersionNumber;
        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        MetaModelVersion other = (MetaModelVersion) obj;
        // Equality is numeric. The original string spelling is ignored.
        return (fVersionNumber == other.fVersionNumber);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return fVersionString;
    }
}
