package de.ixsaza.runtime.lang;

/**
 * This exception gets thrown, if a retrieval of a service for a name or as a class
 * is not successful. 
 *
 */
public class ServiceNotFoundException extends VRRuntimeException {

    /**
     * Kept fixed so that serialized instances stay compatible.
     */
    private static final long serialVersionUID = -6875029116080958109L;

    /**
     * Constructor.
     * 
     * @param message The exception message
     */
    public ServiceNotFoundException(String message) {
        // Only a message is accepted, so a lookup failure cannot carry a cause.
        super(message);
    }
}
