package de.ixsaza.runtime.lang;

/**
 * VR Exception thrown by runtimes if a data element version is not compatible with
 * the expectation for the runtime.
 *
 */
public class RuntimeVersionException extends VRRuntimeException {

    /**
     * Kept fixed so that serialized instances stay compatible.
     */
    private static final long serialVersionUID = 6673560141276988105L;

    /**
     * Constructor.
     * 
     * @param message The exception message
     */
    public RuntimeVersionException(String message) {
        // The only constructor takes a message alone, so no cause can be attached here.
        super(message);
    }
}
