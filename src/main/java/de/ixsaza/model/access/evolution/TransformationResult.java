package de.ixsaza.model.access.evolution;

import java.io.InputStream;
import java.util.Collection;
import java.util.Collections;

/**
 * Holds the result of a stream based transformation.
 *
 */
public class TransformationResult {
    private InputStream stream;
    /**
     * The default is an immutable empty raw list. Callers get a collection that cannot be
     * modified, and setCreatedObjects may replace it with null.
     */
    private Collection<String> createdObjects = Collections.EMPTY_LIST;

    /**
     * Sets the resulting stream.
     * 
     * @param stream
     *            the result
     */
    void setStream(InputStream stream) {
        // Package-private setters, so only ModelEvolution.upgradeStream fills results. The stream
        // is the transformed output, and closing it is left to the caller.
        this.stream = stream;
    }

    public InputStream getStream() {
        return stream;
    }

    /**
     * Sets the created object ids from the transformation.
     * 
     * @param createdObjects
     *            created objects during transformation
     */
    void setCreatedObjects(Collection<String> createdObjects) {
        this.createdObjects = createdObjects;
    }

    public Collection<String> getCreatedObjects() {
        return createdObjects;
    }
}
