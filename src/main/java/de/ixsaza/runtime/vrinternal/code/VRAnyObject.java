package de.ixsaza.runtime.vrinternal.code;

import java.io.Serializable;

/**
 * A class representing VR Any objects.
 *
 */
public class VRAnyObject implements Serializable {

    /** Generated serialVersionUid */
    private static final long serialVersionUID = -8985439539370718169L;

    /**
     * @see Object#toString()
     */
    @Override
    public String toString() {
        // Every instance prints as "Any"; equals is not overridden, so equality is by identity.
        return "Any";
    }
}
