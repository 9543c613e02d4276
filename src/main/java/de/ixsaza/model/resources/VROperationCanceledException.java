package de.ixsaza.model.resources;

/**
 * 
 * This exception is thrown when an operation is canceled by the user.
 * 
 *
 */
public final class VROperationCanceledException extends RuntimeException {
    
    /**
     * <a href=
     * "https://docs.oracle.com/javase/6/docs/api/java/io/Serializable.html">Serializable</a>
     * version.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Creates an exception.
     */
    public VROperationCanceledException() {
        // implicit super class instantiation
    }

    /**
     * Creates an exception with a message.
     * 
     * @param msg the message
     */
    public VROperationCanceledException(final String msg) {
        // This is an unchecked exception, so cancellation passes through callers without throws
        // clauses and can be caught by callers to tell a cancel apart from a failure.
        super(msg);
    }

}
